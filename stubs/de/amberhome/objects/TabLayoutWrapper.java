// Stand-in for the design library's TabLayout wrapper: wraps a TabStrip bound to an AHPager.
package de.amberhome.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.viewpager.AHPager;

public class TabLayoutWrapper extends ViewWrapper<TabStrip> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new TabStrip(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    /** One tab per page of the pager view (an AHPager). */
    public void SetViewPager(Object pagerView) {
        getObject().setPager((AHPager) pagerView);
    }

    public void SetTabText(int index, CharSequence text) {
        getObject().setTabText(index, text);
    }

    public void SetTabTextColors(int normalColor, int selectedColor) {
        getObject().setTextColors(normalColor, selectedColor);
    }

    /** 0 (GRAVITY_FILL): tabs share the width; 1 (GRAVITY_CENTER): tabs centred. */
    public void setTabGravity(int gravity) {
        getObject().setTabGravityFill(gravity == 0);
    }

    public void setTabIndicatorColor(int color) {
        getObject().setIndicatorColor(color);
    }

    /** Selects the tab and the pager's page. */
    public void SelectTab(int index) {
        getObject().selectTab(index);
    }
}
