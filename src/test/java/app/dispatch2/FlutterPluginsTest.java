package app.dispatch2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import app.util.PluginUtils;
import channel.MethodCall;
import channel.MethodChannel;
import galnerio.MapMethodCall;
import io.flutter.embedding.engine.dart.DartExecutor;
import galnerio.WrappedMethodCall;
import imaging.ImageHandler;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import registry.ServiceRegistry;
import service.TypedService;
import testing.Wait;
import worker.BackgroundWorker;
import worker.Resource;
import worker.ScheduledCallback;
import worker.ValueWrapper;
import worker.WorkerPool;
import xe.b_2;

@RunWith(RobolectricTestRunner.class)
public class FlutterPluginsTest {

    /** Records what the channel handlers ask of the preferences. */
    static final class Prefs implements b_2.SharedPreferencesApi {
        final Map<String, Object> values = new HashMap<>();

        /**
         * Returns whether a value was stored under the key.
         */
        public Boolean remove(String key) { return values.remove(key) != null; }
        public Boolean setBool(String key, Boolean value) { values.put(key, value); return true; }
        public Boolean setString(String key, String value) { values.put(key, value); return true; }
        public Boolean setInt(String key, Long value) { values.put(key, value); return true; }
        public Boolean setDouble(String key, Double value) { values.put(key, value); return true; }
        public Boolean setEncodedStringList(String key, String value) { values.put(key, value); return true; }
        /**
         * Throws so that the channel's error reply can be checked: class name, message and null
         * details.
         */
        public Boolean setDeprecatedStringList(String key, List<String> value) { throw new IllegalStateException("deprecated"); }
        /**
         * The prefix and allow-list are ignored, and every stored value is removed.
         */
        public Boolean clear(String prefix, List<String> allowList) { values.clear(); return true; }
        public Map<String, Object> getAll(String prefix, List<String> allowList) { return values; }
    }

    /**
     * Sends on the pigeon channel for the given method, with the arguments as a list. The reply is
     * awaited for at most five seconds.
     */
    static Object send(DartExecutor messenger, String method, Object... args) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        messenger.send("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi." + method, Arrays.asList(args), reply::complete);
        return reply.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void sharedPreferencesChannelsReachTheApiAndAreClearedWithout() throws Exception {
        DartExecutor messenger = new DartExecutor();
        Prefs prefs = new Prefs();
        PluginUtils.setUpSharedPreferencesApi(messenger, prefs);
        // Each successful reply is wrapped in a one-element list.
        assertEquals(Arrays.asList(true), send(messenger, "setInt", "n", 3));
        assertEquals(Arrays.asList(true), send(messenger, "setBool", "b", true));
        // The Integer 3 reaches setInt as a Long, so 3L is what is stored.
        assertEquals(3L, prefs.values.get("n"));
        assertEquals(Arrays.asList(prefs.values), send(messenger, "getAll", "", null));
        // An exception from the API is not propagated. It comes back as the list [simple class
        // name, message, details].
        assertEquals(Arrays.asList("IllegalStateException", "deprecated", null), send(messenger, "setDeprecatedStringList", "l", null));

        // Setting up with null removes the handlers. A later send gets a null reply, and no
        // handler is left registered.
        PluginUtils.setUpSharedPreferencesApi(messenger, null);
        assertNull(send(messenger, "setInt", "n", 4));
        assertTrue(messenger.handlers.isEmpty());
    }

    @Test
    public void eventSinkGetsTheEventUnlessThereIsNoSink() {
        List<Object> events = new ArrayList<>();
        new TaskRunnable((le.EventChannel.EventSink) events::add, 3, "e").run();
        // A null sink drops the event without throwing.
        new TaskRunnable(null, 3, "lost").run();
        assertEquals(Arrays.asList("e"), events);
    }

