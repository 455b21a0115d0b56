/*
 * Fetches the game web service list. Impl builds a Retrofit service and wraps a random request id
 * in a GameWebServiceListRequest. It then runs GameWebServiceListCoroutine on the IO dispatcher
 * and hands the result back through the caller's continuation.
 */
package app.account;

import com.jaldavan.coral.core.network.CoralApiRetrofitFactory;
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListRequest;
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListService;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface GameWebServiceListRepository {

    final class Impl implements GameWebServiceListRepository {

        public final Object fetchGameWebServiceList(Continuation<Object> continuation) {
            // A new Retrofit instance and service are built on every call; nothing is cached
            // between fetches.
            GameWebServiceListService service = new CoralApiRetrofitFactory(0).getRetrofit()
                    .create(GameWebServiceListService.class);

            // Each call gets its own random UUID string, so repeated fetches carry different
            // request ids.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            GameWebServiceListRequest request = new GameWebServiceListRequest(uuid);

            return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object>) (scope, cont) -> new GameWebServiceListCoroutine(service, request).invoke(cont), continuation);
        }
    }
}
