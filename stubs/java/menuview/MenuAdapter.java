// Stand-in for material's bottom-bar menu view (NavigationBarMenuView): one clickable view per menu item.
package menuview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.listener.ClickDispatcher;
import menu.MenuItemImpl;
import menu.MenuModel;

public class MenuAdapter extends LinearLayout {
    public final MenuModel menu;
    public final Object presenter;

    public MenuAdapter(Context context, MenuModel menu, Object presenter) {
        super(context);
        this.menu = menu;
        this.presenter = presenter;
        // The item click is the app's merged click class (mode 8), as the shipped library built it.
        View.OnClickListener click = new ClickDispatcher(this, 8);
        for (int i = 0; i < menu.items.size(); i++) {
            MenuItemView view = new MenuItemView(context, new MenuItemImpl(menu.items.getItem(i)));
            view.setOnClickListener(click);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
