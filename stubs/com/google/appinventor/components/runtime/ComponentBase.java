// Part of the component runtime stand-in (stubs/, see README): what every component of a form has,
// and, for a visible one, its Android view inside its container's.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

abstract class ComponentBase implements Component {
    final Form form;
    final View view;
    private String name;

    /** The view, if any, goes at the end of the container: the form's column or an arrangement. */
    ComponentBase(Component container, View view) {
        form = formOf(container);
        this.view = view;
        if (view != null) {
            ViewGroup parent = container instanceof Form ? form.screen : (ViewGroup) ((ComponentBase) container).view;
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    static Form formOf(Component container) {
        return container instanceof Form ? (Form) container : ((ComponentBase) container).form;
    }

    public void setComponentName(String name) {
        this.name = name;
    }

    /**
     * Sets the view's width or height from a designer size: -1 automatic, -2 fill parent,
     * -1000 - N N % of the screen, else pixels.
     */
    void size(int designerSize, boolean width) {
        DisplayMetrics display = form.getResources().getDisplayMetrics();
        int pixels = designerSize == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : designerSize == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : designerSize <= -1000 ? (-1000 - designerSize) * (width ? display.widthPixels : display.heightPixels) / 100
                : designerSize;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        view.setLayoutParams(params);
    }

    @Override
    public String toString() {
        return name;
    }
}
