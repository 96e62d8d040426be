/*
 * Runs the home screen of an Android app on the B4A runtime. Platform lifecycle, key, menu and
 * permission callbacks are turned into named events on one shared process-level BA object, and the
 * static underscore methods are the handlers those events reach. Creation happens in two phases:
 * onCreate installs a BALayout and polls with WaitForLayout until it has a width, then
 * afterFirstLayout builds the per-activity BA, runs both globals initializers and raises
 * activity_create followed by activity_resume. The static mostCurrent points at the live instance;
 * handlers reach views through it, and callbacks ignore any instance that is no longer current.
 * The handlers build three tab pages from rows of table kol, plus a right-side drawer and an
 * options menu, and a player panel drives play._mediaplayer while _timer1 refreshes a seek bar and
 * a time label.
 */
package selbevex.clilpmahdavi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume and nulled in onPause. Every static
	 * handler below dereferences it, so handlers must only run while an instance is current.
	 */
	public static home mostCurrent;
	/**
	 * Reset to false by each onCreate. WaitForLayout sets it once the layout has a size and
	 * returns early on any later run, so the create sequence runs at most once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * the FirstTime argument and cleared straight afterwards.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process. The first onCreate that finds it null creates it. Static handlers,
	 * ResumeMessage and the key classes all raise events through it, so it outlives single
	 * activity instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu reports that there is
     * no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is a different object. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether activity_keypress exists, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // No process BA exists yet, so this is the first activity of the process. The BA is
        // created, the hook subs of this class are loaded, and BALayout gets the display density
        // as its scale.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "selbevex.clilpmahdavi", "selbevex.clilpmahdavi.home");
            
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A BA already exists, so an older home instance may still be alive. It is finished so
			// that only one instance stays on the stack.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout reaches its resume step. The
        // activity BA link is cleared so process code cannot reach a stale activity BA during the
        // gap.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created next runs the create sequence for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is scheduled here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have become current before this layout pass finished. Only the
        // current one builds its activity BA.
        if (this != mostCurrent)
			return;
		// The activity BA wraps this activity and its layout and shares processBA. A weak
		// reference is stored in sharedProcessBA so process-level code can reach it without
		// keeping the activity alive.
		activityBA = new BA(this, layout, processBA, "selbevex.clilpmahdavi", "selbevex.clilpmahdavi.home");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation, CREATE passes the runtime
        // objects over, and the activity wrapper is re-initialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.clilpmahdavi.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before activity globals. The first goes reflectively through
        // main, the second raises "globals", which reaches _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst before the next line clears it, so only the first
        // creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler runs in between. If another instance became
		// current meanwhile, this one skips the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called reflectively so the menu is rebuilt
        // with the items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
                e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, reflectively, only when a handler for it
            // exists. Any failure is printed and menu creation goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the list below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes one entry, in insertion order, with its title and its icon if
		// it has one.
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items marked addToBar are shown in the action bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, and the listener appends "_click". For
			// example "Menu1" raises menu1_click, which reaches _menu1_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// True so that the menu is shown.
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A click on the action bar home button is raised as activity_actionbarhomeclick and consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only forward to their hooks.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Raised only when a handler exists. It passes the new focus state.
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
    /**
     * Returns this activity's class object.
     */
    public static Class<?> getObject() {
		return home.class;
	}
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key. After that, keys go to activity_keypress only if
        // that handler exists; otherwise the default handling runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the handler runs later from the
			// message queue. Its result can then still finish the activity through
			// HandleKeyDelayed.run.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. They are consumed only when runDirectly
				// returns true; otherwise super.onKeyDown still sees them.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
			
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Turns the activity_keypress result into a key decision. Null or true consumes the key. False
	 * on Back finishes the activity. False on any other key returns false. _activity_keypress
	 * returns True for Back, so this class never finishes the activity for it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode); 
			// A null result, as when the handler returns nothing, is treated the same as true.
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
		if (onKeyUpSubExist) {
			// Same rule as for key down: a null or true result consumes the key, and false passes
			// it to super.onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the newest intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout has run. In that
        // case no pause event is raised and the hook is skipped too.
        if (_activity == null)
            return;
        // A stale instance being paused raises nothing.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());	
		processBA.setActivityPaused(true);
		// From here until onResume, handlers that go through mostCurrent must not run.
		mostCurrent = null;
        // Kept only when the activity is not finishing, so the next onCreate can finish this
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance it refers to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		// This instance becomes current again before any resume work.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than run inline. On the very first resume, activityBA is
        	// still null and afterFirstLayout raises activity_resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When run, it does nothing if the activity was paused or replaced
     * after the post, so a stale message raises no resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Returns when no activity is current or the current one is not the activity this
			// message was posted for.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (home) Resume **");
		    if (mostCurrent == activity.get())
			    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA receives the full result first. The hook then gets only the request and result
        // codes, without the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
            }
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and rebuilds the per-activity wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is queued per permission, not one per request.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // The boolean is true only for PERMISSION_GRANTED. The two arrays are read at the same
            // index, as the platform supplies them pairwise.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Reflectively calls initializeProcessGlobals on the main class of this package.
                // Any failure, whether the class or method is missing or the call throws, is
                // rethrown unchecked, so activity creation fails.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-level database. It is opened only once, in _activity_create, from data.db in the
 * Clip_mahdavi folder of internal storage.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Ticks every 1000 ms into _timer1_tick. It is enabled by _label_play_click and disabled on pause
 * or when playback completes.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.ariagplib.ARIAlib _ch_net = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate1 = null;
