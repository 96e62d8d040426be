// Stand-in for the B4A AdMob library's AdViewWrapper: a banner that fills later with a placeholder ad, and interstitials shown in a Dialog.
package anywheresoftware.b4a.admobwrapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
    public static final Object SIZE_IAB_MRECT = "IAB_MRECT";
    /** Set by a test: every request fails with code 3. */
    public static boolean noFill;
    private String unitId;
    private Object size;

    public void Initialize2(BA ba, String eventName, String unitId, Object size) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.unitId = unitId;
        this.size = size;
        setObject(new FrameLayout(ba.context));
    }

    /** Answers later: a filled placeholder and "_receivead", or "_failedtoreceivead" with "3". */
    public void LoadAd() {
        final BA ba = this.ba;
        final String ev = eventName;
        final FrameLayout frame = (FrameLayout) getObject();
        // Whether an ad fills depends only on a non-empty unit id and on noFill, and no request
        // leaves the device, while the AdMob library asks its servers.
        final boolean fill = unitId.length() > 0 && !noFill;
        // Only SIZE_SMART_BANNER gets the one-row banner layout, and any other size, IAB_MRECT
        // among them, gets the taller layout in whatever frame size the caller sets, not a fixed
        // AdMob size.
        final boolean banner = size == SIZE_SMART_BANNER;
        BA.handler.post(new Runnable() {
            public void run() {
                if (!fill) {
                    ba.raiseEvent2(AdViewWrapper.this, true, ev + "_failedtoreceivead", false, "3");
                    return;
                }
                View ad = placeholder(frame.getContext(), banner);
                ad.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ba.raiseEvent2(AdViewWrapper.this, true, ev + "_presentscreen", false);
                    }
                });
                frame.removeAllViews();
                frame.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                ba.raiseEvent2(AdViewWrapper.this, true, ev + "_receivead", false);
            }
        });
    }

    /** The placeholder ad: a solid rounded shape with the word Ad, a headline, a body (not in a banner) and a call to action. */
    static View placeholder(Context c, boolean banner) {
        float d = c.getResources().getDisplayMetrics().density;
        LinearLayout ll = new LinearLayout(c);
        ll.setOrientation(banner ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFF1565C0);
        shape.setCornerRadius(6 * d);
        ll.setBackground(shape);
        String[] texts = banner ? new String[]{"Ad", "Sample ad", "Open"}
                : new String[]{"Ad", "Sample ad", "This is a placeholder advertisement.", "Open"};
        for (int i = 0; i < texts.length; i++) {
            TextView t = new TextView(c);
            t.setText(texts[i]);
            t.setTextColor(Color.WHITE);
            t.setGravity(Gravity.CENTER);
            int pad = (int) (6 * d);
            t.setPadding(pad, pad / 2, pad, pad / 2);
            if (i == 0)
                t.setBackgroundColor(0xFFF9A825);
            else if (i == 1)
                t.setTypeface(Typeface.DEFAULT_BOLD);
            else if (i == texts.length - 1) {
                t.setBackgroundColor(Color.WHITE);
                t.setTextColor(0xFF1565C0);
            }
            ll.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return ll;
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private String unitId;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String unitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            this.unitId = unitId;
            ready = false;
        }

        /** Answers later: ready and "_receivead", or "_failedtoreceivead" with "3". */
        public void LoadAd() {
            final BA ba = this.ba;
            final String ev = eventName;
            final boolean fill = unitId.length() > 0 && !noFill;
            ready = false;
            BA.handler.post(new Runnable() {
                public void run() {
                    ready = fill;
                    ba.raiseEvent2(InterstitialAdWrapper.this, true, ev + (fill ? "_receivead" : "_failedtoreceivead"),
                            false, fill ? new Object[0] : new Object[]{"3"});
                }
            });
        }

        public boolean getReady() {
            return ready;
        }

        /** Opens the ad full screen in a Dialog on the running activity; closing it raises "_adclosed". */
        public void Show() {
            if (!ready)
                return;
            final BA ba = this.ba;
            final String ev = eventName;
            Activity a = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
            final Dialog dialog = new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(a);
            View ad = placeholder(a, false);
            ad.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent2(InterstitialAdWrapper.this, true, ev + "_adleftapplication", false);
                }
            });
            root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView close = new TextView(a);
            close.setText("X");
            close.setTextColor(Color.WHITE);
            close.setTextSize(20);
            close.setPadding(30, 20, 30, 20);
            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            dialog.setContentView(root);
            dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                public void onDismiss(android.content.DialogInterface di) {
                    ready = false;
                    ba.raiseEvent2(InterstitialAdWrapper.this, true, ev + "_adclosed", false);
                }
            });
            dialog.show();
            ba.raiseEvent2(this, true, ev + "_adopened", false);
        }
    }
}
