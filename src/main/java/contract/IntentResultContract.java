/*
 * Lets a caller launch any prepared Intent for a result and get back an ActivityResult holding the
 * result code and the returned data.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import androidx.activity.result.contract.ActivityResultContract;

public final class IntentResultContract extends ActivityResultContract {
    @Override
    public Intent createIntent(ComponentActivity context, Object input) {
        // The input must already be an Intent, otherwise the cast throws ClassCastException.
        return (Intent) input;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        // The intent is null when the launched activity returned no data.
        return new ActivityResult(intent, resultCode);
    }
}
