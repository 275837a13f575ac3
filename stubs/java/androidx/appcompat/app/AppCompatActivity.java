// Stand-in for androidx.appcompat.app.AppCompatActivity: the one activity base of every screen,
// built on android.app.Activity, with its toolbar setter, action bar and fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    private final ActionBar bar = new ActionBar();
    private FragmentManager fragments;

    /** Keeps the window's action bar when the theme gives one, else makes the toolbar the bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        if (getActionBar() == null) {
            setActionBar(toolbar);
        }
    }

    public ActionBar getSupportActionBar() {
        return bar;
    }

    /** The fragment manager of this activity. */
    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportFragmentManager().dispatch(2);
    }

    @Override
    protected void onPause() {
        getSupportFragmentManager().dispatch(1);
        super.onPause();
    }

    @Override
    protected void onStop() {
        getSupportFragmentManager().dispatch(0);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().dispatch(-1);
        super.onDestroy();
    }

    /** Sets title, home-as-up and visibility on the framework action bar of the activity. */
    public final class ActionBar {

        private android.app.ActionBar bar() {
            return getActionBar();
        }

        public void setTitle(CharSequence title) {
            AppCompatActivity.this.setTitle(title);
        }

        public void setDisplayHomeAsUpEnabled(boolean up) {
            if (bar() != null) {
                bar().setDisplayHomeAsUpEnabled(up);
            }
        }

        public void setHomeButtonEnabled(boolean enabled) {
            if (bar() != null) {
                bar().setHomeButtonEnabled(enabled);
            }
        }

        /** Hides the title text. */
        public void hideTitle() {
            if (bar() != null) {
                bar().setDisplayShowTitleEnabled(false);
            }
        }

        /** Hides the bar. */
        public void hide() {
            if (bar() != null) {
                bar().hide();
            }
        }

        /** Shows the bar. */
        public void show() {
            if (bar() != null) {
                bar().show();
            }
        }
    }
}
