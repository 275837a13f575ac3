package ads.overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.k0_2;

import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.l01;

/**
 * The frame and the button both send clicks to onClick, so a tap anywhere in this view reaches the
 * listener.
 */
public final class InterstitialCloseView extends FrameLayout implements View.OnClickListener {
    public final CloseButtonListener listener;
    public final ImageButton closeButton;

    public InterstitialCloseView(Context context, k0_2 options, CloseButtonListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.btn_dialog);
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);
        ee dimensionHelper = l01.j.a;
        int size = ee.e(context, options.a);
        int padding = ee.e(context, 0);
        int rightMargin = ee.e(context, options.b);
        int topMargin = ee.e(context, options.c);
        // Padding order is left, top, right, bottom: options.a, zero, options.b, options.c.
        closeButton.setPadding(size, padding, rightMargin, topMargin);
        closeButton.setContentDescription("Interstitial close button");
        // Padding plus options.d per axis, e.g. a=4, d=32, b=4 gives width 40; c=4 gives height
        // 36, both before ee.e.
        int size2 = ee.e(context, options.a + options.d + options.b);
        int size3 = ee.e(context, options.c + options.d);
        LayoutParams layoutParams = new LayoutParams(size2, size3, Gravity.CENTER);
        addView(closeButton, layoutParams);
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onCloseButtonClicked();
        }
    }
}
