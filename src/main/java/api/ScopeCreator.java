package api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import parcel.SafeParcel;

public final class ScopeCreator implements Parcelable.Creator<Scope> {
    @Override
    public final Scope createFromParcel(Parcel parcel) {
        // The returned value is used as the end position, and fields are read until the parcel
        // reaches it.
        int validateObjectHeader = SafeParcel.readHeader (parcel);
        int version = 0;
        String scopeUri = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of each field header pick the field; for example, 0x00080002 reads
            // field 2.
            switch (readHeader & 65535) {
                case 1:
                    version = SafeParcel.readInt (parcel, readHeader);
                    break;
                case 2:
                    scopeUri = SafeParcel.createString (parcel, readHeader);
                    break;
                default:
                    // Unknown field ids are skipped, so extra fields do not stop the read.
                    SafeParcel.skipUnknownField (parcel, readHeader);
                    break;
            }
        }
        SafeParcel.finishHeader (parcel, validateObjectHeader);
        // Fields that are absent keep their defaults: version 0 and a null scopeUri.
        return new Scope(version, scopeUri);
    }

    @Override
    public final Scope[] newArray(int size) {
        return new Scope[size];
    }
}
