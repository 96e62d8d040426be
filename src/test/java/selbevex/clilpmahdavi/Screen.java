/*
 * Test helper that reads home's views by their structure. Tab titles are every TextView under the
 * tab layout, in depth-first view order. Clip rows are the ViewGroups under a tab page whose tag
 * is an Integer, with the name in child 1. The options menu is built by calling home's
 * onCreateOptionsMenu on a RoboMenu. The tests depend on these layout rules, so layout changes in
 * home must be mirrored here.
 */
package selbevex.clilpmahdavi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.fakes.RoboMenu;

/** Reads the home screen as a user sees it, and taps it. */
final class Screen {
    private Screen() {
    }

    static List<String> tabTitles(home h) {
        List<String> titles = new ArrayList<>();
        collectTexts(h._tablayout.getObject(), titles);
        return titles;
    }

    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collectTexts(((ViewGroup) v).getChildAt(i), out);
    }

    static ViewGroup page(home h, int tab) {
        // Any tab other than 0 or 1 gives the sorod page.
        return (ViewGroup) (tab == 0 ? h._panel_clip : tab == 1 ? h._panel_molodi : h._panel_sorod).getObject();
    }

    /** The clip rows of a tab: panels tagged with their kol id. */
    static List<ViewGroup> rowViews(home h, int tab) {
        List<ViewGroup> rows = new ArrayList<>();
        collectRows(page(h, tab), rows);
        return rows;
    }

    private static void collectRows(View v, List<ViewGroup> out) {
        if (!(v instanceof ViewGroup))
            return;
        // The search stops at a tagged row, so views nested inside a row are never counted as
        // rows.
        if (v.getTag() instanceof Integer) {
            out.add((ViewGroup) v);
            return;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            collectRows(((ViewGroup) v).getChildAt(i), out);
    }

    static List<String> rows(home h, int tab) {
        List<String> names = new ArrayList<>();
        for (ViewGroup row : rowViews(h, tab))
            names.add(((TextView) row.getChildAt(1)).getText().toString());
        return names;
    }

    static RoboMenu menu(home h) {
        RoboMenu menu = new RoboMenu(h);
        h.onCreateOptionsMenu(menu);
        return menu;
    }
}
