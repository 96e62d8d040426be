/*
 * Robolectric tests for push messages. A message map is delivered to a new process, the app
 * downloads the named image through a local MockWebServer, and it posts notification 17, whose tap
 * opens a link, a store page, an app, the dialer or SMS. The Network rule answers every request
 * with the same 8×8 PNG. It routes plain HTTP through the server with JVM proxy properties, so
 * each request line keeps the full original URL. message builds the standard payload and pushed
 * waits for the notification; PushRulesTest reuses all three.
 */
package selbevex.clilpmahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Jobs 16-18: push messages, tapping their notification, the push service's start. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /** The phone's network in a test: every file a push names is a small PNG, reached through the JVM's proxy. */
    static class Network extends ExternalResource {
        final MockWebServer server = new MockWebServer();

        @Override
        protected void before() throws IOException {
            byte[] png = png();
            // Every request gets the same PNG, whatever path it names.
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest r) {
                    // A fresh Buffer each time, because a Buffer's bytes are consumed when it is
                    // sent.
                    return new MockResponse().setBody(new Buffer().write(png));
                }
            });
            server.start();
            // Only the http.* properties are set, so only http URLs are sent through this server.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        }

        @Override
        protected void after() {
            // Cleared so that later tests in the same JVM do not send requests to a stopped
            // server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            try {
                server.shutdown();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Rule
    public final Network net = new Network();

    static byte[] png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encoded by Bitmap, so the app decodes a valid image. PNG is lossless and ignores the
        // quality of 100.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    static Map<String, String> message(String actions, String baner) {
        Map<String, String> m = new HashMap<>();
        // kelid 17 becomes the notification id and the file name prefix (17.png). Actions chooses
        // what a tap does, and an empty baner means no banner. For "app", Activity ".Main" is
        // appended to PackageName, giving com.other.app.Main.
        String[] kv = {"topic", "selbevex.clilpmahdavi", "kelid", "17", "img", "a.png", "baner", baner, "titr", "Title",
            "matn", "Body text", "smal_icon", "", "Actions", actions, "link", "https://example.org/news", "market",
            "googel", "PackageName", "com.other.app", "Activity", ".Main", "number", "3000", "payamk", "hello",
            "phone", "02112345", "level_push", "HIGH"};
        for (int i = 0; i < kv.length; i += 2)
            m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Delivers the message to a new process and waits for its notification 17. */
    static Notification pushed(Map<String, String> m) throws InterruptedException {
        Host.newProcess();
        ((NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        Host.push(m);
        // The notification is posted only after the image download, so the test polls instead of
        // asserting at once.
        Host.until(() -> PlaybackJobsTest.notification(17) != null);
        return PlaybackJobsTest.notification(17);
    }

    @Test
    public void aPushForThisAppDownloadsItsImageAndPostsTheNotification() throws Exception {
        Notification n = pushed(message("link", ""));
        assertEquals("Title", PlaybackJobsTest.title(n));
        assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Body text", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertTrue(FirebaseAnalyticsWrapper.sentEvents.contains("push_show"));
        assertTrue(new File(Host.app().getFilesDir(), "17.png").length() > 0);
        // Exactly one request, for the image: its name is appended to the media/firebase path.
        assertEquals(1, net.server.getRequestCount());
        assertEquals("GET http://files.example/media/firebase/a.png HTTP/1.1", net.server.takeRequest().getRequestLine());
    }

    @Test
    public void tappingThePushNotificationDoesItsActionAndFinishes() throws Exception {
        // The expected "action data" for each Actions value. For app the component is compared
        // instead of data, and for sms the sms_body extra is appended.
        String[][] kinds = {{"link", "android.intent.action.VIEW https://example.org/news"},
            {"market", "android.intent.action.VIEW market://details?id=com.other.app"},
            {"app", "android.intent.action.MAIN ComponentInfo{com.other.app/com.other.app.Main}"},
            {"call", "android.intent.action.DIAL tel:02112345"},
            {"sms", "android.intent.action.SENDTO smsto:3000 hello"}};
        for (String[] kind : kinds) {
            // contentIntent.send fires the notification's tap.
            pushed(message(kind[0], "")).contentIntent.send();
            Host.run();
            Intent i = Host.outside.get(Host.outside.size() - 1);
            String seen = i.getAction() + " " + (kind[0].equals("app") ? i.getComponent() : i.getDataString())
                    + (kind[0].equals("sms") ? " " + i.getStringExtra("sms_body") : "");
            assertEquals(kind[1], seen);
            Activity a = Host.activities.get(Host.activities.size() - 1);
            // The tap goes through activ, which sends the intent and finishes itself.
            assertTrue(a instanceof activ && a.isFinishing());
        }
    }

    @Test
    public void theServiceStartSubscribesSetsItsForegroundNotificationAndLogsTheToken() throws Exception {
        Host.newProcess();
        // An empty message is enough to start the service.
        Host.push(new HashMap<>());
        assertTrue(FirebaseMessageWrapper.subscribedTopics.contains("general"));
        assertTrue(FirebaseMessageWrapper.subscribedTopics.contains("selbevex.clilpmahdavi"));
        // Read through reflection because the field is not accessible from the test.
        Field service = firebasemessaging.class.getDeclaredField("_service");
        service.setAccessible(true);
        android.app.Notification foreground = ((anywheresoftware.b4a.objects.ServiceHelper) service
                .get(firebasemessaging.mostCurrent)).AutomaticForegroundNotification;
        assertNotNull(foreground);
        assertTrue((foreground.flags & android.app.Notification.FLAG_FOREGROUND_SERVICE) != 0);
        // The service had the foreground notification set and then stopped being in the
        // foreground.
        assertTrue(shadowOf(firebasemessaging.mostCurrent).isForegroundStopped());
        Field token = FirebaseMessageWrapper.class.getDeclaredField("token");
        token.setAccessible(true);
        Object refreshed = token.get(null);
        assertNotNull(refreshed);
        // The refreshed token is logged as a message under the B4A tag.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(refreshed)));
    }
}
