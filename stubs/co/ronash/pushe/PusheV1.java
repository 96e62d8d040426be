// Stand-in for the Pushe push library (B4A wrapper): starting it only logs and remembers that push started.
package co.ronash.pushe;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class PusheV1 {
    public static boolean initialized;

    public void initialize(BA ba) {
        initialized = true;
        Log.i("Pushe", "push started for " + ba.context.getPackageName());
    }
}
