// Stand-in for Google Mobile Ads: an ad request. The stand-in ad service has no ads, so every
// load answers ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /**
     * Tells listener, on the main looper as the real SDK does, that no ad was found.
     */
    static void answerNoFill(Runnable listener) {
        new Handler(Looper.getMainLooper()).post(listener);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
