// Stand-in for appcompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    /** Never called here. */
    default void onMenuModeChange(MenuModel menu) {
    }
}
