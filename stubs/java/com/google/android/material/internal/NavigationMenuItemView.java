// Stand-in for material's NavigationMenuItemView: one row of a NavigationView.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.TextView;

import menu.MenuItemImpl;

/**
 * Text of the title only; material's row also shows the item's icon.
 */
public class NavigationMenuItemView extends TextView {
    public final MenuItemImpl itemData;

    public NavigationMenuItemView(Context context, MenuItemImpl itemData) {
        super(context);
        this.itemData = itemData;
        setText(itemData.item.getTitle());
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
