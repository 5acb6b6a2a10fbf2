/*
 * Stand-in for Firebase Cloud Messaging's push message (com.google.firebase:firebase-messaging),
 * see FirebaseMessagingService: the app reads nothing from it, so it keeps nothing.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public RemoteMessage(Bundle bundle) {
    }
}
