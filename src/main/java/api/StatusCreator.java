/*
 * Rebuilds a Status from a safe-parcel by reading fields up to the end offset given by the object
 * header, then choosing a Status constructor by whether a ConnectionResult was present.
 */
package api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.ConnectionResult;

public final class StatusCreator implements Parcelable.Creator<Status> {
    @Override
    public final Status createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        String statusMessage = null;
        ConnectionResult connectionResult = null;
        int statusCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Fields are matched on the low 16 bits of the header: 1 is the code, 2 the message, 3
            // a PendingIntent and 4 a ConnectionResult.
            switch (readHeader & 65535) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // With field 4 absent, the code, message and PendingIntent are used; with it present, the
        // PendingIntent read here is not passed on.
        return connectionResult == null ? new Status(statusCode, statusMessage, pendingIntent) : new Status(connectionResult, statusMessage, statusCode);
    }

    @Override
    public final Status[] newArray(int i) {
        return new Status[i];
    }
}
