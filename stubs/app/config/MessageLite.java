// Stands in for protobuf-lite's MessageLite as these message copies implement it (their GeneratedMessageLite is not protobuf's own).
package app.config;

public interface MessageLite {
}
