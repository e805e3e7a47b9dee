// Stand-in for Flutter's EventChannel (io.flutter, not served).
package le;

public final class EventChannel {
    /** Where a stream's events go to the Dart side. */
    public interface EventSink {
        /**
         * Only success here; Flutter's sink also has error and endOfStream.
         */
        void success(Object event);
    }
}
