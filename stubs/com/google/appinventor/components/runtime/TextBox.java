// Stand-in for the component runtime's TextBox (stubs/, see README): a box to type text in.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent {
    public TextBox(Component container) {
        super(container, new EditText(formOf(container)));
    }

    public String Text() {
        return textView().getText().toString();
    }

    public void Width(int width) {
        size(width, true);
    }
}
