// Stand-in for androidx.activity's ComponentActivity, as contract.IntentResultContract takes it.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
