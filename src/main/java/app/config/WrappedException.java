/*
 * Checked exception that carries another throwable as its cause.
 */
package app.config;

public final class WrappedException extends Exception{
    public WrappedException(Throwable innerException){
        super(innerException);
    }
}
