/*
 * Runs the framework activity lifecycle for a module that acts on a tapped push notification.
 * onCreate builds the process BA once, installs a BALayout and posts WaitForLayout. Once the
 * layout has a size, afterFirstLayout builds the activity BA, runs the globals and raises
 * activity_create and then activity_resume. _activity_create reads the starting intent's tag and,
 * from the static push fields, opens a link, a store page, another app, the dialer or an SMS
 * composer, then finishes. Every callback and posted runnable checks mostCurrent, so an instance
 * that is no longer current raises no events.
 */
package selbevex.clilpmahdavi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity that a push notification opens: it does the message's action (the notification's tag)
 * and finishes.
 */
public class activ extends Activity implements B4AActivity{
	/**
	 * The instance that currently drives events. onCreate and onResume set it, onPause clears it,
	 * and WaitForLayout and ResumeMessage compare against it before acting.
	 */
	public static activ mostCurrent;
	/**
	 * Shared with WaitForLayout. It stays false until a sized layout has been seen, so
	 * afterFirstLayout runs once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime argument. It is true only for the first create in
	 * the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate. It outlives single instances and carries the
	 * sub table loaded from this class.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, so
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer of subExists, looked up on the first key press. Null means it has not been
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and sets the device scale. Later
        // creations instead finish a lingering earlier instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "selbevex.clilpmahdavi", "selbevex.clilpmahdavi.activ");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activ).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises resume. The shared
        // activity BA is cleared so no sub reaches the old activity before the new one exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted below acts for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter has not run yet, WaitForLayout is run once it has.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Builds the activity BA on the sized layout and publishes it weakly in the shared process BA.
	 * It then resets view ids, runs the process globals and then the module globals, and raises
	 * activity_create. The second mostCurrent check skips the resume event if another instance
	 * became current while the create sub ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.clilpmahdavi", "selbevex.clilpmahdavi.activ");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Both kinds of globals run before activity_create, so the statics it reads are set by
        // then.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (activ) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activ) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	/** activ adds no menu items. */
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    /**
     * The class object handed to StartActivity to open this activity.
     */
    public static Class<?> getObject() {
		return activ.class;
	}
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer, Back is always consumed here and handled on a later handler
			// turn; the sub then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, so the sub's answer decides whether the
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key; false
	 * finishes the activity on Back and leaves any other key to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Example: Back with the sub returning false reaches finish(). A volume key with false
			// returns false, so onKeyDown calls super.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as onKeyDown but with no special case for Back: null or true from
		// activity_keyup consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// From here on getIntent returns the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Nothing is raised when the pause comes before afterFirstLayout has built _activity, or
        // from an instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (activ) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// With mostCurrent cleared, any pending WaitForLayout or ResumeMessage returns without
		// acting.
		mostCurrent = null;
        // Only an instance that paused without finishing is kept for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later handler turn, and only if this instance is still current
        	// then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. On run it unpauses processBA and raises activity_resume on that
     * instance's wrapper, but only if the instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activ) Resume **");
		    if (mostCurrent == activity.get())
			    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals sub, which in this module sets nothing.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
       }
public anywheresoftware.b4a.keywords.Common __c = null;
/** The push message's fields, set by firebasemessaging before it posts the notification. */
public static String _kelid = "";
public static String _markat = "";
public static String _packagename = "";
public static String _link = "";
public static String _name_activity = "";
public static String _number = "";
public static String _payam = "";
public static String _number_phone = "";
public static String _level = "";
public main _main = null;
public home _home = null;
public play _play = null;
public coding _coding = null;
public firebasemessaging _firebasemessaging = null;
public show_tabligh _show_tabligh = null;
public starter _starter = null;
public policy _policy = null;
/**
 * Maps the starting intent's tag to an action using the push fields. Any exception is logged and
 * the activity still finishes.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_in = mostCurrent._activity.GetStartingIntent();
try {
// The tag is the push's "Actions" value; an unknown tag does nothing.
if (_in.HasExtra("Notification_Tag")) { 
// switchObjectToInt returns the index of the matching string, or -1 if none matches. Example:
// "call" gives 3, which opens the dialer with _number_phone; -1 reaches default.
switch (BA.switchObjectToInt(_in.GetExtra("Notification_Tag"),(Object)("link"),(Object)("market"),(Object)("app"),(Object)("call"),(Object)("sms"))) {
case 0: {
coding._open_web(mostCurrent.activityBA,_link);
 break; }
case 1: {
coding._updet(mostCurrent.activityBA,_packagename);
 break; }
case 2: {
// Both an empty name and the literal text "null" count as no activity name. The app is then
// launched, or its store page opened, through _getopenapp.
if ((_name_activity).equals("") == false && (_name_activity).equals("null") == false) { 
// A name starting with "." is taken relative to the package.
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// A MAIN intent with an explicit component opens that one activity of the other package directly.
_it.Initialize("android.intent.action.MAIN","");
_it.getObject().setComponent(android.content.ComponentName.createRelative(_packagename,_name_activity));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
 }else {
coding._getopenapp(mostCurrent.activityBA,_packagename);
 };
 break; }
case 3: {
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// DIAL only fills in the dialer, e.g. tel:123; the user still places the call.
_it.Initialize("android.intent.action.DIAL","tel:"+_number_phone);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
 break; }
case 4: {
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// An SENDTO intent with an smsto: URI is handled by messaging apps. _number is the recipient and
// _payam the prefilled body.
_it.Initialize("android.intent.action.SENDTO","smsto:"+_number);
_it.PutExtra("sms_body",(Object)(_payam));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
 break; }
default: {
 break; }
}
;
 };
 } 
       catch (Exception e30) {
			// Stored so that LastException can read it back for the log line.
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("3131102",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Reached after every branch and after any caught failure.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Resets every push field to empty. main's initializeProcessGlobals runs this once per process.
 */
public static String  _process_globals() throws Exception{
_kelid = "";
_markat = "";
_packagename = "";
_link = "";
_name_activity = "";
_number = "";
_payam = "";
_number_phone = "";
_level = "";
return "";
}
    /**
     * Polls until the root layout has a size, then runs afterFirstLayout once on the current
     * instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A zero width means layout has not happened yet, so it retries every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params at the measured size before the activity BA is built on the
            // layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Set before the call, so a second posted copy of this runnable returns at once.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
