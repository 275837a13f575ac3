// Stand-in for Play services' call status: a status code (0 or below is success) and its message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class Status extends BaseParcelable {
    /** Reads what app.parcel.ParcelCreator kind 24 reads. */
    public static final Parcelable.Creator<Status> CREATOR = new app.parcel.ParcelCreator(24);
    /** Success, and the internal error a sign-in without a result reports. */
    public static final Status RESULT_SUCCESS = new Status(1, 0, null, null, null), RESULT_INTERNAL_ERROR = new Status(1, 8, null, null, null);

    public final int versionCode, statusCode;
    public final String statusMessage;

    public Status(int version, int code, String message, PendingIntent pendingIntent, Object resolution) {
        versionCode = version;
        statusCode = code;
        statusMessage = message;
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1000, versionCode);
        ParcelWriter.writeInt(parcel, 1, statusCode);
        ParcelWriter.writeString(parcel, 2, statusMessage);
        ParcelWriter.finishObject(parcel, start);
    }
}
