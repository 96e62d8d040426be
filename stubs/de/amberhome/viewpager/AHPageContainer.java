// Stand-in for the AHViewPager library's AHPageContainer: the list of pages (panels) and their titles.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<View>();
    final ArrayList<String> titles = new ArrayList<String>();

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
    }

    public void AddPage(Object view, String title) {
        pages.add((View) view);
        titles.add(title);
    }
}
