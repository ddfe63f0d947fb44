// Stand-in for the component runtime's ListView (stubs/, see README): a list of rows; tapping one
// raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.youngandroid.runtime;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class ListView extends ComponentBase {
    private final ArrayList<String> rows = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private int textColor = 0xFF000000;
    private int selectionIndex;

    public ListView(Component container) {
        super(container, new android.widget.ListView(formOf(container)));
        adapter = new ArrayAdapter<String>(form, android.R.layout.simple_list_item_1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(textColor);
                return row;
            }
        };
        android.widget.ListView list = (android.widget.ListView) view;
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> {
            selectionIndex = position + 1;
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        });
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Height(int height) {
        size(height, false);
    }

    /** Rows as JSON objects; each shows its Text1. */
    public void ListData(String json) throws JSONException {
        JSONArray data = new JSONArray(json);
        rows.clear();
        for (int i = 0; i < data.length(); i++) {
            // Only each row's Text1 is shown here, whatever the layout; App Inventor's ListView
            // also shows a row's Text2 and Image as its ListViewLayout asks.
            rows.add(data.getJSONObject(i).optString("Text1"));
        }
        adapter.notifyDataSetChanged();
    }

    public void TextColor(int argb) {
        textColor = argb;
        adapter.notifyDataSetChanged();
    }

    /** One row an element, shown as the blocks show it. */
    public void Elements(List<?> elements) {
        rows.clear();
        for (Object element : elements) {
            rows.add(runtime.getDisplayRepresentation(element));
        }
        adapter.notifyDataSetChanged();
    }

    /** The row last tapped, from 1. */
    public int SelectionIndex() {
        return selectionIndex;
    }
}
