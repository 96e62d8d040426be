/*
 * Builds and shows a privacy-policy dialog. _lod creates a MaterialDialog builder and fills its
 * content with the styled text from _change_type. It sets a title, an icon and a positive button,
 * then passes the builder to _dialogs_rtl, which chooses the gravity and shows it. _change_type
 * alternates bold black headings with plain paragraphs in a font loaded from the assets, then adds
 * four underlined links built by _createclickableword. Clicking a link raises word_click, which
 * maps the link text to a fixed web page opened through the coding module. All working methods are
 * static, and the only shared state is the static mostCurrent instance.
 */
package selbevex.clilpmahdavi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import java.util.Locale;

public class policy {
    /**
     * Single static instance that lets the static methods reach the module fields below;
     * _word_click depends on its _coding field.
     */
    private static policy mostCurrent = new policy();
    
/**
 * References to Common and the app's other modules; all start as null, and nothing in this class
 * assigns them.
 */
public Common __c = null;
public main _main = null;
public home _home = null;
public play _play = null;
public activ _activ = null;
public coding _coding = null;
public firebasemessaging _firebasemessaging = null;
public show_tabligh _show_tabligh = null;
public starter _starter = null;

/**
 * A code module has no instance object, so any request for one fails at runtime.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * There are no process globals to set up; it returns the empty string like the other subs.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static CSBuilder  _change_type(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// A new typeface is loaded from the asset iran.ttf on every call. Any exception here leaves
// _change_type; when called from _lod, it ends in that method's catch block and no dialog is
// shown.
_tf.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iran.ttf"));
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Initialize must come first. Each later segment pushes its own Typeface because the PopAll at the
// end of every segment clears all open styles, the typeface included. Body paragraphs end with two
// newlines, leaving a blank line before the next heading; headings end with one.
_csb.Initialize().Typeface((android.graphics.Typeface)(_tf.getObject())).Append(BA.ObjectToCharSequence("\u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0645\u0627 \u0628\u0633\u06cc\u0627\u0631 \u0627\u0631\u0632\u0634\u0645\u0646\u062f \u0628\u0648\u062f\u0647 \u0648 \u0628\u0631\u0627\u06cc \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0627\u06cc\u0646 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0628\u06cc\u0646 \u0645\u0627 \u0648 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0634\u0631\u0627\u06cc\u0637 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 ( \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u060c\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc\u060c\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u200c\u0647\u0627 \u0648 ... \u0634\u0631\u062d \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \ud83d\udc47")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// Heading segments add Bold and Colors.Black on top of the typeface, and PopAll closes all three
// before the newline, so the newline itself is unstyled.
_csb.Bold().Typeface((android.graphics.Typeface)(_tf.getObject())).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Append(BA.ObjectToCharSequence("\u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0628\u0647 \u0634\u0645\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0634\u0648\u062f\u060c\u06a9\u0647 \u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u062a\u0627\u0645\u06cc\u0646 \u0647\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u062a\u0648\u0644\u06cc\u062f \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u0632 \u0646\u0633\u062e\u0647\u200c\u0647\u0627\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0645\u0642\u062f\u0627\u0631 \u0627\u0646\u062f\u06a9\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u06a9\u0646\u062f.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Append(BA.ObjectToCharSequence("\u0647\u062f\u0641 \u0627\u0632 \u062c\u0645\u0639 \u0622\u0648\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631 \u0628\u0647 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u0633\u062a. \u0637\u0628\u0642 \u0627\u06cc\u0646 \u062f\u0627\u062f\u0647\u200c\u0647\u0627 \u0627\u0645\u06a9\u0627\u0646 \u062a\u0637\u0628\u06cc\u0642 \u0634\u062e\u0635 \u06a9\u0627\u0631\u0628\u0631 \u0648 \u062f\u0627\u062f\u0647 \u0628\u062f\u0648\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0627\u0631\u0628\u0631 \u0648 \u0627\u0631\u0627\u0626\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u0648 \u062f\u0631 \u062d\u0642\u06cc\u0642\u062a \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0627\u0632 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u062a\u0628\u0627\u0637\u06cc \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u062e\u0635\u06cc \u0648 \u0641\u0631\u062f\u06cc \u0634\u0645\u0627 \u0646\u062f\u0627\u0631\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0628\u0647 \u0633\u0645\u062a \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u062f\u0627\u062f\u0647 \u0648 \u0622\u0645\u0627\u0631\u06af\u06cc\u0631\u06cc \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f:\u0645\u0627\u0646\u0646\u062f \u0645\u062f\u0644\u060c \u0628\u0631\u0646\u062f\u060c \u0646\u0633\u062e\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u060c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0631\u062a\u0642\u0627\u0621 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0631\u0648\u06cc\u062f\u0627\u062f\u0647\u0627\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0647\u0645\u0686\u0648\u0646 \u06a9\u0631\u0634 \u0648 \u0633\u0627\u06cc\u0631 \u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("\u062d\u0642 \u0645\u0627\u0644\u06a9\u06cc\u062a \u00a9\ufe0f")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Append(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0645\u062a\u0648\u0646\u060c \u062a\u0635\u0627\u0648\u06cc\u0631 \u0648 \u0622\u062b\u0627\u0631 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u062f\u0627\u0631\u0627\u06cc \u062d\u0642\u0648\u0642 \u0645\u062d\u0641\u0648\u0638 \u0628\u0648\u062f\u0647 \u0648 \u06a9\u0627\u0631\u0628\u0631 \u0628\u062f\u0648\u0646 \u0631\u0636\u0627\u06cc\u062a \u062d\u0642 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646\u200c\u0647\u0627 \u0631\u0627 \u0646\u062f\u0627\u0631\u062f.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Append(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0647\u06cc\u0686 \u062f\u0633\u062a\u0631\u0633\u06cc \u062e\u0637\u0631\u0646\u0627\u06a9\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("\u0634\u0631\u0627\u06cc\u0637 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Append(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0627\u06cc\u0646 \u062a\u0648\u0627\u0641\u0642 \u0646\u0627\u0645\u0647 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0622\u06cc\u0646\u062f\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0646\u062f. \u0635\u0627\u062d\u0628 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0642 \u062a\u063a\u06cc\u06cc\u0631 \u0627\u06cc\u0646 \u0634\u0631\u0627\u06cc\u0637 \u0631\u0627 \u062f\u0631 \u0647\u0631 \u0632\u0645\u0627\u0646 \u0648 \u0628\u062f\u0648\u0646 \u062f\u0627\u062f\u0646 \u062f\u0644\u0627\u06cc\u0644 \u0628\u0631\u0627\u06cc \u062e\u0648\u062f \u0645\u062d\u0641\u0648\u0638 \u0645\u06cc \u062f\u0627\u0646\u062f. \u0645\u0627 \u0645\u0648\u0638\u0641 \u0628\u0647 \u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0631\u0647 \u0646\u06cc\u0633\u062a\u06cc\u0645 \u0648 \u0627\u06cc\u0646 \u0628\u0631 \u0639\u0647\u062f\u0647 \u06a9\u0627\u0631\u0628\u0631 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f \u06a9\u0647 \u0627\u06cc\u0646 \u0634\u0631\u0627\u06cc\u0637 \u0631\u0627 \u0628\u0627\u0632\u062e\u0648\u0627\u0646\u06cc \u06a9\u0646\u062f.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// Size 9 is used for this caption and 13 for the links below. No Typeface is pushed for these
// lines, so they use the default font.
_csb.Size((int)(9)).Append(BA.ObjectToCharSequence("Link To privacy policy of third party service providers used by the app  \uD83D\uDC47")).PopAll().Append(BA.ObjectToCharSequence("\n"));
// Each link is its own CSBuilder whose CharSequence is appended whole, so its underline and
// clickable span are carried into this builder. The string passed in is both the visible text and
// the tag that _word_click matches.
_csb.Size((int)(13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"Eu User Consent Policy").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_csb.Size((int)(13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"GooglePlayServices").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_csb.Size((int)(13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"FireBaseAnalytics").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_csb.Size((int)(13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"AdmobAds").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
// This last PopAll closes anything still open before the builder is returned; callers take the
// CharSequence with getObject().
_csb.PopAll();
return _csb;
}
// Builds an underlined link that raises word_click with the given text as tag.
public static CSBuilder  _createclickableword(anywheresoftware.b4a.BA _ba,String _word) throws Exception{
// Clickable takes processBA when it is set and falls back to _ba otherwise. The prefix "word" is
// what routes clicks to _word_click, so renaming either one breaks the links. PopAll closes the
// underline, the RGB(0,208,255) colour and the clickable span, so the styling covers only _word.
return new anywheresoftware.b4a.objects.CSBuilder().Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(0),(int)(208),(int)(255))).Clickable(_ba.processBA != null ? _ba.processBA : _ba,"word",_word).Append(BA.ObjectToCharSequence(_word)).PopAll();
}
/**
 * _word receives the click tag, the link text. switchObjectToInt matches it by position in the
 * list. A value not in the list, including null, goes to default and opens nothing.
 */
public static String  _word_click(anywheresoftware.b4a.BA _ba,Object _word) throws Exception{
// For example, the tag "GooglePlayServices" is third in this list, so index 2 selects case 2. The
// list order differs from the order in which _change_type appends the links, so each case must
// stay paired with its string, not with its on-screen position.
switch (BA.switchObjectToInt(_word,(Object)("AdmobAds"),(Object)("FireBaseAnalytics"),(Object)("GooglePlayServices"),(Object)("Eu User Consent Policy"))) {
case 0: {
// Every case only hands a fixed page address to _coding._open_web; nothing is returned to the
// caller.
mostCurrent._coding._open_web(_ba,"https://support.google.com/admob/answer/6128543?hl=en#");
 break; }
case 1: {
mostCurrent._coding._open_web(_ba,"https://firebase.google.com/policies/analytics");
 break; }
case 2: {
mostCurrent._coding._open_web(_ba,"https://policies.google.com/privacy");
 break; }
case 3: {
mostCurrent._coding._open_web(_ba,"https://www.google.com/about/company/user-consent-policy.html");
 break; }
default:
 break;
}
;
return "";
}
/**
 * Entry point that shows the dialog. Building the content, checking the direction and showing all
 * run inside one try, so any failure is recorded as the last exception and logged instead of
 * thrown. The return value is always the empty string.
 */
public static String  _lod(anywheresoftware.b4a.BA _ba) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
try { 
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The event prefix Privacy_Dialog names the subs that receive this dialog's events.
_builder.Initialize(_ba,"Privacy_Dialog");
// The content is the CharSequence from _change_type, so the whole text is rebuilt and the font
// reloaded each time the dialog opens.
_builder.Content(BA.ObjectToCharSequence(_change_type(_ba).getObject()));
// The title is set with the icon resource ic_warning_black_48dp in the same chain, because Title
// returns the builder.
_builder.Title(BA.ObjectToCharSequence("\u0633\u06cc\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc (Privacy Policy)")).IconRes("ic_warning_black_48dp");
_builder.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
// MaxIconSize 100 caps the size of the icon set above.
_builder.MaxIconSize((int)(100)).InputType(android.text.InputType.TYPE_CLASS_TEXT);
// _dialogs_rtl is the only step that calls Show; without it the builder would be configured but
// never displayed.
_dialogs_rtl(_ba,_builder);
 } 
       catch (Exception e14) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e14);Common.LogImpl("314876700",Common.LastException(_ba).getMessage(),0);
 };
