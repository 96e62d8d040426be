/*
 * Drives the app through Host and checks what a user meets at launch: the privacy dialog with its
 * styled, clickable text, the update prompt a token entry brings up, and how the ad slots get
 * filled. Dialogs are found by title among those Robolectric recorded, and views by walking each
 * tree depth first. Intents leaving the app are read from Host.outside, so each click is followed
 * by Host.run to collect them.
 */
package selbevex.clilpmahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

/** Jobs 13-15: the privacy dialog, the update prompt and the ads chosen by token.txt. */
@RunWith(RobolectricTestRunner.class)
public class DialogAndAdJobsTest {

    /**
     * Throws IndexOutOfBoundsException when nothing has left the app yet, since it reads index
     * size minus one.
     */
    static Intent lastOutside() {
        return Host.outside.get(Host.outside.size() - 1);
    }

    /**
     * Returns the first shown AlertDialog whose title matches exactly, or null, so a missing
     * dialog surfaces as a NullPointerException in the caller.
     */
    static AlertDialog dialogTitled(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
                return (AlertDialog) d;
        return null;
    }

    /** All views of a view tree, depth first. */
    static List<View> tree(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                tree(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static boolean holds(View v, Class<?> kind) {
        for (View c : tree(v, new ArrayList<>()))
            if (kind.isInstance(c))
                return true;
        return false;
    }

    /**
     * contentEquals compares characters only, so styled text matches as long as its characters do.
     */
    static boolean hasText(View v, String text) {
        for (View c : tree(v, new ArrayList<>()))
            if (c instanceof TextView && text.contentEquals(((TextView) c).getText()))
                return true;
        return false;
    }

    @Test
    public void firstOpenShowsPrivacyDialogOnceWithLinksThatOpenTheBrowser() throws Exception {
        Host.start();
        AlertDialog d = dialogTitled("سیاست‌های حریم شخصی (Privacy Policy)");
        assertTrue(d.isShowing());
        TextView message = d.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        assertTrue(text.toString().startsWith("حریم شخصی شما"));
        int bold = 0;
        for (StyleSpan s : text.getSpans(0, text.length(), StyleSpan.class))
            if (s.getStyle() == Typeface.BOLD)
                bold++;
        // Exactly five bold style spans are expected; spans with other styles are not counted.
        assertEquals(5, bold);
        List<String> links = new ArrayList<>();
        ClickableSpan admob = null;
        for (ClickableSpan s : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String word = text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)).toString();
            links.add(word);
            if (word.equals("AdmobAds"))
                admob = s;
        }
        // Checks both which words are links and their order as getSpans returns them.
        assertEquals(List.of("Eu User Consent Policy", "GooglePlayServices", "FireBaseAnalytics", "AdmobAds"), links);
        admob.onClick(message);
        Host.run();
        assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
        assertEquals("https://support.google.com/admob/answer/6128543?hl=en#", lastOutside().getDataString());

        // A second home launch in the same process must not show the dialog again, so the count of
        // shown dialogs stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(home.class).setup();
        Host.run();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        Robolectric.buildActivity(activ.class).setup();
        // Calling _lod directly shows the notice again on demand, adding exactly one dialog.
        policy._lod(activ.mostCurrent.activityBA); // an activity without isRTL of its own
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void higherVersionInTokenOffersTheDownloadThatOpensTheStorePage() throws Exception {
        // The token is set before Host.start so that the launch sees it.
        TablighatRulesTest.token(4, "app,selbevex.clilpmahdavi,b,f,n,2");
        Host.start();
        AlertDialog d = dialogTitled("نسخه جدید");
        assertTrue(d.isShowing());
        // The positive button sends a store intent out of the app, which is found only after
        // Host.run collects it.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run();
        assertEquals("market://details?id=selbevex.clilpmahdavi", lastOutside().getDataString());
    }

    @Test
    public void adsFillTheSlotsTokenNamesAndAFailedProviderGivesWayToTheNext() throws Exception {
        home h = Host.start();
        tablighat t = h._tabligh_cod;
        // After launch, the first slot holds a native content ad view, and _adpanel sits visible
        // in the second slot.
        assertTrue(holds(h._panel_tabligh1.getObject(), NativeContentAdView.class));
        assertTrue(t._adpanel.getObject().getParent() == h._panel_tabligh2.getObject());
        assertEquals(View.VISIBLE, t._adpanel.getObject().getVisibility());
        assertEquals("Sample ad", t._lbltitle.getObject().getText().toString());
        assertTrue(FirebaseAnalyticsWrapper.sentEvents.contains("Magnet_native_Show"));
        for (int tab = 0; tab < 3; tab++) {
            // Each tab page's first child's first child is the list; its last child is taken as
            // the banner row.
            ViewGroup list = (ViewGroup) ((ViewGroup) Screen.page(h, tab).getChildAt(0)).getChildAt(0);
            View banner = list.getChildAt(list.getChildCount() - 1);
            assertTrue(hasText(banner, "This is a placeholder advertisement."));
        }
        View bottom = t._panel_admob_native.getObject();
        assertTrue(bottom != h._panel_tabligh1.getObject() && holds(bottom, NativeContentAdView.class));
        assertTrue(t._iad_boolean);
        assertTrue(t._exit_boolean);

        // Makes the native ad loader report no fill, then asks for a native ad again; the module
        // moves on to its third provider and shows _adpanel in the bottom panel instead.
        com.google.android.gms.ads.AdLoader.noFill = true;
        t._show(t._panel_admob_native);
        Host.run();
        assertEquals(3, t._number_tartib_native);
        assertTrue(t._adpanel.getObject().getParent() == bottom);
        assertEquals(View.VISIBLE, t._adpanel.getObject().getVisibility());
    }
}
