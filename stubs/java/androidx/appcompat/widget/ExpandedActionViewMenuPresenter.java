// Stand-in for the Toolbar's expanded-action-view menu presenter.
package androidx.appcompat.widget;

import menu.MenuItemImpl;

public final class ExpandedActionViewMenuPresenter {

    /** The item whose action view is expanded. */
    public MenuItemImpl mCurrentExpandedItem;
}
