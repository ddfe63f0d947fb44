// Part of the component runtime stand-in (stubs/, see README): the text properties of a component
// whose view shows text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

abstract class TextComponent extends ComponentBase {
    TextComponent(Component container, TextView view) {
        super(container, view);
    }

    TextView textView() {
        return (TextView) view;
    }

    public void FontBold(boolean bold) {
        textView().setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** In scaled points. */
    public void FontSize(float size) {
        textView().setTextSize(size);
    }

    public void Text(String text) {
        textView().setText(text);
    }
}
