// Stand-in for the AHViewPager library's pager view: a FrameLayout holding full-size pages and showing only the current one.
package de.amberhome.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AHPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageChanged(int position);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();
    private final List<String> titles = new ArrayList<String>();
    private int current;

    public AHPager(Context context) {
        super(context);
    }

    public AHPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the pages (each added MATCH_PARENT) and shows the first one. */
    public void setPages(List<View> pages, List<String> pageTitles) {
        removeAllViews();
        titles.clear();
        titles.addAll(pageTitles);
        for (View page : pages) {
            if (page.getParent() instanceof ViewGroup)
                ((ViewGroup) page.getParent()).removeView(page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        current = 0;
        showCurrent();
    }

    public String getPageTitle(int position) {
        return titles.get(position);
    }

    public int getCurrent() {
        return current;
    }

    /** Shows page position and tells the listeners when it is a change. */
    public void setCurrent(int position) {
        if (position == current || position < 0 || position >= getChildCount())
            return;
        current = position;
        showCurrent();
        for (OnPageChangeListener l : new ArrayList<OnPageChangeListener>(listeners))
            l.onPageChanged(position);
    }

    public void addOnPageChangeListener(OnPageChangeListener l) {
        listeners.add(l);
    }

    /** Hidden pages stay laid out (INVISIBLE), so their sizes are known; they take no touches. */
    private void showCurrent() {
        // Pages switch at once, with no swipe gesture and no scroll animation, unlike the
        // library's ViewPager-based pager, where the user can also swipe between pages.
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility(i == current ? VISIBLE : INVISIBLE);
    }
}
