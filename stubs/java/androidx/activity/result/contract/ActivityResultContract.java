// Stand-in for androidx.activity.result's ActivityResultContract, as contract.IntentResultContract extends it.
package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public abstract class ActivityResultContract {
    /** Builds the intent to start for the input. */
    public abstract Intent createIntent(ComponentActivity context, Object input);

    /** Turns the returned code and data into the result. */
    public abstract Object parseResult(Intent intent, int resultCode);
}
