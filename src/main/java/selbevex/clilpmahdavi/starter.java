/*
 * Bootstraps the process. On first creation it builds the shared processBA, runs main's process
 * globals, loads this service's subs and initialises ServiceHelper, then raises service_create.
 * That event makes the app folders in internal storage, copies the bundled database, loads the
 * font and reads the label into static fields that other modules read afterwards. Start commands
 * reach service_start through handleStart, either at once or through a queued runnable that raises
 * service_create first.
 */
package selbevex.clilpmahdavi;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Service started before any activity or other service runs: it makes the app's folders, copies
 * data.db, loads the font and reads the app's name.
 */
public class starter extends Service {
    /**
     * Set to the running service in onCreate and cleared in onDestroy, so it is null whenever the
     * starter is not alive.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
		// Process-level setup runs only once: a later onCreate in the same process finds processBA
		// set and skips to the steps below.
		if (processBA == null) {
			processBA = new BA(this, null, null, "selbevex.clilpmahdavi", "selbevex.clilpmahdavi.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main's process globals by reflection, resolving the class from the package
                // name; any failure is rethrown unchecked and aborts the service's creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.clilpmahdavi.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // The starter itself never waits: service_create runs now, then the modules waiting for it
        // go on.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true) == false) {

		}
		else {
            // Reached when StarterHelper lets creation go ahead: the BA is marked active before
            // service_create is raised, and starterCreated is signalled only after it returns.
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.starterCreated();
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the start, it runs handleStart through this runnable. Otherwise
    	// a wait-for-layout runnable is queued that raises service_create, then the start, then
    	// removes the wait, so on that path service_start follows service_create.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after killing the service, the system does not recreate it with a null
		// intent.
		return Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The start intent is passed only when the service_start sub takes a parameter;
    		// _service_start here takes one, so the IntentWrapper path is used.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
    	// service_destroy is raised while processBA.service still points here; only afterwards are
    	// the references cleared and the BA paused.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/** The folder the FileProvider serves (res/xml/provider_paths.xml). */
public static String _shared = "";
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font2 = null;
public static String _app_name = "";
public main _main = null;
public home _home = null;
public play _play = null;
public activ _activ = null;
public coding _coding = null;
public firebasemessaging _firebasemessaging = null;
public show_tabligh _show_tabligh = null;
public policy _policy = null;
public static String  _process_globals() throws Exception{
// Resets the values that service_create fills; until service_create runs, _shared and _app_name
// are empty.
_shared = "";
_font2 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_app_name = "";
return "";
}
public static String  _service_create() throws Exception{
File.MakeDir(File.getDirInternal(),"Clip_mahdavi");
File.MakeDir(File.getDirInternal(),"shared");
// The path is built by concatenation: an internal dir of /data/files gives /data/files/shared, the
// same folder MakeDir created above.
_shared = File.getDirInternal()+"/shared";
// data.db is copied once; later runs keep the internal copy.
if (File.Exists(File.getDirInternal()+"/Clip_mahdavi/","data.db")==anywheresoftware.b4a.keywords.Common.False) { 
File.Copy(File.getDirAssets(),"data.db",File.getDirInternal()+"/Clip_mahdavi/","data.db");};
// The font is read from assets on every service_create into the wrapper made by _process_globals,
// which therefore has to run first.
_font2.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("samim.ttf")));
_app_name = anywheresoftware.b4a.keywords.B4AApplication.getLabelName();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
