// Stand-in for the component runtime's HorizontalArrangement (stubs/, see README): a row that holds
// components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class HorizontalArrangement extends ComponentBase {
    private int horizontalGravity = Gravity.LEFT;
    private int verticalGravity = Gravity.TOP;

    public HorizontalArrangement(Component container) {
        super(container, new LinearLayout(formOf(container)));
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        horizontalGravity = new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment - 1];
        ((LinearLayout) view).setGravity(horizontalGravity | verticalGravity);
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        verticalGravity = new int[]{Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment - 1];
        ((LinearLayout) view).setGravity(horizontalGravity | verticalGravity);
    }

    public void Height(int height) {
        size(height, false);
    }

    public void Width(int width) {
        size(width, true);
    }
}
