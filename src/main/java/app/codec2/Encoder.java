/*
 * One encoding step that reads from and writes to an EncoderContext.
 */
package app.codec2;

public interface Encoder {
    void encode(EncoderContext encoderContext);
}
