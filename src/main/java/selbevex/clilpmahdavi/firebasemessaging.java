/*
 * Receives Firebase messages in an Android service, downloads the images a message names, and
 * shows them in a notification. The broadcast receiver restarts the service with the original
 * intent. The service lifecycle raises service_create and service_start, and the start path hands
 * the intent to the Firebase wrapper, which raises fm_messagearrived. That handler parses the
 * message data into the shared _root map. A chain of asynchronous callbacks then downloads an
 * icon, optionally a banner, and calls the matching notification builder, each step reading
 * whatever message _root and activ's fields hold when it runs.
 */
package selbevex.clilpmahdavi;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class firebasemessaging extends Service {
    /**
     * Wraps the incoming broadcast so the service can read it later under the b4a_internal_intent
     * extra; a null intent just starts the service with no extra.
     */
    public static class firebasemessaging_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            final Intent i = new Intent(context, firebasemessaging.class);
            if (intent != null)
                i.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, i, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; the static methods below reach _activ, _starter
     * and _service through it, so they need a live service instance.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Shared across service instances and created only when null, so subs are loaded and process
	 * globals initialized once per process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "selbevex.clilpmahdavi", "selbevex.clilpmahdavi.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Reflectively runs main.initializeProcessGlobals so process globals exist before
                // any event is raised; any failure aborts creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made for every instance, even when processBA already exists from
        // an earlier one.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.clilpmahdavi.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper returns false, service_create is not raised here; onStartCommand
        // raises it later through the wait-for-layout runnable, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper returns true it takes the runnable that calls handleStart; otherwise the
    	// runnable queued below raises service_create first, then handles the start, then clears
    	// the wait, so create precedes start on that path.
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
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: Android does not recreate the service after killing it unless new start
		// intents are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// service_start is looked up in the subs map; when the sub declares a parameter it gets
    	// the start intent wrapped, otherwise it is raised with no arguments, and nothing happens
    	// if the sub is absent.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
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
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static ir.aminrezaei.arretrofit.ARFileClient _downloader = null;
public static ir.aminrezaei.arretrofit.ARRetrofit _retrofit = null;
public static ir.aminrezaei.arretrofit.ARCall _call = null;
/**
 * Holds the parsed data of the latest message; download callbacks and notification methods read it
 * later, so a message arriving mid-download replaces what they see.
 */
public static anywheresoftware.b4a.objects.collections.Map _root = null;
public selbevex.clilpmahdavi.main _main = null;
public selbevex.clilpmahdavi.home _home = null;
public selbevex.clilpmahdavi.play _play = null;
public selbevex.clilpmahdavi.activ _activ = null;
public selbevex.clilpmahdavi.coding _coding = null;
public selbevex.clilpmahdavi.show_tabligh _show_tabligh = null;
public selbevex.clilpmahdavi.starter _starter = null;
public selbevex.clilpmahdavi.policy _policy = null;
/**
 * Raised as baner_onfileresponse because the banner request is registered with the "baner" prefix.
 * On success it saves the body as <kelid>baner.png in the internal folder and shows the banner
 * notification; a failed response writes and shows nothing.
 */
public static String  _baner_onfileresponse(ir.aminrezaei.arretrofit.ARResponse _res) throws Exception{
String _destination = "";
 if (_res.isSuccessful()) { 
_destination = File.getDirInternal()+"/"+mostCurrent._activ._kelid+"baner.png";
 if (!_isinsidedirinternal(_destination)) {
return "";
 };
_retrofit.writeResponseBodyToDisk((ResponseBody)(_res.body()),_destination);
 //choose what to do when file is done
_notf_baner();
 };
return "";
}
/**
 * Resolves both paths canonically and requires the target to sit strictly below the internal
 * folder: with base /x/files, /x/files/12.png passes, a kelid containing ../ resolves outside and
 * fails, and the folder itself fails because of the trailing separator.
 */
private static boolean _isinsidedirinternal(String _path) throws java.io.IOException {
java.io.File _base = new java.io.File(File.getDirInternal()).getCanonicalFile();
java.io.File _target = new java.io.File(_path).getCanonicalFile();
return _target.getPath().startsWith(_base.getPath() + java.io.File.separator);
}
/**
 * Builds the Retrofit client with the "retrofit" event prefix, so progress goes to
 * retrofit_onprogressupdate, then requests the file named by the message's img key and routes the
 * answer to img_onfileresponse.
 */
public static String  _downlod() throws Exception{
 //build the retrofit object
 _retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
 //build downloader
_downloader.Initialize(_retrofit.getObject());
 //send file download request
_call.setObject(_downloader.getFile("http://files.example/media/firebase/"+BA.ObjectToString(_root.Get((Object)("img")))));
 //enqueue the request and handle the response
_retrofit.enqueueCall((Call)(_call.getObject()),_downloader.getFileCallback(processBA,"img"));
return "";
}
/**
 * The message data map is turned into JSON and parsed back so _root becomes a Map. kelid is copied
 * into activ before downloading because every later file name and notification id is built from
 * it.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
JSONParser.JSONGenerator _jg = null;
JSONParser _p = null;
preferenceactivity.PreferenceManager _p1 = null;
_jg = new JSONParser.JSONGenerator();
_p = new JSONParser();
_jg.Initialize(_message.GetData());
_p.Initialize(_jg.ToString());
_root = _p.NextObject();
_p1 = new preferenceactivity.PreferenceManager();
// Example: with package name a.b, a message whose topic is a.b downloads even when the not
// preference is "off"; any other topic downloads only when not is "on".
if ((_root.Get((Object)("topic"))).equals((Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())) || _p1.GetString("not").equals("on")) { 
mostCurrent._activ._kelid /*String*/  = BA.ObjectToString(_root.Get((Object)("kelid")));
_downlod();
 };
