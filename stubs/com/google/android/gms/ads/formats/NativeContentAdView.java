// Stand-in for Google Mobile Ads NativeContentAdView: the frame that holds a native ad's views; a tap on any of them opens the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeContentAdView extends FrameLayout {
    private final List<View> assetViews = new ArrayList<View>();

    public NativeContentAdView(Context context) {
        super(context);
    }

    public void setImageView(View v) {
        assetViews.add(v);
    }

    public void setLogoView(View v) {
        assetViews.add(v);
    }

    public void setHeadlineView(View v) {
        assetViews.add(v);
    }

    public void setBodyView(View v) {
        assetViews.add(v);
    }

    public void setCallToActionView(View v) {
        assetViews.add(v);
    }

    /** Registers the ad: a tap on any asset view reports the ad opened and the app left. */
    public void setNativeAd(final NativeContentAd ad) {
        // A tap only calls the listener's onAdOpened and onAdLeftApplication. The SDK's view also
        // records the click and opens the ad's destination.
        for (View v : assetViews) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ad.listener.onAdOpened();
                    ad.listener.onAdLeftApplication();
                }
            });
        }
    }
}
