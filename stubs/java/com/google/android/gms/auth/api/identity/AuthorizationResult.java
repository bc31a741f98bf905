// Stand-in for Google Identity Services: a granted authorization, with its access token and no
// consent screen to resolve.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class AuthorizationResult {
    private final String accessToken;

    AuthorizationResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean hasResolution() {
        return false;
    }

    public PendingIntent getPendingIntent() {
        return null;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
