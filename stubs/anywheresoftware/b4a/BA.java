// Stand-in for the B4A runtime's BA: module state, sub tables and raising events by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Object eventsTarget;
    public final String className;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public Activity activity;
    public Service service;
    public BALayout vg;
    private Exception lastException;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
        Exception lastException;
    }

    /** Process BA of an activity or service. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        if (context != null)
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = context;
        this.className = className;
        this.eventsTarget = null;
        this.vg = vg;
        this.processBA = processBA;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
        if (context instanceof Activity && processBA != null)
            activity = (Activity) context;
        if (context instanceof Service)
            service = (Service) context;
    }

    /** BA of a class instance: events go to its target, through its SubDelegator first. */
    public BA(BA otherBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = otherBA.context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.processBA = otherBA.processBA == null ? otherBA : otherBA.processBA;
        this.sharedProcessBA = otherBA.sharedProcessBA;
        this.activity = otherBA.activity;
        this.service = otherBA.service;
        this.vg = otherBA.vg;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub, so no caller ever takes the shell-mode path that the B4A
        // runtime reports when it runs under its rapid debugger.
        return false;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        if (!allowDuringPause && isActivityPaused()) {
            BA.LogInfo("ignoring event: " + event);
            return null;
        }
        event = event.toLowerCase(cul);
        Object oldSender = senderHolder.get();
        try {
            senderHolder.set(sender);
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
                senderHolder.set(sender);
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException(className + " has no sub " + event);
                return null;
            }
            Object target = java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(oldSender);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissing, params);
            }
        });
    }

    /** Calls the module's hook method of that name on target when the module has one; otherwise nothing handles it. */
    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = htSubs == null ? null : htSubs.get(hook);
        if (m == null)
            return false;
        try {
            return Boolean.TRUE.equals(m.invoke(target, args == null ? new Object[0] : args));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setLastException(Exception e) {
        lastException = e;
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException != null ? sharedProcessBA.lastException : lastException;
    }

    /**
     * Empty in this stub, so no result reaches any listener, while the B4A runtime hands the
     * result on to the object that started the activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static void Log(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        if (d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    /** Index of the first value equal to o, else -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (o == null ? values[i] == null : o.equals(values[i]))
                return i;
            if (o instanceof Number && values[i] instanceof Number
                    && ((Number) o).doubleValue() == ((Number) values[i]).doubleValue())
                return i;
        }
        return -1;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that waits: resume runs its state machine from the current state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
