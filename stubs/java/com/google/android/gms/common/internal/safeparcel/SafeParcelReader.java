// Stand-in for Play services' safe-parcel reader (the counterpart of parcelwriter.ParcelWriter).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class SafeParcelReader {
    /** The content size of the field with this header; the size follows as an int when the upper half is 0xFFFF. */
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads an object header; returns where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int size = readSize(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new IllegalStateException("Overread allowed size end=" + end);
    }

    /** Skips a field. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Reads the size and checks it is the one expected. */
    public static void ensureSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) throw new IllegalStateException("Expected size " + expected + " got " + size);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        ensureSize(parcel, header, 8);
        return parcel.readLong();
    }

    /** Reads a variable-size field with reader, then moves past its end; null when the field is empty. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        int end = parcel.dataPosition() + size;
        T value = reader.apply(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
