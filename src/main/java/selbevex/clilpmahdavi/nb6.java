/*
 * Builds one notification. _initialize sets the channel id, name and importance; the setters store
 * icons, a style and the auto-cancel flag. _build reads all of these and returns a
 * NotificationWrapper. A small icon must be set before _build, which always reads it. The tap
 * intent points at an activity named by the package name plus the lowercased module name.
 */
package selbevex.clilpmahdavi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/**
 * Notification builder: a notification on its own channel with small and large icons, a big text or
 * big picture style, whose tap opens an activity module with the tag in "Notification_Tag". Each
 * setter returns this builder, so calls chain.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.clilpmahdavi.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _channelid = "";
public String _channelname = "";
/**
 * A NotificationManager importance constant chosen in _initialize.
 */
public int _importance = 0;
/**
 * Passed to setAutoCancel: true removes the notification when it is tapped.
 */
public boolean _cancelontap = false;
public BitmapWrapper _small = null;
public BitmapWrapper _large = null;
/**
 * Null until a style setter runs; _build applies it only when set.
 */
public android.app.Notification.Style _style = null;
public selbevex.clilpmahdavi.main _main = null;
public selbevex.clilpmahdavi.home _home = null;
public selbevex.clilpmahdavi.play _play = null;
public selbevex.clilpmahdavi.activ _activ = null;
public selbevex.clilpmahdavi.coding _coding = null;
public selbevex.clilpmahdavi.firebasemessaging _firebasemessaging = null;
public selbevex.clilpmahdavi.show_tabligh _show_tabligh = null;
public selbevex.clilpmahdavi.starter _starter = null;
public selbevex.clilpmahdavi.policy _policy = null;
public selbevex.clilpmahdavi.nb6  _autocancel(boolean _b) throws Exception{
_cancelontap = _b;
return this;
}
public selbevex.clilpmahdavi.nb6  _bigpicturestyle(BitmapWrapper _largeicon,BitmapWrapper _picture,String _title,String _summary) throws Exception{
// Sets the picture and the large icon shown while the notification is expanded, with the title and
// summary for that view.
_style = new android.app.Notification.BigPictureStyle().bigPicture((android.graphics.Bitmap)(_picture.getObject())).bigLargeIcon((android.graphics.Bitmap)(_largeicon.getObject())).setBigContentTitle(_title).setSummaryText(_summary);
return this;
}
public selbevex.clilpmahdavi.nb6  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
_style = new android.app.Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text);
return this;
}
/**
 * activity: the module's name, e.g. "activ". The channel is created here, so Notify posts on it.
 */
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
android.content.Context _ctxt = null;
android.content.Intent _in = null;
android.app.Notification.Builder _nb = null;
anywheresoftware.b4a.objects.NotificationWrapper _nw = null;
_ctxt = BA.applicationContext;
((android.app.NotificationManager)(_ctxt.getSystemService(android.content.Context.NOTIFICATION_SERVICE))).createNotificationChannel(new android.app.NotificationChannel(_channelid,_channelname,_importance));
// Example: with module "Activ" the class is the app's package name, then a ".", then "activ".
_in = new android.content.Intent().setClassName(_ctxt,_ctxt.getPackageName()+"."+BA.ObjectToString(_activity).toLowerCase(BA.cul));
_in.putExtra("Notification_Tag",_tag);
_nb = new android.app.Notification.Builder(_ctxt,_channelid);
_nb.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap((android.graphics.Bitmap)(_small.getObject())));
// The large icon is optional: a bitmap that was never initialized is skipped.
if (_large.IsInitialized()) { 
_nb.setLargeIcon((android.graphics.Bitmap)(_large.getObject()));};
if (_style!=null) { 
_nb.setStyle(_style);};
// Title and content are the collapsed text; the style, when set, shapes the expanded view.
_nb.setContentTitle(_title).setContentText(_content).setAutoCancel(_cancelontap);
// One pending intent per tag, so each notification's tap keeps its own tag.
_nb.setContentIntent(android.app.PendingIntent.getActivity(_ctxt,_tag.hashCode(),_in,android.app.PendingIntent.FLAG_IMMUTABLE|android.app.PendingIntent.FLAG_UPDATE_CURRENT));
_nw = new anywheresoftware.b4a.objects.NotificationWrapper();
_nw.setObject(_nb.build());
return _nw;
}
public String  _class_globals() throws Exception{
_channelid = "";
_channelname = "";
_importance = 0;
_cancelontap = false;
_small = new BitmapWrapper();
_large = new BitmapWrapper();
_style = null;
return "";
}
/** importance: "MIN", "LOW", "DEFAULT" or "HIGH"; anything else is DEFAULT. */
public selbevex.clilpmahdavi.nb6  _initialize(anywheresoftware.b4a.BA _ba,String _id,String _name,String _level) throws Exception{
innerInitialize(_ba);
_channelid = _id;
_channelname = _name;
// switchObjectToInt gives 0, 1 or 2 for "MIN", "LOW" or "HIGH", and -1 for anything else. So
// "DEFAULT" and lower-case "high" both end in IMPORTANCE_DEFAULT.
switch (BA.switchObjectToInt(_level,(Object)("MIN"),(Object)("LOW"),(Object)("HIGH"))) {
case 0: {
_importance = android.app.NotificationManager.IMPORTANCE_MIN;
 break; }
case 1: {
_importance = android.app.NotificationManager.IMPORTANCE_LOW;
 break; }
case 2: {
_importance = android.app.NotificationManager.IMPORTANCE_HIGH;
 break; }
default: {
_importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
 break; }
}
;
return this;
}
public selbevex.clilpmahdavi.nb6  _largeicon(BitmapWrapper _bmp) throws Exception{
_large = _bmp;
return this;
}
public selbevex.clilpmahdavi.nb6  _smallicon(BitmapWrapper _bmp) throws Exception{
_small = _bmp;
return this;
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
