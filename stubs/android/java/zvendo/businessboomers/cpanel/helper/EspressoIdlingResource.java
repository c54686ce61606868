// Stand-in for zvendo.businessboomers.cpanel.helper.EspressoIdlingResource (a helper of another module,
// not here): counts the app's running background loads; idle when the count is zero.
package zvendo.businessboomers.cpanel.helper;

import java.util.concurrent.atomic.AtomicInteger;

public final class EspressoIdlingResource {
    public static final EspressoIdlingResource INSTANCE = new EspressoIdlingResource();
    private final Counter counter = new Counter();

    private EspressoIdlingResource() {}

    public void increment() { counter.count.incrementAndGet(); }

    public void decrement() {
        if (counter.count.decrementAndGet() < 0) throw new IllegalStateException("Counter has been corrupted!");
    }

    public Counter getIdlingResource() { return counter; }

    public static final class Counter {
        final AtomicInteger count = new AtomicInteger();

        public boolean isIdleNow() { return count.get() == 0; }
    }
}
