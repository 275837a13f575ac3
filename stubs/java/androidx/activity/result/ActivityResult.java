// Stand-in for androidx.activity.result's ActivityResult, as contract.IntentResultContract builds it.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {

    public ActivityResult(Intent data, int resultCode) {
    }
}
