// Stand-in for androidx.appcompat.app.AppCompatActivity: the one activity base of every screen,
// built on android.app.Activity, with its toolbar setters, action-bar helper and fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.l0_2;

public class AppCompatActivity extends Activity {

    private final ActionBar bar = new ActionBar();
    private l0_2 fragments;

    /** Keeps the window's action bar when the theme gives one, else makes the toolbar the bar. */
    public void A(Toolbar toolbar) {
        if (getActionBar() == null) {
            setActionBar(toolbar);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        A(toolbar);
    }

    public void setSupportToolbar(Toolbar toolbar) {
        A(toolbar);
    }

    public void setToolbar(Toolbar toolbar) {
        A(toolbar);
    }

    public void setupToolbar(Toolbar toolbar) {
        A(toolbar);
    }

    public void attachToolbar(Toolbar toolbar) {
        A(toolbar);
    }

    public ActionBar z() {
        return bar;
    }

    public ActionBar getSupportActionBar() {
        return bar;
    }

    public ActionBar getSupportBar() {
        return bar;
    }

    public ActionBar getBar() {
        return bar;
    }

    public ActionBar getToolbarBar() {
        return bar;
    }

    public ActionBar getTitleBar() {
        return bar;
    }

    public ActionBar getActionBarHelper() {
        return bar;
    }

    /** The fragment manager of this activity. */
    public l0_2 u() {
        if (fragments == null) {
            fragments = new l0_2(this);
        }
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        u().dispatch(2);
    }

    @Override
    protected void onPause() {
        u().dispatch(1);
        super.onPause();
    }

    @Override
    protected void onStop() {
        u().dispatch(0);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        u().dispatch(-1);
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

        public void A(CharSequence title) {
            setTitle(title);
        }

        public void setBarTitle(CharSequence title) {
            setTitle(title);
        }

        public void setDisplayHomeAsUpEnabled(boolean up) {
            if (bar() != null) {
                bar().setDisplayHomeAsUpEnabled(up);
            }
        }

        public void x(boolean up) {
            setDisplayHomeAsUpEnabled(up);
        }

        public void setHomeAsUpEnabled(boolean up) {
            setDisplayHomeAsUpEnabled(up);
        }

        public void setHomeAsUp(boolean up) {
            setDisplayHomeAsUpEnabled(up);
        }

        public void setBackEnabled(boolean up) {
            setDisplayHomeAsUpEnabled(up);
        }

        public void setHomeButtonEnabled(boolean enabled) {
            if (bar() != null) {
                bar().setHomeButtonEnabled(enabled);
            }
        }

        /** Hides the title text. */
        public void y() {
            if (bar() != null) {
                bar().setDisplayShowTitleEnabled(false);
            }
        }

        /** Hides the bar. */
        public void m() {
            if (bar() != null) {
                bar().hide();
            }
        }

        /** Shows the bar. */
        public void C() {
            if (bar() != null) {
                bar().show();
            }
        }
    }
}
