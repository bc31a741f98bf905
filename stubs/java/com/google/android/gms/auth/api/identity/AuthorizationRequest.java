// Stand-in for Google Identity Services: an authorization request. The stand-in grants every
// scope, so it keeps none of the values.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public class AuthorizationRequest {

    private AuthorizationRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setRequestedScopes(List<Scope> requestedScopes) {
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest();
        }
    }
}
