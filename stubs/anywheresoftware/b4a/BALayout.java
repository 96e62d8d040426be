// Stand-in for the B4A runtime's BALayout: a ViewGroup that places each child at its own left, top, width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public BALayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes here are pixels from the display metrics, so the scale is not kept. */
    public static void setDeviceScale(float scale) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int w = lp.width >= 0 ? lp.width : MeasureSpec.getSize(widthMeasureSpec);
            int h = lp.height >= 0 ? lp.height : MeasureSpec.getSize(heightMeasureSpec);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
        }
        ViewGroup.LayoutParams own = getLayoutParams();
        int w = own != null && own.width >= 0 ? own.width : MeasureSpec.getSize(widthMeasureSpec);
        int h = own != null && own.height >= 0 ? own.height : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            int left = 0, top = 0;
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                left = lp.left;
                top = lp.top;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    /** Layout files give each view android:layout_x and android:layout_y beside its size. */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams lp = new LayoutParams(getContext(), attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.layout_x, android.R.attr.layout_y});
        lp.left = a.getDimensionPixelOffset(0, 0);
        lp.top = a.getDimensionPixelOffset(1, 0);
        a.recycle();
        return lp;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }
}
