/*
 * Runs one of many unrelated tasks, chosen by the integer iteration, after casting the two untyped
 * constructor arguments startTime and logEvent to the types that task expects. Callers must pair
 * each code with matching argument types, or the cast throws ClassCastException before any work is
 * done. Most branches only forward to their collaborators: they compress an image, complete a
 * future, append to a log list, insert a database row, attach observers to requests, do
 * worker-pool bookkeeping, or make Firebase calls that report back through a ResultCallback. Any
 * code other than 0 to 15, including a negative one, falls to the topic branch at the end.
 */
package app.dispatch2

import agents.AgentUpdater
import android.content.Context
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.fensanix.sdk.model.pojo.push.Device
import concurrent.ResultFuture
import config.Logger
import app.connection.ConnectionState
import core.CorePlugin
import worker.TaskOwner
import entities.AgentEntry
import androidx.exifinterface.media.ExifInterface
import extensions.ObserveExtensions
import imaging.ImageHandler
import app.logs.LogEvent
import app.logs.LogRepositoryImpl
import resource.NetworkRequest
import media.MediaPresenter
import resource.ResultEvent
import media.SourceObserver
import notifications.NotificationHelper
import plugin.PluginConfig
import progress.ProgressState
import registry.ServiceRegistry
import repository.ConfigMapper
import repository.ConfigObserver
import repository.ConfigRepository
import repository.DeviceObserver
import repository.DeviceResponseMapper
import repository.LoadConfigRequest
import repository.PushRepository
import repository.RegisterDeviceRequest
import scheduling.TaskQueue
import app.chat.session.StateProvider
import xb.ConnectedState
import states.ConnectingState
import tasks.ResultCallback
import com.google.android.gms.tasks.Tasks
import scheduling.Schedulers
import tracking.Tracker
import app.util.PluginUtils
import worker.ScheduledCallback
import worker.BackgroundWorker
import worker.ValueWrapper
import worker.WorkerPool
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.LinkedList
import java.util.Objects

