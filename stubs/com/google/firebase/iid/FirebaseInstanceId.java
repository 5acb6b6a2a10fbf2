/*
 * Stand-in for Firebase instance id (com.google.firebase:firebase-iid), served only as AndroidX
 * builds that don't fit this support-library app: the push service's token for this app, made on
 * first use and kept for the life of the process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null)
            instance = new FirebaseInstanceId();
        return instance;
    }

    public synchronized String getToken() {
        if (token == null)
            token = UUID.randomUUID().toString().replace("-", "");
        return token;
    }
}
