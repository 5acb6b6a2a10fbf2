/*
 * Stand-in for the Facebook SDK's login (com.facebook.android:facebook-login 4.x), which cannot
 * reach its result here (see LoginManager): a failed login.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
