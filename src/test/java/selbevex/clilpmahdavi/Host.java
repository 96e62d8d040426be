/*
 * Plays the device's part in Robolectric tests. newProcess resets the static state of the app's
 * modules and of the libraries they call, start launches main, and run pumps the main looper while
 * building each service and activity the app started. Intents aimed outside the app are kept in
 * outside for assertions. The outside and activities lists are shared by all tests and cleared
 * only by newProcess.
 */
package selbevex.clilpmahdavi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Does what the phone does for the app: a new process, launches, services, audio decoding, push delivery. */
final class Host {
    /** Intents the app handed to other apps (browser, store, share, dialer...). */
    static final List<Intent> outside = new ArrayList<>();
    /**
     * Every app activity Host has built, in build order.
     */
    static final List<Activity> activities = new ArrayList<>();
    /**
     * The duration the provider set in start reports for any media source: 200000 ms is 200 s,
     * shown as 3:20.
     */
    static final int CLIP_MS = 200000;

    private Host() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the app from its launcher activity and returns the home screen it opens. */
    static home start() {
        newProcess();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        // Fully sets up main, then lets run build whatever main starts; the result is
        // home.mostCurrent, which is null if no home activity was created.
        activities.add(Robolectric.buildActivity(main.class).setup().get());
        run();
        return home.mostCurrent;
    }

    /** Runs the main looper a little, starting each service and activity the app asked for, until none is pending. */
    static void run() {
        // At most 30 rounds of 10 ms each, so one call advances looper time by 50 to 300 ms.
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            boolean more = false;
            Intent i;
            // Each loop polls until the queue is empty, so services started while others start are
            // picked up in the same round, before any activity.
            while ((i = shadowOf(app()).getNextStartedService()) != null) {
                startService(i);
                more = true;
            }
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                Class<? extends Activity> cls = appClass(i, Activity.class);
                // Intents naming no class of this app are kept in outside instead of being
                // launched.
                if (cls == null)
                    outside.add(i);
                else
                    activities.add(Robolectric.buildActivity(cls, i).setup().get());
                more = true;
            }
            // Returns only from the fifth round on, once a round started nothing and the looper
            // has no due work; otherwise rounds go on up to the cap.
            if (!more && round > 3 && shadowOf(Looper.getMainLooper()).isIdle())
                return;
        }
    }

    /** Advances the clock by ms, as the phone's time passes. */
    static void after(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        run();
    }

    /** Waits (real time) for work done on other threads, such as downloads, to come back to the main thread. */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 10 seconds of real time, so callers must assert the outcome
        // themselves.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            run();
        }
    }

    /** Delivers a push message the way the push service does: its data keys as string extras. */
    static void push(Map<String, String> data) {
        Intent i = new Intent(app(), firebasemessaging.class);
        for (Map.Entry<String, String> e : data.entrySet())
            i.putExtra(e.getKey(), e.getValue());
        startService(i);
        run();
    }

    /**
     * Creates the service and delivers one start command with flags 0 and start id 1; intents for
     * other packages or non-service classes are dropped.
     */
    private static void startService(Intent i) {
        Class<? extends Service> cls = appClass(i, Service.class);
        if (cls != null)
            Robolectric.buildService(cls, i).create().startCommand(0, 1);
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> appClass(Intent i, Class<T> kind) {
        // Null for implicit intents, other packages, classes that cannot be loaded, or classes not
        // of the requested kind.
        if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app().getPackageName()))
            return null;
        try {
            Class<?> c = Class.forName(i.getComponent().getClassName());
            return kind.isAssignableFrom(c) ? (Class<? extends T>) c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A new process: the statics of the app and its runtime as a freshly started process has them. */
    static void newProcess() {
        outside.clear();
        activities.clear();
        // The same field names are reset on every module; set skips fields a module lacks, so one
        // list covers modules with different statics.
        for (Class<?> c : new Class<?>[] {main.class, home.class, activ.class, starter.class, firebasemessaging.class}) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "previousOne", null);
        }
        set(main.class, "processGlobalsRun", false);
        // starterRan goes back to false, as processGlobalsRun did above, so the next launch runs
        // process globals and the starter's creation again.
        Class<?> starterHelper = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class;
        set(starterHelper, "starterRan", false);
        clear(starterHelper, "waiting");
        clear(anywheresoftware.b4a.keywords.Common.class, "waiting");
        Class<?> messaging = anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper.class;
        set(messaging, "token", null);
        set(messaging, "last", null);
        clear(messaging, "subscribedTopics");
        clear(anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.class, "sentEvents");
        // Every no-fill switch and library flag returns to its default, so one test's forcing does
        // not carry into the next.
        anywheresoftware.b4a.admobwrapper.AdViewWrapper.noFill = false;
        com.google.android.gms.ads.AdLoader.noFill = false;
        ir.tapsell.sdk.b4a.Tapsell.noFill = false;
        co.ronash.pushe.PusheV1.initialized = false;
        com.google.firebase.crashlytics.FirebaseCrashlytics.collectionEnabled = false;
    }

    /**
     * The field must be static and hold a Collection; unlike set, a missing field here is an
     * error.
     */
    private static void clear(Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            ((java.util.Collection<?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a static field and ignores a missing one; an inaccessible field is rethrown
     * unchecked.
     */
    static void set(Class<?> c, String name, Object value) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // the module has no such state
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
