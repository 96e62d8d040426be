// Stand-in for the B4A runtime's PanelWrapper: a BALayout (or any ViewGroup) that places views and loads layout files.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
        if (parent instanceof BALayout) {
            parent.addView(view, new BALayout.LayoutParams(left, top, width, height));
            return;
        }
        ViewGroup.MarginLayoutParams lp = parent instanceof FrameLayout
                ? new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT)
                : new ViewGroup.MarginLayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        parent.addView(view, lp);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public View Get(int index) {
        return getObject().getChildAt(index);
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    /**
     * In B4A, LoadLayout reads a layout file made in the Designer (a .bal file), but this stub
     * inflates an Android XML layout resource of that name instead. A name that matches no layout
     * resource gives id 0, and the inflate call then throws Resources.NotFoundException.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        loadLayout(getObject(), getWidth(), getHeight(), name, ba);
    }

    /**
     * Inflates res/layout/name.xml into the panel, turns match_parent into "to the panel's edge", then
     * binds every view with an app id to the owner's field _id: a new wrapper of the field's type whose
     * events are named after the id.
     */
    static void loadLayout(ViewGroup panel, int width, int height, String name, BA ba) throws Exception {
        int first = panel.getChildCount();
        int id = panel.getResources().getIdentifier(name, "layout", panel.getContext().getPackageName());
        LayoutInflater.from(panel.getContext()).inflate(id, panel, true);
        Object owner = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        for (int i = first; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int left = 0, top = 0;
            if (lp instanceof BALayout.LayoutParams) {
                left = ((BALayout.LayoutParams) lp).left;
                top = ((BALayout.LayoutParams) lp).top;
            }
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
                lp.width = width - left;
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
                lp.height = height - top;
            bind(child, owner, ba);
        }
        panel.requestLayout();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void bind(View v, Object owner, BA ba) throws Exception {
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f) {
            String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            Field f = null;
            try {
                f = owner.getClass().getField("_" + name);
            } catch (NoSuchFieldException e) {
                // no field for this view: left unbound
            }
            Object w = f == null ? null : f.getType().getDeclaredConstructor().newInstance();
            if (w instanceof ViewWrapper) {
                ((ViewWrapper) w).setObject(v);
                ((ViewWrapper) w).innerInitialize(ba, name, true);
                f.set(owner, w);
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bind(((ViewGroup) v).getChildAt(i), owner, ba);
    }
}
