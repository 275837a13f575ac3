package app.listeners;

import android.view.View;

/**
 * {@link android.view.View.OnLongClickListener} that consumes every long click event: it marks
 * every long click as handled. The int argument is ignored, and no state is kept.
 */
public final class LongClickConsumer implements View.OnLongClickListener
{
    public LongClickConsumer(int i) {}

    /**
     * Consumes the long click event.
     *
     * @param v The view the event is invoked on
     * @return Always returns {@code true} indicating the event was handled
     */
    @Override
    public final boolean onLongClick(View v) {
        // Returning true consumes the long press.
        return true;
    }
}
