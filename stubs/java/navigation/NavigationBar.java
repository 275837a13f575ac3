// Stand-in for material's NavigationBarView: a bar of the items in the menu named by its app:menu attribute.
package navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.FrameLayout;

import app.callback.ResponseHandler;
import menu.MenuCallback;
import menu.MenuItemImpl;
import menu.MenuModel;
import menuview.MenuAdapter;

public class NavigationBar extends FrameLayout {
    public final MenuModel menu;
    /** The screen's listener; the menu callback reads it when an item is selected. */
    public MenuCallback selectedListener;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuModel(context, attrs);
        // The menu callback is the app's merged callback class, as the shipped library built it.
        menu.callback = new ResponseHandler(this, 1);
        addView(new MenuAdapter(context, menu, this));
    }

    /** Selects the item as a tap on it would. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.items.findItem(itemId);
        if (item != null && !menu.performItemAction(new MenuItemImpl(item), this, 0)) {
            item.setChecked(true);
        }
    }
}
