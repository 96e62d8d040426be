// Stand-in for the B4A runtime's Notification: builds an android.app.Notification on channel "notifications" and posts or cancels it.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;
    private static final String CHANNEL = "notifications";
    private int importance = -1;
    private int icon;
    private boolean vibrate = true, sound = true, light = true, insistent, autoCancel;

    public void Initialize2(int importance) {
        this.importance = importance;
    }

    @Override
    public boolean IsInitialized() {
        return importance != -1 || super.IsInitialized();
    }

    /** A drawable resource of the app, by name. */
    public void setIcon(String drawableName) {
        Context c = BA.applicationContext;
        icon = c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName());
    }

    public void setVibrate(boolean v) {
        vibrate = v;
    }

    public void setSound(boolean v) {
        sound = v;
    }

    public void setLight(boolean v) {
        light = v;
    }

    public void setInsistent(boolean v) {
        insistent = v;
    }

    public void setAutoCancel(boolean v) {
        autoCancel = v;
    }

    /** The manager, with channel "notifications" created first when Initialize2 gave its importance. */
    private NotificationManager manager() {
        NotificationManager nm = (NotificationManager) BA.applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (importance != -1) {
            NotificationChannel ch = new NotificationChannel(CHANNEL, "Notifications", importance);
            if (!sound)
                ch.setSound(null, null);
            ch.enableVibration(vibrate);
            ch.enableLights(light);
            nm.createNotificationChannel(ch);
        }
        return nm;
    }

    /** activity: the name of the module the tap opens; "" for none. */
    @SuppressWarnings("deprecation")
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Context c = BA.applicationContext;
        manager();
        Notification.Builder b = new Notification.Builder(c, CHANNEL).setSmallIcon(icon).setContentTitle(title)
                .setContentText(body).setAutoCancel(autoCancel)
                .setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
                        | (light ? Notification.DEFAULT_LIGHTS : 0));
        Intent i = null;
        if (activity != null && activity.toString().length() > 0)
            i = new Intent().setClassName(c, c.getPackageName() + "." + activity.toString().toLowerCase(BA.cul));
        if (i != null)
            b.setContentIntent(PendingIntent.getActivity(c, 0, i,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        Notification n = b.build();
        if (insistent)
            n.flags |= Notification.FLAG_INSISTENT;
        setObject(n);
    }

    public void Notify(int id) {
        manager().notify(id, getObject());
    }

    public void Cancel(int id) {
        manager().cancel(id);
    }
}
