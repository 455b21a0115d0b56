package app.account;

import com.jaldavan.coral.core.network.CoralApiRetrofitFactory;
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListRequest;
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListService;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface GameWebServiceListRepository {

    final class Impl implements GameWebServiceListRepository {

        /**
         * Builds a new Retrofit service on every call, then runs the request in a coroutine tied
         * to the caller's continuation.
         */
        public final Object fetchGameWebServiceList(Continuation<Object> continuation) {
            GameWebServiceListService service = new CoralApiRetrofitFactory(0).getRetrofit()
                    .create(GameWebServiceListService.class);

            GameWebServiceListRequest.Companion.getClass();
            // A fresh random UUID per request, so no two calls send the same identifier.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            GameWebServiceListRequest request = new GameWebServiceListRequest(uuid);

            return a8.k_2.s0(kotlinx.coroutines.o0_2.b, new GameWebServiceListCoroutine(service, request, null), continuation);
        }
    }
}
