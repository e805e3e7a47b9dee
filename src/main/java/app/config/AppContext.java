/*
 * Abstract source of an Android Context and of a supplier of optional Flags.
 */
package app.config;

import android.content.Context;

public abstract class AppContext {
    public abstract Context getContext();

    public abstract common.Supplier<common.Optional<Flags>> getFlagsProvider();
}
