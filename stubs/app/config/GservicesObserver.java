// Stands in for the observer Phenotype keeps on the Gservices provider (play-services-measurement-impl); flags here read the provider on each get, so a change needs no more.
package app.config;

import android.database.ContentObserver;

public final class GservicesObserver extends ContentObserver {
    public GservicesObserver() {
        super(null);
    }
}
