/*
 * Gets a message's default instance by casting the message and calling its dynamicMethod with
 * operation code 4.
 */
package app.config;

public final class DefaultInstanceProvider implements DefaultInstanceFactory {
  @Override
  public final GeneratedMessageLite getDefaultInstance(MessageLite message) {
      return (GeneratedMessageLite) ((GeneratedMessageLite) message).dynamicMethod(4);
  }
}
