package kr.co.telrerix.smartpulse_s.service;

import android.app.Activity;
import android.widget.Toast;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Closes a root screen on a second back press: the first one only warns, and a second one within
 * two seconds finishes the activity.
 */
public class BackPressClose {
    private static final long INTERVAL = 2000;

    private final Activity activity;
    private long backKeyPressedTime = 0;

    public BackPressClose(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        if (System.currentTimeMillis() > backKeyPressedTime + INTERVAL) {
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(activity, R.string.BackPressClose_message, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.finish();
    }
}
