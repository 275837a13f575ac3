// Stand-in for the merged helper an obfuscating build put under this name: Play services' safe-parcel
// reader (the counterpart of parcelwriter.ParcelWriter), the ads SDK's initialization and the sign-in's task for a signed-in account.
package com.facebook.imageutils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Function;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import common.OnInitializationCompleteListener;
import tasks.TaskResult;

public final class c_2 {
    /** Starts the ads SDK; with no ad network here it completes at once and says so to the listener on the main thread. */
    public static void z(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections.emptyMap()));
    }

    /** A task already complete with the signed-in account (the sign-in result's). */
    public static TaskResult v(GoogleSignInAccount account) {
        TaskResult task = new TaskResult();
        task.setResult(account);
        return task;
    }

    /** The content size of the field with this header; the size follows as an int when the upper half is 0xFFFF. */
    private static int S(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads an object header; returns where the object ends. */
    public static int R(Parcel parcel) {
        int size = S(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static void t(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new IllegalStateException("Overread allowed size end=" + end);
    }

    /** Skips a field. */
    public static void O(Parcel parcel, int header) {
        int size = S(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Reads the size and checks it is the one expected. */
    public static void T(Parcel parcel, int header, int expected) {
        int size = S(parcel, header);
        if (size != expected) throw new IllegalStateException("Expected size " + expected + " got " + size);
    }

    public static boolean I(Parcel parcel, int header) {
        T(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int K(Parcel parcel, int header) {
        T(parcel, header, 4);
        return parcel.readInt();
    }

    public static long L(Parcel parcel, int header) {
        T(parcel, header, 8);
        return parcel.readLong();
    }

    /** Reads a variable-size field with reader, then moves past its end; null when the field is empty. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = S(parcel, header);
        if (size == 0) return null;
        int end = parcel.dataPosition() + size;
        T value = reader.apply(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static IBinder J(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static String m(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static Bundle i(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static <T extends Parcelable> T l(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> q(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
