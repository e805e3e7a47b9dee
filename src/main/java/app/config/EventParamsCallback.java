/*
 * A MeasurementService stub that holds a Bundle and, when applyParams runs, passes it to the
 * owner's recorder as the default event parameters.
 */
package app.config;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class EventParamsCallback extends MeasurementService.Stub {
  public final Bundle params;
  public final MeasurementService owner;

  public EventParamsCallback(MeasurementService owner, Bundle params) {
    // Qualified superclass constructor call for the inner Stub class, so a null owner throws
    // NullPointerException here.
    owner.super(true);
    this.params = params;
    this.owner = owner;
  }

  @Override // MeasurementService.Stub
  public final void applyParams() throws RemoteException {
    EventRecorder recorder = this.owner.recorder;
    Preconditions.checkNotNull(recorder);
    recorder.setDefaultEventParameters(this.params);
  }
}
