// Stand-in for Play services' lifecycle fragment (the activity it belongs to).
package m7;

import android.app.Activity;
import android.content.Intent;

public interface k_2 {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
