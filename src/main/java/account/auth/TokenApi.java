/*
 * Declares a suspending account-token fetch in Kotlin coroutine form: callers pass a request and
 * session token, and the response arrives through the continuation.
 */
package account.auth;

import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenRequest;
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse;

import kotlin.coroutines.Continuation;

public interface TokenApi {

    Object getToken(AccountGetTokenRequest parameter, String sessionToken, Continuation<? super AccountGetTokenResponse> continuation);
}
