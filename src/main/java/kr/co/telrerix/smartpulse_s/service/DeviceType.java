/*
 * Decides whether the device counts as a tablet from its screen-size class and display density. It
 * returns true only for the exact LARGE size class combined with medium, high, TV or xhigh
 * density, so XLARGE screens and other densities report false.
 */
package kr.co.telrerix.smartpulse_s.service;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DeviceType {

    public static boolean isTabletDevice(Context context) {
        boolean device_large = ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE);
        if (device_large) {
            DisplayMetrics metrics = new DisplayMetrics();
            // On a LARGE screen the context is cast to Activity to read display metrics, so
            // passing any other Context type here throws ClassCastException.
            Activity activity = (Activity) context;
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int densityDpi = metrics.densityDpi;
            if (densityDpi == DisplayMetrics.DENSITY_HIGH
                    || densityDpi == DisplayMetrics.DENSITY_MEDIUM
                    || densityDpi == DisplayMetrics.DENSITY_TV
                    || densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                return true;
            }
        }
        return false;
    }
}
