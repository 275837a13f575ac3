/*
 * Every URI set on this Fresco view is loaded through a new controller that reports load events to
 * imageListener. setImageURI builds a request with default rotation handling and reuses the
 * current controller where possible.
 */
package com.dorvano.omdigitalstudy.utils;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.imagepipeline.request.ImageRequest;

import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import images.ImageLoadListener;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * A {@link com.facebook.drawee.view.SimpleDraweeView} whose image requests report to {@link #imageListener}.
 */
public class WrapContentDraweeView extends SimpleDraweeView {

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }




    public final ImageLoadListener imageListener= new ImageLoadListener(this);


    @Override
    public void setImageURI(Uri uri) {
        // The builder comes from getControllerBuilder, and every field set below, including a null
        // callerContext, is overwritten on each call.
        AbstractDraweeControllerBuilder controllerBuilder = (PipelineDraweeControllerBuilder) getControllerBuilder();
        controllerBuilder.controllerListener = imageListener;
        ImageRequest imageRequest = null;
        controllerBuilder.callerContext = null;
        // A null URI leaves the request null, so the built controller shows no image.
        if (uri != null) {
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder();
            requestBuilder.sourceUri = uri;
            requestBuilder.rotationOptions = RotationOptions.DEFAULT;
            imageRequest = requestBuilder.build();
        }
        controllerBuilder.imageRequest = imageRequest;
        // Passing the current controller lets the builder reuse it instead of starting from
        // scratch.
        controllerBuilder.oldController = getController();
        setController(controllerBuilder.build());




    }

}
