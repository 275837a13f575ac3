package app.slider;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the home slider's pages beside the current one, so the neighbours that show
 * past the pager's edges read as the next and previous slides.
 */
public final class SliderPageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(0.5f + 0.5f * scale);
    }
}
