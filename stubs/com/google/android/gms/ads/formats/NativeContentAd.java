// Stand-in for Google Mobile Ads NativeContentAd: a placeholder ad's texts and solid-colour images.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.ads.AdListener;

import java.util.Collections;
import java.util.List;

public class NativeContentAd {
    /** Told when the ad's call to action is tapped (see NativeContentAdView.setNativeAd). */
    final AdListener listener;

    public NativeContentAd(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Texts and images here are fixed, unlike the SDK's NativeContentAd, whose assets come from
     * the loaded ad.
     */
    public CharSequence getHeadline() {
        return "Sample ad";
    }

    public CharSequence getBody() {
        return "This is a placeholder advertisement.";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(0xFF1565C0));
    }

    public Image getLogo() {
        return new Image(0xFFF9A825);
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public static class Image {
        private final int color;

        Image(int color) {
            this.color = color;
        }

        public Drawable getDrawable() {
            GradientDrawable d = new GradientDrawable();
            d.setColor(color);
            return d;
        }
    }
}
