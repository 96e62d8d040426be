// Stand-in for the AHViewPager library's AHViewPager: wraps the pager view, sets its pages and raises <eventname>_pagechanged.
package de.amberhome.viewpager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<AHPager> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AHPager(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_pagechanged")) {
            getObject().addOnPageChangeListener(new AHPager.OnPageChangeListener() {
                public void onPageChanged(int position) {
                    ba.raiseEvent(getObject(), eventName + "_pagechanged", position);
                }
            });
        }
    }

    public void setPageContainer(AHPageContainer container) {
        getObject().setPages(container.pages, container.titles);
    }

    public int getCurrentPage() {
        return getObject().getCurrent();
    }
}
