/*
 * Wraps a drawer builder supplied by the caller and passes item and section additions on to it,
 * converting each font to a platform Typeface and each badge to text. _initialize must run first.
 * It sets up the module's BA and runs class_globals, and only then keeps the given builder, so the
 * add methods act on the caller's builder and not on the one class_globals makes.
 */
package selbevex.clilpmahdavi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Adds the drawer's items and sections, each in the given font, to a drawer builder.
 */
public class smdraweritem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only when it has none, and loads the name-to-method table only for
     * the first instance; later instances reuse the static htSubs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.clilpmahdavi.smdraweritem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection, otherwise it is raised as an event;
        // either way _mdb is replaced with a fresh builder.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", smdraweritem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public selbevex.clilpmahdavi.main _main = null;
public selbevex.clilpmahdavi.home _home = null;
public selbevex.clilpmahdavi.play _play = null;
public selbevex.clilpmahdavi.activ _activ = null;
public selbevex.clilpmahdavi.coding _coding = null;
public selbevex.clilpmahdavi.firebasemessaging _firebasemessaging = null;
public selbevex.clilpmahdavi.show_tabligh _show_tabligh = null;
public selbevex.clilpmahdavi.starter _starter = null;
public selbevex.clilpmahdavi.policy _policy = null;
public String  _addsecondarydraweritem(String _name,android.graphics.drawable.Drawable _icon,Object _badge,String _description,boolean _enabled,int _identifier,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
// The badge goes to the builder as its string form, and the font as the Typeface it wraps; _mdb
// must already hold the caller's builder.
_mdb.AddSecondaryDrawerItem(_name,_icon,BA.ObjectToString(_badge),_description,_enabled,_identifier,(android.graphics.Typeface)(_font.getObject()));
return "";
}
public String  _addsectiondraweritem(String _name,boolean _divider,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
_mdb.AddSectionDrawerItem(_name,_divider,(android.graphics.Typeface)(_font.getObject()));
return "";
}
public String  _class_globals() throws Exception{
_mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _builder) throws Exception{
innerInitialize(_ba);
// This has to come after innerInitialize, or class_globals would overwrite the caller's builder
// with its own new one.
_mdb = _builder;
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then always reports SubNotFound, so no sub is dispatched through callSub.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
