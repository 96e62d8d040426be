// Stand-in for the design library's tab strip view: a row of TextView tabs bound to an AHPager, with an indicator under the selected tab.
package de.amberhome.objects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.amberhome.viewpager.AHPager;

public class TabStrip extends LinearLayout {
    private final Paint indicator = new Paint();
    private AHPager pager;
    private int selected = -1;
    private int normalColor = 0xB3FFFFFF, selectedColor = 0xFFFFFFFF;
    private boolean fill = true;

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // The indicator starts white in this stub, while the design library's TabLayout takes its
        // default indicator colour from the theme's colorAccent.
        indicator.setColor(0xFFFFFFFF);
    }

    /** One tab per page of the pager; a tap selects its page, and the pager's page shows as the selected tab. */
    public void setPager(AHPager p) {
        pager = p;
        removeAllViews();
        for (int i = 0; i < p.getChildCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            // Tab text keeps the case it is given here, while TabLayout's default tab text
            // appearance shows tab titles in capitals.
            tab.setText(p.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(14);
            tab.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            addView(tab);
        }
        setTabGravityFill(fill);
        p.addOnPageChangeListener(new AHPager.OnPageChangeListener() {
            public void onPageChanged(int position) {
                select(position);
            }
        });
        select(p.getCurrent());
    }

    public void selectTab(int index) {
        if (pager != null)
            pager.setCurrent(index);
        select(index);
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++)
            ((TextView) getChildAt(i)).setTextColor(i == selected ? selectedColor : normalColor);
        invalidate();
    }

    public void setTabText(int index, CharSequence text) {
        ((TextView) getChildAt(index)).setText(text);
    }

    public void setTextColors(int normal, int selectedTab) {
        normalColor = normal;
        selectedColor = selectedTab;
        select(selected);
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    /** Fill: tabs share the width equally; otherwise they wrap their text and sit centred. */
    public void setTabGravityFill(boolean fillWidth) {
        fill = fillWidth;
        setGravity(fill ? Gravity.NO_GRAVITY : Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(new LayoutParams(fill ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, fill ? 1 : 0));
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            getChildAt(i).setPadding(pad, 0, pad, 0);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected >= 0 && selected < getChildCount()) {
            View tab = getChildAt(selected);
            // This stub draws a 3dp indicator bar, where TabLayout's default indicator height is
            // 2dp.
            float h = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), indicator);
        }
    }
}
