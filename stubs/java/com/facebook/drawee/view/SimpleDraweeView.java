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

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import imaging.DraweeContext;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

public class SimpleDraweeView extends ImageView {
    public static DraweeContext sDraweecontrollerbuildersupplier;

    private final PipelineDraweeControllerBuilder controllerBuilder = new PipelineDraweeControllerBuilder();
    private Object controller;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }

    /** Sets a new controller that loads the given URI (none for null). */
    @Override
    public void setImageURI(Uri uri) {
        AbstractDraweeControllerBuilder builder = getControllerBuilder();
        builder.imageRequest = uri == null ? null : new ImageRequest(uri);
        builder.oldController = getController();
        setController(builder.build());
    }

    public AbstractDraweeControllerBuilder getControllerBuilder() {
        return controllerBuilder;
    }

    public Object getController() {
        return controller;
    }

    public void setController(Object controller) {
        this.controller = controller;
        Uri imageUri = controller instanceof ImageRequest ? ((ImageRequest) controller).sourceUri : null;
        setImageDrawable(imageUri == null ? null : new ColorDrawable(Color.LTGRAY));
    }
}