/**
 * Set in pixels by _size_admobheight.
 */
public static int _admobheight = 0;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static float _userfontscale = 0f;
/**
 * Set from the name column of the row clicked in _pan_click. It is used as the label and
 * notification text.
 */
public static String _titr = "";
/**
 * Set from the sot column of the row clicked in _pan_click. The mp3 file name is this value plus
 * ".mp3".
 */
public static String _namee = "";
/**
 * Copy of FirstTime from activity_create. It is cleared on pause and read by _activity_resume.
 */
public static boolean _chk_firsttime = false;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawer _md = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public smdraweritem _mdb2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.viewpager.AHViewPager _vp = null;
public de.amberhome.viewpager.AHPageContainer _pc = null;
public de.amberhome.objects.TabLayoutWrapper _tablayout = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_clip = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_molodi = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_sorod = null;
public de.amberhome.objects.FloatingActionButtonWrapper _dsfloatingactionbutton1 = null;
/**
 * Holds sh.png while the lists are built in _activity_create and is then reloaded with play.png
 * for the player icon.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public doubletaptoclose _d = null;
public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _access = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_zekr = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_titr2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sher = null;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _acseekbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_time = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_tabligh1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_tabligh2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_tabligh3 = null;
public tablighat _tabligh_cod = null;
public main _main = null;
public play _play = null;
public activ _activ = null;
public coding _coding = null;
public firebasemessaging _firebasemessaging = null;
public show_tabligh _show_tabligh = null;
public starter _starter = null;
public policy _policy = null;
/**
 * Only changes made by the user move playback. The value is a percentage of the duration; for
 * example, 25 on a 200000 ms clip seeks to 50000 ms. Playback starts if it was stopped, and a tick
 * runs at once to refresh the bar and the time label.
 */
public static String  _acseekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
play._mediaplayer.setPosition((int) (_value/(double)100*play._mediaplayer.getDuration()));
if (play._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
play._mediaplayer.Play();};
_timer1_tick();
 };
return "";
}
/**
 * The order of steps matters. The home layout is loaded first, because later steps use views that
 * come from it. The font is loaded before _materialdrawer and _scl1 to _scl3 use it. _tablaot
 * creates the page panels before the lists fill them. sh.png is loaded and the database opened
 * before the lists query rows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _b = null;
_chk_firsttime = _firsttime;
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
mostCurrent._tabligh_cod._initialize(mostCurrent.activityBA);
mostCurrent._tabligh_cod._start();
mostCurrent._tabligh_cod._lod_full();
mostCurrent._tabligh_cod._lod_exit();
mostCurrent._tabligh_cod._chk_updet();
// Text sizes in _scl1 to _scl3 are divided by this scale, so a system scale of 1.15 turns 16 into
// about 13.9. The system then scales it back to roughly 16 on screen.
_userfontscale = anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale();
mostCurrent._actoolbarlight1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("samim.ttf")));
_size_admobheight();
_materialdrawer();
// Three menu items are added. Menu1, Menu4 and Menu3 reach _menu1_click, _menu4_click and
// _menu3_click through the lower-cased event names.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("\u062a\u0628\u0644\u06cc\u063a\u0627\u062a"),"Menu1");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u06cc\u0698\u0647"),"Menu4");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646"),"Menu3");
_tablaot();
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"sh.png");
// _sql1 belongs to the process, so a recreated activity reuses the already open database.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.objects.streams.File.getDirInternal()+"/Clip_mahdavi/","data.db",anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._btm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"ic_favorite_white_24dp.png");
mostCurrent._dsfloatingactionbutton1.SetIcon2((android.graphics.Bitmap)(mostCurrent._btm.getObject()));
mostCurrent._dsfloatingactionbutton1.BringToFront();
mostCurrent._dsfloatingactionbutton1.Show();
_b = new de.amberhome.objects.appcompat.AppCompatBase();
// The floating button is placed 72 dip above the bottom, less the status bar. For example, on a
// 1920 px activity at density 3 with a 72 px status bar, top = 1920 − 216 − 72 = 1632.
mostCurrent._dsfloatingactionbutton1.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))-_b.GetStatusBarHeight(mostCurrent.activityBA)));
_scl1();
_scl2();
_scl3();
mostCurrent._d._initialize(processBA,"\u0644\u0637\u0641\u0627 \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f.");
// Forces the whole window right-to-left. _tablaot then switches only the tab strip back to
// left-to-right.
_forcertlsupported();
// The player's event prefix is "mp", so playback completion reaches _mp_complete.
play._mediaplayer.Initialize2(processBA,"mp");
_timer1.Initialize(processBA,"timer1",(long) (1000));
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"play.png");
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"pause.png");
// The keep-alive set here is released in _exit_app.
anywheresoftware.b4a.phone.Phone.PhoneWakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
// Initialised empty so that the IsInitialized check in _pan_click is true on the first click.
mostCurrent._panel_play.Initialize(mostCurrent.activityBA,"");
// The policy screen loads only when both main flags match. The flag is reset to 0 first, so a
// later creation does not show it again.
if (main._chk_polisy==1 && (main._markti).equals("googel")) { 
main._chk_polisy = (int) (0);
policy._lod(mostCurrent.activityBA);
 };
// Places ads in the panels created by _scl1 to _scl3 and adds a bottom panel. It must run after
// those lists.
_show_tablighat();
return "";
}
/**
 * Back closes the open drawer or, when the drawer is closed, calls _show_exit, and it is always
 * consumed. Any other key returns False, so HandleKeyDelayed.runDirectly passes it on to the
 * default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._md.IsDrawerOpen()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._md.CloseDrawer();
 }else {
mostCurrent._tabligh_cod._show_exit();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Cleared so that resumes after this pause take part in the _show_full logic.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_chk_firsttime = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The first resume after a FirstTime creation does nothing here. After that, the shared
 * main._show_full flag alternates: when it is false, it is set to true; when it is true,
 * _show_full is called if the helper is initialised, and otherwise the flag is cleared. So every
 * second resume tries to show it.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.LogImpl("3917507","chk_FirstTime : "+BA.ObjectToString(_chk_firsttime)+"--show_full : "+BA.ObjectToString(main._show_full),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_chk_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
if (main._show_full==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._tabligh_cod.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tabligh_cod._show_full();
 }else {
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
main._show_full = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * Estimates the screen size from the activity's pixel size and the device scale. _size_admobheight
 * compares the result against 6.5.
 */
