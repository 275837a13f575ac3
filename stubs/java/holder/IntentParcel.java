// Stand-in for a Play services parcelable holding an intent, as app.parcel.ParcelCreator kind 21 builds it.
package holder;

import android.content.Intent;

import parcelable.BaseParcelable;

public class IntentParcel extends BaseParcelable {

    public IntentParcel(Intent intent) {
    }
}
