// Stand-in for the B4A runtime's CanvasWrapper: here only the holder of BitmapWrapper (a loaded, resizable bitmap).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** dir File.getDirAssets() reads the app's assets; any other dir is a folder on disk. */
        public void Initialize(String dir, String fileName) throws IOException {
            if (dir.equals(File.getDirAssets())) {
                try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                    setObject(BitmapFactory.decodeStream(in));
                }
            } else {
                setObject(BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath()));
            }
        }

        /** A new bitmap of that size; keepAspectRatio fits the original's proportions inside it. */
        public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
            Bitmap b = getObject();
            if (keepAspectRatio) {
                float scale = Math.min(width / b.getWidth(), height / b.getHeight());
                width = b.getWidth() * scale;
                height = b.getHeight() * scale;
            }
            BitmapWrapper w = new BitmapWrapper();
            w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true));
            return w;
        }
    }
}