    /** A JPEG with only an EXIF orientation of 6 (rotated 90 degrees). */
    static final byte[] ROTATED_JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34,
            'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
            0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xD9};

    @Test
    public void compressSwapsTheSizeForExifRotationAndRepliesNullForAnUnknownFormat() throws Exception {
        List<Object> args = new ArrayList<>();
        // A compressor for type 7 that records the width, height and rotation it is given and
        // writes a single byte.
        ServiceRegistry.register(new TypedService() {
            public int getType() { return 7; }
            public void compress(Context context, byte[] data, OutputStream out, int width, int height, int quality,
                                 int rotate, boolean forcePng, int inSampleSize) throws java.io.IOException {
                args.addAll(Arrays.asList(width, height, rotate));
                out.write(1);
            }
        });
        List<Object> replies = new ArrayList<>();
        MethodChannel.Result result = into(replies);
        Context context = RuntimeEnvironment.getApplication();
        // EXIF orientation 6 adds 90 to the requested 90 degrees, giving a rotation of 180. The
        // width and height are swapped to 600 by 800.
        new DispatchRunnable(new ImageHandler(new MethodCall("compressWithList",
                Arrays.asList(ROTATED_JPEG, 800, 600, 90, 90, true, 7, false, 1)), result), 3, context).run();
        // No service is registered for type 8. The reply is null and the compressor records
        // nothing.
        new DispatchRunnable(new ImageHandler(new MethodCall("compressWithList",
                Arrays.asList(ROTATED_JPEG, 800, 600, 90, 0, false, 8, false, 1)), result), 3, context).run();
        assertEquals(Arrays.asList(600, 800, 180), args);
        assertArrayEquals(new byte[] {1}, (byte[]) replies.get(0));
        assertNull(replies.get(1));
    }

    static MethodChannel.Result into(List<Object> replies) {
        return new MethodChannel.Result() {
            public void success(Object value) { replies.add(value); }
            // Errors add no entry, so a failed call would shift the indices the assertions read.
            public void error(String code, String message, Object details) { }
        };
    }

    /**
     * Native graphics mode is needed so that the bitmaps are really encoded and decoded.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressScalesRotatesAndRecompressesAJpeg() {
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        List<Object> replies = new ArrayList<>();
        for (boolean forcePng : new boolean[] {false, true}) {
            // The 400x200 source is scaled to 100x50 at quality 60 and then rotated 90 degrees,
            // giving 50 wide by 100 high.
            new DispatchRunnable(new ImageHandler(new MethodCall("compressWithList", Arrays.asList(jpeg.toByteArray(),
                    100, 50, 60, 90, true, 0, forcePng, 1)), into(replies)), 3, RuntimeEnvironment.getApplication()).run();
        }
        byte[] out = (byte[]) replies.get(0);
        Bitmap result = BitmapFactory.decodeByteArray(out, 0, out.length);
        assertEquals(Arrays.asList(50, 100), Arrays.asList(result.getWidth(), result.getHeight()));
        // Without forcePng the output is still a JPEG (FF D8) and is smaller than the quality-100
        // input.
        assertEquals(Arrays.asList((byte) 0xFF, (byte) 0xD8), Arrays.asList(out[0], out[1]));
        assertTrue(out.length < jpeg.size());
        // forcePng gives PNG output, whose second byte is 'P'.
        assertEquals('P', ((byte[]) replies.get(1))[1]);
    }

    @Test
    public void sqfliteOperationsAnswerThroughTheirSink() throws Exception {
        List<Object> sent = new ArrayList<>();
        WrappedMethodCall call = new WrappedMethodCall(new MethodCall("query", new JSONObject("{\"transactionId\":1}")),
                new MethodChannel.Result() {
                    public void success(Object value) { sent.add(value); }
                    public void error(String code, String message, Object details) { sent.add(code + ": " + message); }
                });
        assertTrue(call.hasTransactionId());
        assertEquals(1, (int) call.<Integer>getArgument("transactionId"));
        // An error is sent with the code "sqlite_error" and the given message.
        call.error("no such table", null);
        assertEquals(Arrays.asList("sqlite_error: no such table"), sent);

        // A batched call keeps its result in its own result field instead of sending a reply.
        MapMethodCall batched = new MapMethodCall(true, new HashMap<>(Map.of("method", "insert")));
        batched.success(5);
        assertEquals("insert", batched.getMethod());
        assertFalse(batched.hasTransactionId());
        assertEquals(5, batched.result.successValue);
    }

    @Test
    public void idleWorkerTakesTheQueuedTaskAndLetsGoOfADatabaseOutsideATransaction() throws Exception {
        WorkerPool pool = new WorkerPool();
        BackgroundWorker worker = new BackgroundWorker("Sqflite", 0);
        worker.start(new DispatchRunnable(pool, 13, worker));
        List<String> ran = new ArrayList<>();
        // Resource 1 is outside a transaction, so no worker keeps it after its task runs.
        pool.queue.add(new ScheduledCallback(new ValueWrapper(new Resource(1, false)), () -> ran.add(Thread.currentThread().getName())));
        pool.pendingWorkers.add(worker);

        // The queued task goes to the pending worker, which runs it on its "Sqflite" thread and
        // becomes active.
        new DispatchRunnable(pool, 13, worker).run();
        // The read is made under the pool's lock because the worker thread changes these
        // collections.
        Wait.until(() -> { synchronized (pool) { return ran.size() == 1 && pool.activeWorkers.contains(worker); } });
        assertEquals("Sqflite", ran.get(0));
        assertTrue(pool.workersByKey.isEmpty());

        // A task posted straight to a worker in a transaction keeps the database on that worker.
        Resource open = new Resource(2, true);
        pool.workersByKey.put(2, worker);
        // Resource 2 is in a transaction, so its entry still points at this worker after the task.
        new TaskRunnable(worker, 10, new ScheduledCallback(new ValueWrapper(open), () -> ran.add("tx"))).run();
        assertEquals(worker, pool.workersByKey.get(2));

        // starting the worker again quits the thread it had
        Thread first = worker.handlerThread;
        worker.start(new DispatchRunnable(pool, 13, worker));
        // The join is bounded so that a thread that never quits fails the assertion instead of
        // blocking.
        first.join(5000);
        assertFalse(first.isAlive());
    }
}
