/*
 * Wraps a continuation so that a result delivered before the caller suspends is returned directly,
 * while one delivered afterwards is forwarded to the delegate. The result field moves by
 * compare-and-set from UNDECIDED either to the value, when resumeWith comes first, or to
 * COROUTINE_SUSPENDED, when getOrThrowResult comes first. It then moves to RESUMED when resumeWith
 * forwards. resumeWith can succeed once; a later call throws.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import nc.i_2;
import sc.CoroutineSingletons;
import tc.d_2;

public final class SafeContinuation<T> implements Continuation<T>, d_2 {
    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final d_2 d() {
        Continuation<T> continuation = this.delegate;
        return (d_2) (continuation instanceof d_2 ? (d_2) continuation : null);
    }

    @Override
    public final String toString() {
        Continuation<T> p = this.delegate;
        return "SafeContinuation for " + p;
    }
    /**
     * Holds UNDECIDED, a stored result, COROUTINE_SUSPENDED or RESUMED, and is changed only
     * through RESULT_UPDATER so that a race between the two sides settles on one winner.
     */
    private volatile Object result;
    public final Continuation<T> delegate;
    public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> RESULT_UPDATER;


    public SafeContinuation(Continuation<? super T> delegate) {
        super();
        this.delegate = (Continuation<T>) delegate;
        this.result = CoroutineSingletons.UNDECIDED;
    }

    @Override
    public final void resumeWith(Object o) {
        // The loop retries after a lost compare-and-set, re-reading the state the other side just
        // wrote.
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            boolean swapped = false;
            if (current == undecided) {
                // not suspended yet: store the value for getOrThrowResult
                do {
                    if (RESULT_UPDATER.compareAndSet(this, undecided, o)) {
                        swapped = true;
                        break;
                    }
                } while (RESULT_UPDATER.get(this) == undecided);
                if (swapped) {
                    return;
                }
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
            // stored or forwarded.
            if (current != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            do {
                if (RESULT_UPDATER.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
                    swapped = true;
                    break;
                }
            } while (RESULT_UPDATER.get(this) == suspended);
            // Only the thread that moved SUSPENDED to RESUMED forwards the value, so the delegate
            // is resumed once.
            if (swapped) {
                this.delegate.resumeWith(o);
                return;
            }
        }
    }
    /**
     * Rethrows any Throwable without declaring it, through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns COROUTINE_SUSPENDED when no result has arrived yet or the result was already
     * forwarded. Otherwise it returns the stored value, unless that value is an i_2.a_2, in which
     * case its p field is thrown.
     */
    public final Object getOrThrowResult() {
        Object current = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (current == undecided) {
            boolean swapped;
            while (true) {
                if (RESULT_UPDATER.compareAndSet(this, undecided, suspended)) {
                    swapped = true;
                    break;
                }
                if (RESULT_UPDATER.get(this) != undecided) {
                    swapped = false;
                    break;
                }
            }
            // Winning this swap means the caller suspends, and a later resumeWith goes to the
            // delegate.
            if (swapped) {
                return suspended;
            }
            // Losing means resumeWith stored a value in the meantime, so the field is read again.
            current = this.result;
        }
        if (current == CoroutineSingletons.RESUMED) {
            return suspended;
        }
        if (current instanceof i_2.a_2) {
            throw sneakyThrow(((i_2.a_2) current).p);
        }
        return current;
    }

    static {
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }
}
