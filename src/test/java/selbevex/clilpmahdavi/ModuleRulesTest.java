/*
 * Each test launches the app through Host, calls one module sub directly, and asserts on its
 * return value, the module's public fields, the dialogs Robolectric recorded or the intents
 * collected in Host.outside. The coding checks pass a null BA and skip the launch.
 */
package selbevex.clilpmahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** Rules of home, policy, doubletaptoclose and coding, checked on their subs. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRulesTest {

    @Test
    public void timeFormatRoundsToWholeSecondsBeforeSplitting() throws Exception {
        Host.start();
        // Milliseconds are rounded to whole seconds before the split: 125400 gives 125 s, so 2:05;
        // 125500 gives 126 s, so 2:06; 59999 gives 60 s, so 1:00 and not 0:60.
        assertEquals("2:05", home._converttotimeformat(125400));
        assertEquals("2:06", home._converttotimeformat(125500));
        assertEquals("1:00", home._converttotimeformat(59999));
        assertEquals("0:00", home._converttotimeformat(0));
        assertEquals("10:00", home._converttotimeformat(600000));
    }

    @Test
    public void backClosesAnOpenDrawerElseTakesTheExitPathAndOtherKeysPassOn() throws Exception {
        home h = Host.start();
        Dialog before = ShadowDialog.getLatestDialog();
        // With the drawer open, back is consumed and only closes it: no new dialog appears and the
        // double-tap counter stays at 0.
        h._md.OpenDrawer();
        assertTrue(home._activity_keypress(KeyEvent.KEYCODE_BACK));
        Host.run();
        assertFalse(h._md.IsDrawerOpen());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(0, h._d._i, 0);

        // With the drawer closed, back shows the exit dialog instead.
        assertTrue(home._activity_keypress(KeyEvent.KEYCODE_BACK));
        Host.run();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(before, exit);
        assertEquals("خروج از برنامه", exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // Neither back press finished the activity or killed the process; other keys return false,
        // which passes them on.
        assertFalse(home._activity_keypress(KeyEvent.KEYCODE_MENU));
        assertFalse(h.isFinishing());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void resumeShowsTheFullAdOnEveryOtherResumeAfterThePause() throws Exception {
        Host.start();
        Dialog before = ShadowDialog.getLatestDialog();
        // While _chk_firsttime is true, resume shows nothing.
        home._chk_firsttime = true;
        main._show_full = true;
        home._activity_resume();
        assertSame(before, ShadowDialog.getLatestDialog());

        // With both flags false, the first resume only sets _show_full; the next one shows the
        // full ad and clears it, so the ad comes on every other resume.
        home._chk_firsttime = false;
        main._show_full = false;
        home._activity_resume();
        assertTrue(main._show_full);
        assertSame(before, ShadowDialog.getLatestDialog());

        home._activity_resume();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(before, ad);
        assertTrue(ad.isShowing());
        assertFalse(main._show_full);
    }

    @Test
    public void everyPrivacyLinkOpensItsPageAndOtherTagsOpenNothing() throws Exception {
        home h = Host.start();
        Spanned text = policy._change_type(h.activityBA).getObject();
        Map<String, String> opened = new HashMap<>();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Each link click must add exactly one VIEW intent; the map pairs each link's word
            // with the address it opened.
            int n = Host.outside.size();
            link.onClick(null);
            Host.run();
            assertEquals(n + 1, Host.outside.size());
            assertEquals("android.intent.action.VIEW", Host.outside.get(n).getAction());
            opened.put(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString(),
                    Host.outside.get(n).getDataString());
        }
        Map<String, String> pages = new HashMap<>();
        pages.put("AdmobAds", "https://support.google.com/admob/answer/6128543?hl=en#");
        pages.put("FireBaseAnalytics", "https://firebase.google.com/policies/analytics");
        pages.put("GooglePlayServices", "https://policies.google.com/privacy");
        pages.put("Eu User Consent Policy", "https://www.google.com/about/company/user-consent-policy.html");
        assertEquals(pages, opened);

        int n = Host.outside.size();
        // A tag differing only in case, and a null tag, open nothing.
        policy._word_click(home.processBA, "admobads");
        policy._word_click(home.processBA, null);
        Host.run();
        assertEquals(n, Host.outside.size());
    }

    @Test
    public void doubleTapCountsTapsWithinTheTwoSecondWindow() throws Exception {
        Host.start();
        doubletaptoclose d = new doubletaptoclose();
        // Taps within the window add up: 1, then 2 after 1000 ms. 2100 ms later the counter is
        // back at 0, and a new tap starts again at 1.
        d._initialize(home.processBA, "again");
        d._taptoclose();
        assertEquals(1, d._i, 0);
        Host.after(1000);
        d._taptoclose();
        assertEquals(2, d._i, 0);
        Host.after(2100);
        assertEquals(0, d._i, 0);
        d._taptoclose();
        assertEquals(1, d._i, 0);
    }

    @Test
    public void codingReadsTokenFieldsAndTurnsEasternDigitsIntoLatin() throws Exception {
        // _tb returns the zero-based comma field; index 3 of a three-field string throws
        // ArrayIndexOutOfBoundsException rather than returning empty.
        assertEquals("b", coding._tb(null, "a,b,c", 1));
        assertEquals("c", coding._tb(null, "a,b,c", 2));
        try {
            coding._tb(null, "a,b,c", 3);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        // Both Persian and Arabic-Indic digits map to Latin digits.
        assertEquals("0123456789", coding._fa3en(null, "۰۱۲۳۴۵۶۷۸۹"));
        assertEquals("0123456789", coding._fa3en(null, "٠١٢٣٤٥٦٧٨٩"));
        // Other characters, including non-digit ones in the same Unicode ranges, pass through
        // unchanged.
        assertEquals("a5 b3-\u06ef\u06fa\u065f\u066a", coding._fa3en(null, "a۵ b٣-\u06ef\u06fa\u065f\u066a"));
    }
}
