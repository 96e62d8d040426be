/*
 * Robolectric tests of firebasemessaging's rules. Messages for a topic other than the app's own
 * are dropped unless the "not" preference is "on". Downloaded images may only be written inside
 * the internal files folder. A non-empty baner gives a big-picture notification after a second
 * download. The tests reuse PushJobsTest's Network rule and message builder, and call the download
 * callbacks directly where a path has to be forced.
 */
package selbevex.clilpmahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import ir.aminrezaei.arretrofit.ARResponse;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** firebasemessaging's rules: which messages it shows, where it may write, plain or banner notification. */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {
    @Rule
    public final PushJobsTest.Network net = new PushJobsTest.Network();

    @Test
    public void anotherTopicIsIgnoredUnlessThePreferenceNotIsOn() throws Exception {
        Map<String, String> m = PushJobsTest.message("link", "");
        m.put("topic", "general");
        Host.newProcess();
        Host.push(m);
        // No request within 500 ms shows that the image download never started.
        assertNull(net.server.takeRequest(500, TimeUnit.MILLISECONDS));
        assertNull(PlaybackJobsTest.notification(17));

        // commit writes synchronously, so the next delivery already sees "on".
        PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putString("not", "on").commit();
        assertNotNull(PushJobsTest.pushed(m));
    }

    @Test
    public void filesOutsideTheInternalFolderAreRefused() throws Exception {
        Host.newProcess();
        Host.push(new HashMap<>());
        File files = Host.app().getFilesDir();
        // _kelid is the file name prefix, so "../x" would resolve to files/../x.png, outside the
        // folder.
        activ._kelid = "../x";
        firebasemessaging._img_onfileresponse(answer());
        assertFalse(new File(files.getParentFile(), "x.png").exists());
        activ._kelid = "../../etc";
        firebasemessaging._baner_onfileresponse(answer());
        // "../../etc" plus the banner suffix would land two levels up as etcbaner.png.
        assertFalse(new File(files.getParentFile().getParentFile(), "etcbaner.png").exists());
        Host.run();
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Refused downloads post no notification.
        assertEquals(0, shadowOf(nm).size());

        Method inside = firebasemessaging.class.getDeclaredMethod("_isinsidedirinternal", String.class);
        inside.setAccessible(true);
        // A sibling folder whose path merely starts with the files path is outside, and so is the
        // folder itself. Only an entry under it counts as inside.
        assertEquals(false, inside.invoke(null, files.getPath() + "2/17.png"));
        assertEquals(false, inside.invoke(null, files.getPath()));
        assertEquals(true, inside.invoke(null, files.getPath() + "/17.png"));
    }

    private static ARResponse answer() {
        // A successful response carrying the PNG with no media type, as the download callbacks
        // receive it.
        return new ARResponse(Response.success(ResponseBody.create(PushJobsTest.png(), null)));
    }

    @Test
    public void aBannerIsDownloadedAfterTheImageAndShownAsABigPicture() throws Exception {
        Notification n = PushJobsTest.pushed(PushJobsTest.message("link", "b.png"));
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertTrue(new File(Host.app().getFilesDir(), "17.png").exists());
        assertTrue(new File(Host.app().getFilesDir(), "17baner.png").length() > 0);
        // The order of the requests shows the image is fetched before the banner.
        assertTrue(net.server.takeRequest().getRequestLine().contains("/media/firebase/a.png"));
        assertTrue(net.server.takeRequest().getRequestLine().contains("/media/firebase/b.png"));
    }
}
