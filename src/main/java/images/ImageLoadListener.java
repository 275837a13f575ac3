package images;

import android.view.ViewGroup;

import com.dorvano.omdigitalstudy.utils.WrapContentDraweeView;

/**
 * Told by the image view's controller when an image is set: the view keeps its width and takes
 * the height that gives it the image's aspect ratio.
 */
public final class ImageLoadListener {
    public final WrapContentDraweeView view;

    public ImageLoadListener(WrapContentDraweeView view) {
        this.view = view;
    }

    public final void onFinalImageSet(int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = view.getWidth() * height / width;
        view.setLayoutParams(params);
    }
}
