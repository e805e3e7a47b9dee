// Stand-in for a Flutter plugin's Pigeon result callback (not served).
package tasks;

public interface ResultCallback {
    void success(Object result);

    void error(Throwable error);
}
