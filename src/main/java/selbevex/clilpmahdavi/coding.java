/*
 * Static helpers that activities and services call as coding._x(ba, ...). One sub normalizes
 * digits. The others build VIEW, SEND, MAIN or browser intents and start them through
 * StartActivity on the BA they are given. No state is kept between calls, and getObject throws
 * because a code module has nothing to start.
 */
package selbevex.clilpmahdavi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * Static code module: token.txt fields, digits, and the intents that open the browser, the store,
 * other apps and the share sheet. Each sub starts its intent from the caller's BA.
 */
public class coding {
    private static coding mostCurrent = new coding();

public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public home _home = null;
public play _play = null;
public activ _activ = null;
public firebasemessaging _firebasemessaging = null;
public show_tabligh _show_tabligh = null;
public starter _starter = null;
public policy _policy = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become ASCII digits; other
 * characters are kept.
 */
public static String  _fa3en(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
StringBuilder _sb = null;
char _c = '\0';
int _i = 0;
// The capacity equals the input length because each character maps to exactly one output
// character.
_sb = new StringBuilder(_text.length());
{
final int limit3 = _text.length();
for (_i = 0;_i < limit3 ;_i++ ) {
_c = _text.charAt(_i);
if (_c>='\u06f0' && _c<='\u06f9') { 
// Example: U+06F3 minus U+06F0 is 3, and '0' plus 3 gives '3'.
_c = (char) ('0'+(_c-'\u06f0'));
 }else if(_c>='\u0660' && _c<='\u0669') { 
_c = (char) ('0'+(_c-'\u0660'));
 };
_sb.append(_c);
 }
};
return _sb.toString();
}
/**
 * Opens the app when it is installed, else its store page. Failures are left to the caller, which
 * falls back to the browser.
 */
public static String  _getopenapp(anywheresoftware.b4a.BA _ba,String _pkg) throws Exception{
android.content.Intent _in = null;
// getLaunchIntentForPackage returns null when the package is not installed or has no launcher
// activity.
_in = BA.applicationContext.getPackageManager().getLaunchIntentForPackage(_pkg);
if (_in==null) { 
_updet(_ba,_pkg);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_in));
 };
return "";
}
public static String  _getdisablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_sv.getObject()));
// Turns off drawing of the vertical scroll bar only; the view still scrolls.
_jo.RunMethod("setVerticalScrollBarEnabled",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
return "";
}
/** The store's page listing our apps. */
public static String  _mahsol(anywheresoftware.b4a.BA _ba) throws Exception{
IntentWrapper _it = null;
_it = new IntentWrapper();
// The pub: query searches the store for the given publisher name.
_it.Initialize("android.intent.action.VIEW","market://search?q=pub:selbevex");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_it.getObject()));
return "";
}
/** This app's store page, where the user rates and comments. */
public static String  _nazar(anywheresoftware.b4a.BA _ba) throws Exception{
_updet(_ba,B4AApplication.getPackageName());
return "";
}
public static String  _open_web(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_url)));
return "";
}
/** Shares the app's name and store link as text. */
public static String  _sheir(anywheresoftware.b4a.BA _ba) throws Exception{
IntentWrapper _it = null;
_it = new IntentWrapper();
_it.Initialize("android.intent.action.SEND","");
_it.SetType("text/plain");
// The text is the app label, a line break, then a store URL built from the package name.
_it.PutExtra("android.intent.extra.TEXT",(Object)(B4AApplication.getLabelName()+anywheresoftware.b4a.keywords.Common.CRLF+"https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName()));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_it.getObject()));
return "";
}
/** Field i of a comma-separated token.txt line; an index past the last field throws. */
public static String  _tb(anywheresoftware.b4a.BA _ba,String _line,int _i) throws Exception{
// Example: "a,b,c" with i=1 gives "b". split drops trailing empty fields, so "a,b," has only two
// fields.
return _line.split(",")[_i];
}
/** The store page of the package. */
public static String  _updet(anywheresoftware.b4a.BA _ba,String _pkg) throws Exception{
IntentWrapper _it = null;
_it = new IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id="+_pkg);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_it.getObject()));
return "";
}
}
