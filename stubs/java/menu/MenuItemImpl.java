// Stand-in for appcompat's MenuItemImpl: a menu item as the navigation views hand it around.
package menu;

import android.view.MenuItem;

public class MenuItemImpl {
    /** The framework item this one stands for. */
    public final MenuItem item;

    public MenuItemImpl(MenuItem item) {
        this.item = item;
    }

    public boolean isCheckable() {
        return item.isCheckable();
    }

    public MenuItem setChecked(boolean checked) {
        return item.setChecked(checked);
    }

    public boolean collapseActionView() {
        return item.collapseActionView();
    }
}
