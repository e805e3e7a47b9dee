// Stands in for the measurement service's bundle receiver (play-services-measurement), as R8 named it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface zzde {
    /** Takes the answer; null when there is none. */
    void l(Bundle bundle);
}
