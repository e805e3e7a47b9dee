package api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import parcel.SafeParcel;

import common.ConnectionResult;

public final class StatusCreator implements Parcelable.Creator<Status> {
    @Override
    public final Status createFromParcel(Parcel parcel) {
        // The returned value marks where this object's fields end.
        int validateObjectHeader = SafeParcel.readHeader(parcel);
        PendingIntent pendingIntent = null;
        String statusMessage = null;
        ConnectionResult connectionResult = null;
        int statusCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header choose the field; a repeated id overwrites the value
            // read earlier.
            switch (readHeader & 65535) {
                case 1:
                    statusCode = SafeParcel.readInt(parcel, readHeader);
                    break;
                case 2:
                    statusMessage = SafeParcel.createString(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = SafeParcel.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcel.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so that the remaining fields still line up.
                    SafeParcel.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcel.finishHeader(parcel, validateObjectHeader);
        // Fields that are absent stay at their defaults: statusCode 0, and a null message, intent
        // and connection result.
        return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Status[] newArray(int i) {
        return new Status[i];
    }
}
