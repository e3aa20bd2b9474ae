package app.map2;

import app.res.Dimen;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * One class serves several fragment callbacks, and kind chooses which one runs.
 */
public final class ProviderLambda implements Function0 {
    public final RealtimeTrackerFragment fragment;
    public final int kind;

    public ProviderLambda(RealtimeTrackerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 returns the 270dp dimension in pixels; 1 and 2 flag an update and refresh the bottom
        // sheet; any other value acts as back.
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = RealtimeTrackerFragment.delegatedProperties;
                return Integer.valueOf(this.fragment.getResources().getDimensionPixelSize(Dimen._270dp));
            case 1:
                KProperty[] kPropertyArr2 = RealtimeTrackerFragment.delegatedProperties;
                this.fragment.getRealtimeViewModel().needsUpdate = true;
                this.fragment.updateBottomSheetState();
                return Unit.a;
            case 2:
                KProperty[] kPropertyArr3 = RealtimeTrackerFragment.delegatedProperties;
                // Case 2 removes the selected marker from the map before the sheet refresh.
                if (this.fragment.getRealtimeViewModel().selectedMarker != null) {
                    Marker marker = this.fragment.getRealtimeViewModel().selectedMarker;
                    if (marker != null) {
                        marker.remove();
                    }
                }
                this.fragment.getRealtimeViewModel().needsUpdate = true;
                this.fragment.updateBottomSheetState();
                return Unit.a;
            default:
                KProperty[] kPropertyArr4 = RealtimeTrackerFragment.delegatedProperties;
                this.fragment.onBackPressed();
                return Unit.a;
        }
    }
}
