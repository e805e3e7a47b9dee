// Stands in for protobuf-lite's FieldSet (package-private there); the extension schema only names it.
package app.config;

public final class FieldSet<T extends FieldDescriptorLite<T>> {
}
