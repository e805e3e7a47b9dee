// Stand-in for io.flutter.plugin.common.BinaryMessenger (not served); le.c_2 is its implementation here.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
