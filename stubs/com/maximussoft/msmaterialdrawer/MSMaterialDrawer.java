// Stand-in for the MSMaterialDrawer library's MSMaterialDrawer: a side panel over the activity's content with a header and item rows.
package com.maximussoft.msmaterialdrawer;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MSMaterialDrawer {
    /** A drawer row: a secondary item (icon and text) or a section caption. */
    static class Item {
        final String name;
        final Typeface font;
        Drawable icon;
        boolean enabled = true, section, divider;
        int identifier = -1;

        Item(String name, Typeface font) {
            this.name = name;
            this.font = font;
        }
    }

    private FrameLayout overlay;
    private final Map<Integer, View> rows = new LinkedHashMap<Integer, View>();

    /** Adds the (closed) drawer over the activity's content: a dimming scrim and a full-height panel of 80% width. */
    void build(final BA ba, final String eventName, int gravity, AccountHeader.Result header, List<Item> items) {
        Context c = ba.context;
        final float dp = c.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(c);
        View scrim = new View(c);
        scrim.setBackgroundColor(0x99000000);
        scrim.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CloseDrawer();
            }
        });
        overlay.addView(scrim, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout panel = new LinearLayout(c);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setElevation(16 * dp);
        panel.setClickable(true);
        overlay.addView(panel, new FrameLayout.LayoutParams(c.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                -1, gravity == Gravity.RIGHT ? Gravity.RIGHT : Gravity.LEFT));
        if (header != null) {
            if (header.view.getParent() instanceof ViewGroup)
                ((ViewGroup) header.view.getParent()).removeView(header.view);
            panel.addView(header.view, new LinearLayout.LayoutParams(-1, (int) (160 * dp)));
        }
        ScrollView scroll = new ScrollView(c);
        LinearLayout list = new LinearLayout(c);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        panel.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        for (int i = 0; i < items.size(); i++) {
            final Item item = items.get(i);
            final int position = i;
            if (item.section) {
                if (item.divider) {
                    View line = new View(c);
                    line.setBackgroundColor(0x1F000000);
                    list.addView(line, new LinearLayout.LayoutParams(-1, Math.max(1, (int) dp)));
                }
                TextView caption = text(c, item.name, item.font, 14, 0x8A000000);
                caption.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
                list.addView(caption, new LinearLayout.LayoutParams(-1, (int) (48 * dp)));
                continue;
            }
            LinearLayout row = new LinearLayout(c);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight((int) (48 * dp));
            row.setPadding((int) (16 * dp), (int) (4 * dp), (int) (16 * dp), (int) (4 * dp));
            ImageView icon = new ImageView(c);
            icon.setImageDrawable(item.icon);
            row.addView(icon, new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPaddingRelative((int) (32 * dp), 0, 0, 0);
            texts.addView(text(c, item.name, item.font, 14, 0xDE000000));
            row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1));
            row.setEnabled(item.enabled);
            row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setSelectionByIdentifier(item.identifier);
                    CloseDrawer();
                    if (ba.subExists(eventName + "_itemclick"))
                        ba.raiseEvent(MSMaterialDrawer.this, eventName + "_itemclick", position, item.identifier);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(-1, -2));
            rows.put(item.identifier, row);
        }
        // The drawer opens and closes at once by visibility. This is unlike the library's
        // DrawerLayout-based drawer, which slides in with an animation and also opens and closes
        // by swipe.
        overlay.setVisibility(View.GONE);
        ((ViewGroup) ba.activity.findViewById(android.R.id.content)).addView(overlay, new FrameLayout.LayoutParams(-1, -1));
    }

    private static TextView text(Context c, String s, Typeface font, float size, int color) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(size);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        if (font != null)
            t.setTypeface(font);
        return t;
    }

    public void OpenDrawer() {
        overlay.setVisibility(View.VISIBLE);
        overlay.bringToFront();
    }

    public void CloseDrawer() {
        overlay.setVisibility(View.GONE);
    }

    public boolean IsDrawerOpen() {
        return overlay != null && overlay.getVisibility() == View.VISIBLE;
    }

    /** Highlights the row with that identifier (-1: none). */
    public void setSelectionByIdentifier(int identifier) {
        for (Map.Entry<Integer, View> row : rows.entrySet())
            row.getValue().setBackgroundColor(row.getKey() == identifier ? 0x1F000000 : 0);
    }
}
