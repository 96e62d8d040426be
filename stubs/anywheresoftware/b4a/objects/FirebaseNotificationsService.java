// Stand-in for the B4A Firebase Notifications library: topic subscriptions, push messages read from a start intent's string extras, token refreshes.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

public class FirebaseNotificationsService {
    private static final String TAG = "FirebaseMessaging";

    public static class FirebaseMessageWrapper {
        /** Topics subscribed in this process. */
        public static final Set<String> subscribedTopics = Collections.synchronizedSet(new HashSet<String>());
        private static FirebaseMessageWrapper last;
        private static String token;
        private BA ba;
        private String eventName;

        /** The first start in a process gets a registration token, reported later like a refresh. */
        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            last = this;
            if (token == null) {
                // This stub makes the token locally as a random UUID. Firebase Cloud Messaging
                // tokens are issued by its servers.
                token = UUID.randomUUID().toString();
                BA.handler.post(new Runnable() {
                    public void run() {
                        refreshToken(token);
                    }
                });
            }
        }

        /** Raises "<eventname>_tokenrefresh" (token) on the last initialized wrapper's module. */
        public static void refreshToken(String newToken) {
            token = newToken;
            last.ba.raiseEvent2(last, true, last.eventName + "_tokenrefresh", false, newToken);
        }

        public void SubscribeToTopic(String topic) {
            // The topic is only recorded and logged here. Unlike the real library, no subscription
            // reaches Firebase Cloud Messaging.
            subscribedTopics.add(topic);
            Log.i(TAG, "subscribed to topic " + topic);
        }

        /** An intent with string extras is a message: raises "<eventname>_messagearrived" and returns true. */
        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent.getExtras();
            LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object v = extras.get(key);
                    if (v instanceof String)
                        data.put(key, (String) v);
                }
            }
            if (data.isEmpty())
                return false;
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.setObject(data);
            Log.i(TAG, "message arrived " + data);
            ba.raiseEvent2(this, true, eventName + "_messagearrived", false, message);
            return true;
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (java.util.Map.Entry<String, String> e : getObject().entrySet())
                m.Put(e.getKey(), e.getValue());
            return m;
        }
    }
}
