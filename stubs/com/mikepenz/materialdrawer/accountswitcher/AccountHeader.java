// Stand-in for the MaterialDrawer library's AccountHeader: its Result holds the drawer's header view.
package com.mikepenz.materialdrawer.accountswitcher;

import android.view.View;

public class AccountHeader {
    public static class Result {
        public final View view;

        public Result(View view) {
            this.view = view;
        }
    }
}
