// Stand-in for material's NavigationMenuPresenter: keeps a NavigationView's rows in step with its menu.
package navigation;

import android.view.View;
import android.view.ViewGroup;

import app.listener.ClickDispatcher;
import com.google.android.material.internal.NavigationMenuItemView;

import menu.MenuItemImpl;
import menu.MenuModel;

public class NavigationMenuPresenter {
    public final MenuModel menu;
    public final ItemState itemState = new ItemState();
    public final ViewGroup rows;

    public NavigationMenuPresenter(MenuModel menu, ViewGroup rows) {
        this.menu = menu;
        this.rows = rows;
        // The row click is the app's merged click class (mode 7), as the shipped library built it.
        View.OnClickListener click = new ClickDispatcher(this, 7);
        for (int i = 0; i < menu.items.size(); i++) {
            View row = new NavigationMenuItemView(rows.getContext(), new MenuItemImpl(menu.items.getItem(i)));
            row.setOnClickListener(click);
            rows.addView(row);
        }
    }

    /** Shows the rows of visible items only and marks the checked one. */
    public void updateMenuView(boolean cleared) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            NavigationMenuItemView row = (NavigationMenuItemView) rows.getChildAt(i);
            int visibility = row.itemData.item.isVisible() ? View.VISIBLE : View.GONE;
            if (row.getVisibility() != visibility) row.setVisibility(visibility);
            row.setSelected(row.itemData.item.isChecked());
        }
    }

    /** The rows' checked state. */
    public static class ItemState {
        public boolean updateSuspended;

        public void setCheckedItem(MenuItemImpl item) {
            item.setChecked(true);
        }
    }
}
