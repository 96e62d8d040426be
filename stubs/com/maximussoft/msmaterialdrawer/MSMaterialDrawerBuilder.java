// Stand-in for the MSMaterialDrawer library's MSMaterialDrawerBuilder: collects the header, side and items, then builds the drawer.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import java.util.ArrayList;

public class MSMaterialDrawerBuilder {
    private BA ba;
    private String eventName;
    private int gravity = Gravity.LEFT;
    private AccountHeader.Result header;
    private final ArrayList<MSMaterialDrawer.Item> items = new ArrayList<MSMaterialDrawer.Item>();

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        items.clear();
    }

    /** Gravity.LEFT or Gravity.RIGHT: the side the drawer comes from. */
    public MSMaterialDrawerBuilder withDrawerGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MSMaterialDrawerBuilder withAccountHeader(AccountHeader.Result header) {
        this.header = header;
        return this;
    }

    /** The badge and description are not drawn here. */
    public MSMaterialDrawerBuilder AddSecondaryDrawerItem(String name, Drawable icon, String badge, String description,
            boolean enabled, int identifier, Typeface font) {
        MSMaterialDrawer.Item item = new MSMaterialDrawer.Item(name, font);
        item.icon = icon;
        item.enabled = enabled;
        item.identifier = identifier;
        items.add(item);
        return this;
    }

    public MSMaterialDrawerBuilder AddSectionDrawerItem(String name, boolean divider, Typeface font) {
        MSMaterialDrawer.Item item = new MSMaterialDrawer.Item(name, font);
        item.section = true;
        item.divider = divider;
        items.add(item);
        return this;
    }

    public MSMaterialDrawer Build() {
        MSMaterialDrawer drawer = new MSMaterialDrawer();
        drawer.build(ba, eventName, gravity, header, items);
        return drawer;
    }
}
