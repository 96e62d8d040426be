/*
 * Sets up crash reporting, Firebase Analytics and the Pushe client as a class instance.
 * _initialize first prepares the class's BA and raises class_globals, which creates the three
 * objects, then initializes each in turn. Each setup sits in its own try block, so a failure is
 * logged with its message and the next step still runs.
 */
package selbevex.clilpmahdavi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

public class initialize_cod extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub map is loaded by reflection only for the first instance and reused
     * afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.clilpmahdavi.initialize_cod");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Raises class_globals directly by reflection in shell mode or through the event system
        // otherwise, so the fields exist before _analyt and _push use them.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", initialize_cod.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public FirebaseAnalyticsWrapper _analytics = null;
public selbevex.clilpmahdavi.crashlytics _crash = null;
public co.ronash.pushe.PusheV1 _pushe = null;
public selbevex.clilpmahdavi.main _main = null;
public selbevex.clilpmahdavi.home _home = null;
public selbevex.clilpmahdavi.play _play = null;
public selbevex.clilpmahdavi.activ _activ = null;
public selbevex.clilpmahdavi.coding _coding = null;
public selbevex.clilpmahdavi.firebasemessaging _firebasemessaging = null;
public selbevex.clilpmahdavi.show_tabligh _show_tabligh = null;
public selbevex.clilpmahdavi.starter _starter = null;
public selbevex.clilpmahdavi.policy _policy = null;
public String  _analyt() throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4a.keywords.Common.LogImpl("37143425","analyt",anywheresoftware.b4a.keywords.Common.Colors.Green);
try {
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
// Crashlytics receives a JavaObject wrapping the context; any error is stored as the last
// exception and logged in red.
_crash._initialize(ba,_context);
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("37143432","FirebaseCrashlytics Error "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
try {
_analytics.Initialize();
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("37143439","FirebaseAnalytics Error "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public String  _class_globals() throws Exception{
_analytics = new FirebaseAnalyticsWrapper();
_crash = new selbevex.clilpmahdavi.crashlytics();
_pushe = new co.ronash.pushe.PusheV1();
return "";
}
/**
 * Order matters: innerInitialize creates the objects that _analyt and then _push initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_analyt();
_push();
return "";
}
public String  _push() throws Exception{
try {
_pushe.initialize(ba);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("37077892","Pushe Error "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
