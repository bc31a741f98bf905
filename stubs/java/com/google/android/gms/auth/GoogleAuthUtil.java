// Stand-in for Google Play services auth: the OAuth token source that the served
// google-api-client-android's GoogleAccountCredential uses. Sign-in is not rebuilt here: every
// scope is granted without a prompt. A token is "stand-in-token:" followed by the account name,
// the same form the sign-in stand-in (auth.api.identity.Identity) gives, so the stand-in Google
// services can tell whose it is. Tokens do not expire, so clearing one does nothing.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        return "stand-in-token:" + accountName;
    }

    public static void clearToken(Context context, String token)
            throws GooglePlayServicesAvailabilityException, GoogleAuthException, IOException {
    }
}
