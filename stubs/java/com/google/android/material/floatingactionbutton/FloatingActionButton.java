// Stand-in for material's FloatingActionButton: the framework ImageButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the icon. */
    public static void setIcon(FloatingActionButton button, Drawable icon) {
        button.setImageDrawable(icon);
    }
}
