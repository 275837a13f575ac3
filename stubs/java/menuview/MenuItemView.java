// Stand-in for material's bottom-bar item view (NavigationBarItemView).
package menuview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import menu.MenuItemImpl;

/**
 * Shows the title only; material's adds the icon.
 */
public class MenuItemView extends TextView {
    public final MenuItemImpl itemData;

    public MenuItemView(Context context, MenuItemImpl itemData) {
        super(context);
        this.itemData = itemData;
        setText(itemData.item.getTitle());
        setGravity(Gravity.CENTER);
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
