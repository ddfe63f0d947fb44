/*
 * Drives Screen1 in Robolectric tests. start builds and resumes a screen, and views walks its view
 * tree in order. The tap, add and tapRow helpers act on the views they find and then drain the
 * main looper, so posted work has run before a test reads rows.
 */
package valvadex.ai_cyszeto.ShoppingListApp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Starts Screen1 as Android does, and taps and reads its real views as a user would. */
final class Screens {
    private Screens() {
    }

    static Screen1 start() {
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /** Every view of the screen, top to bottom. */
    static List<View> views(Screen1 screen) {
        List<View> views = new ArrayList<>();
        collect(screen.findViewById(android.R.id.content), views);
        return views;
    }

    /**
     * Walks the tree depth-first, parents before children. A ListView's own children are not
     * walked, so its rows are read through rows instead.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    static <T extends View> T find(Screen1 screen, Class<T> kind, int index) {
        // index counts matches of that kind in tree order, starting from 0; too few matches throw
        // NoSuchElementException.
        return views(screen).stream().filter(kind::isInstance).map(kind::cast).skip(index).findFirst().orElseThrow();
    }

    static void type(Screen1 screen, String text) {
        find(screen, EditText.class, 0).setText(text);
    }

    /** Taps the button of that text, then lets the main thread run what the tap posted. */
    static void tap(Screen1 screen, String buttonText) {
        // Picks the first Button whose text is an exact match; if none matches, it throws
        // NoSuchElementException.
        views(screen).stream().filter(v -> v instanceof android.widget.Button && ((TextView) v).getText().toString().equals(buttonText))
                .findFirst().orElseThrow().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void add(Screen1 screen, String... items) {
        for (String item : items) {
            type(screen, item);
            tap(screen, "Add");
        }
    }

    /** Taps the row, counted from 1. */
    static void tapRow(Screen1 screen, int row) {
        // Runs pending main-thread work first, so the list's laid-out child views match its latest
        // contents.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = find(screen, ListView.class, 0);
        // Positions are zero-based, so row 1 is position 0.
        list.performItemClick(list.getChildAt(row - 1), row - 1, list.getItemIdAtPosition(row - 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> rows(Screen1 screen) {
        ListView list = find(screen, ListView.class, 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is the adapter item's toString; for example, a loaded row shows as
            // ["eggs"].
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }
}
