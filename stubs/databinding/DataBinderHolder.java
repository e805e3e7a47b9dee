// Stands in for androidx.databinding.DataBindingUtil's private binder mapper (sMapper, read here by R8's name): the app's generated DataBinderMapperImpl.
package databinding;

import androidx.databinding.DataBinderMapperImpl;

public final class DataBinderHolder {

    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBinderHolder() {
    }
}
