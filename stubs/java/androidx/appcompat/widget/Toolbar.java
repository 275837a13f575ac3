// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    /** Presenter of the item whose action view is expanded; null while none is. */
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
