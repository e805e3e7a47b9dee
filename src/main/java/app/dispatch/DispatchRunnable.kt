/*
 * Runs one of several unrelated jobs picked by kind. It casts the three untyped constructor slots
 * to whatever that branch expects, so a kind paired with the wrong arguments fails with
 * ClassCastException at the first cast. Kind 1 hands a runnable to an executor, kind 2 queues a
 * media upload, kind 3 runs a Retrofit call and posts its outcome, and any kind outside 0 to 3
 * completes a Task with a parameter map.
 */
package app.dispatch

import api.ApiResponse
import com.google.android.gms.tasks.TaskCompletionSource
import com.fensanix.sdk.model.pojo.media.MediaSignResponse
import com.google.firebase.components.ComponentContainer
import scheduling.Schedulers
import config.ParameterKey
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import errors.ErrorResult
import executors.DelegatingScheduledExecutor
import concurrent.ResultFuture
import retrofit2.Call
import streams.StreamReader
import serialization.ParametersSerializer
import timing.Ticker
import jivo.network.ProgressStream
import jivo.network.UploadCall
import jivo.network.LiveDataCallAdapter
import media.MediaPresenter
import progress.ProgressListener
import resource.ResultEvent
import upload.UploadTask
import worker.TaskOwner
import java.util.HashMap

/**
 * first, second and third have no fixed meaning; each branch of run() casts them in its own order,
 * e.g. kind 3 expects the UploadCall, then the adapter, then the Call.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val owner = first as TaskOwner
                val ticker = second as Ticker
                val state = third as TaskState

                ticker.tick()

                val s2 = state.target
                throw NullPointerException()
            }
            1 -> {
                // Wraps the runnable so the callback is reported through app.dispatch2.DispatchRunnable; the
                // executor's execute() only queues it, so this branch returns before the work
                // runs.
                val executor = first as DelegatingScheduledExecutor
                val runnable = second as Runnable
                val callback = third as ResultFuture.Callback

                executor.executor.execute(
                    app.dispatch2.DispatchRunnable(runnable, 4, callback)
                )
            }
            2 -> {
                var presenter = first as MediaPresenter
                var apiResponse = second as ApiResponse<*>
                var schedulers = third as Schedulers

                val media = presenter.openMedia()

                // A media whose stream cannot be opened is reported as an error event with code 2
                // and a "can_not_read" key, and the return skips building the request.
                if (media.inputStream == null) {
                    presenter.uploadState.postValue(
                        ResultEvent<Any?>(
                            2,
                            result = ErrorResult(
                                mapOf("can_not_read" to "")
                            )
                        )
                    )

                    return
                }

                val name = media.name
                val mediaType = media.mimeType
                val jivoStream = media.inputStream

                val body = StreamReader(
                    inputStream = jivoStream,
                    contentType = mediaType.toMediaTypeOrNull()
                )

                val listener = ProgressListener(
                    listener = presenter
                )

                // The raw stream body is wrapped together with a listener that reports to the
                // presenter, and that wrapped body is what the upload task receives.
                val progressBody = ProgressStream(
                    body,
                    listener,
                )

                val signResponse = apiResponse.data as MediaSignResponse

                val media_id = signResponse.metadata
                val host = signResponse.host
                // With host "h", name "a.png", ts 5 and sign "x" this yields
                // "h/a.png?ts=5&sign=x&public".
                val uri = "$host/$name?ts=${signResponse.ts}&sign=${signResponse.sign}&public"

                val contentLength = media.size

                // The upload itself runs later on the background executor, so this branch returns
                // as soon as the task is queued.
                schedulers.background().execute(
                    UploadTask(
                        presenter,
                        media_id,
                        uri,
                        progressBody,
                        contentLength
                    )
                )
            }
            3 -> {
                var restlet = first as UploadCall
                var callback = second as LiveDataCallAdapter<*>
                var httpSend = third as Call<*>

                try {
                    // Retrofit's execute() blocks the current thread until the response arrives;
                    // any Throwable is turned into a value by fromError, so the UploadCall is
                    // posted a value on both paths.
                    restlet.postValue(callback.responseFactory.fromResponse(httpSend.execute()))
                } catch (ke: Throwable) {
                    restlet.postValue(callback.responseFactory.fromError(ke))
                }
            }
            else -> {
                val extra = first as ParametersSerializer
                val map = second as ComponentContainer
                val formMap = third as TaskCompletionSource<Any?>

                // Any Exception from the provider lookup or serialization settles the Task through
                // setException instead of escaping run().
                try {

                    val setups = map.getProvider(ParameterKey::class.java).get()

                    val buffer = ParametersSerializer.toMap(
                        setups,
                    )

                    // Copying into a new HashMap lets the "parameters" entry be added without
                    // modifying the map that toMap returned.
                    val result = HashMap(buffer).apply {
                        put(
                            "parameters",
                            ParametersSerializer.parametersToMap(
                                setups.getAll(),
                            )
                        )
                    }

                    formMap.setResult(result)
                } catch (ke: Exception) {
                    formMap.setException(ke)
                }
            }
        }
    }
}
