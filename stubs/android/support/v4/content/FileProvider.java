// Stand-in for the support library's FileProvider: content URIs for files under the <files-path> roots named in the provider's paths resource.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final String META_DATA = "android.support.FILE_PROVIDER_PATHS";

    /** name -> canonical root folder, from the provider's paths resource (files-path entries). */
    private static Map<String, File> roots(Context context, String authority) {
        Map<String, File> roots = new LinkedHashMap<String, File>();
        try {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            XmlResourceParser xml = info.loadXmlMetaData(context.getPackageManager(), META_DATA);
            if (xml == null)
                throw new IllegalArgumentException("Missing " + META_DATA + " meta-data for " + authority);
            for (int t = xml.next(); t != XmlResourceParser.END_DOCUMENT; t = xml.next()) {
                // Only files-path entries become roots here, while the support library's
                // FileProvider also reads cache-path, external-path and its other root tags.
                if (t == XmlResourceParser.START_TAG && "files-path".equals(xml.getName()))
                    roots.put(xml.getAttributeValue(null, "name"),
                            new File(context.getFilesDir(), xml.getAttributeValue(null, "path")).getCanonicalFile());
            }
            xml.close();
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
        }
        return roots;
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // The first root whose path prefixes the file wins, while the support library picks the
        // longest matching root.
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            String rootPath = root.getValue().getPath();
            if (path.startsWith(rootPath + "/"))
                return new Uri.Builder().scheme("content").authority(authority)
                        .encodedPath(Uri.encode(root.getKey()) + "/" + Uri.encode(path.substring(rootPath.length() + 1), "/"))
                        .build();
        }
        throw new IllegalArgumentException(path + " is not under a folder this provider shares");
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getPath().substring(1);
        int slash = path.indexOf('/');
        File root = slash < 0 ? null : roots(getContext(), uri.getAuthority()).get(path.substring(0, slash));
        if (root == null)
            throw new IllegalArgumentException(uri + " names no folder this provider shares");
        try {
            File f = new File(root, path.substring(slash + 1)).getCanonicalFile();
            if (!f.getPath().startsWith(root.getPath() + "/"))
                throw new SecurityException(uri + " leads outside its shared folder");
            return f;
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored and the file always opens read-only, while the support
        // library opens it in the mode asked for.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File f;
        try {
            f = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        if (projection == null)
            projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor c = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        // A column other than the two openable ones gets null here, while the support library
        // leaves such columns out of the cursor.
        for (int i = 0; i < projection.length; i++)
            row[i] = OpenableColumns.DISPLAY_NAME.equals(projection[i]) ? f.getName()
                    : OpenableColumns.SIZE.equals(projection[i]) ? (Object) f.length() : null;
        c.addRow(row);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return mime != null ? mime : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The support library deletes the file and returns 1 or 0 here instead of throwing.
        throw new UnsupportedOperationException("read-only provider");
    }
}
