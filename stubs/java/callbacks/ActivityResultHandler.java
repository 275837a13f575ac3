// Stand-in for the Facebook SDK's activity-result callback.
package callbacks;

import android.content.Intent;

public interface ActivityResultHandler {
    void onResult(Intent data, int resultCode);
}
