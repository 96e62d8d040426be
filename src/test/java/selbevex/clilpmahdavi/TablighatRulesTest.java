/*
 * Robolectric tests of tablighat's ad rotation. Four counters (exit, full, native, big) index
 * comma-separated fields of token.txt rows, where position 2 is the first provider. Failure
 * callbacks move a counter on, and closing the full ad resets it. Tests set counters and flags
 * directly, call the load, show and callback methods, and check counters, ready flags, dialogs and
 * analytics events. token() edits token.txt before Host.start so the app reads a chosen rotation.
 * Other tests cover the update check and the one-time listed-app check.
 */
package selbevex.clilpmahdavi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import ir.tapsell.sdk.b4a.Tapsell;

/** Rules of tablighat: ad rotations, showing the full ad, the update check and the one-time app check. */
@RunWith(RobolectricTestRunner.class)
public class TablighatRulesTest {
    static final String UPDATE = "نسخه جدید";

    /** Puts line at row of the internal token.txt (the shipped one when there is none yet). */
    static void token(int row, String line) throws Exception {
        File f = new File(Host.app().getFilesDir(), "token.txt");
        List<String> rows;
        // Starts from the app's own file when there is one, so edits made earlier in the same test
        // add up.
        if (f.exists())
            rows = new ArrayList<>(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
        else
            try (InputStream in = Host.app().getAssets().open("token.txt")) {
                rows = new ArrayList<>(Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")));
            }
        // A row equal to the size is appended; any larger row throws.
        if (row == rows.size())
            rows.add(line);
        else
            rows.set(row, line);
        Files.write(f.toPath(), rows, StandardCharsets.UTF_8);
    }

    /** exit, full, native, big. */
    static int[] counters(tablighat t) {
        return new int[] {t._number_tartib_exit, t._number_tartib_full, t._number_tartib_native,
                t._number_tartib_native_big};
    }

    static void set(tablighat t, int exit, int full, int nat, int big) {
        t._number_tartib_exit = exit;
        t._number_tartib_full = full;
        t._number_tartib_native = nat;
        t._number_tartib_native_big = big;
    }

    static PanelWrapper panel(home h) {
        PanelWrapper p = new PanelWrapper();
        p.Initialize(h._tabligh_cod.ba, "");
        // A 600×300 panel on home's activity for a native ad to fill.
        h._activity.AddView(p.getObject(), 0, 0, 600, 300);
        return p;
    }

    @Test
    public void eachRotationRestartsAt2PastEitherEndBeforeUseAndKeepsItsTop() throws Exception {
        home h = Host.start();
        tablighat t = h._tabligh_cod;
        // Values below the range (1) and above it (6 for exit and native, 5 for full and big) both
        // restart at 2 before use.
        for (int[] past : new int[][] {{1, 1, 1, 1}, {6, 5, 6, 5}}) {
            set(t, past[0], past[1], past[2], past[3]);
            t._exit_boolean = false;
            t._iad_boolean = false;
            PanelWrapper p = panel(h), big = panel(h);
            t._lod_exit();
            t._lod_full();
            t._show(p);
            t._show_big(big);
            assertArrayEquals(new int[] {2, 2, 2, 2}, counters(t));
            Host.run();
            assertTrue(t._exit_boolean); // row 2 position 2: admob_baner
            assertTrue(t._iad_boolean); // row 1 position 2: admob_baner
            assertTrue(DialogAndAdJobsTest.holds(p.getObject(), NativeContentAdView.class));
            assertTrue(DialogAndAdJobsTest.holds(big.getObject(), NativeContentAdView.class));
        }
        set(t, 5, 4, 5, 4);
        t._lod_exit();
        t._lod_full();
        t._show(panel(h));
        t._show_big(panel(h));
        assertArrayEquals(new int[] {5, 4, 5, 4}, counters(t));
    }

    @Test
    public void eachFailureMovesItsOwnRotationOnAndClosingTheFullAdRestartsIt() throws Exception {
        tablighat t = Host.start()._tabligh_cod;
        // Both big fields share one panel, so the big failure callbacks have a view to work on.
        t._panel_admob_native_big = t._panel_tapsel_big = panel(home.mostCurrent);
        set(t, 2, 2, 2, 2);
        t._admob_full_failedtoreceivead("3");
        t._tapsell_onnoadavailable("z");
        // Two full failures move full from 2 to 4, and the other counters stay unchanged.
        assertArrayEquals(new int[] {2, 4, 2, 2}, counters(t));
        t._number_tartib_full = 2;
        // A receive failure moves full on by one, from 2 to 3.
        t._on_ad_receive_fail();
        assertArrayEquals(new int[] {2, 3, 2, 2}, counters(t));
        t._nativead_failedtoreceivead("3");
        t._admob_baner_failedtoreceivead("3");
        t._tapsell_onnonativebanneradavailable("YOUR_TAPSELL_NATIVE_ZONE_ID");
        // Three native failures move native from 2 to 5, while big stays at 2.
        assertArrayEquals(new int[] {2, 3, 5, 2}, counters(t));
        t._nativead_big_failedtoreceivead("3");
        t._tapsell_onnonativebanneradavailable("YOUR_TAPSELL_NATIVE_BIG_ZONE_ID");
        // Two big failures move big from 2 to 4.
        assertArrayEquals(new int[] {2, 3, 5, 4}, counters(t));
        t._exit_boolean = true;
        t._nativead_exit_failedtoreceivead("3");
        assertFalse(t._exit_boolean);
        t._exit_boolean = true;
        t._admob_baner250_exit_failedtoreceivead("3");
        assertFalse(t._exit_boolean);
        t._exit_boolean = true;
        t._tapsell_onnonativebanneradavailable("YOUR_TAPSELL_EXIT_ZONE_ID"); // moves on to magnet, ready at once
        assertTrue(t._exit_boolean);
        assertArrayEquals(new int[] {5, 3, 5, 4}, counters(t));
        // Closing the full ad, from either provider, restarts full at 2.
        t._admob_full_adclosed();
        assertEquals(2, t._number_tartib_full);
        t._number_tartib_full = 4;
        t._tapsell_onclosed("z", "a");
        assertEquals(2, t._number_tartib_full);
    }

    @Test
    public void aTapsellExitAdFillsTheExitDialogAndItsNoFillMovesTheExitRotationOn() throws Exception {
        // Row 2 now starts its exit providers with tapsel at position 2.
        token(2, "exit,0,tapsel,admob_Native,tapsel,magnet");
        home h = Host.start();
        tablighat t = h._tabligh_cod;
        assertTrue(t._exit_boolean);
        NavigationJobsTest.back(h);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        Tapsell.noFill = true;
        t._exit_boolean = false;
        t._number_tartib_exit = 2;
        // With noFill set, loading the exit ad at position 2 (tapsel) moves the rotation to 3.
        t._lod_exit();
        Host.run();
        assertEquals(3, t._number_tartib_exit);
        assertTrue(t._exit_boolean); // row 2 position 3: admob_Native
    }

    @Test
    public void anExitFailureWhoseNextProviderIsMagnetLeavesTheMagnetExitReady() throws Exception {
        // Row 2 has magnet at position 5, after three admob_baner providers.
        token(2, "exit,0,admob_baner,admob_baner,admob_baner,magnet");
        home h = Host.start();
        tablighat t = h._tabligh_cod;
        t._exit_boolean = false;
        t._number_tartib_exit = 4;
        t._admob_baner250_exit_failedtoreceivead("3"); // magnet at 5 is built at once
        assertTrue(t._exit_boolean);
        NavigationJobsTest.back(h);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aReceivedButNotReadyInterstitialCountsAsAFailure() throws Exception {
        tablighat t = Host.start()._tabligh_cod;
        t._show_admob_full(); // a new request: not ready until it answers
        // Emptied so the test can see that a later request fills it again.
        t._ad = "";
        t._admob_full_receivead();
        assertFalse(t._iad_boolean);
        // The answer that is not ready moves full on from 2 to 3, like a failure.
        assertEquals(3, t._number_tartib_full);
        Host.run();
        assertFalse(t._ad.isEmpty()); // row 1 position 3, tapsel, was asked
    }

    @Test
    public void showFullShowsWhatTheRotationHoldsAndKeepsTheFlagOnlyWhenNothingShowed() throws Exception {
        tablighat t = Host.start()._tabligh_cod;
        assertTrue(t._iad_boolean);
        t._show_full(); // admob ready
        assertFalse(main._show_full);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(FirebaseAnalyticsWrapper.sentEvents.contains("admob_full_show"));

        t._iad_boolean = false; // admob not ready
        t._show_full();
        // When nothing showed, main._show_full stays true and the rotation has moved on to tapsel
        // at 3.
        assertTrue(main._show_full);
        assertEquals(3, t._number_tartib_full);
        Host.run();

        t._show_full(); // tapsel
        assertFalse(main._show_full);
        assertTrue(FirebaseAnalyticsWrapper.sentEvents.contains("Tapsel_Full_Show"));

        int shown = ShadowDialog.getShownDialogs().size();
        // Position 4 is magnet, which opens no dialog yet still clears the flag.
        t._number_tartib_full = 4; // magnet
        t._show_full();
        assertFalse(main._show_full);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void updateCheckReadsTheFirstRowOfThisAppWithPersianDigitsAndSurvivesBadValues() throws Exception {
        tablighat t = Host.start()._tabligh_cod;
        // Row 8 also names this app with version 9, but only the first row for the app is read, so
        // no update dialog appears.
        token(8, "app,selbevex.clilpmahdavi,b,f,n,9");
        t._chk_updet();
        Host.run();
        assertNull(DialogAndAdJobsTest.dialogTitled(UPDATE));

        // A version that is not a number throws NumberFormatException. The exception is kept in
        // ba, and no dialog appears.
        token(4, "app,selbevex.clilpmahdavi,b,f,n,x");
        t.ba.setLastException(null);
        t._chk_updet();
        Host.run();
        assertNull(DialogAndAdJobsTest.dialogTitled(UPDATE));
        assertTrue(t.ba.getLastException() instanceof NumberFormatException);

        // The Persian digit ۹ is read as 9 and counts as a newer version, so the update dialog
        // appears.
        token(4, "app,selbevex.clilpmahdavi,b,f,n,۹");
        t._chk_updet();
        Host.run();
        assertTrue(DialogAndAdJobsTest.dialogTitled(UPDATE).isShowing());
    }

    @Test
    public void listedAppCheckRunsOncePerInstallAndSaysOffWhenAnotherListedAppIsInstalled() throws Exception {
        tablighat t = Host.start()._tabligh_cod;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Host.app());
        // The start leaves push set to true and not set to "on".
        assertTrue(prefs.getBoolean("push", false));
        assertEquals("on", prefs.getString("not", ""));

        PackageInfo other = new PackageInfo();
        other.packageName = "selbevex.other1";
        shadowOf(Host.app().getPackageManager()).installPackage(other);
        // The check already ran for this install, since push is true, so installing another listed
        // app changes nothing.
        t._chk_yekta();
        assertEquals("on", prefs.getString("not", ""));

        // Removing push lets the check run again. With selbevex.other1 installed, not becomes
        // "off".
        prefs.edit().remove("push").commit(); // a new install
        t._chk_yekta();
        assertEquals("off", prefs.getString("not", ""));
    }
}
