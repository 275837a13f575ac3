// Stand-in for androidx.activity.result's ActivityResult, as contract.IntentResultContract builds it.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {

    public a_2(Intent data, int resultCode) {
    }
}
