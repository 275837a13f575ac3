/*
 * Page-change listener that keeps the slider dots in step with the pager. On each selected page it
 * resets every dot to the unselected image, then marks the dot at that position as selected.
 * Example: selecting page 2 of 4 highlights only the third dot.
 */
package app.dashboard;

import app.pager.PageChangeListener;

import com.dorvano.omdigitalstudy.R;

public final class SliderPageListener implements PageChangeListener {
    public final HomeFragment owner;

    public SliderPageListener(HomeFragment owner) {
        this.owner = owner;
    }

    public final void onPageSelected(int position) {
        int dotIndex = 0;
        while (true) {
            if (dotIndex >= owner.dotCount) {
                break;
            }
            owner.dotViews[dotIndex].setImageDrawable(owner.context.getResources().getDrawable(R.drawable.custom_nonselected_dot));
            dotIndex++;
        }
        owner.dotViews[position].setImageDrawable(owner.context.getResources().getDrawable(R.drawable.custom_selected_dot));
    }
}
