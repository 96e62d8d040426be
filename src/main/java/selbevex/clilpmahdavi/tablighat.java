/*
 * Rotates ads from AdMob, Tapsell and a provider keyed magnet through four placements: an inline
 * native slot, a big native slot, a full-screen ad and an exit dialog. Each dispatcher reads the
 * internal token.txt and picks a provider by passing one of rows 0 to 3 and that placement's index
 * (_number_tartib_native, _number_tartib_full, _number_tartib_exit, _number_tartib_native_big) to
 * coding._tb; rows from 4 on are matched against this app's package name. A failure callback
 * advances the index and calls the same dispatcher again, which folds an out-of-range index back
 * to 2, so failures walk the row and wrap around. _initialize must run first, then _model_tabligh
 * or _start so the AdMob unit ids are set before any AdMob request. AdMob native content ads are
 * built by three resumable subs, each waiting for its own loader event, while MyAdListener turns
 * the loaders' callbacks into the _nativead_* events.
 */
package selbevex.clilpmahdavi;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.reflect.Method;
import java.util.HashMap;

public class tablighat extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub table loaded by the first instance in innerInitialize; later instances pass the already
     * filled static map to their BA instead of loading it again.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Interstitial shared by _show_admob_full, which initializes and loads it, and _show_full,
     * which shows it only once _iad_boolean is true.
     */
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    /**
     * Set true only by _admob_full_receivead after getReady; _show_full reads it to choose between
     * showing the interstitial and moving the full rotation on.
     */
    public boolean _iad_boolean = false;
    public Tapsell _tapsell = null;
    /**
     * _ivlogo through _btncalltoaction, with _adpanel, are the views filled by case 2 of
     * _tapsell_onnativebanneradavailable for the inline Tapsell zone; _adpanel is made visible
     * only there.
     */
    public ImageViewWrapper _ivlogo = null;
    public LabelWrapper _lbltitle = null;
    public LabelWrapper _lbldescription = null;
    public LabelWrapper _lblsponsored = null;
    public PanelWrapper _adpanel = null;
    public ImageViewWrapper _ivbanner = null;
    public ButtonWrapper _btncalltoaction = null;
    /**
     * AdMob unit ids copied by _model_tabligh and _start from indexes 2, 3 and 4 of this app's row
     * in token.txt. They keep their previous values when no row matches the package name, and each
     * AdMob request reads them when it is built.
     */
    public String _cod_admob_fullscren = "";
    public String _cod_admob_baner = "";
    public String _cod_admob_native = "";
    public AdViewWrapper _adview = null;
    public AdViewWrapper _adview_exit = null;
    public AdViewWrapper _adview250 = null;
    /**
     * Each method that uses this list reloads it from the internal token.txt before calling Get,
     * so a method does not rely on an earlier read.
     */
    public List _token_list = null;
    public FirebaseAnalyticsWrapper _analytics = null;
    /**
     * Provider indexes per placement, passed to coding._tb with row 2 (exit), row 1 (full), row 0
     * (inline native) and row 3 (big native). Each starts at 2; the exit and inline indexes are
     * folded back to 2 outside 2 to 5, the full and big indexes outside 2 to 4.
     */
    public int _number_tartib_exit = 0;
    public int _number_tartib_full = 0;
    public int _number_tartib_native = 0;
    public int _number_tartib_native_big = 0;
    /**
     * Tapsell ad id stored by _tapsell_onadavailable and handed to showAd in _show_full.
     */
    public String _ad = "";
    /**
     * Panel handed to _show_admob_baner; the banner callbacks resize it when an ad arrives or pass
     * it back to _show on failure.
     */
    public PanelWrapper _panel_admob_baner = null;
    public PanelWrapper _panel_admob_native = null;
    /**
     * Last panel given to _show_tapsel_native or _show_magnet_native_big; the no-native-banner
     * handler for the inline zone passes it back to _show.
     */
    public PanelWrapper _panel_tapsel = null;
    /**
     * Exit ad container. Each exit loader initializes it again, _mt_exit_dialog_customviewready
     * attaches it to the dialog, and _mt_exit_dialog_ondismiss empties it.
     */
    public PanelWrapper _panel_lod_native_exit = null;
    /**
     * Gates _show_exit: when false no dialog is built and home's exit_app runs instead. It is set
     * true when an exit ad is in place (AdMob rectangle or native received, Tapsell exit filled,
     * magnet layout built) and cleared by exit failures, the positive button and dismissal.
     */
    public boolean _exit_boolean = false;
    /**
     * Views of the big Tapsell native ad, laid out by _show_tapsel_native_big and filled by case 1
     * of _tapsell_onnativebanneradavailable.
     */
    public PanelWrapper _adpanel1 = null;
    public LabelWrapper _lbltitle1 = null;
    public LabelWrapper _lbldescription1 = null;
    public ImageViewWrapper _ivlogo1 = null;
    public ImageViewWrapper _ivbanner1 = null;
    public ButtonWrapper _btncalltoaction1 = null;
    public LabelWrapper _lblsponsored1 = null;
    /**
     * Views of the Tapsell exit ad, laid out by _show_tapsel_exit inside _panel_lod_native_exit
     * and filled by case 0 of _tapsell_onnativebanneradavailable.
     */
    public PanelWrapper _adpanel2 = null;
    public LabelWrapper _lbltitle2 = null;
    public LabelWrapper _lbldescription2 = null;
    public ImageViewWrapper _ivlogo2 = null;
    public ImageViewWrapper _ivbanner2 = null;
    public ButtonWrapper _btncalltoaction2 = null;
    public LabelWrapper _lblsponsored2 = null;
    /**
     * Set by the big AdMob resumable sub before its request; _nativead_big_failedtoreceivead hands
     * it to _show_big.
     */
    public PanelWrapper _panel_admob_native_big = null;
    /**
     * Panel of the last big Tapsell request, given back to _show_big when that zone has no ad.
     */
    public PanelWrapper _panel_tapsel_big = null;
    public ButtonWrapper _cta2 = null;
    public PanelWrapper _panel2 = null;
    public ImageViewWrapper _icon2 = null;
    public ImageViewWrapper _indicative2 = null;
    public LabelWrapper _title2 = null;
    public LabelWrapper _description2 = null;
    public ImageViewWrapper _mainimage2 = null;
    public main _main = null;
    public home _home = null;
    public play _play = null;
    public activ _activ = null;
    public coding _coding = null;
    public firebasemessaging _firebasemessaging = null;
    public show_tabligh _show_tabligh = null;
    public starter _starter = null;
    public policy _policy = null;

    /**
     * Creates this instance's BA on the first call only, fills the static sub table if no instance
     * has done so, then runs _class_globals so every field is reset before _initialize goes on.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "selbevex.clilpmahdavi.tablighat");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is found and invoked by reflection; otherwise it is raised
        // as the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", tablighat.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Banner failure: logs and reports the error code, then advances the inline native index and
     * sends the same panel back through _show. Example: an index of 3 becomes 4, so _show tries
     * whatever row 0 names at 4; from 5 it becomes 6 and _show folds it back to 2.
     */
    public String _admob_baner_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("311927553", "admob_baner_ErrorCode" + _errorcode, Colors.Red);
        // Analytics may still be uninitialized when a callback comes first, so each handler checks
        // IsInitialized before SendEvent.
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_baner_Error", Common.createMap(new Object[]{starter._app_name, _errorcode}));
        _number_tartib_native++;
        _show(_panel_admob_baner);
        return "";
    }

    /**
     * Raised when the banner opens its screen; only logs and reports a banner click with the value
     * 2.
     */
    public String _admob_baner_presentscreen() throws Exception {
        Common.LogImpl("312058625", "admob_baner_presentscreen", Colors.Green);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_baner_click", Common.createMap(new Object[]{starter._app_name, "2"}));
        return "";
    }

    /**
     * Swaps the panel's contents for the loaded banner, sized to home._admobheight high and the
     * full screen wide. Example: top 1000, height 200 and _admobheight 150 give top 1050 and
     * height 150, so the bottom stays at 1200.
     */
    public String _admob_baner_receivead() throws Exception {
        Common.LogImpl("311993089", "admob_baner_ReceiveAd", Colors.Blue);
        _panel_admob_baner.RemoveAllViews();
        // keep the bottom edge in place while resizing to the banner height
        _panel_admob_baner.setTop(_panel_admob_baner.getTop() + _panel_admob_baner.getHeight() - home._admobheight);
        _panel_admob_baner.setHeight(home._admobheight);
        // Width is 100% of the screen and left is 0, whatever horizontal place the caller gave the
        // panel.
        _panel_admob_baner.setWidth(Common.PerXToCurrent(100.0F, ba));
        _panel_admob_baner.setLeft(0);
        // _adview is attached only after the ad has arrived. Until then the panel keeps whatever
        // it showed before.
        _panel_admob_baner.AddView(_adview.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                _panel_admob_baner.getHeight());
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_baner_show", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * A failed exit rectangle clears the flag and advances the exit rotation, so a next provider
     * that is ready at once keeps its flag.
     */
    public String _admob_baner250_exit_failedtoreceivead(String _errorcode) throws Exception {
        // The index is advanced before _lod_exit so the next exit provider is tried; the error is
        // reported only after that attempt has started.
        Common.LogImpl("312451844", "admob_baner250_exit_FailedToReceiveAd" + _errorcode, Colors.Red);
        _exit_boolean = false;
        _number_tartib_exit++;
        _lod_exit();
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_baner_exit_Error", Common.createMap(new Object[]{starter._app_name, _errorcode}));
        return "";
    }

    /**
     * Builds the 300 by 250 dip exit container around the received rectangle and marks the exit
     * dialog ready. An exception in that work is handled like a load failure: flag cleared, exit
     * index advanced and the next exit provider loaded.
     */
    public String _admob_baner250_exit_receivead() throws Exception {
        try {
            Common.LogImpl("312517380", "admob_baner250_exit_ReceiveAd", Colors.Blue);
            // A fresh Initialize gives a new panel, dropping any container an earlier exit
            // provider built.
            _panel_lod_native_exit.Initialize(ba, "");
            _panel_lod_native_exit.RemoveAllViews();
            _panel_lod_native_exit.setHeight(Common.DipToCurrent(250));
            _panel_lod_native_exit.setWidth(Common.DipToCurrent(300));
            _panel_lod_native_exit.AddView(_adview_exit.getObject(), 0, 0, _panel_lod_native_exit.getWidth(),
                    _panel_lod_native_exit.getHeight());
            _exit_boolean = true;
            if (!_analytics.IsInitialized()) {
                _analytics.Initialize();
            }
            _analytics.SendEvent("admob_baner_exit_show", Common.createMap(new Object[]{starter._app_name, "2"}));
        } catch (Exception e) {
            // Same steps as _admob_baner250_exit_failedtoreceivead, but the reported value is 2
            // rather than an error code.
            ba.setLastException(e);
            _exit_boolean = false;
            _number_tartib_exit++;
            _lod_exit();
            if (!_analytics.IsInitialized()) {
                _analytics.Initialize();
            }
            _analytics.SendEvent("admob_baner_exit_Error", Common.createMap(new Object[]{starter._app_name, "2"}));
        }
        return "";
    }

    /**
     * Only logs and reports; no other provider is tried for this rectangle, and the view added by
     * _show_admob_baner250 stays in its panel.
     */
    public String _admob_baner250_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("312189699", _errorcode, 0);
        Common.LogImpl("312189700", "admob_baner250_FailedToReceiveAd" + _errorcode, Colors.Blue);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_baner_250_Error", Common.createMap(new Object[]{starter._app_name, "2"}));
        return "";
    }

    /**
     * Click reporting for the rectangle shown by _show_admob_baner250.
     */
    public String _admob_baner250_presentscreen() throws Exception {
        Common.LogImpl("312320769", "admob_baner_presentscreen", Colors.Green);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_baner_250_click", Common.createMap(new Object[]{starter._app_name, "2"}));
        return "";
    }

    /**
     * Only reports the show; the view is already in its panel because _show_admob_baner250 adds it
     * before LoadAd.
     */
    public String _admob_baner250_receivead() throws Exception {
        Common.LogImpl("312255236", "admob_baner250_ReceiveAd", Colors.Blue);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_baner_250_show", Common.createMap(new Object[]{starter._app_name, "2"}));
        return "";
    }

    /**
     * After an interstitial closes, the full rotation restarts at index 2 and a new ad is
     * preloaded for the next _show_full.
     */
    public String _admob_full_adclosed() throws Exception {
        Common.LogImpl("313893633", "admob_full_adclosed", Colors.Magenta);
        _number_tartib_full = 2;
        _lod_full();
        return "";
    }

    /**
     * Reports a click that left the app from the interstitial.
     */
    public String _admob_full_adleftapplication() throws Exception {
        Common.LogImpl("313762561", "admob_full_adleftapplication", Colors.Red);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_full_click", Common.createMap(new Object[]{starter._app_name, "3"}));
        return "";
    }

    /**
     * Reports that the interstitial was opened.
     */
    public String _admob_full_adopened() throws Exception {
        Common.LogImpl("313828097", "admob_full_adopened", Colors.Green);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_full_show", Common.createMap(new Object[]{starter._app_name, "2"}));
        return "";
    }

    /**
     * Load failure advances the full index and preloads from the next provider in row 1; an index
     * of 4 becomes 5 and _lod_full folds it back to 2.
     */
    public String _admob_full_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("313565953", "admob_full_ReceiveAd" + _errorcode, Colors.Red);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_full_Error", Common.createMap(new Object[]{starter._app_name, _errorcode}));
        _number_tartib_full++;
        _lod_full();
        return "";
    }

    public String _admob_full_presentscreen() throws Exception {
        Common.LogImpl("313697025", "admob_full_PresentScreen", Colors.Red);
        return "";
    }

    /**
     * The load callback alone does not set the flag: getReady is checked, and an ad that is not
     * ready is handled like a failure, moving on to the next full provider.
     */
    public String _admob_full_receivead() throws Exception {
        Common.LogImpl("313631489", "admob_full_ReceiveAd", Colors.Blue);
        if (_iad.getReady()) {
            _iad_boolean = true;
        } else {
            _iad_boolean = false;
            _number_tartib_full++;
            _lod_full();
        }
        return "";
    }

    /**
     * Calls _chk_yekta, then finds this app's row and compares the value at index 5, passed
     * through coding._fa3en and parsed as a double, with the installed version code; home's updet
     * runs when it is higher. Example: 12 against version code 11 calls updet, 11 or less does
     * not. Only the first matching row is checked, and a parse error is stored as the last
     * exception without a call.
     */
    public String _chk_updet() throws Exception {
        try {
            _chk_yekta();
            _token_list = new List();
            _token_list = File.ReadList(File.getDirInternal(), "token.txt");
            // app rows start at index 4: field 1 is the package name, field 5 the latest version code
            for (int _j = 4; _j <= _token_list.getSize() - 1; _j++) {
                if (coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 1).equals(B4AApplication.getPackageName())) {
                    if (Double.parseDouble(coding._fa3en(ba,
                            coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 5))) > B4AApplication.getVersionCode()) {
                        Common.CallSubNew(ba, home.getObject(), "updet");
                    }
                    return "";
                }
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Scans only while the push preference is false and sets it true before reading the file, so a
     * scan that throws is not repeated. It writes not as on, then off at the first row from 4
     * whose index 1 value is among the installed packages and differs from this app's package
     * name.
     */
    public String _chk_yekta() throws Exception {
        try {
            preferenceactivity.PreferenceManager _p = new preferenceactivity.PreferenceManager();
            if (!_p.GetBoolean("push")) {
                _p.SetBoolean("push", true);
                List _yekta_list = File.ReadList(File.getDirInternal(), "token.txt");
                PackageManagerWrapper _packagemanager = new PackageManagerWrapper();
                List _installed_app = _packagemanager.GetInstalledPackages();
                // on is written before the loop, so it stays when no other listed package is
                // installed or the list has no rows from index 4.
                _p.SetString("not", "on");
                // "off" when another listed app is installed on the device
                for (int _yektame = 4; _yektame <= _yekta_list.getSize() - 1; _yektame++) {
                    if (_installed_app.IndexOf(coding._tb(ba, BA.ObjectToString(_yekta_list.Get(_yektame)), 1)) != -1) {
                        if (!coding._tb(ba, BA.ObjectToString(_yekta_list.Get(_yektame)), 1)
                                .equals(B4AApplication.getPackageName())) {
                            _p.SetString("not", "off");
                            return "";
                        }
                    }
                }
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Run from innerInitialize: creates every wrapper and resets state. Each rotation index starts
     * at 2, the lowest index the dispatchers accept.
     */
    public String _class_globals() throws Exception {
        _iad = new AdViewWrapper.InterstitialAdWrapper();
        _iad_boolean = false;
        _tapsell = new Tapsell();
        _ivlogo = new ImageViewWrapper();
        _lbltitle = new LabelWrapper();
        _lbldescription = new LabelWrapper();
        _lblsponsored = new LabelWrapper();
        _adpanel = new PanelWrapper();
        _ivbanner = new ImageViewWrapper();
        _btncalltoaction = new ButtonWrapper();
        _cod_admob_fullscren = "";
        _cod_admob_baner = "";
        _cod_admob_native = "";
        _adview = new AdViewWrapper();
        _adview_exit = new AdViewWrapper();
        _adview250 = new AdViewWrapper();
        _token_list = new List();
        _analytics = new FirebaseAnalyticsWrapper();
        _number_tartib_exit = 2;
        _number_tartib_full = 2;
        _number_tartib_native = 2;
        _number_tartib_native_big = 2;
        _ad = "";
        _panel_admob_baner = new PanelWrapper();
        _panel_admob_native = new PanelWrapper();
        _panel_tapsel = new PanelWrapper();
        _panel_lod_native_exit = new PanelWrapper();
        _exit_boolean = false;
        _adpanel1 = new PanelWrapper();
        _lbltitle1 = new LabelWrapper();
        _lbldescription1 = new LabelWrapper();
        _ivlogo1 = new ImageViewWrapper();
        _ivbanner1 = new ImageViewWrapper();
        _btncalltoaction1 = new ButtonWrapper();
        _lblsponsored1 = new LabelWrapper();
        _adpanel2 = new PanelWrapper();
        _lbltitle2 = new LabelWrapper();
        _lbldescription2 = new LabelWrapper();
        _ivlogo2 = new ImageViewWrapper();
        _ivbanner2 = new ImageViewWrapper();
        _btncalltoaction2 = new ButtonWrapper();
        _lblsponsored2 = new LabelWrapper();
        _panel_admob_native_big = new PanelWrapper();
        _panel_tapsel_big = new PanelWrapper();
        _cta2 = new ButtonWrapper();
        _panel2 = new PanelWrapper();
        _icon2 = new ImageViewWrapper();
        _indicative2 = new ImageViewWrapper();
        _title2 = new LabelWrapper();
        _description2 = new LabelWrapper();
        _mainimage2 = new ImageViewWrapper();
        return "";
    }

    /**
     * Runs the base setup, then seeds the internal token.txt from the assets copy only when none
     * exists, so later runs keep the internal copy that every reader here uses.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        if (!File.Exists(File.getDirInternal(), "token.txt")) {
            File.Copy(File.getDirAssets(), "token.txt", File.getDirInternal(), "token.txt");
        }
        return "";
    }

    /**
     * Requests the 300 by 250 rectangle with the banner unit id; its callbacks come as
     * admob_baner250_exit_* and decide _exit_boolean.
     */
    public String _lod_admob_exit() throws Exception {
        _adview_exit.Initialize2(ba, "admob_baner250_exit", _cod_admob_baner, AdViewWrapper.SIZE_IAB_MRECT);
        _adview_exit.LoadAd();
        return "";
    }

    /**
     * Exit dispatcher: folds the index into 2 to 5, reads row 2 and starts the provider found
     * there. tapsel and magnet build their views at once, admob_baner requests a rectangle,
     * admob_Native starts the exit native sub. An unmatched value loads nothing and leaves
     * _exit_boolean unchanged.
     */
    public String _lod_exit() throws Exception {
        try {
            if (_number_tartib_exit > 5 || _number_tartib_exit < 2) {
                _number_tartib_exit = 2;
            }
            _token_list = File.ReadList(File.getDirInternal(), "token.txt");
            Common.LogImpl("310616837", "lod_exit : "
                    + coding._tb(ba, BA.ObjectToString(_token_list.Get(2)), _number_tartib_exit), Colors.Blue);
            switch (BA.switchObjectToInt(coding._tb(ba, BA.ObjectToString(_token_list.Get(2)), _number_tartib_exit),
                    "tapsel", "magnet", "admob_baner", "admob_Native")) {
                case 0:
                    _show_tapsel_exit();
                    break;
                case 1:
                    _show_magnet_exit();
                    break;
                case 2:
                    _lod_admob_exit();
                    break;
                case 3:
                    _show_admob_native_exit();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Preloads the full-screen ad from row 1 at the index folded into 2 to 4. admob_baner and
     * admob_Native both load the same interstitial, and magnet calls _show_magnet_full. A missing
     * file or a row index past the list end is caught and stored as the last exception.
     */
    public String _lod_full() throws Exception {
        try {
            if (_number_tartib_full > 4 || _number_tartib_full < 2) {
                _number_tartib_full = 2;
            }
            _token_list = File.ReadList(File.getDirInternal(), "token.txt");
            Common.LogImpl("310485764", "lod_full : "
                    + coding._tb(ba, BA.ObjectToString(_token_list.Get(1)), _number_tartib_full)
                    + BA.NumberToString(_number_tartib_full), Colors.Green);
            switch (BA.switchObjectToInt(coding._tb(ba, BA.ObjectToString(_token_list.Get(1)), _number_tartib_full),
                    "tapsel", "magnet", "admob_baner", "admob_Native")) {
                case 0:
                    _show_tapsel_full();
                    break;
                case 1:
                    _show_magnet_full();
                    break;
                case 2:
                case 3:
                    _show_admob_full();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Startup entry: reads the AdMob unit ids from this app's row, preloads the full and exit ads,
     * then calls home's show_tablighat.
     */
    public String _model_tabligh() throws Exception {
        try {
            _analytics.Initialize();
            _token_list = File.ReadList(File.getDirInternal(), "token.txt");
            for (int _j = 4; _j <= _token_list.getSize() - 1; _j++) {
                if (coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 1).equals(B4AApplication.getPackageName())) {
                    _cod_admob_baner = coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 2);
                    _cod_admob_fullscren = coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 3);
                    _cod_admob_native = coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 4);
                    break;
                }
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        // The ids are logged even when the lookup threw, showing whatever values they held before.
        Common.LogImpl("310289172", "cod_admob_baner : " + _cod_admob_baner, Colors.Magenta);
        Common.LogImpl("310289173", "cod_admob_fullscren : " + _cod_admob_fullscren, Colors.Magenta);
        Common.LogImpl("310289174", "cod_admob_Native: " + _cod_admob_native, Colors.Magenta);
        // These preloads come after the lookup because _show_admob_full and the native subs read
        // the unit ids when they build their requests.
        _lod_full();
        _lod_exit();
        // CallSubNew runs show_tablighat in home after the preloads have been started, not after
        // they finish.
        Common.CallSubNew(ba, home.getObject(), "show_tablighat");
        return "";
    }

    /**
     * Positive clears the flag and exits the application; neutral opens an app chosen from a
     * random row from 6 on and reports pish_click, with any error stored as the last exception.
     * Other actions do nothing.
     */
    public String _mt_exit_dialog_buttonpressed(MaterialDialogWrapper _dialog, String _action) throws Exception {
        switch (BA.switchObjectToInt(_action, MaterialDialogWrapper.ACTION_POSITIVE,
                MaterialDialogWrapper.ACTION_NEUTRAL)) {
            case 0:
                _exit_boolean = false;
                if (home._n.IsInitialized()) {
                    home._n.Cancel(1);
                }
                Common.ExitApplication();
                break;
            case 1:
                try {
                    _token_list = new List();
                    _token_list = File.ReadList(File.getDirInternal(), "token.txt");
                    // open a randomly chosen listed app
                    coding._getopenapp(ba, coding._tb(ba,
                            BA.ObjectToString(_token_list.Get(Common.Rnd(6, _token_list.getSize() - 1))), 1));
                    if (!_analytics.IsInitialized()) {
                        _analytics.Initialize();
                    }
                    _analytics.SendEvent("pish_click", Common.createMap(new Object[]{starter._app_name, "2"}));
                } catch (Exception e) {
                    ba.setLastException(e);
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Places the exit container built by the current exit provider into the dialog's custom area,
     * 300 dip wide at 2 dip from the left and as tall as the area, which _show_exit sized to 200
     * or 250 dip.
     */
    public String _mt_exit_dialog_customviewready(MaterialDialogWrapper _dialog, PanelWrapper _parent,
            int _defaultinsets) throws Exception {
        try {
            _parent.AddView(_panel_lod_native_exit.getObject(), Common.DipToCurrent(2), 0, Common.DipToCurrent(300),
                    _parent.getHeight());
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Each dismissal clears the flag, empties the container and loads a new exit ad, so the next
     * dialog shows a new ad; a provider that succeeds sets the flag again.
     */
    public String _mt_exit_dialog_ondismiss(MaterialDialogWrapper _dialog) throws Exception {
        try {
            _exit_boolean = false;
            _panel_lod_native_exit.RemoveAllViews();
            _lod_exit();
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Handlers for the inline native loader, whose MyAdListener uses the prefix NativeAd; closed
     * and left-application only log.
     */
    public String _nativead_adclosed() throws Exception {
        Common.LogImpl("312845057", "NativeAd_AdClosed", Colors.Red);
        return "";
    }

    public String _nativead_adleftapplication() throws Exception {
        Common.LogImpl("312910593", "NativeAd_AdLeftApplication", Colors.Yellow);
        return "";
    }

    public String _nativead_adloaded() throws Exception {
        Common.LogImpl("312976129", "NativeAd_AdLoaded", Colors.Green);
        return "";
    }

    /**
     * Click reporting for the inline native ad.
     */
    public String _nativead_adopened() throws Exception {
        Common.LogImpl("312779521", "NativeAd_AdOpened", Colors.Magenta);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_click", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * Handlers for the big native loader, whose MyAdListener uses the prefix NativeAd_big; these
     * three only log.
     */
    public String _nativead_big_adclosed() throws Exception {
        Common.LogImpl("314221313", "NativeAd_AdClosed", Colors.Red);
        return "";
    }

    public String _nativead_big_adleftapplication() throws Exception {
        Common.LogImpl("314286849", "NativeAd_AdLeftApplication", Colors.Yellow);
        return "";
    }

    public String _nativead_big_adloaded() throws Exception {
        Common.LogImpl("314352385", "NativeAd_AdLoaded", Colors.Green);
        return "";
    }

    public String _nativead_big_adopened() throws Exception {
        Common.LogImpl("314155777", "NativeAd_AdOpened", Colors.Magenta);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_click", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * Big native failure: advances the big index and hands the panel stored by the resumable sub
     * to _show_big; 4 becomes 5 and is folded back to 2.
     */
    public String _nativead_big_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("314024705", _errorcode, Colors.Red);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_Error", Common.createMap(new Object[]{starter._app_name, _errorcode}));
        _number_tartib_native_big++;
        _show_big(_panel_admob_native_big);
        return "";
    }

    /**
     * Only reports a shown big native ad; its views are built by the resumable sub when its
     * content-ad event arrives.
     */
    public String _nativead_big_receivead() throws Exception {
        Common.LogImpl("314090241", "NativeAd_Receivead", Colors.Blue);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_show", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * Handlers for the exit native loader, whose MyAdListener uses the prefix NativeAd_exit.
     */
    public String _nativead_exit_adclosed() throws Exception {
        Common.LogImpl("313303809", "NativeAd_AdClosed", Colors.Red);
        return "";
    }

    public String _nativead_exit_adleftapplication() throws Exception {
        Common.LogImpl("313369345", "NativeAd_AdLeftApplication", Colors.Yellow);
        return "";
    }

    public String _nativead_exit_adloaded() throws Exception {
        Common.LogImpl("313434881", "NativeAd_AdLoaded", Colors.Green);
        return "";
    }

    public String _nativead_exit_adopened() throws Exception {
        Common.LogImpl("313238273", "NativeAd_AdOpened", Colors.Magenta);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_exit_click", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * Exit native failure: after reporting, the flag is cleared, the exit index advanced and the
     * next exit provider loaded.
     */
    public String _nativead_exit_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("313107201", "NativeAd_exit_FailedToReceiveAd" + _errorcode, Colors.Red);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_exit_Error", Common.createMap(new Object[]{starter._app_name, _errorcode}));
        _exit_boolean = false;
        _number_tartib_exit++;
        _lod_exit();
        return "";
    }

    /**
     * For the native exit ad, _exit_boolean is set here from the listener's loaded callback rather
     * than in the resumable sub that builds the views.
     */
    public String _nativead_exit_receivead() throws Exception {
        Common.LogImpl("313172737", "NativeAd_exit_Receivead", Colors.Blue);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_exit_show", Common.createMap(new Object[]{starter._app_name, "1"}));
        _exit_boolean = true;
        return "";
    }

    /**
     * Inline native failure: advances the inline index and hands the stored panel back to _show
     * for the next provider in row 0.
     */
    public String _nativead_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("312648449", _errorcode, Colors.Red);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_Error", Common.createMap(new Object[]{starter._app_name, _errorcode}));
        _number_tartib_native++;
        _show(_panel_admob_native);
        return "";
    }

    public String _nativead_receivead() throws Exception {
        Common.LogImpl("312713985", "NativeAd_Receivead", Colors.Blue);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("admob_Native_show", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * Event of the magnet full-screen provider when an ad is available; it only reports the show.
     */
    public String _on_ad_available() throws Exception {
        Common.LogImpl("311730946", "on_ad_available", Colors.Blue);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("Magnet_Full_Show", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * A magnet failure advances the full index and preloads the next provider in row 1.
     */
    public String _on_ad_receive_fail() throws Exception {
        Common.LogImpl("311796482", "on_ad_receive_fail", Colors.Red);
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("Magnet_Full_Error", Common.createMap(new Object[]{starter._app_name, "1"}));
        _number_tartib_full++;
        _lod_full();
        return "";
    }

    /**
     * Inline slot dispatcher: folds the index into 2 to 5, reads row 0 and fills the given panel
     * through the provider found at that index. It is also the retry path: each inline failure
     * handler increments the index and calls it again with the same panel, so a failure at index 3
     * leads to whatever row 0 names at 4.
     */
    public String _show(PanelWrapper _pannel) throws Exception {
        try {
            if (_number_tartib_native > 5 || _number_tartib_native < 2) {
                _number_tartib_native = 2;
            }
            _token_list = File.ReadList(File.getDirInternal(), "token.txt");
            switch (BA.switchObjectToInt(coding._tb(ba, BA.ObjectToString(_token_list.Get(0)), _number_tartib_native),
                    "tapsel", "magnet", "admob_baner", "admob_Native")) {
                case 0:
                    _show_tapsel_native(_pannel);
                    break;
                case 1:
                    _show_magnet_native(_pannel);
                    break;
                case 2:
                    _show_admob_baner(_pannel);
                    break;
                case 3:
                    _show_admob_native(_pannel);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Remembers the panel for the banner callbacks and starts a smart banner under the event
     * prefix admob_baner; nothing is added to the panel until _admob_baner_receivead.
     */
    public String _show_admob_baner(PanelWrapper _pannel) throws Exception {
        Common.LogImpl("311862017", "show_admob_baner : " + _cod_admob_baner, Colors.Green);
        _panel_admob_baner = _pannel;
        _adview.Initialize2(ba, "admob_baner", _cod_admob_baner, AdViewWrapper.SIZE_SMART_BANNER);
        _adview.LoadAd();
        return "";
    }

    /**
     * Adds the rectangle view to the panel before LoadAd so it fills the panel when the ad
     * arrives; callbacks use the prefix admob_baner250.
     */
    public String _show_admob_baner250(PanelWrapper _pannel) throws Exception {
        _adview250.Initialize2(ba, "admob_baner250", _cod_admob_baner, AdViewWrapper.SIZE_IAB_MRECT);
        _pannel.RemoveAllViews();
        _pannel.AddView(_adview250.getObject(), 0, 0, _pannel.getWidth(), _pannel.getHeight());
        _adview250.LoadAd();
        return "";
    }

    /**
     * Initializes the shared interstitial again with the full-screen unit id and loads it;
     * readiness is decided in _admob_full_receivead.
     */
    public String _show_admob_full() throws Exception {
        _iad.Initialize(ba, "admob_full", _cod_admob_fullscren);
        _iad.LoadAd();
        return "";
    }

    /**
     * Starts the inline native sub; it returns at its first WaitFor, so the caller goes on before
     * any ad has arrived.
     */
    public void _show_admob_native(PanelWrapper _pann) throws Exception {
        new ResumableSub_show_admob_native(this, _pann).resume(ba, null);
    }

    /**
     * The ContentAdLoaded event of the inline loader is taken by the WaitFor in
     * ResumableSub_show_admob_native.
     */
    public void _contentadloaded_event(String _methodname, Object[] _args) throws Exception {
    }

    /**
     * Starts the big native sub, which records the panel in _panel_admob_native_big before its
     * request.
     */
    public void _show_admob_native_big(PanelWrapper _pann) throws Exception {
        new ResumableSub_show_admob_native_big(this, _pann).resume(ba, null);
    }

    /**
     * The ContentAdLoaded_Big event is taken by the WaitFor in ResumableSub_show_admob_native_big.
     */
    public void _contentadloaded_big_event(String _methodname, Object[] _args) throws Exception {
    }

    /**
     * Starts the exit native sub, which builds its views inside _panel_lod_native_exit.
     */
    public void _show_admob_native_exit() throws Exception {
        new ResumableSub_show_admob_native_exit(this).resume(ba, null);
    }

    /**
     * The ContentAdLoaded_Exit event is taken by the WaitFor in ResumableSub_show_admob_native_exit.
     */
    public void _contentadloaded_exit_event(String _methodname, Object[] _args) throws Exception {
    }

    /**
     * Big slot dispatcher: folds the index into 2 to 4 and reads row 3. Its match list puts
     * admob_Native before admob_baner, but both lead to the big native sub, so this dispatcher
     * does not show a banner.
     */
    public String _show_big(PanelWrapper _pannel) throws Exception {
        try {
            if (_number_tartib_native_big > 4 || _number_tartib_native_big < 2) {
                _number_tartib_native_big = 2;
            }
            _token_list = File.ReadList(File.getDirInternal(), "token.txt");
            Common.LogImpl("310420228", "show_big : "
                    + coding._tb(ba, BA.ObjectToString(_token_list.Get(3)), _number_tartib_native_big), Colors.Blue);
            switch (BA.switchObjectToInt(coding._tb(ba, BA.ObjectToString(_token_list.Get(3)),
                    _number_tartib_native_big), "tapsel", "magnet", "admob_Native", "admob_baner")) {
                case 0:
                    _show_tapsel_native_big(_pannel);
                    break;
                case 1:
                    _show_magnet_native_big(_pannel);
                    break;
                case 2:
                case 3:
                    _show_admob_native_big(_pannel);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Opens the exit dialog only when an exit ad is ready, otherwise calls home's exit_app. The
     * dialog's events come as mt_exit_dialog_*, and its custom view height follows the exit
     * provider: 250 dip for admob_baner and 200 dip for the others, the heights their containers
     * were built with.
     */
    public String _show_exit() throws Exception {
        // One of these labels is drawn at random for the neutral button.
        String[] _titles = {"\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u06cc\u0698\u0647",
                "\u0627\u067e\u06cc\u06a9\u0644\u06cc\u0634\u0646 \u062e\u0627\u0635", "\u062c\u062f\u06cc\u062f",
                "\u0628\u0631\u0627\u06cc \u0634\u0645\u0627",
                "\u0648\u06cc\u0698\u0647 \u0627\u0645\u0631\u0648\u0632", "\u062a\u0628\u0644\u06cc\u063a\u0627\u062a",
                "\u0622\u06af\u0647\u06cc \u062c\u062f\u06cc\u062f"};
        // When the flag is false, no dialog is built and home's exit_app is called at once.
        if (_exit_boolean) {
            MaterialDialogBuilderWrapper _builder = new MaterialDialogBuilderWrapper();
            _builder.Initialize(ba, "MT_Exit_Dialog");
            _builder.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"));
            _builder.PositiveColor(Colors.Red);
            _builder.NeutralText(BA.ObjectToCharSequence(_titles[Common.Rnd(0, 6)]));
            _builder.NeutralColor(-15424252);
            _builder.Typeface(starter._font2.getObject(), starter._font2.getObject());
            try {
                // Same fold and row as _lod_exit, so the height matches the provider that built
                // the current container as long as the index has not moved since.
                if (_number_tartib_exit > 5 || _number_tartib_exit < 2) {
                    _number_tartib_exit = 2;
                }
                _token_list = File.ReadList(File.getDirInternal(), "token.txt");
                switch (BA.switchObjectToInt(coding._tb(ba, BA.ObjectToString(_token_list.Get(2)),
                        _number_tartib_exit), "tapsel", "magnet", "admob_baner", "admob_Native")) {
                    case 0:
                        _builder.CustomView(false, Common.DipToCurrent(200)).BackgroundColor(Colors.Transparent);
                        break;
                    case 1:
                        _builder.CustomView(false, Common.DipToCurrent(200)).BackgroundColor(Colors.Transparent);
                        break;
                    case 2:
                        _builder.CustomView(false, Common.DipToCurrent(250)).BackgroundColor(Colors.Transparent);
                        break;
                    case 3:
                        _builder.CustomView(false, Common.DipToCurrent(200)).BackgroundColor(Colors.Transparent);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                ba.setLastException(e);
            }
            // Show runs even when the row lookup threw; no custom view height is set by this
            // method in that case.
            _builder.Show();
        } else {
            Common.CallSubNew(ba, home.getObject(), "exit_app");
        }
        return "";
    }

    /**
     * Shows the preloaded full-screen ad of the provider at the current index of row 1.
     * main._show_full is set true first and cleared after a show call or for magnet; when the
     * interstitial is not ready it stays true while the index advances and the next provider
     * preloads.
     */
    public String _show_full() throws Exception {
        try {
            if (_number_tartib_full > 4 || _number_tartib_full < 2) {
                _number_tartib_full = 2;
            }
            _token_list = File.ReadList(File.getDirInternal(), "token.txt");
            main._show_full = true;
            switch (BA.switchObjectToInt(coding._tb(ba, BA.ObjectToString(_token_list.Get(1)), _number_tartib_full),
                    "tapsel", "magnet", "admob_baner", "admob_Native")) {
                case 0:
                    // Shows the Tapsell ad whose id _tapsell_onadavailable saved.
                    _tapsell.showAd(_ad, false, false, 1, false);
                    main._show_full = false;
                    break;
                case 1:
                    main._show_full = false;
                    break;
                case 2:
                case 3:
                    if (_iad_boolean) {
                        _iad.Show();
                        main._show_full = false;
                        break;
                    }
                    // Reached only when the interstitial is not ready: the full index advances and
                    // the next provider preloads.
                    _number_tartib_full++;
                    _lod_full();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    public String _show_magnet_full() throws Exception {
        return "";
    }

    /**
     * Builds a fixed 300 by 200 dip exit layout without any request and marks the exit dialog
     * ready at once. A 50 dip bar runs from y 150 to the bottom, with a 40 dip logo at 255,155 and
     * a 250 dip title to its left; the sponsored view and description are 1 by 1, and a
     * transparent button with event prefix cta covers the whole panel.
     */
    public String _show_magnet_exit() throws Exception {
        Common.LogImpl("311665409", "show_magnet_exit", Colors.Blue);
        _panel_lod_native_exit.Initialize(ba, "");
        _panel_lod_native_exit.setHeight(Common.DipToCurrent(200));
        _panel_lod_native_exit.setWidth(Common.DipToCurrent(300));
        ButtonWrapper _cta = new ButtonWrapper();
        PanelWrapper _panel = new PanelWrapper();
        ImageViewWrapper _logo = new ImageViewWrapper();
        ImageViewWrapper _sponsored = new ImageViewWrapper();
        LabelWrapper _title = new LabelWrapper();
        LabelWrapper _description = new LabelWrapper();
        ImageViewWrapper _banner = new ImageViewWrapper();
        _panel.Initialize(ba, "");
        _panel_lod_native_exit.AddView(_panel.getObject(), 0, 0, _panel_lod_native_exit.getWidth(),
                _panel_lod_native_exit.getHeight());
        _banner.Initialize(ba, "");
        _banner.setGravity(Gravity.FILL);
        // _panel already has the container's 300 dip width, so the banner is inset 1 dip on each
        // side.
        _panel.AddView(_banner.getObject(), Common.DipToCurrent(1), 0, _panel.getWidth() - Common.DipToCurrent(2),
                _panel.getHeight());
        _sponsored.Initialize(ba, "");
        _panel.AddView(_sponsored.getObject(), 0, 0, 1, 1);
        LabelWrapper _bar = new LabelWrapper();
        _bar.Initialize(ba, "");
        _bar.setColor(-934326449);
        _panel.AddView(_bar.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(150), Common.DipToCurrent(298),
                Common.DipToCurrent(50));
        _logo.Initialize(ba, "");
        _logo.setGravity(Gravity.FILL);
        _panel.AddView(_logo.getObject(), Common.DipToCurrent(255), Common.DipToCurrent(155), Common.DipToCurrent(40),
                Common.DipToCurrent(40));
        _title.Initialize(ba, "");
        _title.setTextSize(18.0F);
        _title.setTypeface(starter._font2.getObject());
        _title.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _title.setTextColor(Colors.White);
        _panel.AddView(_title.getObject(), 0, Common.DipToCurrent(150), Common.DipToCurrent(250),
                Common.DipToCurrent(50));
        _description.Initialize(ba, "");
        _description.setTextSize(14.0F);
        _description.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _description.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _description.setTextColor(Colors.White);
        _panel.AddView(_description.getObject(), 0, 0, 1, 1);
        _cta.Initialize(ba, "cta");
        _cta.setColor(Colors.Transparent);
        _cta.setTextColor(Colors.Transparent);
        _panel.AddView(_cta.getObject(), 0, 0, _panel.getWidth(), _panel.getHeight());
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("Magnet_native_Show", Common.createMap(new Object[]{starter._app_name, "1"}));
        // The flag is set without any ad having been loaded, so the dialog opens with this layout.
        _exit_boolean = true;
        return "";
    }

    public String _show_magnet_native(PanelWrapper _pannel) throws Exception {
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("Magnet_native_Show", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * Builds a layout scaled to the panel: the height is split into quarters and the bar, logo,
     * title and hidden description sit in the bottom quarter. Example at density 1 with a 600 by
     * 400 px panel: _row is 100, the bar spans y 300 to 400, the logo is 90 by 90 at x 500, y 305,
     * and the title is 600 - 90 - 15 = 495 wide.
     */
    public String _show_magnet_native_big(PanelWrapper _pannel) throws Exception {
        // Shares _panel_tapsel with _show_tapsel_native, so it replaces the panel that the inline
        // Tapsell failure handler would send back to _show.
        _panel_tapsel = _pannel;
        ButtonWrapper _cta = new ButtonWrapper();
        PanelWrapper _panel = new PanelWrapper();
        ImageViewWrapper _logo = new ImageViewWrapper();
        ImageViewWrapper _sponsored = new ImageViewWrapper();
        LabelWrapper _title = new LabelWrapper();
        LabelWrapper _description = new LabelWrapper();
        ImageViewWrapper _banner = new ImageViewWrapper();
        _panel.Initialize(ba, "");
        _pannel.AddView(_panel.getObject(), 0, 0, _pannel.getWidth(), _pannel.getHeight());
        _banner.Initialize(ba, "");
        _banner.setGravity(Gravity.FILL);
        _panel.AddView(_banner.getObject(), Common.DipToCurrent(1), 0, _panel.getWidth() - Common.DipToCurrent(2),
                _panel.getHeight());
        _sponsored.Initialize(ba, "");
        _panel.AddView(_sponsored.getObject(), 0, 0, 1, 1);
        LabelWrapper _bar = new LabelWrapper();
        _bar.Initialize(ba, "");
        _bar.setColor(-934326449);
        // the info bar takes the bottom quarter of the panel
        int _row = (int) (_pannel.getHeight() / 4.0);
        _panel.AddView(_bar.getObject(), Common.DipToCurrent(1), _row * 3, _pannel.getWidth() - Common.DipToCurrent(2),
                _row);
        _logo.Initialize(ba, "");
        _logo.setGravity(Gravity.FILL);
        // The logo's left edge is the panel width minus one quarter of the height, with 5 dip
        // margins inside the bar.
        _panel.AddView(_logo.getObject(), _panel.getWidth() - _row, _row * 3 + Common.DipToCurrent(5),
                _row - Common.DipToCurrent(10), _row - Common.DipToCurrent(10));
        _title.Initialize(ba, "");
        _title.setTextSize(18.0F);
        _title.setTypeface(starter._font2.getObject());
        _title.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _title.setTextColor(Colors.White);
        // The logo's width is read back after it was added, so the title ends 15 dip before the
        // logo's width from the right edge.
        _panel.AddView(_title.getObject(), 0, _bar.getTop(),
                _pannel.getWidth() - _logo.getWidth() - Common.DipToCurrent(15), _row);
        _description.Initialize(ba, "");
        _description.setTextSize(14.0F);
        _description.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _description.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _description.setTextColor(Colors.White);
        _description.setVisible(false);
        _panel.AddView(_description.getObject(), Common.DipToCurrent(5), (int) (_bar.getTop() + _row / 2.0),
                _pannel.getWidth() - _logo.getWidth() - Common.DipToCurrent(15), (int) (_row / 2.0));
        _cta.Initialize(ba, "cta");
        _cta.setColor(Colors.Transparent);
        _cta.setTextColor(Colors.Transparent);
        _panel.AddView(_cta.getObject(), 0, 0, _panel.getWidth(), _panel.getHeight());
        // Initialize2 gives the inner panel a fill with no corner radius and a 1 dip border;
        // BringToFront then raises it above earlier children of the outer panel.
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(-460552, 0, Common.DipToCurrent(1), -11579569);
        _panel.setBackground(_cd.getObject());
        _panel.BringToFront();
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("Magnet_native_Show", Common.createMap(new Object[]{starter._app_name, "1"}));
        return "";
    }

    /**
     * Lays out the exit container in the same geometry as the magnet exit layout, using the
     * _adpanel2 field views, then requests a native banner for the exit zone. The answer comes to
     * case 0 of _tapsell_onnativebanneradavailable, which fills the views and sets _exit_boolean,
     * or to case 0 of _tapsell_onnonativebanneradavailable, which moves to the next exit provider.
     */
    public String _show_tapsel_exit() throws Exception {
        Common.LogImpl("310878977", "show_tapsel_exit", Colors.Blue);
        _panel_lod_native_exit.Initialize(ba, "");
        _panel_lod_native_exit.setHeight(Common.DipToCurrent(200));
        _panel_lod_native_exit.setWidth(Common.DipToCurrent(300));
        _adpanel2.Initialize(ba, "");
        _panel_lod_native_exit.AddView(_adpanel2.getObject(), 0, 0, _panel_lod_native_exit.getWidth(),
                _panel_lod_native_exit.getHeight());
        // Stays hidden until case 0 of _tapsell_onnativebanneradavailable fills and shows it.
        _adpanel2.setVisible(false);
        _ivbanner2.Initialize(ba, "");
        _ivbanner2.setGravity(Gravity.FILL);
        _adpanel2.AddView(_ivbanner2.getObject(), Common.DipToCurrent(1), 0,
                _adpanel2.getWidth() - Common.DipToCurrent(2), _adpanel2.getHeight());
        _lblsponsored2.Initialize(ba, "");
        _adpanel2.AddView(_lblsponsored2.getObject(), 0, 0, 1, 1);
        LabelWrapper _bar = new LabelWrapper();
        _bar.Initialize(ba, "");
        _bar.setColor(-934326449);
        _adpanel2.AddView(_bar.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(150),
                Common.DipToCurrent(298), Common.DipToCurrent(50));
        _ivlogo2.Initialize(ba, "");
        _ivlogo2.setGravity(Gravity.FILL);
        _adpanel2.AddView(_ivlogo2.getObject(), Common.DipToCurrent(255), Common.DipToCurrent(155),
                Common.DipToCurrent(40), Common.DipToCurrent(40));
        _lbltitle2.Initialize(ba, "");
        _lbltitle2.setTextSize(18.0F);
        _lbltitle2.setTypeface(starter._font2.getObject());
        _lbltitle2.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lbltitle2.setTextColor(Colors.White);
        _adpanel2.AddView(_lbltitle2.getObject(), 0, Common.DipToCurrent(150), Common.DipToCurrent(250),
                Common.DipToCurrent(50));
        _lbldescription2.Initialize(ba, "");
        _lbldescription2.setTextSize(14.0F);
        _lbldescription2.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lbldescription2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbldescription2.setTextColor(Colors.White);
        _adpanel2.AddView(_lbldescription2.getObject(), 0, 0, 1, 1);
        // The event prefix btnCallToAction1 is the same one the big Tapsell layout gives its
        // button.
        _btncalltoaction2.Initialize(ba, "btnCallToAction1");
        _btncalltoaction2.setColor(Colors.Transparent);
        _btncalltoaction2.setTextColor(Colors.Transparent);
        _adpanel2.AddView(_btncalltoaction2.getObject(), 0, 0, _adpanel2.getWidth(), _adpanel2.getHeight());
        _tapsell.initialize(ba, "YOUR_TAPSELL_APP_KEY");
        _tapsell.setDebugMode(false);
        // The zone id passed here is the value the answer handlers switch on to find these views.
        _tapsell.requestNativeBannerAd("YOUR_TAPSELL_EXIT_ZONE_ID");
        return "";
    }

    /**
     * Requests a native video ad and then an ad through requestAd for the same full zone; an
     * available ad's id reaches _ad through _tapsell_onadavailable, and no ad advances the full
     * rotation through _tapsell_onnoadavailable.
     */
    public String _show_tapsel_full() throws Exception {
        _tapsell.initialize(ba, "YOUR_TAPSELL_APP_KEY");
        _tapsell.requestNativeVideoAd("YOUR_TAPSELL_FULL_ZONE_ID");
        _tapsell.requestAd("YOUR_TAPSELL_FULL_ZONE_ID", true);
        return "";
    }

    /**
     * Loads tapselladlayout into the panel, then requests a native banner for the inline zone; the
     * answer goes to case 2 of _tapsell_onnativebanneradavailable, which fills _adpanel and its
     * labels.
     */
    public String _show_tapsel_native(PanelWrapper _pannel) throws Exception {
        _panel_tapsel = _pannel;
        _panel_tapsel.LoadLayout("tapselladlayout", ba);
        _tapsell.initialize(ba, "YOUR_TAPSELL_APP_KEY");
        _tapsell.setDebugMode(false);
        _tapsell.requestNativeBannerAd("YOUR_TAPSELL_NATIVE_ZONE_ID");
        return "";
    }

    /**
     * Same quarter-height geometry as _show_magnet_native_big, built from the _adpanel1 field
     * views and hidden until case 1 of _tapsell_onnativebanneradavailable fills it; the panel is
     * kept in _panel_tapsel_big for a retry through _show_big.
     */
    public String _show_tapsel_native_big(PanelWrapper _pannel) throws Exception {
        Common.LogImpl("310813441", "show_tapsel_native_big", Colors.Blue);
        _panel_tapsel_big = _pannel;
        _adpanel1.Initialize(ba, "");
        _pannel.AddView(_adpanel1.getObject(), 0, 0, _pannel.getWidth(), _pannel.getHeight());
        _adpanel1.setVisible(false);
        _ivbanner1.Initialize(ba, "");
        _ivbanner1.setGravity(Gravity.FILL);
        _adpanel1.AddView(_ivbanner1.getObject(), Common.DipToCurrent(1), 0,
                _adpanel1.getWidth() - Common.DipToCurrent(2), _adpanel1.getHeight());
        _lblsponsored1.Initialize(ba, "");
        _adpanel1.AddView(_lblsponsored1.getObject(), 0, 0, 1, 1);
        LabelWrapper _bar = new LabelWrapper();
        _bar.Initialize(ba, "");
        _bar.setColor(-934326449);
        // the info bar takes the bottom quarter of the panel
        int _row = (int) (_pannel.getHeight() / 4.0);
        _adpanel1.AddView(_bar.getObject(), Common.DipToCurrent(1), _row * 3,
                _pannel.getWidth() - Common.DipToCurrent(2), _row);
        _ivlogo1.Initialize(ba, "");
        _ivlogo1.setGravity(Gravity.FILL);
        // The logo position uses _adpanel1's width, which equals the outer panel's width because
        // _adpanel1 was added at full size.
        _adpanel1.AddView(_ivlogo1.getObject(), _adpanel1.getWidth() - _row, _row * 3 + Common.DipToCurrent(5),
                _row - Common.DipToCurrent(10), _row - Common.DipToCurrent(10));
        _lbltitle1.Initialize(ba, "");
        _lbltitle1.setTextSize(18.0F);
        _lbltitle1.setTypeface(starter._font2.getObject());
        _lbltitle1.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lbltitle1.setTextColor(Colors.White);
        _adpanel1.AddView(_lbltitle1.getObject(), 0, _bar.getTop(),
                _pannel.getWidth() - _ivlogo1.getWidth() - Common.DipToCurrent(15), _row);
        _lbldescription1.Initialize(ba, "");
        _lbldescription1.setTextSize(14.0F);
        _lbldescription1.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lbldescription1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbldescription1.setTextColor(Colors.White);
        _adpanel1.AddView(_lbldescription1.getObject(), Common.DipToCurrent(5), (int) (_bar.getTop() + _row / 2.0),
                _pannel.getWidth() - _ivlogo1.getWidth() - Common.DipToCurrent(15), (int) (_row / 2.0));
        _btncalltoaction1.Initialize(ba, "btnCallToAction1");
        _btncalltoaction1.setColor(Colors.Transparent);
        _btncalltoaction1.setTextColor(Colors.Transparent);
        _adpanel1.AddView(_btncalltoaction1.getObject(), 0, 0, _adpanel1.getWidth(), _adpanel1.getHeight());
        _tapsell.initialize(ba, "YOUR_TAPSELL_APP_KEY");
        _tapsell.setDebugMode(false);
        _tapsell.requestNativeBannerAd("YOUR_TAPSELL_NATIVE_BIG_ZONE_ID");
        // The border drawable goes on _adpanel1, while BringToFront is applied to the outer panel.
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(-460552, 0, Common.DipToCurrent(1), -11579569);
        _adpanel1.setBackground(_cd.getObject());
        _pannel.BringToFront();
        return "";
    }

    /**
     * Same unit-id lookup as _model_tabligh, also logging the matched row, but it neither preloads
     * ads nor calls home.
     */
    public String _start() throws Exception {
        try {
            _analytics.Initialize();
            _token_list = File.ReadList(File.getDirInternal(), "token.txt");
            for (int _j = 4; _j <= _token_list.getSize() - 1; _j++) {
                if (coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 1).equals(B4AApplication.getPackageName())) {
                    Common.LogImpl("310223623", BA.ObjectToString(_token_list.Get(_j)), Colors.Red);
                    _cod_admob_baner = coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 2);
                    _cod_admob_fullscren = coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 3);
                    _cod_admob_native = coding._tb(ba, BA.ObjectToString(_token_list.Get(_j)), 4);
                    break;
                }
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        Common.LogImpl("310223634", "cod_admob_baner : " + _cod_admob_baner, Colors.Magenta);
        Common.LogImpl("310223635", "cod_admob_fullscren : " + _cod_admob_fullscren, Colors.Magenta);
        Common.LogImpl("310223636", "cod_admob_Native: " + _cod_admob_native, Colors.Magenta);
        return "";
    }

    /**
     * Keeps the latest available ad id for _show_full; the zone id is not checked.
     */
    public String _tapsell_onadavailable(String _id, String _ad_id) throws Exception {
        _ad = _ad_id;
        return "";
    }

    public String _tapsell_onadshowfinished(String _id, String _ad_id, boolean _completed, boolean _rewarded)
            throws Exception {
        return "";
    }

    /**
     * Closing a Tapsell full ad restarts the full rotation at 2 and preloads again, as
     * _admob_full_adclosed does.
     */
    public String _tapsell_onclosed(String _id, String _ad_id) throws Exception {
        Common.LogImpl("311337730", "Tapsell_onClosed ", Colors.Magenta);
        _number_tartib_full = 2;
        _lod_full();
        return "";
    }

    public String _tapsell_onexpiring(String _id, String _ad_id) throws Exception {
        Common.LogImpl("311206659", "Tapsell_onExpiring", Colors.Green);
        return "";
    }

    /**
     * Routes a filled native banner by zone id: the exit zone fills the _adpanel2 views and marks
     * the exit dialog ready, the big zone fills _adpanel1, the inline zone fills _adpanel. The
     * description label is hidden before filling for the exit and big zones, and the show is
     * reported for any id, including one that matches no case.
     */
    public String _tapsell_onnativebanneradavailable(String _id, String _tag) throws Exception {
        Common.LogImpl("311075586", "Tapsell_onNativeBannerAdAvailable :" + _id, Colors.Blue);
        try {
            switch (BA.switchObjectToInt(_id, "YOUR_TAPSELL_EXIT_ZONE_ID", "YOUR_TAPSELL_NATIVE_BIG_ZONE_ID",
                    "YOUR_TAPSELL_NATIVE_ZONE_ID")) {
                case 0:
                    _lbldescription2.setVisible(false);
                    _tapsell.fillNativeBannerAd(_tag, _lbltitle2.getObject(), _lbldescription2.getObject(),
                            _ivbanner2.getObject(), _ivlogo2.getObject(), _btncalltoaction2.getObject(),
                            _lblsponsored2.getObject(), _adpanel2.getObject());
                    _adpanel2.setVisible(true);
                    _exit_boolean = true;
                    break;
                case 1:
                    _lbldescription1.setVisible(false);
                    _tapsell.fillNativeBannerAd(_tag, _lbltitle1.getObject(), _lbldescription1.getObject(),
                            _ivbanner1.getObject(), _ivlogo1.getObject(), _btncalltoaction1.getObject(),
                            _lblsponsored1.getObject(), _adpanel1.getObject());
                    _adpanel1.setVisible(true);
                    break;
                case 2:
                    _tapsell.fillNativeBannerAd(_tag, _lbltitle.getObject(), _lbldescription.getObject(),
                            _ivbanner.getObject(), _ivlogo.getObject(), _btncalltoaction.getObject(),
                            _lblsponsored.getObject(), _adpanel.getObject());
                    _adpanel.setVisible(true);
                    break;
                default:
                    break;
            }
            if (!_analytics.IsInitialized()) {
                _analytics.Initialize();
            }
            _analytics.SendEvent("Tapsel_Native_Show", Common.createMap(new Object[]{starter._app_name, "2"}));
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * No Tapsell full ad: advances row 1 and preloads the next full provider.
     */
    public String _tapsell_onnoadavailable(String _id) throws Exception {
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("Tapsel_Full_Error", Common.createMap(new Object[]{starter._app_name, "1"}));
        _number_tartib_full++;
        _lod_full();
        return "";
    }

    /**
     * Routes a missing native banner by zone id to the next provider of that placement: exit
     * clears the flag and calls _lod_exit, big calls _show_big with _panel_tapsel_big, inline
     * calls _show with _panel_tapsel. An id that matches no case is only reported.
     */
    public String _tapsell_onnonativebanneradavailable(String _id) throws Exception {
        Common.LogImpl("311141121", "Tapsell_onNoNativeBannerAdAvailable", Colors.Red);
        try {
            if (!_analytics.IsInitialized()) {
                _analytics.Initialize();
            }
            _analytics.SendEvent("Tapsel_Native_Error", Common.createMap(new Object[]{starter._app_name, "2"}));
            Common.LogImpl("311141126", "Tapsell_onNoNativeBannerAdAvailable :" + _id, Colors.Red);
            switch (BA.switchObjectToInt(_id, "YOUR_TAPSELL_EXIT_ZONE_ID", "YOUR_TAPSELL_NATIVE_BIG_ZONE_ID",
                    "YOUR_TAPSELL_NATIVE_ZONE_ID")) {
                case 0:
                    _lbldescription2.setVisible(false);
                    _exit_boolean = false;
                    _number_tartib_exit++;
                    _lod_exit();
                    break;
                case 1:
                    _number_tartib_native_big++;
                    _show_big(_panel_tapsel_big);
                    break;
                case 2:
                    _number_tartib_native++;
                    _show(_panel_tapsel);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    public String _tapsell_onopened(String _id, String _ad_id) throws Exception {
        if (!_analytics.IsInitialized()) {
            _analytics.Initialize();
        }
        _analytics.SendEvent("Tapsel_Full_Show", Common.createMap(new Object[]{starter._app_name, "2"}));
        return "";
    }

    /**
     * Records the sender and returns SubNotFound, leaving the sub to be found by the BA's own
     * lookup.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    // forwards AdMob native ad callbacks as B4A events named after eventName
    public static class MyAdListener extends AdListener {
        /**
         * The BA that raises the events; the resumable subs pass the parent's ba field read by
         * reflection.
         */
        BA processBA;
        String eventName;

        /**
         * Built by reflection from the resumable subs through the name package plus
         * .tablighat$MyAdListener, so renaming this class or its package breaks those loaders. The
         * event name is lowercased with BA.cul to match the lowercase handler names.
         */
        public MyAdListener(String eventName, BA processBA) {
            this.processBA = processBA;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        @Override
        public void onAdClosed() {
            // raiseEventFromDifferentThread posts the event to the BA instead of running the
            // handler inside the SDK callback.
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The numeric error code is passed as a String to match the handlers' String
            // parameter.
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                    new Object[]{String.valueOf(errorCode)});
        }

        @Override
        public void onAdLeftApplication() {
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
        }

        @Override
        public void onAdOpened() {
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
        }

        @Override
        public void onAdLoaded() {
            // A loaded ad is raised as _receivead, where _nativead_exit_receivead sets
            // _exit_boolean for the exit loader.
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
        }
    }

    /**
     * State machine for the exit native ad. State 3 builds and starts the AdLoader and suspends on
     * WaitFor; 19 wraps the received ad in a NativeContentAdView sized to the exit container; 4 to
     * 14 add the image and logo or the admob.png asset; 15 adds the button and headline and
     * attaches the view. Any exception after state 1 goes to 17, which ends the sub with the
     * exception stored.
     */
    public static class ResumableSub_show_admob_native_exit extends BA.ResumableSub {
        JavaObject _ctxt = null;
        JavaObject _builder = null;
        JavaObject _listener = null;
        JavaObject _adrequestbuilder = null;
        JavaObject _nativecontentadview = null;
        LabelWrapper _title1 = null;
        Object _oncontentadloadedlistener = null;
        JavaObject _jo = null;
        JavaObject _adloader = null;
        String _methodname = "";
        Object[] _args = null;
        JavaObject _nativecontentad = null;
        PanelWrapper _pnativeadview = null;
        PanelWrapper _content = null;
        List _images = null;
        PanelWrapper _imgview = null;
        JavaObject _image = null;
        LabelWrapper _lab_ad = null;
        LabelWrapper _lab = null;
        JavaObject _logo = null;
        PanelWrapper _logoview = null;
        ButtonWrapper _btaction = null;
        ColorDrawable _cd = null;
        AppCompatBase _ac = null;
        tablighat parent;

        public ResumableSub_show_admob_native_exit(tablighat parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop enters the switch again after a caught exception, now at the state
            // catchState named.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                // State 18 is overwritten at once; the lasting effect is
                                // catchState 17, which sends errors from here on to the quiet end.
                                state = 18;
                                catchState = 17;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 17;
                                // The container is initialized again before the request, so views
                                // of an earlier exit provider are dropped even if this load fails.
                                parent._panel_lod_native_exit.Initialize(ba, "");
                                parent._panel_lod_native_exit.setHeight(Common.DipToCurrent(200));
                                parent._panel_lod_native_exit.setWidth(Common.DipToCurrent(300));
                                _ctxt = new JavaObject();
                                _builder = new JavaObject();
                                _listener = new JavaObject();
                                _adrequestbuilder = new JavaObject();
                                _nativecontentadview = new JavaObject();
                                _title1 = new LabelWrapper();
                                _ctxt.InitializeContext(ba);
                                // The native unit id is read when the builder is created, so
                                // _model_tabligh or _start must have run before.
                                _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
                                        new Object[]{_ctxt.getObject(), parent._cod_admob_native});
                                // The event name "ContentAdLoaded_Exit" is paired with the WaitFor
                                // on "contentadloaded_exit_event" below. The three resumable subs
                                // use distinct suffixes so that each waits only for its own loader.
                                _oncontentadloadedlistener = _builder.CreateEventFromUI(ba,
                                        "com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener"
                                                .replace("/", "."), "ContentAdLoaded_Exit", Common.Null);
                                _builder.RunMethod("forContentAd", new Object[]{_oncontentadloadedlistener});
                                _jo = new JavaObject();
                                _jo.setObject(parent);
                                // Prefix NativeAd_exit makes loaded, failed and click callbacks
                                // land in the _nativead_exit_* handlers.
                                _listener.InitializeNewInstance(B4AApplication.getPackageName()
                                        + ".tablighat$MyAdListener", new Object[]{"NativeAd_exit", _jo.GetField("ba")});
                                _builder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
                                _adloader = new JavaObject();
                                _adloader.setObject(_builder.RunMethod("build", (Object[]) Common.Null));
                                _adrequestbuilder.InitializeNewInstance(
                                        "com/google/android/gms/ads/AdRequest.Builder".replace("/", "."),
                                        (Object[]) Common.Null);
                                _adloader.RunMethod("loadAd",
                                        new Object[]{_adrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
                                // Suspends here: break leaves resume, and the next resume enters
                                // state 19 with the event's method name and arguments in result.
                                Common.WaitFor("contentadloaded_exit_event", ba, this, null);
                                state = 19;
                                break;
                            case 4:
                                state = 9;
                                // Uses the first image of the ad if there is one, otherwise the
                                // admob.png asset; either view is registered as the ad's image
                                // view.
                                if (_images.IsInitialized() && _images.getSize() > 0) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                state = 9;
                                Common.LogImpl("313041706", "Adding image", Colors.Green);
                                _imgview = new PanelWrapper();
                                _imgview.Initialize(ba, "");
                                _image = new JavaObject();
                                _image.setObject(_images.Get(0));
                                _imgview.setBackground((Drawable) _image.RunMethod("getDrawable",
                                        (Object[]) Common.Null));
                                _content.AddView(_imgview.getObject(), 0, 0, Common.DipToCurrent(300),
                                        Common.DipToCurrent(200));
                                _imgview.setVisible(true);
                                _nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
                                continue;
                            case 8:
                                // no image in the ad: show the bundled placeholder
                                state = 9;
                                _imgview = new PanelWrapper();
                                _imgview.Initialize(ba, "");
                                _imgview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "admob.png")
                                        .getObject());
                                _content.AddView(_imgview.getObject(), 0, 0, Common.DipToCurrent(300),
                                        Common.DipToCurrent(200));
                                _imgview.setVisible(true);
                                _nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
                                continue;
                            case 9:
                                state = 10;
                                _lab_ad = new LabelWrapper();
                                _lab_ad.Initialize(ba, "");
                                _lab_ad.setColor(-1513240);
                                _lab_ad.setText(BA.ObjectToCharSequence("Ad"));
                                _lab_ad.setTextSize(10.0F);
                                _lab_ad.setTextColor(-15461356);
                                _lab_ad.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _lab_ad.setGravity(Gravity.CENTER);
                                _content.AddView(_lab_ad.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                                        Common.DipToCurrent(20), Common.DipToCurrent(15));
                                _lab = new LabelWrapper();
                                _lab.Initialize(ba, "");
                                _lab.setColor(-934326449);
                                _content.AddView(_lab.getObject(), 0, Common.DipToCurrent(150),
                                        Common.DipToCurrent(300), Common.DipToCurrent(50));
                                _logo = new JavaObject();
                                _logo.setObject(_nativecontentad.RunMethod("getLogo", (Object[]) Common.Null));
                                continue;
                            case 10:
                                state = 15;
                                // The logo branch works the same way: the ad's logo when
                                // IsInitialized, otherwise the admob.png asset.
                                if (_logo.IsInitialized()) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                Common.LogImpl("313041743", "Adding logo", Colors.Magenta);
                                _logoview = new PanelWrapper();
                                _logoview.Initialize(ba, "");
                                _logoview.setBackground((Drawable) _logo.RunMethod("getDrawable",
                                        (Object[]) Common.Null));
                                _logoview.setVisible(true);
                                _content.AddView(_logoview.getObject(), Common.DipToCurrent(5),
                                        Common.DipToCurrent(155), Common.DipToCurrent(40), Common.DipToCurrent(40));
                                _nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
                                continue;
                            case 14:
                                state = 15;
                                _logoview = new PanelWrapper();
                                _logoview.Initialize(ba, "");
                                _logoview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "admob.png")
                                        .getObject());
                                _logoview.setVisible(true);
                                _content.AddView(_logoview.getObject(), Common.DipToCurrent(5),
                                        Common.DipToCurrent(155), Common.DipToCurrent(40), Common.DipToCurrent(40));
                                _nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
                                continue;
                            case 15:
                                state = 18;
                                _btaction = new ButtonWrapper();
                                _cd = new ColorDrawable();
                                _btaction.Initialize(ba, "");
                                _ac = new AppCompatBase();
                                // The button background is the theme's colorAccent with a 30 dip
                                // corner radius.
                                _cd.Initialize(_ac.GetThemeAttribute(ba, "colorAccent"), Common.DipToCurrent(30));
                                _btaction.setBackground(_cd.getObject());
                                _btaction.setTextColor(Colors.White);
                                _btaction.setTextSize(7.0F);
                                _btaction.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod(
                                        "getCallToAction", (Object[]) Common.Null)));
                                _content.AddView(_btaction.getObject(), Common.DipToCurrent(235),
                                        Common.DipToCurrent(160), Common.DipToCurrent(60), Common.DipToCurrent(30));
                                _nativecontentadview.RunMethod("setCallToActionView",
                                        new Object[]{_btaction.getObject()});
                                _nativecontentadview.RunMethod("setNativeAd",
                                        new Object[]{_nativecontentad.getObject()});
                                _title1.Initialize(ba, "");
                                _title1.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",
                                        (Object[]) Common.Null)));
                                _title1.setTextSize(14.0F);
                                _title1.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
                                _title1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _title1.setTextColor(-1132032);
                                _content.AddView(_title1.getObject(), Common.DipToCurrent(56),
                                        Common.DipToCurrent(153), Common.DipToCurrent(124), Common.DipToCurrent(47));
                                _nativecontentadview.RunMethod("setHeadlineView", new Object[]{_title1.getObject()});
                                _nativecontentadview.RunMethod("setNativeAd",
                                        new Object[]{_nativecontentad.getObject()});
                                // Only here is the ad view added to the container; until then the
                                // exit container has no ad content.
                                parent._panel_lod_native_exit.AddView(_pnativeadview.getObject(), 0, 0,
                                        parent._panel_lod_native_exit.getWidth(),
                                        parent._panel_lod_native_exit.getHeight());
                                continue;
                            case 17:
                                state = 18;
                                catchState = 0;
                                continue;
                            case 18:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 19:
                                state = 4;
                                // result holds the event name and the argument array from WaitFor;
                                // the first argument is the loaded NativeContentAd.
                                _methodname = (String) result[0];
                                _args = (Object[]) result[1];
                                Common.LogImpl("313041692", "Admob Native ContentAdLoaded_Event_xeit \ud83d\udc47 ",
                                        Colors.Green);
                                _nativecontentad = new JavaObject();
                                _nativecontentad.setObject(_args[0]);
                                Common.LogImpl("313041694", "Title: " + BA.ObjectToString(_nativecontentad.RunMethod(
                                        "getHeadline", (Object[]) Common.Null)), Colors.Green);
                                Common.LogImpl("313041695", "Body: " + BA.ObjectToString(_nativecontentad.RunMethod(
                                        "getBody", (Object[]) Common.Null)), Colors.Green);
                                // The ad view uses the context taken in state 3 and holds a
                                // content panel sized to the 300 by 200 dip container.
                                _nativecontentadview.InitializeNewInstance(
                                        "com/google/android/gms/ads/formats/NativeContentAdView".replace("/", "."),
                                        new Object[]{_ctxt.getObject()});
                                _pnativeadview = new PanelWrapper();
                                _pnativeadview.setObject((ViewGroup) _nativecontentadview.getObject());
                                _content = new PanelWrapper();
                                _content.Initialize(ba, "");
                                _pnativeadview.AddView(_content.getObject(), 0, 0,
                                        parent._panel_lod_native_exit.getWidth(),
                                        parent._panel_lod_native_exit.getHeight());
                                _images = new List();
                                _images.setObject((java.util.List) _nativecontentad.RunMethod("getImages",
                                        (Object[]) Common.Null));
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception is thrown to the
                    // caller of resume.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Big native state machine with the same flow as the exit sub, but sized to the caller's panel
     * and split into thirds. Example at density 1 for a 600 by 300 px panel: _sazi_box is 100, the
     * bar starts at y 199 and is 100 tall, the logo is 90 by 90 at 5, 205, and the button starts
     * 25% of the screen width left of the panel's right edge.
     */
    public static class ResumableSub_show_admob_native_big extends BA.ResumableSub {
        JavaObject _ctxt = null;
        JavaObject _builder = null;
        JavaObject _listener = null;
        JavaObject _adrequestbuilder = null;
        JavaObject _nativecontentadview = null;
        LabelWrapper _title1 = null;
        LabelWrapper _body = null;
        Object _oncontentadloadedlistener = null;
        JavaObject _jo = null;
        JavaObject _adloader = null;
        String _methodname = "";
        Object[] _args = null;
        JavaObject _nativecontentad = null;
        PanelWrapper _pnativeadview = null;
        PanelWrapper _content = null;
        List _images = null;
        PanelWrapper _imgview = null;
        JavaObject _image = null;
        LabelWrapper _lab_ad = null;
        LabelWrapper _lab = null;
        int _sazi_box = 0;
        JavaObject _logo = null;
        PanelWrapper _logoview = null;
        ButtonWrapper _btaction = null;
        ColorDrawable _cd = null;
        AppCompatBase _ac = null;
        ColorDrawable _cd3 = null;
        tablighat parent;
        PanelWrapper _pan;

        public ResumableSub_show_admob_native_big(tablighat parent, PanelWrapper _pan) {
            this.parent = parent;
            this._pan = _pan;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 18;
                                catchState = 17;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 17;
                                Common.LogImpl("313959170", "show_admob_native_big", Colors.Blue);
                                // Stored before the request so _nativead_big_failedtoreceivead can
                                // hand the same panel to _show_big.
                                parent._panel_admob_native_big = _pan;
                                _ctxt = new JavaObject();
                                _builder = new JavaObject();
                                _listener = new JavaObject();
                                _adrequestbuilder = new JavaObject();
                                _nativecontentadview = new JavaObject();
                                _title1 = new LabelWrapper();
                                _body = new LabelWrapper();
                                _ctxt.InitializeContext(ba);
                                _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
                                        new Object[]{_ctxt.getObject(), parent._cod_admob_native});
                                _oncontentadloadedlistener = _builder.CreateEventFromUI(ba,
                                        "com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener"
                                                .replace("/", "."), "ContentAdLoaded_Big", Common.Null);
                                _builder.RunMethod("forContentAd", new Object[]{_oncontentadloadedlistener});
                                _jo = new JavaObject();
                                _jo.setObject(parent);
                                _listener.InitializeNewInstance(B4AApplication.getPackageName()
                                        + ".tablighat$MyAdListener", new Object[]{"NativeAd_big", _jo.GetField("ba")});
                                _builder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
                                _adloader = new JavaObject();
                                _adloader.setObject(_builder.RunMethod("build", (Object[]) Common.Null));
                                _adrequestbuilder.InitializeNewInstance(
                                        "com/google/android/gms/ads/AdRequest.Builder".replace("/", "."),
                                        (Object[]) Common.Null);
                                _adloader.RunMethod("loadAd",
                                        new Object[]{_adrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
                                // The wait is paired with "ContentAdLoaded_Big" and the
                                // _nativead_big_* listener prefix. The three loaders do not share
                                // events.
                                Common.WaitFor("contentadloaded_big_event", ba, this, null);
                                state = 19;
                                break;
                            case 4:
                                state = 9;
                                if (_images.IsInitialized() && _images.getSize() > 0) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                state = 9;
                                Common.LogImpl("313959210", "Adding image", Colors.Magenta);
                                _imgview = new PanelWrapper();
                                _imgview.Initialize(ba, "");
                                _image = new JavaObject();
                                _image.setObject(_images.Get(0));
                                _imgview.setBackground((Drawable) _image.RunMethod("getDrawable",
                                        (Object[]) Common.Null));
                                // A real image covers the whole panel inside a 1 dip border, under
                                // the bar added next.
                                _content.AddView(_imgview.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                                        _pan.getWidth() - Common.DipToCurrent(2),
                                        _pan.getHeight() - Common.DipToCurrent(2));
                                _imgview.setVisible(true);
                                _nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
                                continue;
                            case 8:
                                // no image in the ad: show the bundled placeholder
                                state = 9;
                                _imgview = new PanelWrapper();
                                _imgview.Initialize(ba, "");
                                _imgview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "admob.png")
                                        .getObject());
                                // The asset image covers only the upper three quarters of the
                                // panel height.
                                _content.AddView(_imgview.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                                        _pan.getWidth(), (int) (_pan.getHeight() * 3 / 4.0));
                                _imgview.setVisible(true);
                                _nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
                                continue;
                            case 9:
                                state = 10;
                                _lab_ad = new LabelWrapper();
                                _lab_ad.Initialize(ba, "");
                                _lab_ad.setColor(-1513240);
                                _lab_ad.setText(BA.ObjectToCharSequence("Ad"));
                                _lab_ad.setTextSize(10.0F);
                                _lab_ad.setTextColor(-15461356);
                                _lab_ad.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _lab_ad.setGravity(Gravity.CENTER);
                                _content.AddView(_lab_ad.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                                        Common.DipToCurrent(20), Common.DipToCurrent(15));
                                _lab = new LabelWrapper();
                                _lab.Initialize(ba, "");
                                _lab.setColor(-934326449);
                                _sazi_box = 0;
                                // the info bar takes the bottom third of the panel
                                _sazi_box = (int) (_pan.getHeight() / 3.0);
                                // The bar starts 1 dip above two thirds of the height and is one
                                // third tall, so it ends 1 dip short of the bottom; for a 300 px
                                // panel it spans 199 to 299.
                                _content.AddView(_lab.getObject(), Common.DipToCurrent(1),
                                        _sazi_box * 2 - Common.DipToCurrent(1),
                                        _pan.getWidth() - Common.DipToCurrent(2), _sazi_box);
                                _logo = new JavaObject();
                                _logo.setObject(_nativecontentad.RunMethod("getLogo", (Object[]) Common.Null));
                                continue;
                            case 10:
                                state = 15;
                                if (_logo.IsInitialized()) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                Common.LogImpl("313959248", "Adding logo", Colors.Magenta);
                                _logoview = new PanelWrapper();
                                _logoview.Initialize(ba, "");
                                _logoview.setBackground((Drawable) _logo.RunMethod("getDrawable",
                                        (Object[]) Common.Null));
                                _logoview.setVisible(true);
                                _content.AddView(_logoview.getObject(), Common.DipToCurrent(5),
                                        _sazi_box * 2 + Common.DipToCurrent(5), _sazi_box - Common.DipToCurrent(10),
                                        _sazi_box - Common.DipToCurrent(10));
                                _nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
                                continue;
                            case 14:
                                state = 15;
                                _logoview = new PanelWrapper();
                                _logoview.Initialize(ba, "");
                                _logoview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "admob.png")
                                        .getObject());
                                _logoview.setVisible(true);
                                _content.AddView(_logoview.getObject(), Common.DipToCurrent(5),
                                        _sazi_box * 2 + Common.DipToCurrent(5), _sazi_box - Common.DipToCurrent(10),
                                        _sazi_box - Common.DipToCurrent(10));
                                _nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
                                continue;
                            case 15:
                                state = 18;
                                _btaction = new ButtonWrapper();
                                _cd = new ColorDrawable();
                                _btaction.Initialize(ba, "");
                                _ac = new AppCompatBase();
                                _cd.Initialize(_ac.GetThemeAttribute(ba, "colorAccent"), Common.DipToCurrent(30));
                                _btaction.setBackground(_cd.getObject());
                                _btaction.setTextColor(Colors.White);
                                _btaction.setTextSize(8.0F);
                                _btaction.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod(
                                        "getCallToAction", (Object[]) Common.Null)));
                                // The button is 23% of the screen width wide, starts 25% of the
                                // screen width from the panel's right edge, and sits in the bar
                                // with 8 dip top and bottom margins.
                                _content.AddView(_btaction.getObject(),
                                        _pan.getWidth() - Common.PerXToCurrent(25.0F, ba),
                                        _sazi_box * 2 + Common.DipToCurrent(8), Common.PerXToCurrent(23.0F, ba),
                                        _sazi_box - Common.DipToCurrent(16));
                                _nativecontentadview.RunMethod("setCallToActionView",
                                        new Object[]{_btaction.getObject()});
                                _nativecontentadview.RunMethod("setNativeAd",
                                        new Object[]{_nativecontentad.getObject()});
                                _title1.Initialize(ba, "");
                                _title1.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",
                                        (Object[]) Common.Null)));
                                _title1.setTextSize(16.0F);
                                _title1.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
                                _title1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _title1.setTextColor(-1132032);
                                // The title fills the space between logo and button: panel width
                                // minus logo width, 15 dip, button width and 2% of the screen
                                // width.
                                _content.AddView(_title1.getObject(), _logoview.getWidth() + Common.DipToCurrent(15),
                                        _lab.getTop(), _pan.getWidth() - _logoview.getWidth()
                                                - Common.DipToCurrent(15) - _btaction.getWidth()
                                                - Common.PerXToCurrent(2.0F, ba), _sazi_box);
                                _nativecontentadview.RunMethod("setHeadlineView", new Object[]{_title1.getObject()});
                                _body.Initialize(ba, "");
                                _body.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody",
                                        (Object[]) Common.Null)));
                                _body.setTextSize(10.0F);
                                _body.setTextColor(Colors.White);
                                // The body view is registered with the ad but kept hidden.
                                _body.setVisible(false);
                                _body.setGravity(Bit.Or(Gravity.LEFT, Gravity.TOP));
                                _content.AddView(_body.getObject(), _logoview.getWidth() + Common.DipToCurrent(15),
                                        (int) (_lab.getTop() + _sazi_box / 2.0),
                                        _pan.getWidth() - _logoview.getWidth() - Common.DipToCurrent(15),
                                        (int) (_sazi_box / 2.0));
                                _nativecontentadview.RunMethod("setBodyView", new Object[]{_body.getObject()});
                                _nativecontentadview.RunMethod("setNativeAd",
                                        new Object[]{_nativecontentad.getObject()});
                                // _pan keeps any children it already had; the ad view is added on
                                // top at full size and BringToFront raises _pan in its own parent.
                                _pan.AddView(_pnativeadview.getObject(), 0, 0, _pan.getWidth(), _pan.getHeight());
                                _cd3 = new ColorDrawable();
                                _cd3.Initialize2(-460552, 0, Common.DipToCurrent(1), -11579569);
                                _pan.setBackground(_cd3.getObject());
                                _pan.BringToFront();
                                continue;
                            case 17:
                                state = 18;
                                catchState = 0;
                                continue;
                            case 18:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 19:
                                state = 4;
                                _methodname = (String) result[0];
                                _args = (Object[]) result[1];
                                Common.LogImpl("313959195", "Admob Native ContentAdLoaded_Event \ud83d\udc47 ",
                                        Colors.Magenta);
                                _nativecontentad = new JavaObject();
                                _nativecontentad.setObject(_args[0]);
                                Common.LogImpl("313959197", "Title: " + BA.ObjectToString(_nativecontentad.RunMethod(
                                        "getHeadline", (Object[]) Common.Null)), Colors.Magenta);
                                Common.LogImpl("313959198", "Body: " + BA.ObjectToString(_nativecontentad.RunMethod(
                                        "getBody", (Object[]) Common.Null)), Colors.Magenta);
                                _nativecontentadview.InitializeNewInstance(
                                        "com/google/android/gms/ads/formats/NativeContentAdView".replace("/", "."),
                                        new Object[]{_ctxt.getObject()});
                                _pnativeadview = new PanelWrapper();
                                _pnativeadview.setObject((ViewGroup) _nativecontentadview.getObject());
                                _content = new PanelWrapper();
                                _content.Initialize(ba, "");
                                _pnativeadview.AddView(_content.getObject(), 0, 0, _pan.getWidth(), _pan.getHeight());
                                _images = new List();
                                _images.setObject((java.util.List) _nativecontentad.RunMethod("getImages",
                                        (Object[]) Common.Null));
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Inline native state machine: the logo is placed before the image so image and text can be
     * sized around it. _logo_sazi, the panel height less 16 dip, is a square logo at the top right
     * with 8 dip margins; the image takes half the width minus that size; headline and body share
     * the rest. Example at density 1, 360 by 100 px panel: logo 84 at x 268, image 96 wide, text
     * 168 wide from x 98.
     */
    public static class ResumableSub_show_admob_native extends BA.ResumableSub {
        JavaObject _ctxt = null;
        JavaObject _builder = null;
        JavaObject _listener = null;
        JavaObject _adrequestbuilder = null;
        JavaObject _nativecontentadview = null;
        LabelWrapper _title1 = null;
        LabelWrapper _body = null;
        Object _oncontentadloadedlistener = null;
        JavaObject _jo = null;
        JavaObject _adloader = null;
        String _methodname = "";
        Object[] _args = null;
        JavaObject _nativecontentad = null;
        PanelWrapper _pnativeadview = null;
        PanelWrapper _content = null;
        JavaObject _logo = null;
        int _logo_sazi = 0;
        PanelWrapper _logoview = null;
        List _images = null;
        PanelWrapper _imgview = null;
        JavaObject _image = null;
        LabelWrapper _lab_ad = null;
        ColorDrawable _cd3 = null;
        tablighat parent;
        PanelWrapper _pan;

        public ResumableSub_show_admob_native(tablighat parent, PanelWrapper _pan) {
            this.parent = parent;
            this._pan = _pan;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 18;
                                catchState = 17;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 17;
                                Common.LogImpl("312582914", "show_admob_native : " + parent._cod_admob_native,
                                        Colors.Green);
                                parent._panel_admob_native = _pan;
                                // The panel is emptied before the request, so an earlier banner or
                                // layout in it goes away even if no ad arrives.
                                parent._panel_admob_native.RemoveAllViews();
                                _ctxt = new JavaObject();
                                _builder = new JavaObject();
                                _listener = new JavaObject();
                                _adrequestbuilder = new JavaObject();
                                _nativecontentadview = new JavaObject();
                                _title1 = new LabelWrapper();
                                _body = new LabelWrapper();
                                _ctxt.InitializeContext(ba);
                                _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
                                        new Object[]{_ctxt.getObject(), parent._cod_admob_native});
                                _oncontentadloadedlistener = _builder.CreateEventFromUI(ba,
                                        "com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener"
                                                .replace("/", "."), "ContentAdLoaded", Common.Null);
                                _builder.RunMethod("forContentAd", new Object[]{_oncontentadloadedlistener});
                                _jo = new JavaObject();
                                _jo.setObject(parent);
                                // Prefix NativeAd ties the callbacks to _nativead_receivead,
                                // _nativead_failedtoreceivead and _nativead_adopened.
                                _listener.InitializeNewInstance(B4AApplication.getPackageName()
                                        + ".tablighat$MyAdListener", new Object[]{"NativeAd", _jo.GetField("ba")});
                                _builder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
                                _adloader = new JavaObject();
                                _adloader.setObject(_builder.RunMethod("build", (Object[]) Common.Null));
                                _adrequestbuilder.InitializeNewInstance(
                                        "com/google/android/gms/ads/AdRequest.Builder".replace("/", "."),
                                        (Object[]) Common.Null);
                                _adloader.RunMethod("loadAd",
                                        new Object[]{_adrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
                                Common.WaitFor("contentadloaded_event", ba, this, null);
                                state = 19;
                                break;
                            case 4:
                                state = 9;
                                // In this sub the logo is read in state 19 and placed first, and
                                // the images are fetched afterwards in state 9.
                                if (_logo.IsInitialized()) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                state = 9;
                                Common.LogImpl("312582956", "Adding logo", Colors.Magenta);
                                _logoview = new PanelWrapper();
                                _logoview.Initialize(ba, "");
                                _logoview.setBackground((Drawable) _logo.RunMethod("getDrawable",
                                        (Object[]) Common.Null));
                                _logoview.setVisible(true);
                                _content.AddView(_logoview.getObject(),
                                        _pan.getWidth() - _logo_sazi - Common.DipToCurrent(8),
                                        Common.DipToCurrent(8), _logo_sazi, _logo_sazi);
                                _nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
                                continue;
                            case 8:
                                state = 9;
                                _logoview = new PanelWrapper();
                                _logoview.Initialize(ba, "");
                                _logoview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "admob.png")
                                        .getObject());
                                _logoview.setVisible(true);
                                _content.AddView(_logoview.getObject(),
                                        _pan.getWidth() - _logo_sazi - Common.DipToCurrent(8),
                                        Common.DipToCurrent(8), _logo_sazi, _logo_sazi);
                                _nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
                                continue;
                            case 9:
                                state = 10;
                                _images = new List();
                                _images.setObject((java.util.List) _nativecontentad.RunMethod("getImages",
                                        (Object[]) Common.Null));
                                continue;
                            case 10:
                                state = 15;
                                if (_images.IsInitialized() && _images.getSize() > 0) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                Common.LogImpl("312582976", "Adding image", Colors.Magenta);
                                _imgview = new PanelWrapper();
                                _imgview.Initialize(ba, "");
                                _image = new JavaObject();
                                _image.setObject(_images.Get(0));
                                _imgview.setBackground((Drawable) _image.RunMethod("getDrawable",
                                        (Object[]) Common.Null));
                                _content.AddView(_imgview.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                                        (int) (_pan.getWidth() / 2.0 - _logo_sazi),
                                        _pan.getHeight() - Common.DipToCurrent(2));
                                _imgview.setVisible(true);
                                _nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
                                continue;
                            case 14:
                                // no image in the ad: show the bundled placeholder
                                state = 15;
                                _imgview = new PanelWrapper();
                                _imgview.Initialize(ba, "");
                                _imgview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "admob.png")
                                        .getObject());
                                _content.AddView(_imgview.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                                        (int) (_pan.getWidth() / 2.0 - _logo_sazi),
                                        _pan.getHeight() - Common.DipToCurrent(2));
                                _imgview.setVisible(true);
                                _nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
                                continue;
                            case 15:
                                state = 18;
                                _title1.Initialize(ba, "");
                                _title1.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",
                                        (Object[]) Common.Null)));
                                _title1.setTextSize(12.0F);
                                _title1.setGravity(Gravity.CENTER);
                                _title1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _title1.setTextColor(-16770206);
                                // Text columns use the image view's width as added in state 12 or
                                // 14, so that step must come first.
                                _content.AddView(_title1.getObject(), _imgview.getWidth() + Common.DipToCurrent(2), 0,
                                        _pan.getWidth() - _imgview.getWidth() - _logo_sazi - Common.DipToCurrent(12),
                                        (int) (_pan.getHeight() / 2.0 - Common.PerXToCurrent(2.0F, ba)));
                                _nativecontentadview.RunMethod("setHeadlineView", new Object[]{_title1.getObject()});
                                _body.Initialize(ba, "");
                                _body.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody",
                                        (Object[]) Common.Null)));
                                _body.setTextSize(10.0F);
                                _body.setTextColor(-13816531);
                                _body.setGravity(Gravity.CENTER);
                                // The body starts where the headline ends, half the height less 2%
                                // of the screen width, and takes the remaining height.
                                _content.AddView(_body.getObject(), _imgview.getWidth() + Common.DipToCurrent(2),
                                        (int) (_pan.getHeight() / 2.0 - Common.PerXToCurrent(2.0F, ba)),
                                        _pan.getWidth() - _imgview.getWidth() - _logo_sazi - Common.DipToCurrent(12),
                                        (int) (_pan.getHeight() / 2.0 + Common.PerXToCurrent(2.0F, ba)));
                                _nativecontentadview.RunMethod("setBodyView", new Object[]{_body.getObject()});
                                _lab_ad = new LabelWrapper();
                                _lab_ad.Initialize(ba, "");
                                _lab_ad.setColor(-1513240);
                                _lab_ad.setText(BA.ObjectToCharSequence("Ad"));
                                _lab_ad.setTextSize(10.0F);
                                _lab_ad.setTextColor(-15461356);
                                _lab_ad.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _lab_ad.setGravity(Gravity.CENTER);
                                _content.AddView(_lab_ad.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                                        Common.DipToCurrent(20), Common.DipToCurrent(15));
                                _nativecontentadview.RunMethod("setNativeAd",
                                        new Object[]{_nativecontentad.getObject()});
                                // The ad view goes into _pan at full size, with no BringToFront
                                // here.
                                _pan.AddView(_pnativeadview.getObject(), 0, 0, _pan.getWidth(), _pan.getHeight());
                                _cd3 = new ColorDrawable();
                                _cd3.Initialize2(-460552, 0, Common.DipToCurrent(1), -11579569);
                                _pan.setBackground(_cd3.getObject());
                                continue;
                            case 17:
                                state = 18;
                                catchState = 0;
                                continue;
                            case 18:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 19:
                                state = 4;
                                _methodname = (String) result[0];
                                _args = (Object[]) result[1];
                                Common.LogImpl("312582940", "Admob Native ContentAdLoaded_Event \ud83d\udc47 ",
                                        Colors.Magenta);
                                _nativecontentad = new JavaObject();
                                _nativecontentad.setObject(_args[0]);
                                Common.LogImpl("312582942", "Title: " + BA.ObjectToString(_nativecontentad.RunMethod(
                                        "getHeadline", (Object[]) Common.Null)), Colors.Magenta);
                                Common.LogImpl("312582943", "Body: " + BA.ObjectToString(_nativecontentad.RunMethod(
                                        "getBody", (Object[]) Common.Null)), Colors.Magenta);
                                _nativecontentadview.InitializeNewInstance(
                                        "com/google/android/gms/ads/formats/NativeContentAdView".replace("/", "."),
                                        new Object[]{_ctxt.getObject()});
                                _pnativeadview = new PanelWrapper();
                                _pnativeadview.setObject((ViewGroup) _nativecontentadview.getObject());
                                _content = new PanelWrapper();
                                _content.Initialize(ba, "");
                                _pnativeadview.AddView(_content.getObject(), 0, 0, _pan.getWidth(), _pan.getHeight());
                                _logo = new JavaObject();
                                _logo.setObject(_nativecontentad.RunMethod("getLogo", (Object[]) Common.Null));
                                _logo_sazi = 0;
                                // Computed in state 19, before state 4, so both logo branches and
                                // the image width use it.
                                _logo_sazi = _pan.getHeight() - Common.DipToCurrent(16);
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
