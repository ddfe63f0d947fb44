// Stand-in for the component runtime's Button (stubs/, see README): a button that raises Click
// when tapped.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

public class Button extends TextComponent {
    private int backgroundColor;
    private int shape;

    public Button(Component container) {
        super(container, new android.widget.Button(formOf(container)));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        paint();
    }

    /** 0 default, 1 rounded. */
    public void Shape(int shape) {
        this.shape = shape;
        paint();
    }

    public void TextColor(int argb) {
        textView().setTextColor(argb);
    }

    private void paint() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        // Only shape 1 is rounded here; App Inventor's Button also draws shape 3 as an oval.
        background.setCornerRadius(shape == 1 ? 12 * form.getResources().getDisplayMetrics().density : 0);
        view.setBackground(background);
    }
}
