/*
 * Launches the app through Host.start and prints the home screen's tab titles, the rows of its
 * first three tabs and the options menu titles joined by commas. It then draws the window into a
 * PNG; it asserts nothing and fails only if a step throws.
 */
package selbevex.clilpmahdavi;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: launches it as the phone does, prints what the home screen shows and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        home h = Host.start();
        System.out.println("Tabs: " + Screen.tabTitles(h));
        for (int tab = 0; tab < 3; tab++)
            System.out.println("Tab " + tab + " rows: " + Screen.rows(h, tab));
        Menu menu = Screen.menu(h);
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++)
            items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        System.out.println("Menu: " + items);
        View decor = h.getWindow().getDecorView();
        // Uses the decor view's laid-out size; the NATIVE graphics mode set on the class is what
        // makes drawing produce actual pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; a missing target folder makes the stream
        // constructor throw.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
