/*
 * Stand-in for the Facebook SDK's login (com.facebook.android:facebook-login 4.x), which cannot
 * reach its result here (see LoginManager): the token of a login, standing for the account whose
 * fields the login's answer gave.
 */
package com.facebook;

import android.os.Bundle;

public final class AccessToken {
    private final Bundle account;

    public AccessToken(Bundle account) {
        this.account = account;
    }

    Bundle getAccount() {
        return account;
    }
}
