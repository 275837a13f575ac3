/*
 * Builds a close control for an interstitial: a FrameLayout that centres a transparent ImageButton
 * showing the platform dialog drawable. The button's padding and the frame's size both come from
 * the RelativePadding fields, converted from dp to pixels by DimensionHelper.dpToPixels. Clicks on
 * the frame and on the button both reach onClick, which forwards them to the listener.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.internal.RelativePadding;

import com.google.android.gms.internal.ads.DimensionHelper;

public final class InterstitialCloseView extends FrameLayout implements View.OnClickListener {
    /**
     * May be null; onClick then ignores every click.
     */
    public final CloseButtonListener listener;
    public final ImageButton closeButton;

    public InterstitialCloseView(Context context, RelativePadding options, CloseButtonListener listener) {
        super(context);
        this.listener = listener;
        // The whole frame is clickable, so a tap on the margin around the button also counts as a
        // close.
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.btn_dialog);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(this);
        int leftPadding = DimensionHelper.dpToPixels(context, options.start);
        int topPadding = DimensionHelper.dpToPixels(context, 0);
        int rightPadding = DimensionHelper.dpToPixels(context, options.top);
        int bottomPadding = DimensionHelper.dpToPixels(context, options.end);
        // Padding order is left, top, right, bottom: options.start, zero, options.top, options.end.
        closeButton.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        closeButton.setContentDescription("Interstitial close button");
        // Padding plus options.bottom per axis, e.g. start=4, bottom=32, top=4 gives width 40;
        // end=4 gives height 36, both before DimensionHelper.dpToPixels.
        int width = DimensionHelper.dpToPixels(context, options.start + options.bottom + options.top);
        int height = DimensionHelper.dpToPixels(context, options.end + options.bottom);
        // The frame fills these bounds, and Gravity.CENTER keeps the button in their middle.
        LayoutParams layoutParams = new LayoutParams(width, height, Gravity.CENTER);
        addView(closeButton, layoutParams);
    }

    @Override
    public final void onClick(View view) {
        // A null listener turns the click into a no-op instead of throwing.
        if (listener != null) {
            listener.onCloseButtonClicked();
        }
    }
}
