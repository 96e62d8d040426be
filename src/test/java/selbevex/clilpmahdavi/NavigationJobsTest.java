/*
 * Robolectric tests that drive the home activity's navigation: the toolbar drawer, the options
 * menu, the floating button, the Back key, tab taps and pause/resume. Each test starts home with
 * Host.start and acts through real clicks or key events. It then lets Host.run process what the
 * action started, and checks the last intent that left the app, the latest dialog or toast, or
 * whether the process was killed. The helpers here (fullAd, back, tapDrawer, offline) are also
 * called from other suites, so a change to them changes those tests too.
 */
package selbevex.clilpmahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-12: the drawer, the options menu, the floating button, Back, tab 1 and resume. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {
    /**
     * Toast the app shows when an action needs the network and none is active. It is compared
     * verbatim, so any change to the app's wording breaks these asserts.
     */
    static final String OFFLINE = "لطفا ابتدا به شبکه نت متصل شوید";
    /**
     * Prefix in lastOpened's "action data" format, so VIEW + url equals a view intent for that
     * url.
     */
    static final String VIEW = Intent.ACTION_VIEW + " ";

    /**
     * With no active network info the app's connectivity check sees no connection. This lasts for
     * the rest of the test, so tests call it only after their online steps.
     */
    static void offline() {
        shadowOf((ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Does the tap; true when the interstitial then shows over home. Closes it (which loads the next one). */
    static boolean fullAd(Runnable tap) {
        // Clears the recorded events so that a show event left by an earlier tap cannot make this
        // call return true.
        FirebaseAnalyticsWrapper.sentEvents.clear();
        tap.run();
        Host.run();
        Dialog d = ShadowDialog.getLatestDialog();
        // AlertDialogs are excluded because the exit dialog is one. The interstitial must be a
        // plain dialog that is showing and must also have logged admob_full_show.
        boolean shown = d != null && d.isShowing() && !(d instanceof AlertDialog)
                && FirebaseAnalyticsWrapper.sentEvents.contains("admob_full_show");
        if (shown)
            d.dismiss();
        // Processes the work started by the dismissal, so the next ad is loaded before the next
        // fullAd call.
        Host.run();
        return shown;
    }

    static Intent last() {
        // Fails with an index exception when nothing has left the app yet.
        return Host.outside.get(Host.outside.size() - 1);
    }

    static String lastOpened() {
        return last().getAction() + " " + last().getDataString();
    }

    static void assertSharesApp() {
        assertEquals(Intent.ACTION_SEND, last().getAction());
        // Only the end of the share text is fixed: it must finish with the app's store link.
        assertTrue(last().getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=selbevex.clilpmahdavi"));
    }

    static void back(home h) {
        // Sends only the key-down event, which is what home's onKeyDown handles. Host.run then
        // processes the dialog or exit the press started.
        h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.run();
    }

    static void openDrawer(home h) {
        // Clicks every ImageButton directly under the toolbar. The drawer toggle is expected to be
        // among them.
        ViewGroup bar = h._actoolbarlight1.getObject();
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton)
                bar.getChildAt(i).performClick();
        Host.run();
    }

    /** Opens the drawer and taps the row showing that text. */
    static void tapDrawer(home h, String item) {
        openDrawer(h);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches substrings without regard to case, so the loop below clicks
        // only rows whose text is an exact match.
        h.getWindow().getDecorView().findViewsWithText(found, item, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found)
            if (item.equals(((TextView) v).getText().toString()))
                ((View) v.getParent().getParent()).performClick();
        Host.run();
    }

    static boolean killed() {
        // Robolectric records killed pids, so this reports whether the app killed its own process.
        return ShadowProcess.wasKilled(android.os.Process.myPid());
    }

    /** Adds an app activity answering that filter. */
    static ComponentName activity(String pkg, IntentFilter filter) throws Exception {
        ShadowPackageManager pm = shadowOf(Host.app().getPackageManager());
        // The activity is always named pkg + ".Main", e.g. selbevex.niayesh.Main.
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(c);
        // Implicit intents sent with startActivity only resolve to filters that carry
        // CATEGORY_DEFAULT, so the category is added to every filter.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(c, filter);
        return c;
    }

    @Test
    public void drawerOpensFromTheToolbarItsItemsOpenLinksShareStoreAndAdAndBackClosesIt() {
        home h = Host.start();
        openDrawer(h);
        assertTrue(h._md.IsDrawerOpen());
        // Remembers the latest dialog to show that Back with the drawer open closes the drawer and
        // opens no exit dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        back(h);
        assertFalse(h._md.IsDrawerOpen());
        assertSame(before, ShadowDialog.getLatestDialog());

        tapDrawer(h, "کانال تلگرام");
        assertEquals(VIEW + "http://dl.maker.example/calendar/telegram.php", lastOpened());
        tapDrawer(h, "ارسال برنامه به دوستان");
        assertSharesApp();
        tapDrawer(h, "برنامه های دیگر ما");
        assertEquals(VIEW + "market://search?q=pub:selbevex", lastOpened());
        tapDrawer(h, "ارسال نظر");
        assertEquals(VIEW + "market://details?id=selbevex.clilpmahdavi", lastOpened());
        tapDrawer(h, "ارتباط با ما");
        assertEquals(VIEW + "http://maker.example/", lastOpened());
        // While online, the support row shows the interstitial. After offline() the same row only
        // toasts.
        assertTrue(fullAd(() -> tapDrawer(h, "حمایت از برنامه")));
        offline();
        tapDrawer(h, "حمایت از برنامه");
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuShowsTheAdOpensNiayeshElseItsStorePageElseTheBrowserAndSharesTheApp() throws Exception {
        home h = Host.start();
        RoboMenu menu = Screen.menu(h);
        // Item 0 is the ad item, 1 the special offer and 2 share, in the order the start test
        // checks.
        Runnable menu1 = () -> ((RoboMenuItem) menu.getItem(0)).click();
        Runnable menu4 = () -> {
            ((RoboMenuItem) menu.getItem(1)).click();
            Host.run();
        };
        assertTrue(fullAd(menu1));
        ((RoboMenuItem) menu.getItem(2)).click();
        Host.run();
        assertSharesApp();

        // Activity checks are still off, so the item ends at the niayesh store page.
        menu4.run();
        assertEquals(VIEW + "market://details?id=selbevex.niayesh", lastOpened());
        // From here, intents that no registered activity answers fail. The store link can no
        // longer open, and the item falls back to the web page once a browser answers http.
        shadowOf(Host.app()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        activity("browser", web);
        menu4.run();
        assertEquals(VIEW + "http://maker.example/", lastOpened());
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Once niayesh's launcher activity exists, the item opens the app itself instead of any
        // link.
        ComponentName niayesh = activity("selbevex.niayesh", launcher);
        menu4.run();
        assertEquals(niayesh, last().getComponent());

        offline();
        // The menu ad item offline: no ad, only the offline toast.
        menu1.run();
        Host.run();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatingButtonShowsTheFullAdOrOfflineAToast() {
        home h = Host.start();
        View fab = h._dsfloatingactionbutton1.getObject();
        assertTrue(fullAd(fab::performClick));
        offline();
        // Offline, the button shows no interstitial and toasts instead.
        assertFalse(fullAd(fab::performClick));
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitDialogWhenAnExitAdIsReadyElseClosesOnADoubleTap() {
        home h = Host.start();
        // At start an exit ad is ready, so Back opens the exit dialog instead of leaving.
        back(h);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertEquals("خروج از برنامه", exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The neutral button opens the store page of one of two other apps. Which one is not
        // fixed, hence the regex.
        exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Host.run();
        assertTrue(lastOpened().matches(VIEW + "market://details\\?id=selbevex\\.other[12]"));
        assertFalse(killed());
        back(h);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run();
        assertTrue(killed());

        // Resets the kill record so the double-tap path can be shown to kill on its own.
        ShadowProcess.clearKilledProcesses();
        // Plays a clip first, so the exit can be shown to cancel notification 1 and stop the
        // player.
        PlaybackJobsTest.playFirstRow(h);
        // With no exit ad ready, Back takes the double-tap path instead of the dialog.
        h._tabligh_cod._exit_boolean = false;
        int toasts = ShadowToast.shownToastCount();
        back(h);
        assertEquals("کليد بازگشت را مجددا بفشاريد", ShadowToast.getTextOfLatestToast());
        // The wait puts the second press outside the double-tap window. It only toasts again,
        // giving two toasts and no kill.
        Host.after(2500);
        back(h);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(killed());
        // A third press right after the second counts as the double tap and kills the process.
        back(h);
        assertTrue(killed());
        assertNull(PlaybackJobsTest.notification(1));
        assertFalse(play._mediaplayer.IsPlaying());
    }

    @Test
    public void selectingTabOneByTappingItShowsTheFullAd() {
        home h = Host.start();
        // Child 1 of the tab layout's view is tab 1. Tapping it must show the ad and also switch
        // the pager to page 1.
        assertTrue(fullAd(() -> ((ViewGroup) h._tablayout.getObject()).getChildAt(1).performClick()));
        assertEquals(1, h._vp.getCurrentPage());
    }

    @Test
    public void everyOtherResumeAfterAPauseShowsTheFullAd() {
        home h = Host.start();
        Instrumentation in = ShadowInstrumentation.getInstrumentation();
        Runnable pauseResume = () -> {
            in.callActivityOnPause(h);
            in.callActivityOnResume(h);
        };
        // fullAd dismisses any shown ad, so each round starts from home. Only every second
        // pause/resume shows the ad.
        assertFalse(fullAd(pauseResume));
        assertTrue(fullAd(pauseResume));
        assertFalse(fullAd(pauseResume));
        assertTrue(fullAd(pauseResume));
    }
}
