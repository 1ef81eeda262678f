/*
 * Checks Lazy's contract. A failing initializer leaves it uninitialized, so the next getValue
 * retries. A success is cached and returned by every later call. toString shows placeholder text
 * until then, and eight concurrent first callers run the initializer once.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LazyTest {

    @Test
    public void initializesOnceAndRetriesOnlyAfterAFailure() {
        AtomicInteger calls = new AtomicInteger();
        Lazy<Object> lazy = new Lazy<>(() -> {
            // Only the first call throws; the second returns a fresh object that must then be
            // kept.
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first");
            }
            return new Object();
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        try {
            lazy.getValue();
            fail();
        } catch (IllegalStateException expected) {
        }
        Object value = lazy.getValue();
        assertSame(value, lazy.getValue());
        assertEquals(String.valueOf(value), lazy.toString());
        // Two calls: the failed one and the retry; the later getValue and toString reuse the
        // cached value.
        assertEquals(2, calls.get());
    }

    @Test
    public void concurrentCallersShareOneInitialization() throws InterruptedException {
        AtomicInteger calls = new AtomicInteger();
        Lazy<Integer> lazy = new Lazy<>(() -> {
            // Yielding widens the window in which other threads can race into the initializer.
            Thread.yield();
            return calls.incrementAndGet();
        });
        Thread[] threads = new Thread[8];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(lazy::getValue);
            threads[i].start();
        }
        for (Thread t : threads) {
            t.join();
        }
        assertEquals(Integer.valueOf(1), lazy.getValue());
        assertEquals(1, calls.get());
    }
}