return "";
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
// Logs the new token in red; nothing else is done with it.
anywheresoftware.b4a.keywords.Common.LogImpl("36225921",_token,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * On success the icon is saved as <kelid>.png. If the message also names a non-empty banner, a
 * second download is chained and the notification waits for baner_onfileresponse; otherwise the
 * plain notification is shown at once.
 */
public static String  _img_onfileresponse(ir.aminrezaei.arretrofit.ARResponse _res) throws Exception{
String _destination = "";
 if (_res.isSuccessful()) { 
_destination = File.getDirInternal()+"/"+mostCurrent._activ._kelid+".png";
 if (!_isinsidedirinternal(_destination)) {
return "";
 };
_retrofit.writeResponseBodyToDisk((ResponseBody)(_res.body()),_destination);
 if ((_root.Get((Object)("baner"))).equals("") == false) { 
_call.setObject(_downloader.getFile("http://files.example/media/firebase/"+BA.ObjectToString(_root.Get((Object)("baner")))));
 //enqueue the request and handle the response
_retrofit.enqueueCall((Call)(_call.getObject()),_downloader.getFileCallback(processBA,"baner"));
 }else {
 //choose what to do when file is done
_notf();
 };
 };
return "";
}
/**
 * Copies the message's market, package, link, activity, number, text, phone, level and kelid
 * values into the activ module, then shows a text-style notification from titr, matn, smal_icon
 * and Actions.
 */
public static String  _notf() throws Exception{
mostCurrent._activ._markat /*String*/  = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename /*String*/  = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link /*String*/  = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity /*String*/  = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number /*String*/  = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam /*String*/  = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone /*String*/  = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level /*String*/  = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid /*String*/  = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
return "";
}
/**
 * Same field copy as _notf, but ends with the banner notification, which needs <kelid>baner.png
 * already on disk.
 */
public static String  _notf_baner() throws Exception{
mostCurrent._activ._markat /*String*/  = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename /*String*/  = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link /*String*/  = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity /*String*/  = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number /*String*/  = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam /*String*/  = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone /*String*/  = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level /*String*/  = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid /*String*/  = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification_baner(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
return "";
}
/**
 * Creates the shared static objects; they must exist before service_create initializes _fm and
 * before any download uses _retrofit, _downloader, _call or _root.
 */
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_downloader = new ir.aminrezaei.arretrofit.ARFileClient();
_retrofit = new ir.aminrezaei.arretrofit.ARRetrofit();
_call = new ir.aminrezaei.arretrofit.ARCall();
_root = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Small icon is <icon>icon.png from assets at 24 dip; large icon is the downloaded <kelid>.png
 * scaled to fit 256 dip. The notification id is kelid parsed as a number, so kelid must be
 * numeric: "42" gives id 42, and a later message with the same kelid replaces that notification.
 * Each shown notification sends a push_show analytics event keyed by the app name with value "1".
 */
public static String  _push_notification(String _title,String _body,String _icon,String _action) throws Exception{
selbevex.clilpmahdavi.nb6 _builder = null;
anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
FirebaseAnalyticsWrapper _firebase = null;
_builder = new selbevex.clilpmahdavi.nb6();
_builder._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level /*String*/ )._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false))._autocancel(anywheresoftware.b4a.keywords.Common.True);
_builder._largeicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid /*String*/ +".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),true));
_builder._bigtextstyle(_title,"",_body);
_noti = _builder._build(_title,_body,_action,"activ");
_noti.Notify((int) (Double.parseDouble(mostCurrent._activ._kelid /*String*/ )));
_firebase = new FirebaseAnalyticsWrapper();
if (_firebase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firebase.Initialize();};
_firebase.SendEvent("push_show",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)(mostCurrent._starter._app_name /*String*/ ),(Object)("1")}));
return "";
}
public static String  _push_notification_baner(String _title,String _body,String _icon,String _action) throws Exception{
selbevex.clilpmahdavi.nb6 _builder = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon1 = null;
anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
FirebaseAnalyticsWrapper _firebase = null;
_builder = new selbevex.clilpmahdavi.nb6();
_builder._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level /*String*/ )._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false))._autocancel(anywheresoftware.b4a.keywords.Common.True);
_builder._largeicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid /*String*/ +".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),true));
// The full banner bitmap is the big picture, and a copy resized to fit 256 dip is passed alongside
// it.
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid /*String*/ +"baner.png");
_builder._bigpicturestyle(_icon1.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),true),_icon1,_title,_body);
_noti = _builder._build(_title,_body,_action,"activ");
_noti.Notify((int) (Double.parseDouble(mostCurrent._activ._kelid /*String*/ )));
_firebase = new FirebaseAnalyticsWrapper();
if (_firebase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firebase.Initialize();};
_firebase.SendEvent("push_show",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)(mostCurrent._starter._app_name /*String*/ ),(Object)("1")}));
return "";
}
public static String  _retrofit_onprogressupdate(long _progress,long _max,boolean _done) throws Exception{
return "";
}
/**
 * Initializing with the "FM" prefix routes message and token events to fm_messagearrived and
 * fm_tokenrefresh.
 */
