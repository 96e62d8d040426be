// Stand-in for the B4A runtime's File: assets (marker folder "(assets)") and files of the app's storage.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
    private static final String ASSETS = "(assets)";

    /** Marker folder: reads from it go through the app's AssetManager. */
    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    private static InputStream open(String dir, String file) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(file);
        return new FileInputStream(new java.io.File(dir, file));
    }

    public static void Copy(String dir1, String file1, String dir2, String file2) throws IOException {
        try (InputStream in = open(dir1, file1);
                OutputStream out = new FileOutputStream(new java.io.File(dir2, file2))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;)
                out.write(buf, 0, n);
        }
    }

    public static boolean Exists(String dir, String file) {
        if (!ASSETS.equals(dir))
            return new java.io.File(dir, file).exists();
        try {
            open(dir, file).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean Delete(String dir, String file) {
        return new java.io.File(dir, file).delete();
    }

    /**
     * For the getDirAssets() marker, this stub lists a folder on disk literally named "(assets)"
     * rather than the app's assets, so it usually returns an empty List. In B4A,
     * File.ListFiles(File.DirAssets) lists the packaged assets.
     */
    public static List ListFiles(String dir) {
        List l = new List();
        l.Initialize();
        String[] names = new java.io.File(dir).list();
        if (names != null)
            for (String n : names)
                l.Add(n);
        return l;
    }

    public static List ReadList(String dir, String file) throws IOException {
        List l = new List();
        l.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, file), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null;)
                l.Add(line);
        }
        return l;
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }
}
