// Stand-in for Google Identity Services (play-services-auth: com.google.android.gms.auth.api
// .identity): sign-in is not rebuilt here. The authorization client grants every requested scope
// without a prompt (hasResolution false) to one account: the one the system property
// "signin.account" names, "user@example.com" when it is not set. The access token is
// "stand-in-token:" followed by that account name (the same form GoogleAuthUtil gives).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {

    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient();
    }
}
