/*
 * Request body wrapper that reports upload progress. Length and media type come straight from the
 * wrapped body, while writeTo routes the wrapped body's output through a counting sink that calls
 * the listener with the running byte total after each write.
 */
package jivo.network;

import progress.ProgressListener;

import kotlin.Unit;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import streams.StreamReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressStream extends RequestBody {

    public final RequestBody delegate;

    public final Function1<Long, Unit> onProgressUpdate;

    // Forwards writes and reports the running total of bytes written.
    public final class ProgressSink extends ForwardingSink {

        public final Function1<Long, Unit> onProgressUpdate;

        /**
         * Starts at zero for each sink, and writeTo makes a new sink on every call, so writing the
         * body again restarts the count.
         */
        public long bytesWritten;

        public ProgressSink(Sink sink, Function1<Long, Unit> onProgressUpdate) {
            super(sink);
            Intrinsics.checkNotNullParameter(onProgressUpdate, "onProgressUpdate");
            this.onProgressUpdate = onProgressUpdate;
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            Intrinsics.checkNotNullParameter(source, "source");
            super.write(source, byteCount);
            // The callback gets cumulative totals: writes of 8192 then 1000 bytes report 8192,
            // then 9192. It runs only after the underlying write returns without throwing.
            long total = this.bytesWritten + byteCount;
            this.bytesWritten = total;
            this.onProgressUpdate.invoke(Long.valueOf(total));
        }
    }

    public ProgressStream(StreamReader delegate, ProgressListener onProgressUpdate) {
        this.delegate = delegate;
        this.onProgressUpdate = onProgressUpdate;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new ProgressSink(sink, this.onProgressUpdate));
        this.delegate.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the buffer through the counting sink; without it the
        // last chunk could stay buffered, neither sent nor reported.
        bufferedSink.flush();
    }
}
