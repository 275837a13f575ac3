// Stand-in for a Play services parcelable (a number and a list of ScopeEntryParcel), as app.parcel.ParcelCreator kind 25 builds it.
package service;

import java.util.ArrayList;

import parcelable.BaseParcelable;

public class ScopeListParcel extends BaseParcelable {

    public ScopeListParcel(int number, ArrayList entries) {
    }
}
