// Stands in for protobuf-lite's DefaultInstanceBasedParser as the message copies make it (without a default instance).
package app.config;

public class DefaultInstanceBasedParser<T> implements Parser<T> {
}
