// Stand-in for androidx.activity.result's ActivityResultContract, as contract.IntentResultContract extends it.
package h3;

import android.content.Intent;

import androidx.activity.i_2;

public abstract class b_2 {
    /** Builds the intent to start for the input. */
    public abstract Intent c(i_2 context, Object input);

    /** Turns the returned code and data into the result. */
    public abstract Object k(Intent intent, int resultCode);
}
