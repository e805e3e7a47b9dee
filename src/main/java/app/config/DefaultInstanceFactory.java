/*
 * Contract for getting the default GeneratedMessageLite instance that matches a given message.
 */
package app.config;

public interface DefaultInstanceFactory {
    GeneratedMessageLite getDefaultInstance(MessageLite message);
}
