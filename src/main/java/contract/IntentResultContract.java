package contract;

import android.content.Intent;

import androidx.activity.i_2;
import androidx.activity.result.a_2;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Passes the input Intent through as-is and wraps the result with its code.
 */
public final class IntentResultContract extends ActivityResultContract {
    @Override
    public Intent createIntent(i_2 context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        return new a_2(intent, resultCode);
    }
}
