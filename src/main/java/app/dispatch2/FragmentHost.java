/*
 * Abstract fragment host tied to a FragmentActivity. The constructor stores that activity as both
 * the host activity and the host context, plus a Handler for the constructing thread and a new
 * FragmentManagerImpl. Subclasses supply the layout inflater, the state-saving decision, menu
 * invalidation, dumping and the activity accessor. Activity launches from fragments go straight
 * through the stored context.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import java.io.PrintWriter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainer;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentHost<H> extends FragmentContainer {

    public final void startActivityForResult(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        Intrinsics.checkNotNull(fragment, "fragment");
        Intrinsics.checkNotNull(intent, "intent");
        // -1 means no result is expected; any other code is rejected because a plain Context
        // launch has no way to deliver a result back to the fragment.
        if (requestCode != -1) {
            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host".toString());
        }
        this.hostContext.startActivity(intent, options);
    }

    public FragmentHost(FragmentActivity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // the host must be built on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        this.hostActivity = activity;
        this.hostContext = activity;
        this.handler = handler;
        this.fragmentManager = new FragmentManagerImpl();
    }

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean shouldSaveState();

    public abstract void invalidateOptionsMenu();

    public abstract void dump(PrintWriter writer, String[] args);

    public abstract FragmentActivity getActivity();

    public final Activity hostActivity;
    public final Context hostContext;
    public final Handler handler;
    public final FragmentManagerImpl fragmentManager;
}