class DispatchRunnable(
    val startTime: Any?,
    val iteration: Int,
    val logEvent: Any?
) : Runnable {
    override fun run() {
        when (iteration) {
			0 -> {
            	// startTime is the controller and logEvent the operation. The final state is
            	// applied to the fragment's view only while the operation is still pending, so an
            	// operation that has already left the list is skipped.
            	val controller = startTime as SpecialEffectsController
                val operation = logEvent as SpecialEffectsController.Operation
            	if (controller.pendingOperations.contains(operation)) {
            	    val finalState = operation.finalState
            	    val view: View = operation.fragment.requireView()
            	    PluginUtils.applyState(finalState, view, controller.container)
            	}
            }
			1 -> {
                // the owner is only null-checked; this branch always ends in a NullPointerException
                startTime as TaskOwner
                ArrayList<Any?>(0)
                throw NullPointerException()
            }
			2 -> {
            	val callback = startTime as TaskQueue.Callback
            	val queueCallback: TaskQueue.QueueCallback = callback as TaskQueue.QueueCallback
            	queueCallback.onComplete()
            }
			3 -> {
                val handler = startTime as ImageHandler
                val context = logEvent as Context
                // The arguments must be a list of at least nine items, in this order: bytes,
                // width, height, quality, rotation, EXIF flag, format key, PNG flag and sample
                // size. A shorter list or a wrong element type throws here.
                val list = handler.call.arguments as List<Any>
                val data = list[0] as ByteArray
                val width = list[1] as Int
                val height = list[2] as Int
                val quality = list[3] as Int
                val rotation = list[4] as Int
                val checkIm = list[5] as Boolean
                val format = list[6] as Int
                val forcePng = list[7] as Boolean
                val sampleSize = list[8] as Int

                var exifR = 0
                if (checkIm) {
                    try {
                        exifR = ExifInterface(ByteArrayInputStream(data)).rotationDegrees
                    } catch (e: Exception) {
                        // unreadable EXIF data leaves the rotation at 0
                    }
                }

                val newWidth: Int
                val newHeight: Int
                // A 90 or 270 degree EXIF rotation swaps the target size. For example, width 800
                // and height 600 with exifR 90 give newWidth 600 and newHeight 800.
                if (exifR != 90 && exifR != 270) {
                    newWidth = width
                    newHeight = height
                } else {
                    newWidth = height
                    newHeight = width
                }

                // The format number is looked up in the registry. An unknown format is answered
                // with null instead of throwing.
                val service = ServiceRegistry.services[format]
                if (service == null) {
                    Logger.log("No support format.")
                    handler.reply(null)
                } else {
                    // The caller's rotation and the EXIF rotation add up. For example, 90
                    // requested plus 90 from EXIF passes 180 to compress.
                    val totalR = rotation + exifR
                    val out = ByteArrayOutputStream()
                    try {
                        service.compress(context, data, out, newWidth, newHeight, quality, totalR, forcePng, sampleSize)
                        handler.reply(out.toByteArray())
                    } catch (e: Exception) {
                        if (PluginConfig.showLog) e.printStackTrace()
                        handler.reply(null)
                    } finally {
                        // The stream is closed in finally, so it is released whether the reply
                        // carries bytes or null.
                        out.close()
                    }
                }
            }
			4 -> {
            	// A normal return from the action completes the outer future with null, and any
            	// Exception becomes the future's failure. The callback must be a CallbackImpl for
            	// either path.
            	val action = startTime as Runnable
                val callback = logEvent as ResultFuture.Callback
            	try {
            	    action.run()
            	    (callback as ResultFuture.CallbackImpl).outer.set(null)
            	} catch (t: Exception) {
            	    (callback as ResultFuture.CallbackImpl).outer.setException(t)
            	}
            }
			5 -> {
            	val repository = startTime as LogRepositoryImpl
                val event = logEvent as LogEvent
                // Events are copied into a new list before appending, so the list held before the
                // call is not modified. The new list is then both stored and posted.
                val messages = LinkedList(repository.events)
                messages.add(event)
                repository.events = messages
                repository.eventsFlow.postValue(messages)
            }
			6 -> {
            	val updater = startTime as AgentUpdater
                val progressState = logEvent as ProgressState
            	val busEvent = updater.database.agentDao()
            	// The progress id is widened to Long for the AgentEntry row, and the insert runs
            	// on whatever thread executes this runnable.
            	val id = progressState.id.toLong()
            	busEvent.insert(AgentEntry(progressState.name, progressState.title, id, progressState.photo))
            }
			7 -> {
            	val presenter = startTime as MediaPresenter
                val options = logEvent as Schedulers
            	// The state is reset to a fresh ResultEvent before the loaded source is attached,
            	// so observers see the reset before any result from the new source.
            	presenter.setState(ResultEvent())
            	val source = presenter.loadSource()
            	presenter.state.addSource(source, SourceObserver(presenter, source, options))
            }
			8 -> {
            	val helper = startTime as NotificationHelper
                val doAfter = logEvent as () -> Unit
            	try {
            	    // A failure while creating channels is only reported to the tracker. The
            	    // follow-up task is queued on the callback executor either way.
            	    helper.createChannels()
            	} catch (e: Exception) {
            	    Tracker.error("Notification channel creation error", e)
            	}
            	helper.schedulers.callbackExecutor().execute(TaskRunnable(helper, 9, doAfter))
            }
			9 -> {
            	val stateProvider = startTime as StateProvider
                val state = logEvent as ConnectingState
            	// The provider is first switched to its ConnectedState, then the connection state
            	// moves to Connected and the timer is reset.
            	stateProvider.state = stateProvider.findState(ConnectedState::class.java)
            	state.connectionState.transitionTo(ConnectionState.Connected.INSTANCE)
            	state.timer.reset()
            }
			10 -> {
            	val repository = startTime as ConfigRepository
                val str = logEvent as String
            	val schedulers = repository.schedulers
            	// The request and the mapper both take the repository. observeOnce attaches
            	// ConfigObserver to the request's result.
            	val busEvent = LoadConfigRequest(repository, str)
            	val mapper = ConfigMapper(repository)
            	ObserveExtensions.observeOnce(NetworkRequest(busEvent, mapper, schedulers).result, ConfigObserver(repository))
            }
			11 -> {
            	val repository = startTime as PushRepository
                val device = logEvent as Device
            	val schedulers = repository.schedulers
            	// This follows the same pattern as the config branch, but uses the device, the
            	// shared DeviceResponseMapper and DeviceObserver.
            	val busEvent = RegisterDeviceRequest(repository, device)
            	val mapper = DeviceResponseMapper
            	ObserveExtensions.observeOnce(NetworkRequest(busEvent, mapper, schedulers).result, DeviceObserver(repository))
            }
			12 -> {
            	val dispatcher = startTime as BackgroundWorker
                val item = logEvent as ScheduledCallback
            	dispatcher.dispatch(item)
            }
			13 -> {
            	val pool = startTime as WorkerPool
                val worker = logEvent as BackgroundWorker
            	// All worker-pool changes happen while holding the pool's monitor, so this move
            	// from pending to active is not interleaved with other code that locks the pool.
            	synchronized(pool) {
            	    // The snapshot is taken before the worker is added, so the loop below notifies
            	    // only the workers that were already active. The moved worker is notified once
            	    // on its own.
            	    val tempSet = HashSet(pool.activeWorkers)
            	    pool.pendingWorkers.remove(worker)
            	    pool.activeWorkers.add(worker)
            	    val handle = worker.pending?.scheduler
            	    val active = handle != null && (handle as ValueWrapper).delegate.isActive()
            	    // a worker whose job is no longer active is dropped from the key map
            	    if (!active) {
            	        // The key is removed only when the pending value is non-null. A missing
            	        // pending entry or a null value leaves workersByKey unchanged.
            	        if (worker.pending?.getValue() != null) {
            	            pool.workersByKey.remove(worker.pending?.getValue())
            	        }
            	    }
            	    pool.notifyWorker(worker)
            	    for (bgWorker in tempSet) {
            	        pool.notifyWorker(bgWorker)
            	    }
            	}
            }
			14 -> {
            	// The plugin argument is only cast-checked. The callback receives a new
            	// DefaultResult, and an Exception thrown by success is passed to error.
            	startTime as CorePlugin
                val callback = logEvent as ResultCallback
            	try {
            	    callback.success(CorePlugin.DefaultResult())
            	} catch (e: Exception) {
            	    callback.error(e)
            	}
            }
			15 -> {
            	val appName = startTime as String
            	val callback = logEvent as ResultCallback
            	try {
            	    // getInstance throws IllegalStateException when no app with this name exists.
            	    // That exception reaches the outer catch and is reported through error.
            	    val app = FirebaseApp.getInstance(appName)
            	    try {
            	        app.delete()
            	    } catch (e: IllegalStateException) {
            	        // an IllegalStateException from release() is ignored
            	    }
            	    callback.success(null)
            	} catch (e: Exception) {
            	    callback.error(e)
            	}
            }
			else -> {
            	val arguments = startTime as Map<*, *>
                val callback = logEvent as ResultCallback
                try {
                    val messaging = FirebaseMessaging.getInstance()
                    // requireNonNull throws NullPointerException when the map has no topic entry.
                    // A missing topic therefore reaches error instead of being sent to Firebase.
                    val topic = Objects.requireNonNull(arguments["topic"]) as String
                    // chain the topic operation onto the messaging task and block until it finishes
                    // This blocks the calling thread until the chained task finishes, so success()
                    // is sent only after that, and a failure goes to error().
                    Tasks.await(messaging.unsubscribeFromTopic(topic))
                    callback.success(null)
                } catch (e: Exception) {
                    callback.error(e)
                }
            }
        }
    }
}
