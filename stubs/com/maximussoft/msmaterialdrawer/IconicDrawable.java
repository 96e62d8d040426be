// Stand-in for the MSMaterialDrawer library's IconicDrawable: a 24dp solid round shape in the icon's colour (no icon font here).
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.BA;

public class IconicDrawable {
    private GradientDrawable drawable;

    public void Initialize(BA ba, String iconName) {
        int size = (int) (24 * ba.context.getResources().getDisplayMetrics().density);
        // The icon name is ignored: a black round shape stands in for the library's icon glyph.
        drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setSize(size, size);
        drawable.setColor(0xFF000000);
    }

    public void setColor(int color) {
        drawable.setColor(color);
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
