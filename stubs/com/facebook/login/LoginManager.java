/*
 * Stand-in for Facebook Login (com.facebook.android:facebook-login 4.42.0). The real SDK loads under
 * Robolectric once its init provider is set up by hand, but the e-mail the app needs comes from a
 * Graph request to Facebook's servers, which are not here (the request fails and the app's callback
 * gets no object), and its login answer is a package-private parcel that only reflection could build.
 *
 * Login asks for Facebook's login screen (an activity outside the app) with the action
 * "com.facebook.login.LOGIN" and request code 0xface (64206). Whoever answers it (the host, or a
 * test) sets the result: RESULT_OK with the account's fields as String extras ("id", "email", ...)
 * signs that account in; RESULT_CANCELED cancels; RESULT_OK with no answer is an error. Later
 * Graph "me" requests with the login's token answer from those fields (see GraphRequest).
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    private static final int REQUEST_LOGIN = 0xface;
    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(ACTION_LOGIN), REQUEST_LOGIN);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_LOGIN, new CallbackManager.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK)
                    callback.onCancel();
                else if (data == null || data.getExtras() == null)
                    callback.onError(new FacebookException("the login gave no account"));
                else
                    callback.onSuccess(new LoginResult(new AccessToken(data.getExtras())));
            }
        });
    }

    /** The stand-in keeps no session between logins: each login's answer stands alone. */
    public void logOut() {
    }
}
