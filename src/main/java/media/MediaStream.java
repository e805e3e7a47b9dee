/*
 * Value describing a media file: its name, type, extension, MIME type, an open input stream, a URI
 * and a size. Both equals and hashCode use all seven fields, so two instances match only if their
 * streams also compare equal. For a plain InputStream, equality is object identity.
 */
package media;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCodes;

import java.io.InputStream;

public final class MediaStream {

    public final String name;
    public final String type;
    public final String extension;
    public final String mimeType;
    public final InputStream inputStream;
    public final String uri;
    public final long size;

    public MediaStream(String name, String type, String extension, String mimeType, InputStream inputStream, String uri, long size) {
        this.name = name;
        this.type = type;
        this.extension = extension;
        this.mimeType = mimeType;
        this.inputStream = inputStream;
        this.uri = uri;
        this.size = size;
    }

    @Override
    public final int hashCode() {
        // Unlike the other strings, name is dereferenced directly, so hashCode throws on a null
        // name while equals does not.
        int result = name.hashCode() * 31;
        result = HashCodes.accumulate(type, result, 31);
        result = HashCodes.accumulate(extension, result, 31);
        result = HashCodes.accumulate(mimeType, result, 31);
        // A null stream contributes 0 before the multiplier is applied.
        result = (result + (inputStream != null ? inputStream.hashCode() : 0)) * 31;
        result = HashCodes.accumulate(uri, result, 31);
        // Folds the 64-bit size into an int by XORing its high and low halves. For example, size
        // (1L << 32) | 5 folds to 1 ^ 5 = 4.
        return result + (int) (size ^ (size >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaStream)) return false;

        MediaStream that = (MediaStream) other;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.extension, that.extension)) return false;
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) return false;
        if (!Intrinsics.areEqual(this.inputStream, that.inputStream)) return false;
        if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
        if (this.size != that.size) return false;

        return true;
    }

    @Override
    public final String toString() {
        // The output includes the stream's own toString, not its contents.
        return "JivoMediaFile(" +
                "name=" + name +
                ", type=" + type +
                ", extension=" + extension +
                ", mimeType=" + mimeType +
                ", inputStream=" + inputStream +
                ", uri=" + uri +
                ", size=" + size +
                ')';
    }
}
