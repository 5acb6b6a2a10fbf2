/*
 * Stand-in for the Google Places place picker (play-services-places), which no registry serves.
 * The picker is a screen outside the app: build() makes the intent that asks for it, and whoever
 * answers (the host, or a test) sets the result with the picked address as the String extra
 * "address". getPlace() reads that answer back, or gives null when the answer holds no address.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;

public class PlacePicker {
    private static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    private static final String EXTRA_ADDRESS = "address";

    public static Place getPlace(Context context, Intent intent) {
        final String address = intent == null ? null : intent.getStringExtra(EXTRA_ADDRESS);
        if (address == null)
            return null;
        return new Place() {
            @Override
            public CharSequence getAddress() {
                return address;
            }
        };
    }

    public static class IntentBuilder {
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE);
        }
    }
}