return "";
}
// Looked up by name through JavaObject in _dialogs_rtl.
public static boolean isRTL() {
// Uses the device's current default locale each time it is called, so a locale change takes effect
// on the next dialog.
return isRTL(Locale.getDefault());
}
/**
 * Works for any Locale passed in; the overload above supplies the default one.
 */
public static boolean isRTL(Locale locale) {
// The direction is taken from the first character of the locale's display name. For example, a
// name starting with an Arabic letter gives DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC, and so true.
// charAt(0) needs a non-empty display name.
byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
// Only these two right-to-left classes count; left-to-right, neutral and every other
// directionality give false.
return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
public static String  _dialogs_rtl(anywheresoftware.b4a.BA _ba,de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// InitializeStatic on this class name lets RunMethod call the static no-argument isRTL by
// reflection. Renaming the class or that method breaks the lookup only at runtime, and the error
// surfaces in the catch block of _lod.
_jo.InitializeStatic(policy.class.getName());
// RunMethod returns a boxed Boolean, which is compared to true with equals. When it is true, the
// dialog is shown with the library's default gravities.
if ((_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals((Object)(true))) { 
_dialog.Show();
 }else {
// Otherwise the content, buttons, title, items and stacked buttons are each set to GRAVITY_END.
// Every setter returns the builder, so the chain ends in a single Show.
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
return "";
}
}