public static double  _activitysize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv.Height = mostCurrent._activity.getHeight();
_lv.Width = mostCurrent._activity.getWidth();
_lv.Scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
if (true) return _lv.getApproximateScreenSize();
return 0;
}
/**
 * The toolbar navigation icon opens the drawer.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._md.OpenDrawer();
return "";
}
/**
 * Milliseconds are rounded to whole seconds, then split into minutes and a seconds remainder
 * padded to two digits. For example, 125600 ms rounds to 126 s, which gives 2 minutes and 6
 * seconds, shown as "2:06".
 */
public static String  _converttotimeformat(int _ms) throws Exception{
int _seconds = 0;
int _minutes = 0;
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Round(_ms/(double)1000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)60));
_seconds = (int) (_seconds%60);
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconds,(int) (2),(int) (0));
return "";
}
/**
 * Builds a content URI through FileProvider with the authority set to the package name plus
 * ".provider". getUriForFile throws when no provider with that authority covers the directory.
 */
public static Object  _createfileprovideruri(String _dirname,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_jo.InitializeStatic("android.support.v4.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dirname),(Object)(_filename)});
if (true) return _jo.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+".provider"),(Object)(_file.getObject())});
return null;
}
/**
 * Any button action starts the update for this package.
 */
public static String  _dialog_updet_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
coding._updet(mostCurrent.activityBA,anywheresoftware.b4a.keywords.B4AApplication.getPackageName());
return "";
}
/**
 * When isRTL returns true the dialog is shown as built. Otherwise content, buttons, title and
 * items are all aligned to GRAVITY_END before it is shown.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// The reflective result is compared with the Boolean True, so any other value takes the
// end-aligned branch.
if ((_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_b.Show();
 }else {
_b.ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
return "";
}
public static String  _dsfloatingactionbutton1_click() throws Exception{
// Calls _show_full only when the connection test passes. Otherwise a short toast is shown.
if (_ch_net.TestInterntConnection()) { 
mostCurrent._tabligh_cod._show_full();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0634\u0628\u06a9\u0647 \u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _exit_app() throws Exception{
// The app exits only when the _i value read after _taptoclose exceeds 1.3. Before exiting it
// cancels notification 1, releases the keep-alive and stops playback. Otherwise a short toast is
// shown.
mostCurrent._d._taptoclose();
if (mostCurrent._d._i>1.3) { 
if (_n.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_n.Cancel((int) (1));};
anywheresoftware.b4a.phone.Phone.PhoneWakeState.ReleaseKeepAlive();
if (play._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
play._mediaplayer.Stop();};
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _forceltrsupported(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _f = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_f = new anywheresoftware.b4j.object.JavaObject();
_f.InitializeStatic("android.view.View");
// setLayoutDirection exists only from API 17, so the call is skipped at 16 and below.
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.setObject((Object)(_v.getObject()));
_jo.RunMethod("setLayoutDirection",new Object[]{_f.GetField("LAYOUT_DIRECTION_LTR")});
 };
return "";
}
public static String  _forcertlsupported() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _f = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_f = new anywheresoftware.b4j.object.JavaObject();
_f.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.InitializeContext(processBA);
// Applies right-to-left to the window's decor view, so every view under it inherits the direction
// unless overridden.
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_f.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Runs for every new instance before activity_create, so no view wrapper from a previous instance
 * is reused. A fresh tablighat is created each time, which is why _activity_resume checks
 * IsInitialized.
 */
