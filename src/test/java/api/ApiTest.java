package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        // Flags 0: the value is written with no special write flags.
        value.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first byte written.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void statusAndScopeComeBackFromParcels() {
        // A Status survives the parcel with both its code and its message.
        Status status = new StatusCreator().createFromParcel(written(new Status(16, "cancelled")));
        assertEquals(16, status.getStatusCode());
        assertEquals("cancelled", status.getStatusMessage());

        ConnectionResult failure = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
        // A Status built from a ConnectionResult keeps that result's error code through the
        // parcel.
        Status failed = new StatusCreator().createFromParcel(written(new Status(failure, "missing")));
        assertEquals(ConnectionResult.SERVICE_MISSING, failed.getConnectionResult().getErrorCode());

        Scope scope = new ScopeCreator().createFromParcel(written(new Scope("email")));
        assertEquals("email", scope.getScopeUri());
    }

    @Test
    public void exceptionsNameTheirCause() {
        Status status = new Status(8, "busy");
        ApiException busy = new ApiException(status);
        // The message is the code, a colon and a space, then the status message.
        assertEquals("8: busy", busy.getMessage());
        assertSame(status, busy.status);
        // With no status message, nothing follows the colon and space: "13: ".
        assertEquals("13: ", new ApiException(new Status(13)).getMessage());
        assertEquals("Missing " + new Feature("maps", 2), new MissingFeatureException(new Feature("maps", 2)).getMessage());
    }

    @Test
    public void aBuilderWithoutClientsRefusesToBuild() {
        // A builder that overrides nothing.
        Api.ClientBuilder<Api.Client, Api.Options.NoOptions> builder = new Api.ClientBuilder<Api.Client, Api.Options.NoOptions>() { };
        Api<Api.Options.NoOptions> api = new Api<>("Test.API", builder, new Api.ClientKey<>());
        assertEquals("Test.API", api.name);
        // The builder is kept as given, and its default createClient throws
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class,
                () -> api.clientBuilder.createClient(null, null, null, Api.Options.NONE, null, null));
    }
}
