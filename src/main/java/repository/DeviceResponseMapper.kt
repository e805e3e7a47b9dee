package repository

import com.fensanix.sdk.model.pojo.response.Response

/**
 * The device registration answer comes down to whether the server accepted it.
 */
object DeviceResponseMapper : (Response) -> Boolean {

    /**
     * Only isOk is kept; the rest of the answer is dropped.
     */
    override fun invoke(response: Response): Boolean = response.isOk
}
