/*
 * Runnable posted on the home fragment's handler. Action 0 moves the slider pager to currentSlide
 * and then advances that index, wrapping to 0 after the last item. Any other action stops the
 * pull-to-refresh indicator.
 */
package app.dashboard;

public final class AutoSlideRunnable implements Runnable {
    public final int action;
    public final HomeFragment owner;

    public AutoSlideRunnable(HomeFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                owner.sliderPager.populatePending = false;
                owner.sliderPager.setCurrentItemInternal(owner.currentSlide, 0, true, false);
                owner.currentSlide++;
                // Example: with 3 items, currentSlide 2 shows page 2, becomes 3 and is reset to 0.
                if (owner.currentSlide >= owner.sliderItems.size()) {
                    owner.currentSlide = 0;
                    break;
                }
                break;
            default:
                owner.refreshLayout.setRefreshing(false);
                break;
        }
    }
}
