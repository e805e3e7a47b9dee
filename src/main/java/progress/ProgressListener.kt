package progress

import media.MediaPresenter

/**
 * Passes the number of bytes sent so far on to the presenter of the upload.
 */
class ProgressListener(private val listener: MediaPresenter) : (Long) -> Unit {

    /**
     * The count is passed on unchanged, with no scaling to a percentage.
     */
    override fun invoke(bytesSent: Long) {
        listener.setProgress(bytesSent)
    }
}
