// Stand-in for the media player's track selection override (a group and its chosen tracks), as ClickDispatcher and app.parcel.ParcelCreator kind 8 build it.
package media;

import android.os.Parcel;

import parcelable.BaseParcelable;

public class TrackSelectionOverride extends BaseParcelable {
    public final int groupIndex;
    public final int[] tracks;
    public final int length;

    public TrackSelectionOverride(int[] tracks, int groupIndex) {
        this.groupIndex = groupIndex;
        this.tracks = tracks;
        this.length = tracks.length;
    }

    public TrackSelectionOverride(Parcel parcel) {
        this(parcel.createIntArray(), parcel.readInt());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(tracks);
        parcel.writeInt(groupIndex);
    }
}
