// Stand-in for Play services' safe-parcel writer: each field is its id with the size in an int header (0xFFFF in the upper half: the size follows as an int).
package parcelwriter;

import android.os.Parcel;

public final class ParcelWriter {
    /** Starts an object or field; returns where its content begins. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the content size in front of the content begun at start. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }
}
