package kr.co.telrerix.smartpulse_s.service;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The app's push receiver: a push tells that a new message waits on the server, and the
 * "MessageReceived" broadcast makes an open main screen fetch the message list again.
 */
public class MessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        sendBroadcast(new Intent("MessageReceived"));
    }
}
