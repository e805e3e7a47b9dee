// Stands in for protobuf-lite's MessageLiteOrBuilder under the name R8 left it in the app; only implemented.
package app.config;

public interface MessageAccessor {
}
