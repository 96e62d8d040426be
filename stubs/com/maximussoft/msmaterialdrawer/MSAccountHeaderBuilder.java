// Stand-in for the MSMaterialDrawer library's MSAccountHeaderBuilder: a header view showing the given background.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

public class MSAccountHeaderBuilder {
    private BA ba;
    private Drawable background;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
    }

    public MSAccountHeaderBuilder withHeaderBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public AccountHeader.Result build() {
        // Only the background image is shown, without the library's account profile views.
        ImageView header = new ImageView(ba.context);
        header.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.setImageDrawable(background);
        return new AccountHeader.Result(header);
    }
}
