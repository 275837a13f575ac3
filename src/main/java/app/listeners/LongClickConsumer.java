package app.listeners;

import android.view.View;

/**
 * Marks every long click as handled; the int argument is ignored.
 */
public final class LongClickConsumer implements View.OnLongClickListener
{
    public LongClickConsumer(int i) {}

    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
