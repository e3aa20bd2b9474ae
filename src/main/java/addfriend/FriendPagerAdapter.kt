package addfriend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.qrcode.QrCodeFragment
import app.ui.fragment.FriendCodeFragment

/** The two tabs of [AddFriendFragment]: scanning a QR code, then typing a friend code. */
class FriendPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at two; createFragment maps 0 to the QR scanner and every other position to the friend
     * code.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) QrCodeFragment() else FriendCodeFragment()
}
