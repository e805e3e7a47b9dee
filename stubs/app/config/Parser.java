// Stands in for protobuf-lite's Parser as the message copies name it; they only hand parsers out (their schemas are stripped).
package app.config;

public interface Parser<T> {
}
