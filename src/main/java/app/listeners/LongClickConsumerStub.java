package app.listeners;

import android.view.View;

/**
 * {@link android.view.View.OnLongClickListener} that consumes every long click event.
 */
public final class LongClickConsumerStub implements View.OnLongClickListener
{
    /**
     * The int argument is ignored, and no state is kept.
     */
    public LongClickConsumerStub(int i) {}

    /**
     * Consumes the long click event.
     *
     * @param v The view the event is invoked on
     * @return Always returns {@code true} indicating the event was handled
     */
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
