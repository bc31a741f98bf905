// Stand-in for Google Mobile Ads: a banner size. The stand-in shows no banner, so the size is not
// kept.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public AdSize(int width, int height) {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
