/*
 * Switches on Firebase crash reporting from a B4A class. _initialize first sets up the class's BA
 * through innerInitialize. It then loads FirebaseCrashlytics by name with JavaObject, enables
 * collection and logs a line. Nothing is kept after that call.
 */
package selbevex.clilpmahdavi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Class that turns crash reporting on through FirebaseCrashlytics, reached by name with JavaObject.
 */
public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances: the first instance fills it and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.clilpmahdavi.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked directly by reflection; otherwise it is raised as
        // an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", crashlytics.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public selbevex.clilpmahdavi.main _main = null;
public selbevex.clilpmahdavi.home _home = null;
public selbevex.clilpmahdavi.play _play = null;
public selbevex.clilpmahdavi.activ _activ = null;
public selbevex.clilpmahdavi.coding _coding = null;
public selbevex.clilpmahdavi.firebasemessaging _firebasemessaging = null;
public selbevex.clilpmahdavi.show_tabligh _show_tabligh = null;
public selbevex.clilpmahdavi.starter _starter = null;
public selbevex.clilpmahdavi.policy _policy = null;
public String  _class_globals() throws Exception{
return "";
}
/**
 * Turns crash collection on. _context is the caller's context object; the crash reporter needs no
 * context of its own here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _context) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
innerInitialize(_ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("com.google.firebase.crashlytics.FirebaseCrashlytics");
// getInstance is called with no arguments, and collection is switched on for the instance it
// returns.
_jo.RunMethodJO("getInstance",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setCrashlyticsCollectionEnabled",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
anywheresoftware.b4a.keywords.Common.LogImpl("37208963","FirebaseCrashlytics enabled",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * Stores the sender and answers SubNotFound for every sub name.
 */
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
