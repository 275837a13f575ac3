// Stand-in for the image library's (Fresco) image view: an ImageView that keeps the shared
// controller-builder supplier the application sets up.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import imaging.DraweeContext;

public class SimpleDraweeView extends ImageView {
    public static DraweeContext h;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
