// Stand-in for the B4A runtime's SQL and Cursor: queries on an android.database.sqlite database file.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.OPEN_READWRITE
                        : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() {
        return db != null;
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        public int getRowCount() {
            return getObject().getCount();
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
