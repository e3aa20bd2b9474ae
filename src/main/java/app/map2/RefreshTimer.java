/*
 * Countdown that refreshes the online-status icons in the fragment's friend list each time it
 * ticks, at a 60-second interval. When it runs out, it starts whatever timer the fragment
 * currently returns from getRefreshTimer, so the cycle repeats for as long as the fragment keeps
 * one.
 */
package app.map2;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemFriendBinding;

import com.elnetra.base.data.User;

import java.util.List;

import android.os.CountDownTimer;

import adapters.BaseViewHolder;

public final class RefreshTimer extends CountDownTimer {
    public final RealtimeTrackerFragment fragment;

    public RefreshTimer(long millisInFuture, RealtimeTrackerFragment fragment) {
        super(millisInFuture, 60000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RealtimeTrackerFragment fragment = this.fragment;
        for (User user : (List<User>) (List) fragment.getFriendVerticalAdapter().getCurrentList()) {
            // Holders are looked up by item id, using the hash of the user id. Users whose rows
            // are not laid out give null and are skipped.
            RecyclerView.ViewHolder holder = fragment.getBinding().rclListFriend.findViewHolderForItemId(user.getUserId().hashCode());
            if (holder != null) {
                fragment.getFriendVerticalAdapter();
                FriendsVerticalAdapter.setOnlineStatusIcon(((ItemFriendBinding) ((BaseViewHolder) holder).getBinding()).statusIcon, user);
            }
        }
    }

    @Override
    public final void onFinish() {
        CountDownTimer countDownHandle = this.fragment.getRefreshTimer();
        if (countDownHandle != null) {
            countDownHandle.start();
        }
    }
}
