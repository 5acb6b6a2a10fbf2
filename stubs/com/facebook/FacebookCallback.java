/*
 * Stand-in for the Facebook SDK's login (com.facebook.android:facebook-login 4.x), which cannot
 * reach its result here (see LoginManager): how a login ends.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
