// Stand-in for Google Mobile Ads: a banner view. It stays empty: every load answers "no fill"
// through the AdListener, posted on the main looper, so the unit id and size are not kept.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The answer goes to the listener set when it runs, so a listener set just after loadAd
     * (as AdConstant.loadBanner does) is told too.
     */
    public void loadAd(AdRequest adRequest) {
        AdRequest.answerNoFill(() -> adListener.onAdFailedToLoad(AdRequest.noFill()));
    }
}
