// Stand-in for the B4A Firebase Analytics wrapper: each sent event is logged and its name recorded in sentEvents.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalyticsWrapper {
    /** Names of the events sent in this process, in order. */
    public static final List<String> sentEvents = Collections.synchronizedList(new ArrayList<String>());
    private boolean initialized;

    public void Initialize() {
        initialized = true;
    }

    public boolean IsInitialized() {
        return initialized;
    }

    /**
     * Unlike the real wrapper, this stub never sends the event to Firebase.
     */
    public void SendEvent(String name, Map params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params.getObject());
        sentEvents.add(name);
    }
}
