// Stand-in for the design library's FloatingActionButton: a round accent-coloured ImageButton.
package de.amberhome.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.objects.appcompat.AppCompatBase;

public class FloatingActionButtonWrapper extends ViewWrapper<ImageButton> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ImageButton(ba.context));
        ImageButton b = getObject();
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(new AppCompatBase().GetThemeAttribute(ba, "colorAccent"));
        b.setBackground(round);
        b.setScaleType(ImageView.ScaleType.CENTER);
        b.setElevation(6 * b.getResources().getDisplayMetrics().density);
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void SetIcon2(Bitmap icon) {
        getObject().setImageBitmap(icon);
    }

    public void Show() {
        // This only makes the button visible, where the design library's show() animates it in.
        getObject().setVisibility(View.VISIBLE);
    }
}
