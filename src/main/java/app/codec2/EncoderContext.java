/*
 * Carries the state of one Data Matrix encoding pass: input text, read position, codewords written
 * so far and the chosen symbol. Encoders read through currentChar and hasMoreChars, advance
 * position themselves and append with writeCodeword.
 */
package app.codec2;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final StringBuilder codewords;
    public int endOffset;
    public final String message;
    public SymbolShapeHint mode;
    public int position;
    public int lastMode;
    public Dimension symbolInfoMin;
    public Dimension symbolInfoMax;
    public SymbolInfo symbolInfo;

    public final void updateSymbolInfo(int count) {
        SymbolInfo current = this.symbolInfo;

        // Looks up a new symbol only when none is set or count exceeds its data capacity;
        // otherwise the current one stays.
        if (current == null || count > current.dataCapacity) {
            this.symbolInfo = SymbolInfo.lookup(count, this.mode, this.symbolInfoMin, this.symbolInfoMax);
        }
    }

    public EncoderContext(String message) {
        byte[] bytes = message.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 0xFF);
            // Each char becomes one ISO-8859-1 byte and an unmappable one becomes '?', so a '?'
            // byte is rejected unless the input really had '?' at that index.
            if (c == '?' && message.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.mode = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(message.length());
        this.lastMode = -1;
    }

    public final int codewordCount() {
        return this.codewords.length();
    }

    public final char currentChar() {
        return this.message.charAt(this.position);
    }

    public final boolean hasMoreChars() {
        return this.position < this.message.length() - this.endOffset;
    }

    public final void writeCodeword(char codeword) {
        this.codewords.append(codeword);
    }
}
