// Stand-in for the B4A runtime's Common keywords: sizes, bitmaps, toasts, starting activities, calling subs, waiting.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final String CRLF = "\n";
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final File File = new File();
    public static final B4AApplication Application = new B4AApplication();
    public static float Density = metrics().density;
    private static final Random random = new Random();
    /** Pending WaitFor calls: {event, sharedProcessBA, ba, resumable sub}. */
    static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

    private static DisplayMetrics metrics() {
        return (BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem())
                .getDisplayMetrics();
    }

    public static int DipToCurrent(int length) {
        return (int) (metrics().density * length);
    }

    private static View layout(BA ba) {
        if (ba.vg == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            return ba.sharedProcessBA.activityBA.get().vg;
        return ba.vg;
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        View v = layout(ba);
        int w = v != null && v.getWidth() > 0 ? v.getWidth() : metrics().widthPixels;
        return (int) (percentage / 100 * w);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        View v = layout(ba);
        int h = v != null && v.getHeight() > 0 ? v.getHeight() : metrics().heightPixels;
        return (int) (percentage / 100 * h);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** activity: an Intent, a module's Class or a module's name. */
    public static void StartActivity(BA ba, Object activity) {
        Activity a = ba.activity;
        if (a == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            a = ba.sharedProcessBA.activityBA.get().activity;
        Context c = a != null ? a : ba.context;
        Intent i;
        if (activity instanceof Intent)
            i = (Intent) activity;
        else if (activity instanceof Class)
            i = new Intent(c, (Class<?>) activity);
        else
            i = new Intent().setClassName(c, c.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
        if (a == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Raises the sub on the module's processBA when the module is running; else does nothing. */
    public static Object CallSubNew(BA ba, Object module, String sub) throws Exception {
        Class<?> c = (Class<?>) module;
        Field mc = c.getDeclaredField("mostCurrent");
        mc.setAccessible(true);
        if (mc.get(null) == null)
            return null;
        BA pba = (BA) c.getField("processBA").get(null);
        return pba.raiseEvent2(null, true, sub, false);
    }

    /** The next time event is raised (see JavaObject.CreateEventFromUI) rs resumes with the event's parameters. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // The senderFilter argument is ignored in this stub, so any raise of the event on this
        // process resumes the sub. In B4A, Wait For with a sender filter resumes only when the
        // event's sender matches that filter.
        waiting.add(new Object[]{event.toLowerCase(BA.cul), ba.sharedProcessBA, ba, rs});
    }

    /** Resumes the latest sub waiting for this event on ba's process, if any; returns whether one was waiting. */
    public static boolean resumeWaitFor(BA ba, String event, Object[] params) {
        for (int i = waiting.size() - 1; i >= 0; i--) {
            Object[] w = waiting.get(i);
            if (w[0].equals(event) && w[1] == ba.sharedProcessBA) {
                waiting.remove(i);
                resume((BA.ResumableSub) w[3], (BA) w[2], params);
                return true;
            }
        }
        return false;
    }

    private static void resume(BA.ResumableSub rs, BA ba, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                resume(rs, ba, null);
            }
        }, ms);
    }

    /**
     * This stub's empty body processes nothing. In B4A, DoEvents handles the messages waiting in
     * the queue before it returns.
     */
    public static void DoEvents() {
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    /** min inclusive, max exclusive. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(Locale.US);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        nf.setGroupingUsed(true);
        return nf.format(number);
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /**
     * The id and color arguments are ignored in this stub. Every message goes to the Android log
     * as plain text, so the color that B4A's LogColor shows in the IDE logs is lost.
     */
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }
}
