package com.dorvano.omdigitalstudy.utils;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import c4.c_2;

import com.facebook.drawee.view.SimpleDraweeView;

import h3.d_2;

import images.ImageLoadListener;

import l3.f_2;

import v3.e_2;

/**
 * A {@link com.facebook.drawee.view.SimpleDraweeView} whose image requests report to {@link #imageListener}.
 */
public class WrapContentDraweeView extends SimpleDraweeView {

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }




    /**
     * Created once per view and used for every request. Being a field initializer, it is assigned
     * only after the superclass constructor returns.
     */
    public final ImageLoadListener imageListener= new ImageLoadListener(this);


    /**
     * Builds a new controller for each uri so every load reports to imageListener. A null uri sets
     * no image request.
     */
    @Override
    public void c(Uri uri) {
        f_2 controllerBuilder = (d_2) getControllerBuilder();
        controllerBuilder.d = imageListener;
        c_2 imageRequest = null;
        controllerBuilder.b = null;
        if (uri != null) {
            c4.d_2 requestBuilder = new c4.d_2();
            requestBuilder.a = uri;
            requestBuilder.c = e_2.c;
            imageRequest = requestBuilder.a();
        }
        controllerBuilder.c = imageRequest;
        controllerBuilder.e = getController();
        setController(controllerBuilder.a());




    }

}
