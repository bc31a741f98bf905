// Stand-in for Google Identity Services: the authorization client. It grants every request at
// once to the account named by the system property "signin.account" (see Identity).
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AuthorizationClient {

    AuthorizationClient() {
    }

    private static AuthorizationResult granted() {
        String account = System.getProperty("signin.account", "user@example.com");
        return new AuthorizationResult("stand-in-token:" + account);
    }

    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        return Tasks.forResult(granted());
    }

    /**
     * The stand-in never asks for consent, so no consent screen's result reaches here; if one
     * does, it counts as granted.
     */
    public AuthorizationResult getAuthorizationResultFromIntent(Intent data) throws ApiException {
        return granted();
    }
}
