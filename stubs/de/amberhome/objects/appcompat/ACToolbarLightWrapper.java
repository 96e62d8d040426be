// Stand-in for the AppCompat library's ACToolbarLight: a framework Toolbar whose navigation icon raises <eventname>_navigationitemclick.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Toolbar(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void setNavigationIconDrawable(Drawable icon) {
        getObject().setNavigationIcon(icon);
    }

    /** Hooks the navigation icon's click to <eventname>_navigationitemclick. */
    public void InitMenuListener() {
        getObject().setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ba.subExists(eventName + "_navigationitemclick"))
                    ba.raiseEvent(getObject(), eventName + "_navigationitemclick");
            }
        });
    }
}
