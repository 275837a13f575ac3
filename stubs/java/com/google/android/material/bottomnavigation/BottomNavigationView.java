// Stand-in for material's BottomNavigationView.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import menu.MenuCallback;
import navigation.NavigationBar;

public class BottomNavigationView extends NavigationBar {

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNavigationItemSelectedListener(MenuCallback listener) {
        selectedListener = listener;
    }
}