public static String  _globals() throws Exception{
mostCurrent._md = new com.maximussoft.msmaterialdrawer.MSMaterialDrawer();
mostCurrent._mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
mostCurrent._mdb2 = new smdraweritem();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._vp = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pc = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._tablayout = new de.amberhome.objects.TabLayoutWrapper();
mostCurrent._panel_clip = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_molodi = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_sorod = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dsfloatingactionbutton1 = new de.amberhome.objects.FloatingActionButtonWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._d = new doubletaptoclose();
mostCurrent._access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
_userfontscale = 0f;
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel_zekr = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_play = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_play = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_titr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_sher = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acseekbar1 = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
mostCurrent._label_time = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_titr = "";
_namee = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
mostCurrent._panel_tabligh1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_tabligh2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_tabligh3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabligh_cod = new tablighat();
_chk_firsttime = false;
return "";
}
public static String  _label_play_click() throws Exception{
// The button toggles on the player's current state. Starting playback shows the pause icon,
// enables the timer, sets the title and posts notification 1; pausing reverses all of this and
// cancels that notification.
if (play._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._label_play.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
play._mediaplayer.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_titr2.setText(BA.ObjectToCharSequence(_titr));
_notf();
 }else {
mostCurrent._label_play.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
play._mediaplayer.Pause();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_n.Cancel((int) (1));
 };
return "";
}
public static String  _label_sher_click() throws Exception{
anywheresoftware.b4a.BA.IterableList _adr = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
int _i2 = 0;
// Uses the _namee set by the last _pan_click. The asset is first copied into the Clip_mahdavi
// folder and then from there into starter._shared.
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirAssets(),_namee+".mp3",anywheresoftware.b4a.objects.streams.File.getDirInternal()+"/Clip_mahdavi/",_namee+".mp3");
// Clear the shared folder before copying the clip to be sent
_adr = anywheresoftware.b4a.objects.streams.File.ListFiles(starter._shared);
{
final int limit2 = _adr.getSize();
for (_i2 = 0;_i2 < limit2 ;_i2++ ) {
anywheresoftware.b4a.objects.streams.File.Delete(starter._shared,BA.ObjectToString(_adr.Get(_i2)));
 }
};
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirInternal()+"/Clip_mahdavi/",_namee+".mp3",starter._shared,_namee+".mp3");
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.SEND","");
_it.SetType("*/*");
_it.PutExtra("android.intent.extra.STREAM",(Object)(_createfileprovideruri(starter._shared,_namee+".mp3")));
// The intent is started directly, without a chooser.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
return "";
}
public static String  _md_itemclick(int _position,int _identifier) throws Exception{
// Identifiers match those given in _materialdrawer. The section header has none, and anything
// unmatched falls to default and is ignored.
switch (_identifier) {
// Identifiers 2 and 6 open a browser directly.
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://dl.maker.example/calendar/telegram.php")));
 break; }
case 3: {
coding._sheir(mostCurrent.activityBA);
 break; }
case 4: {
// When the coding call throws, the exception is recorded and a browser opens instead, so the click
// is never lost. Case 5 follows the same pattern.
try {
coding._mahsol(mostCurrent.activityBA);
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://maker.example/")));
 };
 break; }
case 5: {
try {
coding._nazar(mostCurrent.activityBA);
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://maker.example/")));
 };
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://maker.example/")));
 break; }
// Identifier 7 behaves exactly like _menu1_click.
case 7: {
if (_ch_net.TestInterntConnection()) { 
mostCurrent._tabligh_cod._show_full();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0634\u0628\u06a9\u0647 \u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _menu1_click() throws Exception{
// Same connection check and toast as the floating button.
if (_ch_net.TestInterntConnection()) { 
mostCurrent._tabligh_cod._show_full();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0634\u0628\u06a9\u0647 \u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _menu3_click() throws Exception{
coding._sheir(mostCurrent.activityBA);
return "";
}
public static String  _menu4_click() throws Exception{
try {
// Tries to open the given package. Any exception falls back to opening a browser.
coding._getopenapp(mostCurrent.activityBA,"selbevex.niayesh");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://maker.example/")));
 };
return "";
}
public static String  _mp_complete() throws Exception{
// At the end of playback, notification 1 is removed, the timer stops and the play icon returns.
// The next click on the play label then calls Play again.
_n.Cancel((int) (1));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_play.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
return "";
}
public static String  _materialdrawer() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _ht = null;
com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder _headerbuilder = null;
com.mikepenz.materialdrawer.accountswitcher.AccountHeader.Result _result = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iid = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconicdrawable1 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconicdrawable3 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconicdrawable4 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconicdrawable5 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconicdrawable6 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconicdrawable7 = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _b = null;
_ht = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The drawer header background is loaded from header.jpg in assets.
_ht.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"header.jpg").getObject()));
_headerbuilder = new com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder();
_headerbuilder.Initialize(mostCurrent.activityBA,"MSA");
_headerbuilder.withHeaderBackground((android.graphics.drawable.Drawable)(_ht.getObject()));
_result = _headerbuilder.build();
_iconicdrawable1 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconicdrawable1.Initialize(processBA,"faw_paper-plane");
_iconicdrawable1.setColor((int) (0xffff4081));
_iconicdrawable3 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconicdrawable3.Initialize(processBA,"gmd_drafts");
_iconicdrawable3.setColor((int) (0xffff4081));
_iconicdrawable4 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconicdrawable4.Initialize(processBA,"faw_thumbs-up");
_iconicdrawable4.setColor((int) (0xffff4081));
_iconicdrawable5 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconicdrawable5.Initialize(processBA,"gmd_settings");
_iconicdrawable5.setColor((int) (0xffff4081));
_iconicdrawable6 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconicdrawable6.Initialize(processBA,"faw_star");
_iconicdrawable6.setColor((int) (0xffff4081));
_iconicdrawable7 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconicdrawable7.Initialize(processBA,"faw_share-alt");
_iconicdrawable7.setColor((int) (0xffff4081));
_iid = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iid.Initialize(processBA,"faw_android");
_iid.setColor((int) (0xffff4081));
// The drawer opens from the right and its event prefix is "MD", so clicks reach _md_itemclick.
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"MD");
mostCurrent._mdb.withDrawerGravity(anywheresoftware.b4a.keywords.constants.Gravity.RIGHT);
mostCurrent._mdb.withAccountHeader((com.mikepenz.materialdrawer.accountswitcher.AccountHeader.Result)(_result));
mostCurrent._mdb2._initialize(mostCurrent.activityBA,mostCurrent._mdb);
// The items are added in display order with identifiers 2, 3 and 4, then a section header, then 5,
// 6 and 7. These are the identifiers _md_itemclick switches on.
mostCurrent._mdb2._addsecondarydraweritem("\u06a9\u0627\u0646\u0627\u0644 \u062a\u0644\u06af\u0631\u0627\u0645",(android.graphics.drawable.Drawable)(_iconicdrawable1.getDrawable()),(Object)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (2),mostCurrent._font);
mostCurrent._mdb2._addsecondarydraweritem("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646",(android.graphics.drawable.Drawable)(_iconicdrawable7.getDrawable()),(Object)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (3),mostCurrent._font);
mostCurrent._mdb2._addsecondarydraweritem("\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0645\u0627",(android.graphics.drawable.Drawable)(_iid.getDrawable()),(Object)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (4),mostCurrent._font);
mostCurrent._mdb2._addsectiondraweritem("\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0646\u0645\u0648\u0646\u0647",anywheresoftware.b4a.keywords.Common.True,mostCurrent._font);
mostCurrent._mdb2._addsecondarydraweritem("\u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631",(android.graphics.drawable.Drawable)(_iconicdrawable6.getDrawable()),(Object)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (5),mostCurrent._font);
mostCurrent._mdb2._addsecondarydraweritem("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0627",(android.graphics.drawable.Drawable)(_iconicdrawable3.getDrawable()),(Object)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (6),mostCurrent._font);
mostCurrent._mdb2._addsecondarydraweritem("\u062d\u0645\u0627\u06cc\u062a \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647",(android.graphics.drawable.Drawable)(_iconicdrawable4.getDrawable()),(Object)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (7),mostCurrent._font);
mostCurrent._md = mostCurrent._mdb.Build();
// No item carries identifier -1, so nothing starts out selected.
mostCurrent._md.setSelectionByIdentifier((int) (-1));
_b = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._actoolbarlight1.setNavigationIconDrawable(_b.GetDrawable("ic_menu_white_48dp"));
mostCurrent._actoolbarlight1.InitMenuListener();
return "";
}
public static String  _notf() throws Exception{
// Re-initialised on each call, so the text always reflects the current _titr. It uses low
// importance, no vibration and no sound, and it auto-cancels. The last argument of SetInfoNew
// names this module.
_n.Initialize2(anywheresoftware.b4a.objects.NotificationWrapper.IMPORTANCE_LOW);
_n.setIcon("play");
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(("\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634 ")+_titr),BA.ObjectToCharSequence(("\u0646\u0648\u0627\u06cc \u0645\u0647\u062f\u0648\u06cc")),"home");
// Always uses id 1. _label_play_click, _mp_complete and _exit_app cancel this same id.
_n.Notify((int) (1));
return "";
}
public static String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the row panel built in _scl1 to _scl3, and its tag holds the row id used in the
// query.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM kol WHERE id=?",new String[]{BA.ObjectToString(_p.getTag())})));
// Position 0 needs at least one matching row. The row's name and sot fill _titr and _namee.
mostCurrent._cursor1.setPosition((int) (0));
_titr = mostCurrent._cursor1.GetString("name");
_namee = mostCurrent._cursor1.GetString("sot");
mostCurrent._cursor1.Close();
if (mostCurrent._panel_play.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
// Removes the player layout from the row that was clicked before, if any.
mostCurrent._panel_play.RemoveAllViews();};
// Child index 3 of a row is _pan1, because rows add _chek, _lab1, _lab2, _pan1 and _pan2 in that
// order. _pan1 sits 75 dip down, just below the 75 dip row, so animating it to top 0 over 500 ms
// slides the player over the row.
mostCurrent._panel_play.setObject((android.view.ViewGroup)(_p.GetView((int) (3)).getObject()));
mostCurrent._panel_play.LoadLayout("play",mostCurrent.activityBA);
mostCurrent._panel_play.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._panel_play.getWidth(),mostCurrent._panel_play.getHeight());
// The clip is loaded from assets as the sot value plus ".mp3". _label_play_click then starts it,
// because a freshly loaded player is not playing.
play._mediaplayer.Load(anywheresoftware.b4a.objects.streams.File.getDirAssets(),_namee+".mp3");
_label_play_click();
return "";
}
public static String  _process_globals() throws Exception{
// Only constructs the process-level objects. The database is opened in _activity_create and the
// timer initialised there.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_ch_net = new anywheresoftware.b4a.ariagplib.ARIAlib();
_phonewakestate1 = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_admobheight = 0;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
return "";
}
public static String  _scl1() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _s = null;
int _top = 0;
int _c1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _chek = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_s = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_top = 0;
_c1 = 0;
// Builds the scrolling list of rows whose tyep is 'clip' inside panel_clip, sized to the width of
// the view pager and its height.
_s.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel_clip.AddView((android.view.View)(_s.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._vp.getHeight());
// The ad slot panel_tabligh3 is created only when the connection test passes. It is 20%x high and
// pushes the rows down by 12 dip + 20%x.
if (_ch_net.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_tabligh3.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_tabligh3.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_s.getPanel().AddView((android.view.View)(mostCurrent._panel_tabligh3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM kol WHERE tyep='clip'")));
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._cursor1.getRowCount()-1);
_c1 = (int) (0) ;
// One card per row; zero rows means no iterations. Each card is 75 dip high at _top + 16 dip, and
// _top grows by 88 dip per card. With no ad slot, card i sits at 16 + 88·i dip.
for (;_c1 <= limit13 ;_c1 = _c1 + step13 ) {
mostCurrent._cursor1.setPosition(_c1);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
// Every card uses the event name "pan", so a click reaches _pan_click, which reads the id from the
// tag.
_p1.Initialize(mostCurrent.activityBA,"pan");
_p1.setColor(anywheresoftware.b4a.keywords.constants.Colors.White);
_p1.setTag((Object)(mostCurrent._cursor1.GetInt("id")));
_p1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_s.getPanel().AddView((android.view.View)(_p1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_chek = new anywheresoftware.b4a.objects.ImageViewWrapper();
_chek.Initialize(mostCurrent.activityBA,"");
_chek.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
_chek.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
// _p1.getWidth reads the width AddView has just given the card, so the icon goes at its right
// edge, 72 dip wide.
_p1.AddView((android.view.View)(_chek.getObject()),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.Initialize(mostCurrent.activityBA,"lab1");
_lab1.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("name")));
_lab1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab1.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (80),(int) (80),(int) (80)));
// The size is divided by the user font scale so that the text appears close to 16 on any system
// font setting.
_lab1.setTextSize((float) (16/(double)_userfontscale));
_p1.AddView((android.view.View)(_lab1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(mostCurrent.activityBA,"lab2");
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("titr")));
_lab2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab2.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (151),(int) (151),(int) (151)));
_lab2.setTextSize((float) (12/(double)_userfontscale));
_p1.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
// _pan1 must stay the fourth child, index 3, because _pan_click loads the player into GetView(3).
// Both _pan1 and _pan2 start just below the card's 75 dip height.
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan1.Initialize(mostCurrent.activityBA,"pan1");
_p1.AddView((android.view.View)(_pan1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan2.Initialize(mostCurrent.activityBA,"pan2");
_p1.AddView((android.view.View)(_pan2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 }
};
mostCurrent._cursor1.Close();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// A 300×250 dip banner panel is centred horizontally, 20 dip below the last card.
_s.getPanel().AddView((android.view.View)(_p.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._tabligh_cod._show_admob_baner250(_p);
// The scroll content height is 16 dip + _top + 10%y + 350 dip. For example, 10 cards without an ad
// slot give _top = 880 dip, so the height is 1246 dip + 10%y.
_s.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))+_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350))));
coding._getdisablescroolbar(mostCurrent.activityBA,_s);
return "";
}
public static String  _scl2() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _s = null;
int _top = 0;
int _c1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _chek = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_s = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_top = 0;
_c1 = 0;
// Same layout as _scl1, but for rows whose tyep is 'molodi', inside panel_molodi.
_s.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel_molodi.AddView((android.view.View)(_s.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._vp.getHeight());
// The ad slot here is panel_tabligh2, and it advances _top by 10 dip + 20%x, compared with 12 dip
// in _scl1 and _scl3.
if (_ch_net.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_tabligh2.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_tabligh2.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_s.getPanel().AddView((android.view.View)(mostCurrent._panel_tabligh2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM kol WHERE tyep='molodi'")));
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._cursor1.getRowCount()-1);
_c1 = (int) (0) ;
for (;_c1 <= limit13 ;_c1 = _c1 + step13 ) {
mostCurrent._cursor1.setPosition(_c1);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"pan");
_p1.setColor(anywheresoftware.b4a.keywords.constants.Colors.White);
_p1.setTag((Object)(mostCurrent._cursor1.GetInt("id")));
_p1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_s.getPanel().AddView((android.view.View)(_p1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_chek = new anywheresoftware.b4a.objects.ImageViewWrapper();
_chek.Initialize(mostCurrent.activityBA,"");
_chek.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
_chek.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
_p1.AddView((android.view.View)(_chek.getObject()),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.Initialize(mostCurrent.activityBA,"lab1");
_lab1.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("name")));
_lab1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab1.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (80),(int) (80),(int) (80)));
_lab1.setTextSize((float) (16 /(double)_userfontscale));
_p1.AddView((android.view.View)(_lab1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(mostCurrent.activityBA,"lab2");
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("titr")));
_lab2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab2.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (151),(int) (151),(int) (151)));
_lab2.setTextSize((float) (12 /(double)_userfontscale));
_p1.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan1.Initialize(mostCurrent.activityBA,"pan1");
// Index 3 of the card again, as _pan_click expects.
_p1.AddView((android.view.View)(_pan1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan2.Initialize(mostCurrent.activityBA,"pan2");
_p1.AddView((android.view.View)(_pan2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 }
};
mostCurrent._cursor1.Close();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_s.getPanel().AddView((android.view.View)(_p.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._tabligh_cod._show_admob_baner250(_p);
// Same content-height rule as in _scl1.
_s.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))+_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350))));
coding._getdisablescroolbar(mostCurrent.activityBA,_s);
return "";
}
public static String  _scl3() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _s = null;
int _top = 0;
int _c1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _chek = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_s = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_top = 0;
_c1 = 0;
// Same layout as _scl1, but for rows whose tyep is 'sorod', inside panel_sorod, with
// panel_tabligh1 as the ad slot.
_s.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel_sorod.AddView((android.view.View)(_s.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._vp.getHeight());
if (_ch_net.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_tabligh1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_tabligh1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_s.getPanel().AddView((android.view.View)(mostCurrent._panel_tabligh1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM kol WHERE tyep='sorod'")));
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._cursor1.getRowCount()-1);
_c1 = (int) (0) ;
for (;_c1 <= limit13 ;_c1 = _c1 + step13 ) {
mostCurrent._cursor1.setPosition(_c1);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"pan");
_p1.setColor(anywheresoftware.b4a.keywords.constants.Colors.White);
_p1.setTag((Object)(mostCurrent._cursor1.GetInt("id")));
_p1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_s.getPanel().AddView((android.view.View)(_p1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_chek = new anywheresoftware.b4a.objects.ImageViewWrapper();
_chek.Initialize(mostCurrent.activityBA,"");
_chek.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
_chek.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
_p1.AddView((android.view.View)(_chek.getObject()),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.Initialize(mostCurrent.activityBA,"lab1");
_lab1.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("name")));
_lab1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab1.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (80),(int) (80),(int) (80)));
_lab1.setTextSize((float) (16 /(double)_userfontscale));
_p1.AddView((android.view.View)(_lab1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(mostCurrent.activityBA,"lab2");
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("titr")));
_lab2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab2.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (151),(int) (151),(int) (151)));
_lab2.setTextSize((float) (12 /(double)_userfontscale));
_p1.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan1.Initialize(mostCurrent.activityBA,"pan1");
// Index 3 of the card again, as _pan_click expects.
_p1.AddView((android.view.View)(_pan1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan2.Initialize(mostCurrent.activityBA,"pan2");
_p1.AddView((android.view.View)(_pan2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 }
};
mostCurrent._cursor1.Close();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_s.getPanel().AddView((android.view.View)(_p.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._tabligh_cod._show_admob_baner250(_p);
// Same content-height rule as in _scl1.
_s.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))+_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350))));
coding._getdisablescroolbar(mostCurrent.activityBA,_s);
return "";
}
// Applies the typeface to every label in the panel, descending into nested panels.
public static String  _settypeface(anywheresoftware.b4a.objects.PanelWrapper _p,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _ivw = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
_ivw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int limit2 = _p.getSize();
for (_i = 0;_i < limit2 ;_i++ ) {
_ivw.setObject((android.view.View)(_p.Get(_i)));
// The TextView test comes first, so any TextView subclass gets the typeface. Other ViewGroups are
// searched recursively, one level of recursion per level of nesting.
if (_ivw.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_ivw.getObject()));
_lbl.setTypeface((android.graphics.Typeface)(_tf.getObject()));
 }else 
{ 
if (_ivw.getObjectOrNull() instanceof android.view.ViewGroup) { 
_settypeface((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_ivw.getObject()))),_tf);
 };
 };
 }
};
return "";
}
public static String  _show_tablighat() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// Each of the three ad helpers fills the slot panel created by a different list: panel_tabligh3
// from _scl1, panel_tabligh2 from _scl2 and panel_tabligh1 from _scl3.
mostCurrent._tabligh_cod._show_magnet_native(mostCurrent._panel_tabligh3);
mostCurrent._tabligh_cod._show_tapsel_native(mostCurrent._panel_tabligh2);
mostCurrent._tabligh_cod._show_admob_native(mostCurrent._panel_tabligh1);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// A transparent full-width panel, 25%x high, sits at the bottom of the activity. On a 1080×1920
// activity it is 270 px high with its top at 1650.
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_p.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
mostCurrent._tabligh_cod._show(_p);
return "";
}
public static String  _size_admobheight() throws Exception{
float _diameter = 0f;
_admobheight = (int) (0);
// The activity height converted to dip. For example, 1920 px at scale 3 gives 640, which falls in
// the 400–720 band and yields 50 dip.
_diameter = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Screens of 6.5 or more skip the height bands and always get 90 dip.
if (_activitysize()<6.5) { 
if (_diameter<=400) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_diameter>400 && _diameter<=720) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_diameter>720) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
 }else {
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
return "";
}
public static String  _tablaot() throws Exception{
mostCurrent._pc.Initialize(mostCurrent.activityBA);
// The three pages are created here, before _scl1 to _scl3 add their scroll views to them.
mostCurrent._panel_clip.Initialize(mostCurrent.activityBA,"Panel_ziart");
mostCurrent._panel_molodi.Initialize(mostCurrent.activityBA,"Panel_taghib");
mostCurrent._panel_sorod.Initialize(mostCurrent.activityBA,"Panel_doa");
mostCurrent._panel_clip.setColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (243),(int) (243),(int) (243)));
mostCurrent._panel_molodi.setColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (243),(int) (243),(int) (243)));
mostCurrent._panel_sorod.setColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (243),(int) (243),(int) (243)));
// Page order sets the tab indices: 0 panel_clip, 1 panel_molodi, 2 panel_sorod. _vp_pagechanged
// and SelectTab rely on these indices.
mostCurrent._pc.AddPage((Object)(mostCurrent._panel_clip.getObject()),"");
mostCurrent._pc.AddPage((Object)(mostCurrent._panel_molodi.getObject()),"");
mostCurrent._pc.AddPage((Object)(mostCurrent._panel_sorod.getObject()),"");
// The container is attached to the pager, and the tab strip is bound to the pager, which creates
// one tab per page.
mostCurrent._vp.setPageContainer(mostCurrent._pc);
mostCurrent._tablayout.SetViewPager(mostCurrent._vp.getObject());
mostCurrent._tablayout.SetTabText((int) (2),BA.ObjectToCharSequence("\u0633\u0631\u0648\u062f"));
mostCurrent._tablayout.SetTabText((int) (1),BA.ObjectToCharSequence("\u0645\u0648\u0644\u0648\u062f\u06cc"));
mostCurrent._tablayout.SetTabText((int) (0),BA.ObjectToCharSequence("\u06a9\u0644\u06cc\u067e"));
mostCurrent._tablayout.SetTabTextColors((int) (0xc8d1fed1),anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._tablayout.setTabGravity((int) (0));
mostCurrent._tablayout.setTabIndicatorColor((int) (0xffffec03));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
// Runs after the tabs exist, so each tab label inside the tab layout gets the loaded font.
_settypeface((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._tablayout.getObject()))),mostCurrent._font);
// Opens on the third page, panel_sorod.
mostCurrent._tablayout.SelectTab((int) (2));
// The window is set right-to-left in _forcertlsupported. The tab strip alone is forced
// left-to-right, which keeps tab 0 on the left.
_forceltrsupported((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tablayout.getObject()))));
return "";
}
public static String  _timer1_tick() throws Exception{
// Updates only while playing. The bar shows position/duration × 100, so 30000 of 120000 ms gives
// 25. The label reads duration, then position, for example "2:00 / 0:30".
if (play._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acseekbar1.setValue((int) (play._mediaplayer.getPosition()/(double)play._mediaplayer.getDuration()*100));
mostCurrent._label_time.setText(BA.ObjectToCharSequence(_converttotimeformat(play._mediaplayer.getDuration())+" / "+_converttotimeformat(play._mediaplayer.getPosition())));
 };
return "";
}
public static String  _updet() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b = null;
_b = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The event prefix "Dialog_updet" routes button presses to _dialog_updet_buttonpressed.
_b.Initialize(mostCurrent.activityBA,"Dialog_updet");
_b.Content(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f "+anywheresoftware.b4a.keywords.B4AApplication.getLabelName()+" \u0645\u0646\u062a\u0634\u0631 \u0634\u062f!\n\u0628\u0627 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f."));
_b.PositiveText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));
_b.Typeface((android.graphics.Typeface)(starter._font2.getObject()),starter._font2.getObject());
_b.Title(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
_b.PositiveColor((int) (0xffb13130));
_b.ContentColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
// Shown through _dialogs_rtl, which aligns the content to the end unless the locale is
// right-to-left.
_dialogs_rtl(_b);
return "";
}
// policy's links raise word_click on this module's process BA.
public static String  _word_click(Object _word) throws Exception{
return policy._word_click(processBA,_word);
}
public static String  _vp_pagechanged(int _position) throws Exception{
// Page 1 is the panel_molodi tab. A failure to show the full view is only logged, so the page
// change still completes.
if (_position==1) { 
try {
mostCurrent._tabligh_cod._show_full();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("31376260",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public boolean _onCreateOptionsMenu(android.view.Menu menu) { 
        boolean result = false;
        // Raises activity_createmenu with the menu wrapped for the handler, and returns true only
        // when that handler exists.
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
            result = true;
        }
        else
            result = false;       
        return result;
    }  
  public static boolean isRTL() {    
    // Uses the default locale of the device.
    return isRTL(Locale.getDefault());
  }
  
  public static boolean isRTL(Locale locale) {
    // Judges the direction from the first character of the locale's display name. A name starting
    // with an Arabic letter gives RIGHT_TO_LEFT_ARABIC and so true. charAt(0) needs a non-empty
    // display name.
    final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
   }
  public String getApplicationPublicSourceDir(String className){
      PackageManager pm = BA.applicationContext.getPackageManager();
      android.content.pm.ApplicationInfo appInfo = null;
      try {
          // The argument is looked up as a package name. The result is the public APK path, or an
          // empty string after logging "Not found" when that package is not installed.
          appInfo = pm.getApplicationInfo(className, 0);
          return appInfo.publicSourceDir;        
      } catch (final PackageManager.NameNotFoundException e) {
          BA.Log("Not found");          
      }
      return "";
  }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Raises the stored name plus "_click" from the UI thread with the item title as the
            // sender, and always reports the click as handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    /**
     * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
     * the measured pixel size, marks the first layout as done and runs the create sequence. It
     * stops without rescheduling if no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
