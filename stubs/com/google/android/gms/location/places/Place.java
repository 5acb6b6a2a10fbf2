/*
 * Stand-in for the Google Places API for Android (play-services-places), which no registry serves:
 * the place that PlacePicker hands back.
 */
package com.google.android.gms.location.places;

public interface Place {
    CharSequence getAddress();
}