public static String  _service_create() throws Exception{
_fm.Initialize(processBA,"FM");
_subscribetotopics();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Runs as a resumable sub so it can yield with Sleep(0) before leaving foreground mode.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(selbevex.clilpmahdavi.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
selbevex.clilpmahdavi.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 moves to 1. State 1 goes to 3 only when the intent is initialized, else straight to
    // 6. State 3 hands the intent to the Firebase wrapper. State 6 sleeps zero ms and returns, and
    // the resume lands in 7, which stops automatic foreground mode and ends at -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
parent._fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
;
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

            }
        }
    }
}
/**
 * Subscribes to the general topic and to a topic named after the package, which fm_messagearrived
 * compares against. The notification built here (id 2, no sound, vibration, light or text) is what
 * Android shows while the service runs in automatic foreground mode.
 */
public static String  _subscribetotopics() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notif = null;
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 //silent notification shown while the service runs in the foreground
_notif = new anywheresoftware.b4a.objects.NotificationWrapper();
_notif.Initialize2((int) (2));
_notif.setIcon("icon");
_notif.setSound(anywheresoftware.b4a.keywords.Common.False);
_notif.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notif.setLight(anywheresoftware.b4a.keywords.Common.False);
_notif.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_notif.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_notif.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_notif.getObject());
return "";
}
}
