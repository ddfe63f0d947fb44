// Stand-in for the component runtime's TinyDB (stubs/, see README): values kept by tag in the
// app's own storage, across restarts.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;

public class TinyDB extends ComponentBase {
    private final SharedPreferences store;

    public TinyDB(Component container) {
        super(container, null);
        // Fixed store name; the real TinyDB uses its Namespace, "TinyDB1" by default.
        store = form.getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
    }

    /** Kept as JSON text. */
    public void StoreValue(String tag, Object value) {
        store.edit().putString(tag, new JSONArray(Collections.singletonList(value)).toString()).apply();
    }

    /** The value stored under the tag, lists made again as changeable lists. */
    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = store.getString(tag, null);
        return json == null ? valueIfTagNotThere : fromJson(new JSONArray(json).get(0));
    }

    private static Object fromJson(Object value) throws JSONException {
        if (!(value instanceof JSONArray)) {
            return value;
        }
        JSONArray array = (JSONArray) value;
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }
}
