package app.listeners;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    public ConsumeLongClickListener(int i) {
    }

    // implements android.view.View.OnLongClickListener
    @Override
    public final boolean onLongClick(View v) {
        // Returning true consumes the long press. The constructor argument is ignored.
        return true;
    }
}
