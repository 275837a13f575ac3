/*
 * Handles the profile screen's buttons, chosen by mode. Mode 0 opens the image chooser; below API
 * level 31 it first makes sure both storage permissions are granted. Mode 1 opens the courses list
 * with empty c_id and category. Any other mode opens this app's settings page.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.MyCoursesActivity;
import com.dorvano.omdigitalstudy.activity.ProfileActivity;

import androidx.core.app.ActivityCompat;

public final class ProfileClickListener implements View.OnClickListener
{
    public final int mode;

    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int mode)
    {
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v)
    {
         switch (mode)
         {
            case 0:
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.S)
                {
                    boolean permission=ActivityCompat.checkSelfPermission(activity.activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(activity.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                    // If either permission is missing, both are requested with code 100 and the
                    // switch breaks, so the chooser does not open on this tap.
                    if(!permission)
                    {
                        Log.e("Permission Message", "All permissions have not been granted. Requesting permissions.");
                        ActivityCompat.requestPermissions(activity,
                                new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                        break;
                    }
                }
                else
                {
                    String[] permissions = ProfileActivity.storagePermissions33;
                }
                // On API 31 and above this runs with no permission check; below that it runs only
                // when both permissions are granted.
                activity.openImageChooser();
                break;

            case 1:
                Intent intent=new Intent(activity.activity, MyCoursesActivity.class);
                // c_id and category are empty strings here, unlike the literal "null" the home
                // screen sends to social login.
                intent.putExtra("c_id","");
                intent.putExtra("category","");
                activity.startActivity(intent);
                break;

            default:
                Intent settingsIntent = new Intent();
                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.fromParts("package", activity.activity.getPackageName(), null));
                activity.startActivity(settingsIntent);
                break;
         }
    }
}
