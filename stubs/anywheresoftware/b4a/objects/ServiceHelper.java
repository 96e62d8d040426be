// Stand-in for the B4A runtime's ServiceHelper: a service's automatic foreground notification and starting the starter service first.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private static final int FOREGROUND_ID = 51042;
    private final Service service;
    public Notification AutomaticForegroundNotification;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    /** Leaves the foreground and removes its notification. */
    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    /** Every module waits until the starter service has raised its service_create. */
    public static class StarterHelper {
        static boolean starterRan;
        /** Runnables to run once the starter has run. */
        static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static void startStarter(Context context) {
            context.startService(new Intent().setClassName(context, context.getPackageName() + ".starter"));
        }

        /** True when the starter has run; else starts it and runs afterStarter once it has. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStarter,
                boolean isStarter) {
            if (starterRan)
                return true;
            waiting.add(afterStarter);
            startStarter(activity);
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            if (isStarter || starterRan)
                return true;
            startStarter(processBA.context);
            return false;
        }

        /** Called by the starter service right after its service_create. */
        public static void starterCreated() {
            starterRan = true;
            for (Runnable r : waiting)
                BA.handler.post(r);
            waiting.clear();
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterRan)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            if (starterRan)
                BA.handler.post(r);
            else
                waiting.add(r);
        }

        /** The kept runnable was dropped from the waiting list when it was posted. */
        public static void removeWaitForLayout() {
        }

        /**
         * The start intent, or the intent a receiver wrapped in it. A service that has set its
         * AutomaticForegroundNotification runs in the foreground until StopAutomaticForeground.
         */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper serviceHelper, BA processBA) {
            if (serviceHelper.AutomaticForegroundNotification != null)
                serviceHelper.service.startForeground(FOREGROUND_ID, serviceHelper.AutomaticForegroundNotification);
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean keepAwake,
                Class<?> baClass) {
            context.startService(intent);
        }
    }
}
