/*
 * Stand-in for the Facebook SDK's login (com.facebook.android:facebook-login 4.x), which cannot
 * reach its result here (see LoginManager): the answer to a Graph request, passed along with the
 * object it holds.
 */
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
