// Stand-in for Google Play services auth (play-services-auth-base): the base of its sign-in
// errors, as the served google-api-client-android catches them.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
