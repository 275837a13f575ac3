/*
 * Shows the signed-in user's name, mobile number, email and photo as read from the session, and
 * lets the photo be replaced. openImageChooser opens the gallery and is also called by
 * onRequestPermissionsResult once request 100 is granted. The picked image is decoded, previewed
 * and sent by ProfileImageUpload. ScreenReplyHandler.onResponse handles the reply and dismisses
 * the progress dialog shown here.
 */
package com.dorvano.omdigitalstudy.activity;

import android.content.pm.PackageManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.dorvano.omdigitalstudy.R;

import java.io.IOException;
import java.util.HashMap;

import app.callback.ResponseHandler;
import app.listeners.AdsInitListener;
import app.listeners.ProfileClickListener;
import app.listeners.ProfileImageUpload;
import dialogs.ProgressDialogs;
import session.SessionManager;

/**
 * The signed-in user's details and photo. A new photo is picked from the gallery and uploaded at
 * once; "my courses" opens MyCoursesActivity.
 */
public class ProfileActivity extends AppCompatActivity {

    public static final String[] storagePermissions33 = {"android.permission.READ_MEDIA_IMAGES"};

    public ProfileActivity activity;
    public SessionManager session;
    public ProgressDialog progressDialog;
    public SimpleDraweeView profileImage;
    public Bitmap selectedBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        MobileAds.initialize(this, new AdsInitListener(28));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Profile");

        activity = ProfileActivity.this;
        // The progress dialog and session are created before the views are filled, since
        // onActivityResult and the upload reply both use them.
        progressDialog = ProgressDialogs.create(activity);
        session = new SessionManager(activity);

        HashMap user = session.getSessionDetails();
        ((AppCompatTextView) findViewById(R.id.txtName)).setText((String) user.get("name"));
        ((AppCompatTextView) findViewById(R.id.txtMobile)).setText((String) user.get("mobile"));
        ((AppCompatTextView) findViewById(R.id.txtEmail)).setText((String) user.get("email"));
        profileImage = findViewById(R.id.imgProfile);
        // An empty stored image path shows the bundled placeholder; any other path is appended to
        // the panel's base address and loaded by Fresco.
        if (user.get("image").equals("")) {
            profileImage.setImageDrawable(getResources().getDrawable(R.drawable.img_man));
        } else {
            profileImage.setImageURI("https://panel.learnhub.example/" + user.get("image"));
        }

        // The second argument picks the listener's action: 0 edit photo, 1 my courses, 2 settings,
        // matching the buttons they are set on.
        findViewById(R.id.btnEditPhoto).setOnClickListener(new ProfileClickListener(this, 0));
        findViewById(R.id.btnMyCourses).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.btnSettings).setOnClickListener(new ProfileClickListener(this, 2));
    }

    public final void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 ties this chooser to the check in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a content Uri is handled; cancelling the chooser, or
        // any other request code, does nothing here.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                selectedBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } catch (IOException e) {
                e.printStackTrace();
                // If the stream cannot be opened, the method returns before the preview and the
                // upload, so the old photo stays.
                return;
            }
            // The new bitmap shows at once, before the server has accepted it; the dialog stays up
            // until the upload reply dismisses it.
            profileImage.setImageBitmap(selectedBitmap);
            progressDialog.show();
            new ProfileImageUpload(this, new ScreenReplyHandler(this, 9), new ResponseHandler(this, 15)).send();
        }
    }

    /** Storage refused: the chooser stays closed and the app settings button shows. */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty result array, as when the request is interrupted, counts as refused;
            // otherwise every entry must be granted, e.g. one denied out of two gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                openImageChooser();
            } else {
                findViewById(R.id.btnSettings).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
