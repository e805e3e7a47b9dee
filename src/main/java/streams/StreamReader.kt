package streams

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.InputStream

/**
 * An upload body read from a stream of unknown length: the stream is copied into the request
 * while it is sent, and closed after.
 */
class StreamReader(
    private val inputStream: InputStream,
    private val contentType: MediaType?,
) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        // use closes the stream even if writing fails. Once sent, the stream is spent, so the body
        // can be written only once.
        inputStream.source().use { sink.writeAll(it) }
    }
}
