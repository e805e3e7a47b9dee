/*
 * Runs one of several unrelated deferred jobs chosen by taskId, casting receiver and argument to
 * the types that job expects. The jobs are fragment operation cleanup, app event queueing with
 * flush scheduling, EditText indexing, event sink delivery, thread setup, executor hand-off, an
 * agent database insert, notification release, and Firebase messaging work that reports through a
 * TaskCompletionSource. The constructor only stores the three values, and run does all the work on
 * whichever thread executes it. A taskId outside 0 to 12 falls to the topic-subscription job, so
 * receiver and argument must match the expected types or run throws ClassCastException.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Intent;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseOptions;

import com.google.firebase.messaging.RemoteMessage;

import f1.AppEventQueueMap;

import agents.AgentUpdater;

import entities.AgentEntry;

import le.EventChannel;

import viewmodel.BaseViewModel;

import concurrent.ResultFuture;
import executors.NamedThreadFactory;

import worker.ScheduledCallback;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import progress.ProgressState;

import notifications.NotificationHelper;

import worker.BackgroundWorker;

import qe.FirebaseOptionsLoader;

import te.MessageConverter;
import te.MessagingPlugin;
import te.PendingMessageStore;

import com.fensanix.sdk.db.AgentDao;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import w3.AppEventQueue;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import w3.SessionEventQueue;

import x3.ViewIndexer;

import kotlin.jvm.functions.Function0;

// Shared runnable: taskId selects the deferred action that runs with receiver and argument.
public final class TaskRunnable implements java.lang.Runnable {
    /**
     * Selects the switch branch in run: 0 to 12 have their own cases, and every other value uses
     * the default.
     */
    public final int taskId;
    /**
     * These are read differently for each taskId: for example a controller for 0, a Runnable for
     * 5, and an arguments Map for the default.
     */
    public final Object receiver;
    public final Object argument;

    public TaskRunnable(final Object receiver, final int taskId, final Object argument) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(this.taskId) {
            case 0: {
                SpecialEffectsController controller = (SpecialEffectsController) this.receiver;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.argument;
                Intrinsics.checkNotNull(controller, "this$0");
                Intrinsics.checkNotNull(operation, "$operation");
                // The operation is taken out of both the pending and the running collections,
                // whichever stage it had reached.
                controller.pendingOperations.remove(operation);
                controller.runningOperations.remove(operation);
                return;
            }
            case 1: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.receiver;
                AppEvent appEvent = (AppEvent) this.argument;
                // The whole step is skipped while CrashShield has flagged AppEventQueue, and any
                // Throwable inside is handed to CrashShield instead of leaving run.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNull(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNull(appEvent, "$appEvent");
                        AppEventQueueMap eventQueueMap = AppEventQueue.eventQueueMap;
                        // Only adding the event happens under the map lock; the count check below
                        // reads the map outside it.
                        synchronized (eventQueueMap) {
                            SessionEventQueue sessionQueue = eventQueueMap.getSessionEventQueue(accessTokenAppId);
                            if (sessionQueue != null) {
                                sessionQueue.addEvent(appEvent);
                            }
                        }
                        // An immediate flush needs both a flush behaviour other than EXPLICIT_ONLY
                        // and a count above the threshold; with a threshold of 100, for example,
                        // the 101st queued event flushes. In every other case a flush is scheduled
                        // 15 seconds out, and the null check on scheduledFlush stops a second one
                        // from being scheduled while one is pending.
                        if (AppEventsLoggerImpl.Companion.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
                                && AppEventQueue.eventQueueMap.getEventCount() > AppEventQueue.flushThreshold) {
                            AppEventQueue.flush(FlushReason.EVENT_THRESHOLD);
                        } else if (AppEventQueue.scheduledFlush == null) {
                            AppEventQueue.scheduledFlush = AppEventQueue.executor.schedule(
                                    AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue.class);
                    }
                }
                return;
            }
            case 2: {
                View view = (View) this.receiver;
                ViewIndexer indexer = (ViewIndexer) this.argument;
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNull(view, "$view");
                        Intrinsics.checkNotNull(indexer, "this$0");
                        // Only EditText views are indexed; any other view is passed over without
                        // action.
                        if (view instanceof EditText) {
                            indexer.processEditText(view);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, ViewIndexer.class);
                    }
                }
                return;
            }
            case 3: {
                EventChannel.EventSink sink = (EventChannel.EventSink) this.receiver;
                Object result = this.argument;
                // A null sink drops the result instead of throwing.
                if (sink != null) {
                    sink.success(result);
                }
                return;
            }
            case 4: {
                NamedThreadFactory config = (NamedThreadFactory) this.receiver;
                Runnable task = (Runnable) this.argument;
                // Priority and StrictMode policy are applied to the current thread before the task
                // runs; a null threadPolicy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(config.threadPriority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                return;
            }
            case 5: {
                Runnable command = (Runnable) this.receiver;
                ResultFuture.Callback callback = (ResultFuture.Callback) this.argument;
                // Only Exception is caught and passed to the callback; an Error escapes run, and a
                // normal return reports nothing to the callback from here.
                try {
                    command.run();
                } catch (Exception e) {
                    callback.setException(e);
                }
                return;
            }
            case 6: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.receiver;
                TaskCompletionSource completion = (TaskCompletionSource) this.argument;
                try {
                    // Tasks.await blocks until token deletion finishes and fails with
                    // IllegalStateException when called on the main thread; every Exception,
                    // including that one and interruption, is passed to setException.
                    Tasks.await(messaging.deleteToken());
                    completion.setResult(null);
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }
            case 7: {
                BaseViewModel holder = (BaseViewModel) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                Intrinsics.checkNotNull(holder, "this$0");
                Intrinsics.checkNotNull(runnable, "$runnable");
                ((Executor) holder.executor).execute(runnable);
                return;
            }
            case 8: {
                AgentUpdater manager = (AgentUpdater) this.receiver;
                ProgressState agent = (ProgressState) this.argument;
                Intrinsics.checkNotNull(manager, "this$0");
                Intrinsics.checkNotNull(agent, "$agent");
                AgentDao writer = manager.database.agentDao();
                // A non-numeric id makes parseLong throw NumberFormatException, which leaves run
                // and skips the insert.
                long id = Long.parseLong(agent.id);
                String name = agent.name;
                String type = agent.title;
                String value = agent.photo;
                // The entry is built from name, title, the parsed id and photo, in that order.
                writer.insert(new AgentEntry(name, type, id, value));
                return;
            }
            case 9: {
                NotificationHelper holder = (NotificationHelper) this.receiver;
                Function0 doAfter = (Function0) this.argument;
                Intrinsics.checkNotNull(holder, "this$0");
                Intrinsics.checkNotNull(doAfter, "$doAfter");
                // release runs first, so if it throws, doAfter is never invoked.
                holder.release();
                doAfter.invoke();
                return;
            }
            case 10:
                ((BackgroundWorker) this.receiver).dispatch((ScheduledCallback) this.argument);
                return;
            case 11: {
                FirebaseOptionsLoader loader = (FirebaseOptionsLoader) this.receiver;
                TaskCompletionSource completion = (TaskCompletionSource) this.argument;
                try {
                    // Options are read from the app's resources; a null result means the expected
                    // values were not found, and it is reported as an exception rather than as a
                    // null result.
                    FirebaseOptions options = FirebaseOptions.fromResource(loader.context);
                    if (options == null) {
                        completion.setException(new Exception("Failed to load FirebaseOptions from resource. Check that you have defined values.xml correctly."));
                    } else {
                        completion.setResult(FirebaseOptionsLoader.toMap(options));
                    }
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }
            case 12: {
                MessagingPlugin plugin = (MessagingPlugin) this.receiver;
                TaskCompletionSource completion = (TaskCompletionSource) this.argument;
                try {
                    // A stored initial message takes priority over the launch intent and is
                    // returned only once: both fields are cleared after delivery, so a second call
                    // falls through to the intent path.
                    RemoteMessage initialMessage = plugin.initialMessage;
                    if (initialMessage != null) {
                        HashMap messageMap = MessageConverter.toMap(initialMessage);
                        Map<String, Object> initialNotification = plugin.initialNotification;
                        if (initialNotification != null) {
                            messageMap.put("notification", initialNotification);
                        }
                        completion.setResult(messageMap);
                        plugin.initialMessage = null;
                        plugin.initialNotification = null;
                    } else {
                        Activity activity = plugin.activity;
                        if (activity != null) {
                            Intent intent = activity.getIntent();
                            if (intent != null && intent.getExtras() != null) {
                                // The message id comes from "google.message_id", falling back to
                                // "message_id"; if neither is present the result is null.
                                String messageId = intent.getExtras().getString("google.message_id");
                                if (messageId == null) {
                                    messageId = intent.getExtras().getString("message_id");
                                }
                                // consumedMessages stops the same id from being returned twice, so
                                // an id already recorded there leads to a null result.
                                if (messageId != null && plugin.consumedMessages.get(messageId) == null) {
                                    RemoteMessage message = FlutterFirebaseMessagingReceiver.a_5.get(messageId);
                                    Map notification;
                                    // When FlutterFirebaseMessagingReceiver.a_5 has no entry for
                                    // the id, the message is rebuilt from PendingMessageStore
                                    // along with its stored notification map. The store entry is
                                    // removed even when nothing was found there.
                                    if (message == null) {
                                        HashMap storedMessage = PendingMessageStore.getInstance().getMessage(messageId);
                                        if (storedMessage != null) {
                                            message = MessageConverter.fromMap(storedMessage);
                                            if (storedMessage.get("notification") != null) {
                                                notification = (Map) storedMessage.get("notification");
                                            } else {
                                                notification = null;
                                            }
                                        } else {
                                            notification = null;
                                        }
                                        PendingMessageStore.getInstance().removeMessage(messageId);
                                    } else {
                                        notification = null;
                                    }
                                    if (message != null) {
                                        plugin.consumedMessages.put(messageId, Boolean.TRUE);
                                        HashMap messageMap = MessageConverter.toMap(message);
                                        // The stored notification is added only when the rebuilt
                                        // message has none of its own. Example: id "abc" is
                                        // missing from a_5 but stored with a notification map;
                                        // "abc" is marked consumed, and the result map carries
                                        // that map under "notification".
                                        if (message.getNotification() == null && notification != null) {
                                            messageMap.put("notification", notification);
                                        }
                                        completion.setResult(messageMap);
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached when there is no activity, no intent or extras, no id, an id
                        // already consumed, or a message found in neither source.
                        completion.setResult(null);
                    }
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }
            default: {
                // Any taskId without its own case lands here, so receiver must be an arguments Map
                // holding a "topic" String.
                Map arguments = (Map) this.receiver;
                TaskCompletionSource completion = (TaskCompletionSource) this.argument;
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Object topicValue = arguments.get("topic");
                    // A missing topic throws NullPointerException and a non-String topic throws
                    // ClassCastException; both are caught below and reported through setException.
                    Objects.requireNonNull(topicValue);
                    String topic = (String) topicValue;
                    // Blocks until the subscription completes, so this job must also run off the
                    // main thread.
                    Tasks.await(messaging.subscribeToTopic(topic));
                    completion.setResult(null);
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }
        }
    }
}
