/*
 * Rebuilds objects from Parcel data under Android's Parcelable.Creator contract, choosing among
 * thirty result types by the integer kind given to the constructor. Kinds 0 to 28 each have their
 * own branch, and every other value builds a ConfigParcel. A few kinds pass the parcel to the
 * target's constructor or read raw values. Most decode a SafeParcelReader object: read the object
 * header to find where the object ends, loop over tagged fields up to that end, then confirm that
 * reading stopped exactly there. newArray switches on the same kind, and kind is the only state,
 * fixed when the creator is built.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import exchange.RequestParcel;
import exchange.ResponseParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.VersionInfoParcel;

import java.util.ArrayList;

import ads.core.ParcelableAdInfo;
import ads.overlay.AdLauncherIntentInfoParcel;
import app.di.InterstitialAdParameterParcel;
import bundle.BundleParcel;
import holder.BinderParcel;
import holder.IntentParcel;
import resolution.ConnectionResult;
import media.MediaSessionInfo;
import media.TrackSelectionOverride;
import service.AccountBundleParcel;
import service.ConfigParcel;
import service.ScopeEntryParcel;
import service.ScopeListParcel;
import service.ResolveAccountResponse;
import session.SessionLink;
import binder.BinderFlagParcel;
import binder.DualBinderFlagParcel;

/**
 * One instance serves one kind, so a type's CREATOR is an instance built with that type's number.
 * The raw Parcelable.Creator type lets both methods return Object and Object[]. The two switches
 * must stay in step: if a kind's branch in createFromParcel builds type T, newArray for that kind
 * must return T[].
 */
