// Stand-in for material's NavigationView.OnNavigationItemSelectedListener.
package com.google.android.material.navigation;

import android.view.MenuItem;

public interface OnNavigationItemSelectedListener {

    boolean onNavigationItemSelected(MenuItem item);
}
