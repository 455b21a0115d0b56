/*
 * The top screen's refresh (decisions #17): one invoke loads friends, services and the active event
 * at once into the repositories, posts one refresh signal and no error, and calls back only after
 * the refresh has let go of its lock.
 */
package app.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.account.GameWebServiceListRepository;
import app.account.FriendDataSource;
import app.repository.EventRepository;
import app.repository.FriendRepository;
import app.repository.GameWebServiceRepository;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class TopScreenDataTest {
    @Test
    public void refreshLoadsAllThreeThenSignalsAndCallsBack() {
        AppRun run = SignIn.signIn();
        FriendRepository.Impl friends = new FriendRepository.Impl(new FriendDataSource.Impl());
        GameWebServiceRepository.Impl services = new GameWebServiceRepository.Impl(new GameWebServiceListRepository.Impl());
        EventRepository.Impl events = new EventRepository.Impl(new app.account.EventRepository.EventRepositoryImpl());
        GetTopScreenDataUseCase.GetTopScreenDataUseCaseImpl useCase =
                new GetTopScreenDataUseCase.GetTopScreenDataUseCaseImpl(friends, services, events);
        // Stays null until the callback runs. That null is the wait condition below, and the value
        // records isRunning as seen inside the callback.
        AtomicReference<Boolean> runningAtCallback = new AtomicReference<>();

        // The callback is a Kotlin function that returns Unit, so the Java lambda must return
        // Unit.INSTANCE.
        useCase.invoke(GlobalScope.INSTANCE, () -> {
            runningAtCallback.set(useCase.isRunning());
            return Unit.INSTANCE;
        });
        // waitFor polls until the callback has run. The following idle drains the main looper so
        // the LiveData writes land before the asserts.
        SignIn.waitFor(run, () -> runningAtCallback.get() != null);
        AppRun.idle();

        // FALSE, not merely non-null: the lock was already released when the callback ran.
        assertEquals(Boolean.FALSE, runningAtCallback.get());
        assertFalse(useCase.isRunning());
        assertNotNull("refresh signal", useCase.getRefreshSignals().getValue());
        assertNull("no error", useCase.getErrors().getValue());
        // Four friends and two services match what the server returns after sign-in, as the
        // network and repository tests also see.
        assertEquals(4, friends.getFriendsLiveData().getValue().size());
        assertEquals(2, services.getServices().getValue().size());
        assertNotNull(events.getLiveEvent().getValue());
    }
}
