/*
 * Main screen made of a navigation drawer, a bottom navigation bar and a container that fragments
 * are added to. onCreate draws the window under a transparent status bar and binds and wires the
 * drawer and bottom bar. It also shows the app version, selects the home tab, asks for
 * notification permission on Android 13 and later, and, for a logged-in session, sends a
 * notification check whose reply goes to a ScreenReplyHandler. Login state from SessionManager
 * decides which drawer items are visible; it is checked again, along with the notification badge,
 * on each onRestart. Back opens an exit dialog whose buttons go to HomeDrawerClickListener instead
 * of leaving directly.
 */
package com.dorvano.omdigitalstudy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.OnNavigationItemSelectedListener;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dorvano.omdigitalstudy.R;

import support.AlertParams;
import app.listener.DialogBuilder;
import app.listener.AppAlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import session.SessionManager;

import java.util.HashMap;

import app.callback.ResponseHandler;

import dialogs.ProgressDialogs;

import app.listeners.AdsInitListener;
import app.listeners.HomeDialogClickListener;
import app.listeners.HomeDrawerClickListener;

public class HomeActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {

    public static final int DEFAULT_ID = 0;

    public HomeActivity context;
    public SessionManager session;

    public RelativeLayout rootLayout;
    public DrawerLayout drawer;
    public CardView toolbarCard;
    public Toolbar toolbar;
    public AppCompatImageView toggleImage, notificationImage, profileImage;
    public AppCompatTextView titleView, notificationCountText;
    public FrameLayout contentContainer;
    public BottomNavigationView bottomBar;
    public NavigationView navigationView;
    public AppAlertDialog exitDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // LAYOUT_FULLSCREEN lets content draw behind the status bar, and the transparent colour
        // lets the background show through; setHomeSelected later changes this colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        MobileAds.initialize(this, new AdsInitListener(10));

        context = this;
        session = new SessionManager(this);
        ProgressDialogs.create(context);

        rootLayout = findViewById(R.id.rlRoot);
        drawer = findViewById(R.id.drawerLayout);
        toolbarCard = findViewById(R.id.cvToolbar);
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        toolbar = findViewById(R.id.toolbar);
        toggleImage = findViewById(R.id.imgToggle);
        notificationCountText = findViewById(R.id.txtNumberNotif);
        notificationImage = findViewById(R.id.imgNotification);
        profileImage = findViewById(R.id.imgProfile);
        titleView = findViewById(R.id.txtTitle);
        contentContainer = findViewById(R.id.contentContainer);
        bottomBar = findViewById(R.id.bottomBar);
        navigationView = findViewById(R.id.navigationView);

        setSupportActionBar(toolbar);
        getSupportActionBar().hideTitle();
        navigationView.setNavigationItemSelectedListener(this);
        // Must run after navigationView is bound, because updateNavMenu reads its menu.
        updateNavMenu();

