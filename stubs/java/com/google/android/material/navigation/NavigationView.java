// Stand-in for material's NavigationView: the drawer's rows for the menu named by its app:menu attribute.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import menu.MenuCallback;
import menu.MenuModel;
import navigation.NavigationMenuPresenter;

public class NavigationView extends LinearLayout implements MenuCallback {
    public final MenuModel menu;
    public final NavigationMenuPresenter presenter;
    public OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new MenuModel(context, attrs);
        menu.callback = this;
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows);
        presenter = new NavigationMenuPresenter(menu, rows);
    }

    public Menu getMenu() {
        return menu.items;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return listener != null && listener.onNavigationItemSelected(item);
    }

    /**
     * Rebuilds the rows from the menu on each measure; material updates them when the menu
     * changes.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        presenter.updateMenuView(false);
        super.onMeasure(widthSpec, heightSpec);
    }
}
