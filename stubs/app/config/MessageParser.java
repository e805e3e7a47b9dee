// Stands in for protobuf-lite's Parser under the second name R8 left it in the app.
package app.config;

public interface MessageParser<T> extends Parser<T> {
}
