// Stand-in for the B4A runtime's Intent: a wrapped android.content.Intent with its data, type and extras.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** uri "" means no data. */
    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
    }

    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof Parcelable)
            getObject().putExtra(name, (Parcelable) value);
        else if (value instanceof String)
            getObject().putExtra(name, (String) value);
        else
            getObject().putExtra(name, (Serializable) value);
    }

    /** null when missing. */
    @SuppressWarnings("deprecation")
    public Object GetExtra(String name) {
        return getObject().getExtras() == null ? null : getObject().getExtras().get(name);
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }
}