        // This listener is set before selectBottomTab below, so the initial home selection is
        // delivered to it just like a user tap.
        bottomBar.setOnNavigationItemSelectedListener(new ResponseHandler(this, 11));
        toggleImage.setOnClickListener(new HomeDrawerClickListener(this, 3));
        notificationImage.setOnClickListener(new HomeDrawerClickListener(this, 4));
        // versionName comes from this app's own package info; if NameNotFoundException occurs it
        // is only printed and the version label keeps its layout text.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
            AppCompatTextView versionText = findViewById(R.id.txtVersion);
            versionText.setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        findViewById(R.id.txtWeb).setOnClickListener(new HomeDrawerClickListener(this, 5));
        profileImage.setOnClickListener(new HomeDrawerClickListener(this, 6));
        selectBottomTab(R.id.nav_home);

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip this block. If the permission is already granted, nothing happens. If a
        // rationale should be shown, a dialog explains first; otherwise the permission is
        // requested directly with code 23, which onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    DialogBuilder dialog = new DialogBuilder(this);
                    // dialog title
                    ((AlertParams) dialog.params).title = "Permission needed";
                    dialog.setMessage("For receive notification");
                    dialog.setPositiveButton("Ok", new HomeDialogClickListener(this, 2));
                    dialog.setNegativeButton(new HomeDialogClickListener(this, 1));
                    dialog.create().show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 23);
                }
            }
        }

        // Logged-out sessions skip the notification check entirely.
        if (session.isLoggedIn()) {
            String url = "https://admin.eduportal.example/mobileapp/checkNotifications";
            HashMap params = new HashMap();
            new BackendRequest(context, url, params, new ScreenReplyHandler(this, 5)).send();
        }
    }

    /**
     * Records operation type 2 for the fragment in contentContainer on a BackStackRecord of the
     * support fragment manager, with no tag. It commits with commitInternal(false), the
     * non-state-loss form of commit, so a call after state has been saved throws
     * IllegalStateException. No back-stack entry is added, because addToBackStack is never called.
     */
    public final void openFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(R.id.contentContainer, fragment, null, 2);
        transaction.commitInternal(false);
    }

    /**
     * The drawer's items. Login, profile and, when logged out, my courses go through the profile
     * button's listener, which sends a logged-out user to sign in.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent = null;
        if (id == R.id.nav_my_courses && session.isLoggedIn()) {
            intent = new Intent(context, MyCoursesActivity.class);
            // Both extras get the literal string "null", not a null reference.
            intent.putExtra("c_id", "null");
            intent.putExtra("category", "null");
        } else if (id == R.id.nav_login || id == R.id.nav_profile || id == R.id.nav_my_courses) {
            new HomeDrawerClickListener(this, 6).onClick(null);
        } else if (id == R.id.nav_feedback) {
            intent = new Intent(context, FeedbackActivity.class);
        } else if (id == R.id.nav_mock_tests) {
            intent = new Intent(context, MockCategoryActivity.class);
        } else if (id == R.id.nav_about || id == R.id.nav_privacy || id == R.id.nav_terms) {
            intent = new Intent(context, CompanyInfoActivity.class);
            intent.putExtra("title", item.getTitle().toString());
            // type is "1" for about, "2" for privacy and "3" for terms; the title is the tapped
            // item's own text.
            intent.putExtra("type", id == R.id.nav_about ? "1" : id == R.id.nav_privacy ? "2" : "3");
        } else if (id == R.id.nav_logout) {
            DialogBuilder dialog = new DialogBuilder(this);
            dialog.setMessage("Are you sure you want to logout?");
            dialog.setPositiveButton("Yes", new HomeDialogClickListener(this, 3));
            dialog.setNegativeButton(new HomeDialogClickListener(this, 0));
            dialog.create().show();
        }
        // Only branches that build an intent start an activity; logout shows a confirmation dialog
        // instead, and the profile branch calls its listener itself.
        if (intent != null) {
            startActivity(intent);
        }
        // The drawer closes for every item, and returning true marks the item as handled so it is
        // shown as selected.
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    public final void selectBottomTab(int selectedId) {
        bottomBar.setSelectedItemId(selectedId);
    }

    /**
     * Runs from onCreate and onRestart, so logging in or out in another activity is reflected on
     * return. Logged in shows logout and profile and hides login; logged out does the reverse.
     */
    public final void updateNavMenu() {
        Menu navMenu = navigationView.getMenu();
        if (session.isLoggedIn()) {
            navMenu.findItem(R.id.nav_logout).setVisible(true);
            navMenu.findItem(R.id.nav_profile).setVisible(true);
            navMenu.findItem(R.id.nav_login).setVisible(false);
        } else {
            navMenu.findItem(R.id.nav_logout).setVisible(false);
            navMenu.findItem(R.id.nav_profile).setVisible(false);
            navMenu.findItem(R.id.nav_login).setVisible(true);
        }
    }

    public final void updateNotificationBadge() {
        // notif_count must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException if it is missing or not numeric. A count of 0 hides the badge; a
        // count such as 3 shows "3". Visibility is changed only when it differs from the wanted
        // state.
        int notificationCount = Integer.parseInt(session.getUserDetails().get("notif_count"));
        if (notificationCountText != null) {
            if (notificationCount == 0) {
                if (notificationCountText.getVisibility() != View.GONE) {
                    notificationCountText.setVisibility(View.GONE);
                }
            } else {
                notificationCountText.setText(String.valueOf(notificationCount));
                if (notificationCountText.getVisibility() != View.VISIBLE) {
                    notificationCountText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * DEFAULT_ID (0) gives the solid look: primary-dark status bar, white background, and a
     * coloured toolbar card with elevation 10. Any other value gives a transparent status bar, the
     * image background and a flat, fully transparent toolbar card.
     */
    public final void setHomeSelected(int homeSelected) {
        if (homeSelected == DEFAULT_ID) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            drawer.setBackgroundColor(getResources().getColor(R.color.white));
            toolbarCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            toolbarCard.setCardElevation(10f);
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            drawer.setBackground(getResources().getDrawable(R.drawable.img_home_bg));
            toolbarCard.setCardBackgroundColor(Color.parseColor("#00000000"));
            toolbarCard.setCardElevation(0f);
        }
    }

    /**
     * Back never finishes the activity here. Each press inflates a new exit dialog, wires its
     * three controls to HomeDrawerClickListener with 0, 1 and 2, and keeps the dialog in the
     * public exitDialog field.
     */
    @Override
    public final void onBackPressed() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit_app, null);
        AppCompatButton cancelButton = dialogView.findViewById(R.id.btnNo);
        AppCompatButton exitButton = dialogView.findViewById(R.id.btnExit);
        LinearLayout ratingLayout = dialogView.findViewById(R.id.llRatting);
        exitButton.setOnClickListener(new HomeDrawerClickListener(this, 0));
        cancelButton.setOnClickListener(new HomeDrawerClickListener(this, 1));
        ratingLayout.setOnClickListener(new HomeDrawerClickListener(this, 2));
        DialogBuilder dialog = new DialogBuilder(context);
        dialog.setView(dialogView);
        exitDialog = dialog.create();
        exitDialog.show();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Rechecks login state and the stored notification count each time the activity returns
        // from being stopped, for example after logging in elsewhere.
        updateNavMenu();
        updateNotificationBadge();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 23 from onCreate is handled. A grant needs no action, while a denial, or an
        // empty result from an interrupted request, shows a short toast.
        switch (requestCode) {
            case 23:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(HomeActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
