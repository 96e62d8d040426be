// Stand-in for Google Mobile Ads AdLoader: loads a placeholder native content ad later on the main thread, or fails with code 3.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    /** Set by a test: every load fails with code 3. */
    public static boolean noFill;
    private final String unitId;
    private final NativeContentAd.OnContentAdLoadedListener contentListener;
    private final AdListener adListener;

    private AdLoader(Builder b) {
        unitId = b.unitId;
        contentListener = b.contentListener;
        adListener = b.adListener;
    }

    /** Answers later: onAdLoaded then onContentAdLoaded, or onAdFailedToLoad(3) for an empty unit id or no fill. */
    public void loadAd(AdRequest request) {
        // Fill here depends only on the unit id and the noFill flag. The request is ignored. The
        // SDK's AdLoader fetches an ad over the network and can also fail with error codes other
        // than 3.
        final boolean fill = unitId.length() > 0 && !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!fill) {
                    adListener.onAdFailedToLoad(3);
                    return;
                }
                adListener.onAdLoaded();
                contentListener.onContentAdLoaded(new NativeContentAd(adListener));
            }
        });
    }

    public static class Builder {
        private final String unitId;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        public Builder(android.content.Context context, String unitId) {
            // The context is ignored here, while the SDK's builder uses it to load the ad.
            this.unitId = unitId;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
