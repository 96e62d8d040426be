// Stand-in for the AppCompat library's AppCompatBase: the status bar height and colours of the activity's theme.
package de.amberhome.objects.appcompat;

import android.content.res.Resources;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** The platform's status_bar_height dimension in pixels, 0 when there is none. */
    public int GetStatusBarHeight(BA ba) {
        Resources res = ba.context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    /** The colour that the theme gives the framework attribute android:<name> (e.g. colorAccent). */
    public int GetThemeAttribute(BA ba, String name) {
        android.content.Context c = ba.activity != null ? ba.activity : ba.context;
        TypedValue tv = new TypedValue();
        c.getTheme().resolveAttribute(c.getResources().getIdentifier(name, "attr", "android"), tv, true);
        // A colour state list resource (as in newer framework themes) gives its default colour.
        return tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT ? tv.data
                : c.getColor(tv.resourceId);
    }
}
