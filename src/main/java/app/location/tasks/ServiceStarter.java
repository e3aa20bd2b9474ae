/*
 * Starts MyService from a context, but only once location permission is granted. Below API 26 it
 * uses a plain service start; from API 26 on it uses a foreground-service start.
 */
package app.location.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.elnetra.base.service.MyService;

import androidx.core.content.ContextCompat;

import conscrypt.AppUtils;

public final class ServiceStarter {

    public static void startLocationService(Context context) {
        Log.e("FUCK", "startService isLocationPermissionGranted = " + AppUtils.isLocationPermissionGranted(context));
        if (!AppUtils.isLocationPermissionGranted(context)) {
            return;
        }
        Intent intent = new Intent(context, MyService.class);
        // Foreground-service starts need API 26, so older releases fall back to startService.
        if (Build.VERSION.SDK_INT < 26) {
            context.startService(intent);
        } else {
            // An exception from the foreground start is printed and swallowed, so the caller
            // carries on as if the start was requested.
            try {
                ContextCompat.startForegroundService(context, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ServiceStarter() {
    }

}
