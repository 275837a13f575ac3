package touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import listener.CheckCallback;

/**
 * Touch listener of a quiz option's text: a single tap checks that option through the callback.
 * Other touches (scrolling the text) go on to the view.
 */
public final class TouchWrapper implements View.OnTouchListener {
    public final GestureDetector detector;

    public TouchWrapper(Context context, CheckCallback callback) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                callback.onCheck();
                return true;
            }
        });
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
