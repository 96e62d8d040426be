// Stand-in for the B4A runtime's JSONParser and JSONGenerator: JSON text to Map/List and back, on org.json.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        return (Map) convert(new JSONObject(text));
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            Map m = new Map();
            m.Initialize();
            for (Iterator<String> it = jo.keys(); it.hasNext();) {
                String k = it.next();
                m.Put(k, convert(jo.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            List l = new List();
            l.Initialize();
            for (int i = 0; i < ja.length(); i++)
                l.Add(convert(ja.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }

    public static class JSONGenerator {
        private Map map;

        public void Initialize(Map map) {
            this.map = map;
        }

        public String ToString() {
            return new JSONObject(map.getObject()).toString();
        }
    }
}
