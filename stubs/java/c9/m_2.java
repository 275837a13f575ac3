// Stand-in for material's NavigationView.OnNavigationItemSelectedListener.
package c9;

import android.view.MenuItem;

public interface m_2 {

    boolean onNavigationItemSelected(MenuItem item);
}
