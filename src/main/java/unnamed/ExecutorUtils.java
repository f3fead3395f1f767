/*
 * Supplies executor helpers: a one-thread pool whose thread runs at a set Android priority, an
 * Executor that posts to a Handler, background work whose result comes back through a Handler, and
 * a blocking submit with a timeout. In executeAndPost, CallbackRunnable calls the Callable on the
 * executor and then posts its result to the handler from u42.a(). submitWithTimeout rethrows
 * checked exceptions through rethrow without declaring them.
 */
package unnamed;

import android.os.Handler;

import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Utility methods for working with {@link Executor}s.
 */
abstract class ExecutorUtils {

    /**
     * Tasks run one at a time on at most one thread named name: with a core size of 0 and an
     * unbounded queue, the first task starts a thread, later tasks wait in the queue, and the
     * thread exits after milliseconds of idleness.
     */
    static ThreadPoolExecutor createThreadPoolExecutor(final String name,
                                                       final int priority,
                                                       final int milliseconds) {
        final ThreadFactory threadFactory = new NamedThreadFactory(name, priority);
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0, 1, milliseconds, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(),
                threadFactory);
        // allowCoreThreadTimeOut(true) throws IllegalArgumentException unless the keep-alive is
        // positive, so milliseconds must be greater than 0.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    static Executor createHandlerExecutor(final Handler handler) {
        return new HandlerExecutor(handler);
    }

    /**
     * The handler is fetched on the calling thread before the work is queued, and the callback
     * later runs through it rather than on the executor thread.
     */
    static void executeAndPost(final Executor executor,
                               final Callable executable,
                               final Consumer callback) {
        final Handler handler = u42.a();
        executor.execute(new CallbackRunnable(handler, executable, callback));
    }

    /**
     * Blocks for up to milliseconds. A failure inside the callable surfaces as a RuntimeException
     * wrapping the ExecutionException, and a timeout surfaces as an InterruptedException with the
     * message timeout.
     */
    static Object submitWithTimeout(final ExecutorService executors,
                                    final Callable runnable,
                                    final int milliseconds) {
        try {
            Future future = executors.submit(runnable);
            try {
                return future.get((long) milliseconds, TimeUnit.MILLISECONDS);
            } catch (final ExecutionException e) {
                throw new RuntimeException(e);
            } catch (final InterruptedException e) {
                throw e;
            } catch (TimeoutException e) {
                throw new InterruptedException("timeout");
            }
        } catch (Throwable throwable) {
            // The catch-all also receives the InterruptedExceptions thrown above and any exception
            // from submit, and passes each through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) throwable;
    }

    private static class HandlerExecutor implements Executor {
        private final Handler handler;

        HandlerExecutor(final Handler handler) {
            this.handler = (Handler) Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(final Runnable command) {
            // Handler.post returns false when the handler's looper is exiting, and that case is
            // reported as a RejectedExecutionException instead of dropping the command.
            if (!handler.post((Runnable) Preconditions.checkNotNull(command))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }

    private static class CallbackRunnable implements Runnable {
        private Callable callable;
        private Consumer callback;
        private Handler handler;

        CallbackRunnable(final Handler handler,
                         final Callable callable,
                         final Consumer callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            Object result = null;
            try {
                result = callable.call();
            } catch (final Exception exception) {
                // A failed call delivers null to the callback.
            }
            final Object v = result;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.accept(v);
                }
            });
        }
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private String name;
        private int priority;

        NamedThreadFactory(final String name,
                           final int priority) {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public Thread newThread(final Runnable command) {
            return new PriorityThread(command, name, priority);
        }

        private static class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(final Runnable r,
                           final String name,
                           final int priority) {
                super(r, name);
                this.priority = priority;
            }

            @Override
            public void run() {
                // Process.setThreadPriority(int) acts on the calling thread, so the priority is
                // applied here inside run, on the new thread, before the task starts.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }
    }
}
