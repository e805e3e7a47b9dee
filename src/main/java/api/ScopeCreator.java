/*
 * Rebuilds a Scope from a safe-parcel: it reads the object header to find where the object ends,
 * walks the fields up to that point, keeps the scope URI, and constructs the Scope from that
 * string.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator<Scope> {
    @Override
    public final Scope createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader (parcel);
        int version = 0;
        String scopeUri = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of each field header select the field: field 1 is an int and field 2
            // is the scope string.
            switch (readHeader & 65535) {
                case 1:
                    version = SafeParcelReader.readInt (parcel, readHeader);
                    break;
                case 2:
                    scopeUri = SafeParcelReader.createString (parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField (parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd (parcel, validateObjectHeader);
        return new Scope(scopeUri);
    }

    @Override
    public final Scope[] newArray(int size) {
        return new Scope[size];
    }
}
