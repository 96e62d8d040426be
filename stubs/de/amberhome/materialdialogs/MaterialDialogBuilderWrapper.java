// Stand-in for the MaterialDialogs library's builder: builds and shows a framework AlertDialog and raises its events by name.
package de.amberhome.materialdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_END = Gravity.END;
    private BA ba;
    private String eventName;
    private CharSequence title, content, positiveText, neutralText;
    private String iconName;
    private Integer positiveColor, neutralColor, contentColor, backgroundColor;
    private Typeface titleFont, contentFont;
    private int maxIconSize, contentGravity, buttonsGravity, titleGravity;
    private int customHeight = -1;
    private boolean wrapInScrollView;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public MaterialDialogBuilderWrapper Title(CharSequence title) {
        this.title = title;
        return this;
    }

    /** The message; its clickable spans work (links movement). */
    public MaterialDialogBuilderWrapper Content(CharSequence content) {
        this.content = content;
        return this;
    }

    /** The title's icon: the app's drawable resource of that name. */
    public MaterialDialogBuilderWrapper IconRes(String drawableName) {
        iconName = drawableName;
        return this;
    }

    /** The largest width and height of the icon, in pixels. */
    public MaterialDialogBuilderWrapper MaxIconSize(int size) {
        maxIconSize = size;
        return this;
    }

    /** The dialog has no input field here, so the input type has nothing to apply to. */
    public MaterialDialogBuilderWrapper InputType(int type) {
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
        positiveText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper NeutralText(CharSequence text) {
        neutralText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveColor(int color) {
        positiveColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper NeutralColor(int color) {
        neutralColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentColor(int color) {
        contentColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper BackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** title: the title's and buttons' typeface; content: the message's (both android.graphics.Typeface). */
    public MaterialDialogBuilderWrapper Typeface(Object title, Object content) {
        titleFont = (Typeface) title;
        contentFont = (Typeface) content;
        return this;
    }

    /** A panel of that height (full width) as the dialog's view, handed over by <eventname>_customviewready. */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int height) {
        this.wrapInScrollView = wrapInScrollView;
        customHeight = height;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper ButtonsGravity(int gravity) {
        buttonsGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    /** The dialog has no list items, so this has nothing to align. */
    public MaterialDialogBuilderWrapper ItemsGravity(int gravity) {
        return this;
    }

    /** The buttons stay side by side here, so this has nothing to align. */
    public MaterialDialogBuilderWrapper ButtonStackedGravity(int gravity) {
        return this;
    }

    private void raise(MaterialDialogWrapper dialog, String event, Object... params) {
        if (ba.subExists(eventName + event))
            ba.raiseEvent(dialog, eventName + event, params);
    }

    public MaterialDialogWrapper Show() {
        Activity act = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
        final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
        // A framework AlertDialog stands in for the library's MaterialDialog, so its look follows
        // the activity's theme rather than the library's own dialog layout.
        AlertDialog.Builder b = new AlertDialog.Builder(act);
        if (title != null)
            b.setTitle(title);
        if (content != null)
            b.setMessage(content);
        int icon = iconName == null ? 0 : act.getResources().getIdentifier(iconName, "drawable", act.getPackageName());
        if (icon != 0)
            b.setIcon(icon);
        DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                raise(dialog, "_buttonpressed", dialog, which == DialogInterface.BUTTON_POSITIVE
                        ? MaterialDialogWrapper.ACTION_POSITIVE : MaterialDialogWrapper.ACTION_NEUTRAL);
            }
        };
        if (positiveText != null)
            b.setPositiveButton(positiveText, buttons);
        if (neutralText != null)
            b.setNeutralButton(neutralText, buttons);
        PanelWrapper panel = null;
        if (customHeight >= 0) {
            // The dialog stretches its view; the panel inside keeps the asked height in its own params.
            BALayout layout = new BALayout(act);
            FrameLayout frame = wrapInScrollView ? new ScrollView(act) : new FrameLayout(act);
            frame.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, customHeight));
            b.setView(frame);
            panel = new PanelWrapper();
            panel.setObject(layout);
        }
        b.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                raise(dialog, "_ondismiss", dialog);
            }
        });
        AlertDialog d = b.create();
        dialog.setObject(d);
        d.show();
        if (backgroundColor != null)
            d.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        style((TextView) d.findViewById(act.getResources().getIdentifier("alertTitle", "id", "android")), titleFont,
                null, titleGravity);
        TextView message = d.findViewById(android.R.id.message);
        style(message, contentFont, contentColor, contentGravity);
        if (message != null)
            message.setMovementMethod(LinkMovementMethod.getInstance());
        ImageView iconView = d.findViewById(android.R.id.icon);
        if (iconView != null && maxIconSize > 0) {
            iconView.setAdjustViewBounds(true);
            iconView.setMaxWidth(maxIconSize);
            iconView.setMaxHeight(maxIconSize);
        }
        Button positive = d.getButton(DialogInterface.BUTTON_POSITIVE);
        style(positive, titleFont, positiveColor, 0);
        style(d.getButton(DialogInterface.BUTTON_NEUTRAL), titleFont, neutralColor, 0);
        if (buttonsGravity != 0 && positive.getParent() instanceof LinearLayout)
            ((LinearLayout) positive.getParent()).setGravity(buttonsGravity);
        if (panel != null)
            raise(dialog, "_customviewready", dialog, panel, (int) (24 * act.getResources().getDisplayMetrics().density));
        return dialog;
    }

    private static void style(TextView v, Typeface font, Integer color, int gravity) {
        if (v == null)
            return;
        if (font != null)
            v.setTypeface(font);
        if (color != null)
            v.setTextColor(color);
        if (gravity != 0)
            v.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }
}
