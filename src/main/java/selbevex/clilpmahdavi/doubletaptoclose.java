/*
 * Tracks back presses for a tap-again-to-close pattern. The owner calls _initialize once, which
 * binds the timer to this class's BA, so it must come before any _taptoclose. Each _taptoclose
 * raises the count and enables the timer; when the timer ticks, _tmr_tick clears both. The caller
 * reads _i right after a tap to decide whether to close.
 */
package selbevex.clilpmahdavi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Counts back taps: each tap adds 1 to _i, and a 2-second timer started by a tap sets it back to 0,
 * so a second tap within the window leaves _i above 1.
 */
public class doubletaptoclose extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.clilpmahdavi.doubletaptoclose");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", doubletaptoclose.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Example: two taps 1 s apart leave 2. A tap after a tick leaves 1.
 */
public double _i = 0;
public anywheresoftware.b4a.objects.Timer _tmr = null;
public String _message = "";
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
_i = 0;
_tmr = new anywheresoftware.b4a.objects.Timer();
_message = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
_message = _msg;
// The "tmr" prefix routes the ticks to _tmr_tick.
_tmr.Initialize(ba,"tmr",(long) (2000));
return "";
}
public String  _taptoclose() throws Exception{
// The count grows by 1.0 per tap; nothing here caps it.
_i = _i+1;
// Each tap restarts the 2-second window.
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _tmr_tick() throws Exception{
// The tick ends the window: the count goes back to 0, and the timer stays off until the next tap.
_i = 0;
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
