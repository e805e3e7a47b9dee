package androidx.databinding;

/**
 * Generated with the app's bindings: it would hold the instance binding adapters; every adapter the bindings use is static.
 */
public interface DataBindingComponent {
}
