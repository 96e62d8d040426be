// Stand-in for the AppCompat library's ACSeekBar: a framework SeekBar from 0 to 100 raising <eventname>_valuechanged.
package de.amberhome.objects.appcompat;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSeekBarWrapper extends ViewWrapper<SeekBar> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new SeekBar(ba.context));
        getObject().setMax(100);
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_valuechanged")) {
            getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    ba.raiseEvent(bar, eventName + "_valuechanged", progress, fromUser);
                }

                public void onStartTrackingTouch(SeekBar bar) {
                }

                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        }
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }

    public int getValue() {
        return getObject().getProgress();
    }
}
