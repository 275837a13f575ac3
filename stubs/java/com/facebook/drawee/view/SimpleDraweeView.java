// Stand-in for the image library's (Fresco) image view: an ImageView that keeps the shared
// controller-builder supplier the application sets up, records the image URI it is given and shows a
// plain placeholder for it (nothing is fetched or decoded).
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import c4.c_2;
import h3.d_2;
import imaging.DraweeContext;
import l3.f_2;

public class SimpleDraweeView extends ImageView {
    public static DraweeContext h;

    private final d_2 controllerBuilder = new d_2();
    private Object controller;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        c(uri);
    }

    public void setImageURI(String uri) {
        c(uri == null ? null : Uri.parse(uri));
    }

    /** Sets a new controller that loads the given URI (none for null). */
    public void c(Uri uri) {
        f_2 builder = getControllerBuilder();
        builder.c = uri == null ? null : new c_2(uri);
        builder.e = getController();
        setController(builder.a());
    }

    public f_2 getControllerBuilder() {
        return controllerBuilder;
    }

    public Object getController() {
        return controller;
    }

    public void setController(Object controller) {
        this.controller = controller;
        Uri imageUri = controller instanceof c_2 ? ((c_2) controller).a : null;
        setImageDrawable(imageUri == null ? null : new ColorDrawable(Color.LTGRAY));
    }
}
