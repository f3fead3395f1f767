/*
 * Runs under Robolectric with native graphics, so android.graphics Path and PathMeasure compute
 * real geometry instead of returning empty values. The first test feeds a straight 3-4-5 line to
 * AndroidPathMeasure, wrapped in q31, then checks the length and a cut piece by measuring that
 * piece again with a plain PathMeasure. The other three build a pool with
 * ExecutorUtils.createThreadPoolExecutor and check, in turn, serial order, delivery of a result to
 * the main looper, and a timed submit. Each of those three shuts down its own pool.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Looper;
import android.os.Process;

import androidx.core.util.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The library pieces that act: AndroidPathMeasure on android.graphics, ExecutorUtils on real threads and handlers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesTest {

    @Test
    public void measuresA345PathAndCutsASegment() {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.lineTo(3f, 4f);
        AndroidPathMeasure measure = new AndroidPathMeasure(new PathMeasure());
        measure.a(new q31(path), false);
        // The line from (0,0) to (3,4) is sqrt(9 + 16) = 5 long.
        assertEquals(5f, measure.getLength(), 1e-3f);

        q31 segment = new q31();
        assertTrue(measure.b(1f, 3.5f, segment, true));
        // The cut piece is read back with the platform PathMeasure, not with the class under test.
        PathMeasure check = new PathMeasure(segment.v(), false);
        // Cutting from distance 1 to 3.5 leaves 3.5 - 1 = 2.5.
        assertEquals(2.5f, check.getLength(), 1e-3f);
        float[] start = new float[2];
        check.getPosTan(0f, start, null);
        // The unit direction is (3/5, 4/5), so the point at distance 1 is (0.6, 0.8).
        assertEquals(0.6f, start[0], 1e-3f);
        assertEquals(0.8f, start[1], 1e-3f);
    }

    @Test
    public void runsTasksOneAtATimeInOrder() throws Exception {
        ThreadPoolExecutor executor = ExecutorUtils.createThreadPoolExecutor("pieces-order", Process.THREAD_PRIORITY_BACKGROUND, 1000);
        // The tasks run on a pool thread, not the test thread, so the list is synchronized.
        List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 5; i++) {
            int task = i;
            executor.execute(() -> ran.add(task));
        }
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // Ascending order holds only if the queued tasks run one after another.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), ran);
        // Five queued tasks still never caused a second thread to be created.
        assertEquals(1, executor.getLargestPoolSize());
    }

    @Test
    public void executeAndPostDeliversTheResultOnTheCallersLooper() throws Exception {
        ThreadPoolExecutor executor = ExecutorUtils.createThreadPoolExecutor("pieces-post", Process.THREAD_PRIORITY_BACKGROUND, 1000);
        // Unsynchronized lists are enough here because the callback must run on the test's main
        // looper thread.
        List<Object> delivered = new ArrayList<>();
        List<Thread> deliveredOn = new ArrayList<>();
        Consumer<Object> callback = value -> {
            delivered.add(value);
            deliveredOn.add(Thread.currentThread());
        };
        ExecutorUtils.executeAndPost(executor, () -> "rendered", callback);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // The work has finished, but the main looper does not run posted messages until idle() is
        // called, so nothing has arrived yet.
        assertTrue(delivered.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("rendered"), delivered);
        assertSame(Looper.getMainLooper().getThread(), deliveredOn.get(0));
    }

    @Test
    public void submitWithTimeoutReturnsOrTimesOut() {
        ThreadPoolExecutor executor = ExecutorUtils.createThreadPoolExecutor("pieces-timeout", Process.THREAD_PRIORITY_BACKGROUND, 1000);
        try {
            // The answer comes back well inside the 2000 limit.
            assertEquals(42, ExecutorUtils.submitWithTimeout(executor, () -> 42, 2000));
            try {
                ExecutorUtils.submitWithTimeout(executor, () -> {
                    // A sleep of 5000 overruns the 50 limit, so the call must throw.
                    Thread.sleep(5000);
                    return 1;
                }, 50);
                fail("no timeout");
            } catch (Exception e) {
                // The timeout surfaces as an InterruptedException with the message "timeout", not
                // as a TimeoutException.
                assertTrue(e instanceof InterruptedException);
                assertEquals("timeout", e.getMessage());
            }
        } finally {
            // shutdownNow interrupts the task that is still sleeping, so it does not hold the
            // worker for the full 5 seconds.
            executor.shutdownNow();
        }
    }
}
