// Stands in for protobuf-lite's FieldSet.FieldDescriptorLite (nested in a package-private class there); only named as a type.
package app.config;

public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
}
