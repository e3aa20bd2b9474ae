/*
 * Zero-argument callback bound to a RealtimeTrackerFragment. The kind fixed at construction picks
 * one of four actions each time invoke runs. One action returns a pixel size boxed as an Integer.
 * The others act on the fragment's view model, bottom sheet or back handling and return Unit.
 */
package app.map2;

import app.res.Dimen;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final RealtimeTrackerFragment fragment;
    public final int kind;

    /**
     * The fragment is held for the lifetime of this callback, and every branch reads it again on
     * each call.
     */
    public ProviderLambda(RealtimeTrackerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 returns the 270dp dimension in pixels; 1 and 2 restore peek mode and refresh the bottom
        // sheet; any other value acts as back.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.fragment.getResources().getDimensionPixelSize(Dimen._270dp));
            case 1:
                this.fragment.getRealtimeViewModel().setPeekMode(true);
                this.fragment.updateBottomSheetState();
                return Unit.INSTANCE;
            case 2:
                // Removes the selected marker, if any, from the map before doing the same
                // peek-mode steps as kind 1.
                if (this.fragment.getRealtimeViewModel().selectedMarker != null) {
                    Marker marker = this.fragment.getRealtimeViewModel().selectedMarker;
                    if (marker != null) {
                        marker.remove();
                    }
                }
                this.fragment.getRealtimeViewModel().setPeekMode(true);
                this.fragment.updateBottomSheetState();
                return Unit.INSTANCE;
            default:
                this.fragment.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