public final class ParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int kind;

    /**
     * The value is stored without any check. Kinds outside 0 to 28, negative ones included, reach
     * the default branches and produce ConfigParcel objects and arrays.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0, 1, 3 and 5 to 9 pass the whole parcel to the target's constructor. Kind 2 reads
     * nothing, and kinds 4 and 22 read raw values with no header. Every other kind runs the
     * tagged-field loop first shown in case 10. A field missing from the stream keeps its starting
     * value: null, false, 0 or, in case 20, an empty string.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new ChannelRecord(parcel);
            case 1:
                return new ParcelPair(parcel);
            case 2:
                // Nothing is read, so the parcel position is unchanged. The writer for this kind
                // must put no bytes in the stream, or the next reader starts at the wrong offset.
                return new EmptyParcel();
            case 3:
                return new ParcelHolder(parcel);
            case 4:
                // Java evaluates arguments left to right, so the first long in the stream becomes
                // the first constructor argument. Swapping the reads here would swap the two
                // values.
                return new LongPairParcel(parcel.readLong(), parcel.readLong());
            case 5:
                return new RequestParcel(parcel);
            case 6:
                return new ResponseParcel(parcel);
            case 7:
                return new MediaSessionInfo(parcel);
            case 8:
                return new TrackSelectionOverride(parcel);
            case 9:
                return new SessionLink(parcel);
            case 10: {
                // validateObjectHeader reads the object's header and its size, and returns the
                // absolute end position. For example, if the position after the size is 108 and
                // the size is 40, end is 148. It must run before the loop because the loop bound
                // depends on it. It throws if the header is not an object header or if the size
                // runs past the data.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                boolean flag = false;
                // Each pass reads one field header, and the chosen helper consumes exactly that
                // field's payload, so the position moves forward on every pass until it reaches
                // end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps the low 16 bits of the header, which hold the field id. The
                    // high bits carry the payload size. For example, a header of 0x00040002 gives
                    // id 2 with a 4-byte payload.
                    switch ((char) header) {
                        case 1:
                            // If the same id appears twice, the later value overwrites the earlier
                            // one, and the same holds in every loop below.
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            // Ids this branch does not know are skipped by their declared size, so
                            // a writer that adds fields still decodes here; only the known ids set
                            // values.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd throws unless the position equals end. This catches a helper that
                // read more bytes than the object declared.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The boolean from id 1 comes first and the binder from id 2 second. A missing
                // binder field passes null.
                return new BinderFlagParcel(flag, binder);
            }
            case 11: {
                // Case 10's layout with a second binder under id 3; binder2 and binder3 are named
                // after their field ids.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                IBinder binder2 = null, binder3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            binder2 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            binder3 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DualBinderFlagParcel(flag, binder2, binder3);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Strings use ids 2 to 8, the Intent id 9, the binder id 10 and the flag id 11. No
                // id 1 is handled, so an id 1 field is skipped.
                String text2 = null, text3 = null, text4 = null, text5 = null, text6 = null, text7 = null, text8 = null;
                Intent intent = null;
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            text3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            text4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            text5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            text6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            text7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            text8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // The Intent is a nested parcelable decoded by Intent.CREATOR inside
                            // this field's bounds. If the field is absent, null is passed.
                            intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 11:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 through 11 in order, so adding a field means adding
                // a case, a local and a constructor argument in the matching place.
                return new AdLauncherIntentInfoParcel(text2, text3, text4, text5, text6, text7, text8, intent, binder, flag);
            }
            // Ids 2 to 25 map straight to constructor positions, except id 15, which has no case
            // and goes to the default branch. Id 2 is read with AdLauncherIntentInfoParcel.CREATOR, so it
            // must hold the layout parsed by case 12.
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder3 = null, binder4 = null, binder5 = null, binder6 = null, binder10 = null;
                String text7 = null, text9 = null, text13 = null;
                VersionInfoParcel adsInfo = null;
                String text16 = null, text19 = null;
                InterstitialAdParameterParcel adSize = null;
                IBinder binder18 = null, binder20 = null, binder21 = null, binder22 = null, binder23 = null;
                String text24 = null, text25 = null;
                AdLauncherIntentInfoParcel overlayHeader = null;
                boolean flag8 = false;
                // Ids 11 and 12 are ints, so when they are absent the constructor receives 0.
                int number11 = 0, number12 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Although id 2 is the first constructor argument, the loop accepts
                            // fields in any order because each id writes only its own local.
                            overlayHeader = SafeParcelReader.createParcelable(parcel, header, AdLauncherIntentInfoParcel.CREATOR);
                            break;
                        case 3:
                            binder3 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            binder4 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            binder5 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            binder6 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 7:
                            text7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            flag8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            text9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            binder10 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 11:
                            number11 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            number12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            text13 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            // Id 14 holds a nested object decoded by VersionInfoParcel.CREATOR; it
                            // stays null if the field is absent.
                            adsInfo = SafeParcelReader.createParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 16:
                            text16 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 17:
                            // Id 17 holds a nested object decoded by
                            // InterstitialAdParameterParcel.CREATOR and passed as adSize. Its
                            // absence leaves null.
                            adSize = SafeParcelReader.createParcelable(parcel, header, InterstitialAdParameterParcel.CREATOR);
                            break;
                        case 18:
                            binder18 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 19:
                            text19 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 20:
                            binder20 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 21:
                            binder21 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 22:
                            binder22 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 23:
                            binder23 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 24:
                            text24 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 25:
                            text25 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Twenty-three arguments: the nested header object from id 2, then ids 3 to 14 and
                // 16 to 25 in rising order.
                return new AdOverlayInfoParcel(overlayHeader, binder3, binder4, binder5, binder6, text7, flag8, text9, binder10, number11, number12, text13, adsInfo, text16, adSize, binder18, text19, binder20, binder21, binder22, binder23, text24, text25);
            }
            case 14: {
                // Two fields: a string under id 1 and an int under id 2. The constructor takes
                // them in that order, text first. Case 23 reads the same two types with the ids
                // swapped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableAdInfo(text, number);
            }
            // Field 6 is the only float in this creator. It is read without a SafeParcelReader helper that
            // returns the value, so its width check and its read are two separate steps.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag2 = false, flag3 = false, flag5 = false, flag8 = false, flag9 = false, flag10 = false;
                // The float from id 6 defaults to 0.0f when absent.
                float value6 = 0.0f;
                String text4 = null;
                int number7 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flag2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            text4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // The 4-byte size check runs before the raw read. readFloat consumes
                            // exactly 4 bytes, so a field of another width would leave the
                            // position off, and the next header would be read from the wrong
                            // offset.
                            SafeParcelReader.ensureSize(parcel, header, 4);
                            value6 = parcel.readFloat();
                            break;
                        case 7:
                            number7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flag8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            flag9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flag10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 10 in order. There is no id 1, so an id 1 field is
                // skipped.
                return new InterstitialAdParameterParcel(flag2, flag3, text4, flag5, value6, number7, flag8, flag9, flag10);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number2 = 0;
                // number2 is declared before number1, but the constructor takes them by id order:
                // id 1, then id 2, then the Bundle from id 3.
                int number1 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            number2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // createBundle reads a Bundle from the field's payload. If the field
                            // is absent, null is passed.
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleParcel(number1, number2, bundle);
            }
            case 17: {
                // Only ids 2 and 5 are read, so any id 1, 3 or 4 field is skipped by size.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                GoogleSignInOptions options = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            options = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInConfiguration(text, options);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 8 is a long read with readLong. It is the only 8-byte numeric field in this
                // branch and defaults to 0L.
                long number8 = 0L;
                int number1 = 0;
                String text2 = null, text3 = null, text4 = null, text5 = null;
                Uri uri = null;
                String text7 = null, text9 = null;
                ArrayList scopes = null;
                String text11 = null, text12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            text3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            text4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            text5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            text7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            number8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            text9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // createTypedList builds an ArrayList using Scope.CREATOR for each
                            // element. The raw ArrayList passes to the constructor with no element
                            // type check here.
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            text11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            text12 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Twelve arguments in id order from 1 to 12, with the Uri from id 6 and the Scope
                // list from id 10.
                return new GoogleSignInAccount(number1, text2, text3, text4, text5, uri, text7, number8, text9, scopes, text11, text12);
            }
            case 19: {
                // Ids 1 to 10 cover a version int, a Scope list, an Account, three booleans, two
                // strings, a BundleParcel list and a final string.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList scopes = null;
                Account account = null;
                String text7 = null, text8 = null;
                ArrayList bundleParcels = null;
                String text10 = null;
                int number1 = 0;
                boolean flag4 = false, flag5 = false, flag6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            flag6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            text7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            text8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // Each element of the id 9 list is built by BundleParcel.CREATOR. The
                            // list stays null if the field is absent.
                            bundleParcels = SafeParcelReader.createTypedList(parcel, header, BundleParcel.CREATOR);
                            break;
                        case 10:
                            text10 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor receives the result of GoogleSignInOptions.extensionMap on the list, not
                // the raw list from field 9.
                return new GoogleSignInOptions(number1, scopes, account, flag4, flag5, flag6, text7, text8, GoogleSignInOptions.extensionMap(bundleParcels), text10);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // These two strings start as empty strings rather than null, so a stream without
                // ids 4 or 8 gives the constructor empty text where other branches would pass
                // null.
                String text4 = "", text8 = "";
                GoogleSignInAccount account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 4:
                            text4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            account = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 8:
                            text8 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInAccount(text4, account, text8);
            }
            case 21: {
                // With a single known id, an if replaces the switch. Any header whose id is not 1
                // is skipped, and the last id 1 field present wins.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentParcel(intent);
            }
            case 22:
                // A strong binder is read directly, with no object header and no ensureAtEnd
                // check. The writer must have put a bare binder at this position.
                return new BinderParcel(parcel.readStrongBinder());
            case 23: {
                // Id 1 is an int and id 2 a string, and the constructor takes the int first. This
                // is the reverse of case 14's layout.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Scope(number, text);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                // Id 1000 lies outside the small ids of the other fields. It fits because the cast
                // to char keeps values up to 65535, so 1000 survives intact.
                int number1000 = 0;
                String text2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult resolution = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            // The PendingIntent from id 3 and the ConnectionResult from id 4 are
                            // nested parcelables. Each is null when absent.
                            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            resolution = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 1000:
                            number1000 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The value from id 1000 comes first, then ids 1 to 4 in order. Reordering would
                // pass id 1's int where id 1000's belongs.
                return new Status(number1000, number1, text2, pendingIntent, resolution);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                // Raw list filled by ScopeEntryParcel.CREATOR from id 2. The int from id 1 is
                // passed before it.
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            entries = SafeParcelReader.createTypedList(parcel, header, ScopeEntryParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ScopeListParcel(number, entries);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Locals are declared out of id order, but the constructor takes ids 1 to 5 in
                // order. The two longs under ids 4 and 5 default to 0L.
                int number2 = 0;
                long number4 = 0L;
                long number5 = 0L;
                int number3 = 0;
                int number1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            number2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            number3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            number4 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            number5 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ScopeEntryParcel(number1, number2, number3, number4, number5);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 2 holds an Account built by Account.CREATOR and id 4 a GoogleSignInAccount.
                // The ints under ids 1 and 3 sit between them in the constructor.
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int number1 = 0;
                int number3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            number3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountBundleParcel(number1, account, number3, signInAccount);
            }
            // Id 3 is read with ConnectionResult.CREATOR, the same creator used by id 4 of case
            // 24.
            case 28: {
                // Arguments follow ids 1 to 5: an int, a binder, the nested ConnectionResult and
                // two booleans.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                IBinder binder = null;
                ConnectionResult resolution = null;
                boolean flag4 = false, flag5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            resolution = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResolveAccountResponse(number, binder, resolution, flag4, flag5);
            }
            default: {
                // Reached for any kind not in 0 to 28. Ids 1 to 5 map to an int, two booleans and
                // two ints in constructor order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                boolean flag2 = false, flag3 = false;
                int number4 = 0, number5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            flag2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            number4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            number5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConfigParcel(number1, flag2, flag3, number4, number5);
            }
        }
    }

    /**
     * Uses the same kind numbers as createFromParcel, so arrays match the objects that branch
     * builds. A negative size throws NegativeArraySizeException when the array is created.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ChannelRecord[size];
            case 1:
                return new ParcelPair[size];
            case 2:
                return new EmptyParcel[size];
            case 3:
                return new ParcelHolder[size];
            case 4:
                return new LongPairParcel[size];
            case 5:
                return new RequestParcel[size];
            case 6:
                return new ResponseParcel[size];
            case 7:
                return new MediaSessionInfo[size];
            case 8:
                return new TrackSelectionOverride[size];
            case 9:
                return new SessionLink[size];
            case 10:
                return new BinderFlagParcel[size];
            case 11:
                return new DualBinderFlagParcel[size];
            case 12:
                return new AdLauncherIntentInfoParcel[size];
            case 13:
                return new AdOverlayInfoParcel[size];
            case 14:
                return new ParcelableAdInfo[size];
            case 15:
                return new InterstitialAdParameterParcel[size];
            case 16:
                return new BundleParcel[size];
            case 17:
                return new SignInConfiguration[size];
            case 18:
                return new GoogleSignInAccount[size];
            case 19:
                return new GoogleSignInOptions[size];
            case 20:
                return new SignInAccount[size];
            case 21:
                return new IntentParcel[size];
            case 22:
                return new BinderParcel[size];
            case 23:
                return new Scope[size];
            case 24:
                return new Status[size];
            case 25:
                return new ScopeListParcel[size];
            case 26:
                return new ScopeEntryParcel[size];
            case 27:
                return new AccountBundleParcel[size];
            case 28:
                return new ResolveAccountResponse[size];
            default:
                // Matches the default branch of createFromParcel, so an out-of-range kind yields
                // ConfigParcel arrays to hold its ConfigParcel objects.
                return new ConfigParcel[size];
        }
    }
}
