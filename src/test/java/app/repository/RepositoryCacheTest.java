/*
 * The data layer every screen reads (decisions #17): the repositories answer from their short-lived
 * caches, fetch again once a cache is invalidated or cleared, keep the saved service order and keep a
 * good token when a fetch is refused, all against the stand-in with the real sign-in.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.account.GameWebServiceListRepository;
import app.account.FriendDataSource;
import app.clock.Clock;
import app.datastore.PersistGameWebOrder;
import app.model2.GameModel;
import app.model2.WidgetGameModel;
import app.storage.PreferenceStorage;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.core.entity.GameWebServiceId;
import com.jaldavan.coral.core.entity.ZenriVo;
import com.jaldavan.coral.core.network.exception.CoralApiException;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;
import zenrivo.ZenriVoRepository;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class RepositoryCacheTest {
    @Test
    public void cachesServeRepeatsAndRefetchAfterClearing() throws Throwable {
        SignIn.signIn();

        // Friends: fetched, then served from the 10 s cache; invalidate forces a fetch; clear empties the list shown.
        FriendRepository.Impl friends = new FriendRepository.Impl(new FriendDataSource.Impl());
        Pair first = Await.call(c -> friends.getFriends((Continuation) c));
        assertEquals(false, first.getSecond());
        assertEquals(4, ((List<?>) first.getFirst()).size());
        assertEquals(first.getFirst(), friends.getFriendsLiveData().getValue());
        assertEquals(true, ((Pair) Await.call(c -> friends.getFriends((Continuation) c))).getSecond());
        friends.invalidate();
        assertEquals(false, ((Pair) Await.call(c -> friends.getFriends((Continuation) c))).getSecond());
        friends.clear();
        AppRun.idle();
        assertEquals(List.of(), friends.getFriendsLiveData().getValue());

        // Services: the saved order comes first (unknown ids dropped), the rest follow, and the order is saved back.
        PreferenceStorage.Companion.editPreferences(new PersistGameWebOrder(List.of(4002L, 9999L)));
        GameWebServiceRepository.Impl services = new GameWebServiceRepository.Impl(new GameWebServiceListRepository.Impl());
        List<GameWebService> list = Await.call(c -> services.getGameWebServices((Continuation) c));
        List<Long> ids = new ArrayList<>();
        for (GameWebService s : list) ids.add(s.id);
        assertEquals(List.of(4002L, 4001L), ids);
        assertEquals(List.of(4002L, 4001L), PreferenceStorage.Companion.getServiceOrder());
        assertSame(list, Await.call(c -> services.getGameWebServices((Continuation) c)));

        // Active event: cached for repeats; after clear it is gone for observers and fetched again.
        EventRepository.Impl events = new EventRepository.Impl(new app.account.EventRepository.EventRepositoryImpl());
        Event event = Await.call(c -> events.getActiveEvent(false, (Continuation) c));
        assertNotNull(event);
        assertSame(event, Await.call(c -> events.getActiveEvent(false, (Continuation) c)));
        events.clear();
        AppRun.idle();
        assertNull(events.getLiveEvent().getValue());
        assertNotSame(event, Await.call(c -> events.getActiveEvent(false, (Continuation) c)));

        // Game-web token: kept for expiresIn less 60 s (stand-in: 7200 s); useCache=false fetches anew; clearCache drops it.
        ZenriVoRepository.Impl tokens = new ZenriVoRepository.Impl(
                GameModel.instance, WidgetGameModel.instance, new Clock.SystemClock(), AppRun.app());
        GameWebServiceId id = new GameWebServiceId("4001");
        ZenriVo token = Await.call(c -> tokens.getZenriVo(id, ZenriVoRepository.ZenriVoSource.APP, true, (Continuation) c));
        assertSame(token, Await.call(c -> tokens.getZenriVo(id, ZenriVoRepository.ZenriVoSource.APP, true, (Continuation) c)));
        long left = tokens.getExpiresInSeconds(id);
        assertTrue("expires in " + left, left > 7100 && left <= 7140);
        ZenriVo fresh = Await.call(c -> tokens.getZenriVo(id, ZenriVoRepository.ZenriVoSource.APP, false, (Continuation) c));
        assertNotSame(token, fresh);
        assertSame(fresh, tokens.getCachedToken(id));
        // A refused fetch (no such service) throws the server's status and leaves the cached token alone.
        try {
            Await.call(c -> tokens.getZenriVo(new GameWebServiceId("9999"), ZenriVoRepository.ZenriVoSource.APP, true, (Continuation) c));
            fail("unknown service gave a token");
        } catch (CoralApiException e) {
            assertEquals(CoralApiStatus.ResourceNotFound, e.status);
        }
        assertSame(fresh, tokens.getCachedToken(id));
        Await.call(c -> tokens.clearCache((Continuation) c));
        assertNull(tokens.getCachedToken(id));
    }
}
