/*
 * Each Screen is a hand-driven LifecycleOwner that goes straight to RESUMED and records every
 * event value its observeEvent callback receives. The tests post through Event2.Companion.post,
 * then move lifecycles or the main looper by hand to see which screen gets what and when.
 */
package event;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The one-shot LiveData event every screen's view model sends (navigation, dialogs, errors): a
 * screen observing it again (a recreated activity on the same view model) does not get an event
 * that was already handled, and a send from a worker thread still arrives once on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Event2Test {

    private static final class Screen implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<String> got = new ArrayList<>();

        Screen(MutableLiveData<Event2<String>> events) {
            // The owner is resumed before observing, so LiveData treats it as active and hands it
            // the current value at once. That is how a recreated screen would see an old event if
            // it were not filtered.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
            Event2.Companion.observeEvent(events, this, value -> {
                got.add(value);
                return Unit.INSTANCE;
            });
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void aHandledEventIsNotDeliveredAgainToARecreatedScreen() {
        MutableLiveData<Event2<String>> events = new MutableLiveData<>();
        Screen first = new Screen(events);
        Event2.Companion.post(events, "open settings");
        // LiveData drops the observers of a destroyed owner, so later posts reach only the
        // recreated screen.
        first.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);

        Screen recreated = new Screen(events);
        assertEquals(List.of("open settings"), first.got);
        assertEquals(List.of(), recreated.got);
        // The stored event keeps its content after being handled; only redelivery is suppressed.
        assertEquals("open settings", events.getValue().getContent());

        Event2.Companion.post(events, "open friend list");
        assertEquals(List.of("open friend list"), recreated.got);
    }

    @Test
    public void anEventSentFromAWorkerThreadArrivesOnceOnTheMainThread() throws InterruptedException {
        MutableLiveData<Event2<String>> events = new MutableLiveData<>();
        Screen screen = new Screen(events);
        Thread worker = new Thread(() -> Event2.Companion.post(events, "error"));
        worker.start();
        worker.join();
        // The worker's post is queued on the main looper, so nothing arrives before the looper
        // runs.
        assertEquals(List.of(), screen.got);

        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), screen.got);
        // A second idle confirms the event is not delivered twice.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), screen.got);
    }
}
