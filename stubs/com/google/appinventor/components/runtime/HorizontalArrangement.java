// Stand-in for the component runtime's HorizontalArrangement (stubs/, see README): a row that holds
// components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class HorizontalArrangement extends ComponentBase {
    public HorizontalArrangement(Component container) {
        super(container, new LinearLayout(formOf(container)));
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        LinearLayout row = (LinearLayout) view;
        // An alignment outside 1 to 3 throws here; App Inventor's arrangement instead raises its
        // screen's ErrorOccurred event.
        row.setGravity(row.getGravity() & Gravity.VERTICAL_GRAVITY_MASK | new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment - 1]);
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        LinearLayout row = (LinearLayout) view;
        row.setGravity(row.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK | new int[]{Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment - 1]);
    }

    public void Height(int height) {
        size(height, false);
    }

    public void Width(int width) {
        size(width, true);
    }
}
