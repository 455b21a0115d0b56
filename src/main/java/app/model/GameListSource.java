/*
 * Fetches the game list. On every call fetchGameList builds a new Retrofit-backed
 * GameWebServiceListService and wraps a fresh random request id in a GameWebServiceListRequest. It
 * then hands a GameListFetchBlock holding both to t4.b_2.M, together with o0_2.b and the caller's
 * continuation.
 */
package app.model;

import com.jaldavan.coral.core.network.CoralApiRetrofitFactory;
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListRequest;
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListService;

import java.util.UUID;

import kotlinx.coroutines.o0_2;

public interface GameListSource {

    final class Impl implements GameListSource {
        public final Object fetchGameList(GameListFetchContinuation continuation) {
            GameWebServiceListService gameWebServiceListService = new CoralApiRetrofitFactory(0).getRetrofit()
                    .b(GameWebServiceListService.class);
            // Each call gets its own UUID string as the request id.
            String requestId = UUID.randomUUID().toString();
            GameWebServiceListRequest request = new GameWebServiceListRequest(requestId);
            return t4.b_2.M(o0_2.b, new GameListFetchBlock(gameWebServiceListService, request, null), continuation);
        }
    }
}
