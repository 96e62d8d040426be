// Stand-in for the Tapsell B4A library: answers ad requests later with a placeholder ad (tapsell_* events) and shows full ads in a Dialog.
package ir.tapsell.sdk.b4a;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.HashMap;
import java.util.UUID;

public class Tapsell {
    /** Set by a test: every request answers with its no-ad event. */
    public static boolean noFill;
    private static final String TAG = "Tapsell";
    private BA ba;
    /** The latest full ad that arrived and was not shown yet: ad id to zone id. */
    private final HashMap<String, String> adZones = new HashMap<String, String>();

    public void initialize(BA ba, String appKey) {
        this.ba = ba;
        Log.i(TAG, "initialized with app key " + appKey);
    }

    /** Nothing is logged beyond what the stand-in always logs. */
    public void setDebugMode(boolean debug) {
    }

    public void requestNativeBannerAd(String zoneId) {
        answer(zoneId, "tapsell_onnativebanneradavailable", "tapsell_onnonativebanneradavailable", false);
    }

    public void requestNativeVideoAd(String zoneId) {
        answer(zoneId, "tapsell_onnativevideoadavailable", "tapsell_onnonativevideoadavailable", false);
    }

    public void requestAd(String zoneId, boolean cached) {
        // cached is ignored in this stub. In the Tapsell SDK, it chooses whether the ad is
        // downloaded before it is reported as available.
        answer(zoneId, "tapsell_onadavailable", "tapsell_onnoadavailable", true);
    }

    /** Later, on the main thread: (zoneId, new ad id) to the available event, or (zoneId) to the no-ad event. */
    private void answer(final String zoneId, final String available, final String none, final boolean fullAd) {
        final BA ba = this.ba;
        final boolean fill = zoneId.length() > 0 && !noFill;
        BA.handler.post(new Runnable() {
            public void run() {
                if (!fill) {
                    ba.raiseEvent2(Tapsell.this, true, none, false, zoneId);
                    return;
                }
                String adId = UUID.randomUUID().toString();
                if (fullAd) {
                    adZones.clear();
                    adZones.put(adId, zoneId);
                }
                ba.raiseEvent2(Tapsell.this, true, available, false, zoneId, adId);
            }
        });
    }

    /** Puts the placeholder ad's texts and solid images into the given views. */
    public void fillNativeBannerAd(String adTag, Object title, Object description, Object banner, Object logo,
            Object callToAction, Object sponsored, Object adPanel) {
        ((TextView) title).setText("Sample ad");
        ((TextView) description).setText("This is a placeholder advertisement.");
        ((TextView) sponsored).setText("Ad");
        ((TextView) callToAction).setText("Open");
        ((ImageView) banner).setImageDrawable(new ColorDrawable(0xFF2E7D32));
        ((ImageView) logo).setImageDrawable(new ColorDrawable(0xFFF9A825));
    }

    /** Shows a full ad that arrived (once) in a Dialog: "tapsell_onopened", and "tapsell_onclosed" when it closes. */
    public void showAd(final String adId, boolean back, boolean immersive, int rotation, boolean showExitDialog) {
        // back, immersive, rotation and showExitDialog are ignored in this stub. The Tapsell SDK
        // applies them as options when it shows the ad.
        final String zoneId = adZones.remove(adId);
        if (zoneId == null) {
            Log.w(TAG, "no ad to show for id '" + adId + "'");
            return;
        }
        final BA ba = this.ba;
        Activity a = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
        final Dialog dialog = new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout ll = new LinearLayout(a);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFF2E7D32);
        ll.setBackground(shape);
        String[] texts = {"X", "Ad", "Sample ad", "This is a placeholder advertisement.", "Open"};
        for (int i = 0; i < texts.length; i++) {
            TextView t = new TextView(a);
            t.setText(texts[i]);
            t.setTextColor(Color.WHITE);
            t.setGravity(i == 0 ? Gravity.END : Gravity.CENTER);
            t.setPadding(30, 15, 30, 15);
            if (i == 2)
                t.setTypeface(Typeface.DEFAULT_BOLD);
            ll.addView(t, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ll.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(ll);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface di) {
                ba.raiseEvent2(Tapsell.this, true, "tapsell_onclosed", false, zoneId, adId);
            }
        });
        dialog.show();
        ba.raiseEvent2(this, true, "tapsell_onopened", false, zoneId, adId);
    }
}
