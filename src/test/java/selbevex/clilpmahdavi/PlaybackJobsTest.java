/*
 * Robolectric tests of the app's start and clip playback on home. They cover start-up side
 * effects, tab rows read from the bundled database, play and pause through the play label, timer
 * ticks that update the time label and seek bar, completion, and sharing a clip through a content
 * URI. Playback state is read from static fields (play._mediaplayer, home._timer1, home._namee),
 * and each test begins with Host.start. The notification, title and playFirstRow helpers are also
 * used by the navigation and push tests.
 */
package selbevex.clilpmahdavi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1-6: the start, and playing and sharing a clip. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {

    /**
     * The notification posted under this id, or null when none was posted or it was cancelled.
     */
    static Notification notification(int id) {
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(id);
    }

    static String title(Notification n) {
        // String.valueOf turns a missing title into "null", so an assert fails on a readable value
        // instead of throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    /**
     * Reads the expected names straight from the database copied into files/Clip_mahdavi, so the
     * row checks follow the shipped data rather than fixed lists.
     */
    private static List<String> namesOf(String tyep) {
        List<String> names = new ArrayList<>();
        File db = new File(Host.app().getFilesDir(), "Clip_mahdavi/data.db");
        // try-with-resources closes the cursor and then the database, even when the query fails.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = d.rawQuery("SELECT name FROM kol WHERE tyep=?", new String[] {tyep})) {
            while (c.moveToNext())
                names.add(c.getString(0));
        }
        return names;
    }

    /** Taps the first row of the selected tab (سرود) and returns its name. */
    static String playFirstRow(home h) {
        // Tab 2 is the page selected at start, and child 1 of a row holds its name.
        ViewGroup row = Screen.rowViews(h, 2).get(0);
        row.performClick();
        Host.run();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private static boolean showsBitmap(View v, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper b) {
        // Compares bitmap objects by identity, not by pixels, so the label must use that exact
        // bitmap.
        return ((BitmapDrawable) v.getBackground()).getBitmap() == b.getObject();
    }

    @Test
    public void startShowsHomeWithTabsRowsMenuAndRightToLeftWindow() {
        home h = Host.start();
        // main is the first activity and is already finishing once home is up.
        assertTrue(Host.activities.get(0) instanceof main);
        assertTrue(Host.activities.get(0).isFinishing());
        assertTrue(new File(Host.app().getFilesDir(), "Clip_mahdavi/data.db").exists());
        assertTrue(new File(Host.app().getFilesDir(), "shared").isDirectory());
        assertEquals(Host.app().getString(R.string.app_name), starter._app_name);
        assertTrue(com.google.firebase.crashlytics.FirebaseCrashlytics.collectionEnabled);
        assertTrue(co.ronash.pushe.PusheV1.initialized);

        assertEquals(Arrays.asList("کلیپ", "مولودی", "سرود"), Screen.tabTitles(h));
        assertEquals(2, h._vp.getCurrentPage());
        assertEquals(namesOf("clip"), Screen.rows(h, 0));
        assertEquals(namesOf("molodi"), Screen.rows(h, 1));
        assertEquals(namesOf("sorod"), Screen.rows(h, 2));
        // Besides matching the database, the molodi tab must hold exactly two rows.
        assertEquals(2, Screen.rows(h, 1).size());
        assertEquals(View.VISIBLE, h._dsfloatingactionbutton1.getObject().getVisibility());
        assertTrue(h._actoolbarlight1.getObject().getNavigationIcon() != null);
        android.view.Menu menu = Screen.menu(h);
        assertEquals(3, menu.size());
        assertEquals("تبلیغات", menu.getItem(0).getTitle().toString());
        assertEquals("پیشنهاد ویژه", menu.getItem(1).getTitle().toString());
        assertEquals("ارسال به دوستان", menu.getItem(2).getTitle().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, h.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void tappingARowLoadsThePlayerPlaysTheClipAndNotifies() {
        home h = Host.start();
        ViewGroup row = Screen.rowViews(h, 2).get(0);
        String name = playFirstRow(h);
        // Playing moves the single play label into child 3 of the tapped row.
        assertSame(row.getChildAt(3), h._label_play.getObject().getParent());
        // sorod1 is the file name of the first sorod row, and the sharing test relies on it as
        // well.
        assertEquals("sorod1", home._namee);
        assertTrue(play._mediaplayer.IsPlaying());
        assertTrue(showsBitmap(h._label_play.getObject(), h._bitmap2));
        assertTrue(home._timer1.getEnabled());
        // Notification 1's title is the playing prefix followed by the row's name.
        assertEquals("در حال پخش " + name, title(notification(1)));
    }

    @Test
    public void pauseAndResumeWithTheLabelAndTicksShowTimeAndBar() {
        home h = Host.start();
        playFirstRow(h);
        h._label_play.getObject().performClick();
        assertFalse(play._mediaplayer.IsPlaying());
        assertFalse(home._timer1.getEnabled());
        // Pausing cancels notification 1 as well as stopping the timer.
        assertNull(notification(1));
        assertTrue(showsBitmap(h._label_play.getObject(), h._bitmap1));

        h._label_play.getObject().performClick();
        assertTrue(play._mediaplayer.IsPlaying());
        // The clip is 3:20 (200 s) long. After 3 s the label reads 3:20 / 0:03, and the bar is
        // 3/200 = 1.5% of 100, shown as 1.
        Host.after(3000);
        assertEquals("3:20 / 0:03", h._label_time.getObject().getText().toString());
        assertEquals(1, h._acseekbar1.getValue());
    }

    @Test
    public void onlyAUserDragSeeks() {
        home h = Host.start();
        playFirstRow(h);
        SeekBar bar = h._acseekbar1.getObject();
        // A drag reports fromUser true: 40 seeks to 40% of 200 s = 80 s, and one more second of
        // play reads 1:21.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);
        Host.after(1000);
        assertEquals("3:20 / 1:21", h._label_time.getObject().getText().toString());
        assertEquals(40, h._acseekbar1.getValue());
        // setProgress reports fromUser false, so no seek happens. The position stays past 80 s
        // instead of jumping to 10% (20 s).
        bar.setProgress(10);
        Host.run();
        assertTrue(play._mediaplayer.getPosition() > 80000);
    }

    @Test
    public void completionPutsBackThePlayIconStopsTheTimerAndCancelsTheNotification() {
        home h = Host.start();
        playFirstRow(h);
        // Running a second past Host.CLIP_MS takes playback beyond the clip's end, so completion
        // fires.
        Host.after(Host.CLIP_MS + 1000);
        assertFalse(play._mediaplayer.IsPlaying());
        assertTrue(showsBitmap(h._label_play.getObject(), h._bitmap1));
        assertFalse(home._timer1.getEnabled());
        assertNull(notification(1));
    }

    @Test
    public void sharingStagesTheClipEmptiesTheSharedFolderAndSendsItsContentUri() throws Exception {
        home h = Host.start();
        File shared = new File(starter._shared);
        // A stale file in the shared folder, which sharing must remove.
        assertTrue(new File(shared, "old.mp3").createNewFile());
        playFirstRow(h);
        h._label_sher.getObject().performClick();
        Host.run();

        // The clip is first copied from assets into files/Clip_mahdavi, and only that clip is left
        // in shared.
        assertTrue(new File(Host.app().getFilesDir(), "Clip_mahdavi/sorod1.mp3").exists());
        assertArrayEquals(new String[] {"sorod1.mp3"}, shared.list());
        Intent send = Host.outside.get(Host.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus ".provider", and shared is the first path
        // segment.
        assertEquals("content://selbevex.clilpmahdavi.provider/shared/sorod1.mp3", uri.toString());
        try (InputStream sent = Host.app().getContentResolver().openInputStream(uri);
                InputStream asset = Host.app().getAssets().open("sorod1.mp3")) {
            // Reading the URI through the content resolver must give exactly the asset's bytes.
            assertArrayEquals(asset.readAllBytes(), sent.readAllBytes());
        }
    }
}
