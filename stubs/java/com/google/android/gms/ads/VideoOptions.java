// Stand-in for Google Mobile Ads: the video settings of a native ad. The stand-in has no ads, so
// it keeps none of the values.
package com.google.android.gms.ads;

public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
