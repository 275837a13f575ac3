// Stand-in for appcompat's MenuBuilder, as the material navigation views and the app's menu callback use it.
package menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.PopupMenu;

public class MenuModel {
    /** The items: a real framework menu, filled from the resource in the view's app:menu attribute. */
    public final Menu items;
    public MenuCallback callback;

    public MenuModel(Context context, AttributeSet attrs) {
        items = new PopupMenu(context, null).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), items);
            }
        }
    }

    /** Hands the item to the callback; true when the callback handled it. */
    public boolean performItemAction(MenuItemImpl item, Object presenter, int flags) {
        return callback != null && callback.onMenuItemSelected(this, item.item);
    }
}
