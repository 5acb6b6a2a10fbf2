/*
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging), whose
 * support-library builds (17.x, beside a firebase-iid before 19) aren't served: the base of the
 * app's push receiver, which the push service hands each message.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
