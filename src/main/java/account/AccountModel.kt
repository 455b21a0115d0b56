/*
 * Manages the signed-in account: it turns session tokens from NaSessionManager into web-API
 * credentials, keeps the account user in memory and in preferences, and registers for push
 * notifications. The usual path is fetchUser or handleAuthRedirect, which obtain tokens and a
 * NaUser, persist the user, then call coralLogin when the stored access token is expired or blank.
 * getToken and refreshToken instead call coralGetToken, which needs a user with a birthday already
 * cached. Token refreshes and user fetches hold NaSessionManager.mutex, and refreshToken also
 * holds this model's own mutex so concurrent refreshes collapse into one.
 */
package account

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.jaldavan.coral.MainApplication
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.CoralCredentialStore
import com.jaldavan.coral.core.network.api.user.login.AccountLoginRequest
import com.jaldavan.coral.core.network.api.user.login.AccountLoginResponse
import com.jaldavan.coral.core.network.api.user.login.AccountLoginService
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenRequest
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse
import com.jaldavan.coral.core.network.api.user.token.AccountGetTokenService
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.models.PushNotificationModel
import com.jaldavan.znca.R
import java.util.Date
import java.util.Locale
import java.util.UUID
import coral.network.client.NaSessionManager
import coral.network.client.VoipAudioUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import m9.ApiResponseError
import m9.ApiResponseException
import m9.CoralApiException
import m9.CoralException
import m9.CoralExceptionType
import app.model.ExceptionHandler
import app.model2.UserDataStore
import naauth.AccountGetTokenStore
import org.json.JSONObject
import app.telemetry.event.Analytics
import app.telemetry.event.AnalyticsEvent
import app.telemetry.event.AnalyticsFlags
import app.storage.CoralUserKeyCacheWriter
import app.storage.PreferenceStorage
import unnamed.AccountUser
import unnamed.NaUser
import z4.WebApiCredentialStore

/**
 * One shared model; applicationScope runs the push-registration coroutine, so that work is not
 * tied to the calling coroutine.
 */
class AccountModel(private val applicationScope: CoroutineScope) {
    /**
     * Guards refreshToken only; inside it getToken then takes NaSessionManager.mutex, so on that
     * path this mutex is always acquired first.
     */
    private val mutex: Mutex = Mutex()
    private val loader = ExceptionHandler()
    /**
     * In-memory cache of the account user, filled lazily by getUser and overwritten by fetchUser,
     * coralLogin and handleAuthRedirect.
     */
    private var user: NaUser? = null
    fun acquireFirebaseRegistrationToken() {
        // Registration starts only once the messaging token request completes, whether or not it
        // succeeded; what is passed to register is the session token from CoralCredentialStore.
        // The callback is not a coroutine, so the work is launched in applicationScope.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            applicationScope.launch {
                PushNotificationModel.getInstance().register(getSessionToken())
            }
        }
    }


    companion object {
        private val TAG = AccountModel::class.java.toString()
        private var instance: AccountModel? = null

        /**
         * Double-checked creation: the unsynchronized read is the fast path, and the second read
         * inside synchronized stops two threads that both saw null from building two models.
         */
        fun getInstance(): AccountModel = this.instance ?: synchronized(this) {
            this.instance ?: AccountModel(MainApplication.getInstance().scope).also { this.instance = it }
        }

        @JvmStatic
        fun getSessionToken(): String {
            return CoralCredentialStore.getInstance().sessionToken()
        }

        /**
         * A user counts as stored when a token store can be built from the context and it holds an
         * id token; a null store yields false.
         */
        @JvmStatic
        fun hasStoredUser(context: Context): Boolean =
            AccountGetTokenStore.fromContext(context)?.idToken() != null

        // True when the stored access token has expired or is blank.
        @JvmStatic
        fun needsTokenRefresh(): Boolean {
            // Milliseconds divided by 1000 give epoch seconds for comparison with expiresAt. With
            // now 1,000,000 and expiresAt 1,000,030 the result depends only on whether the access
            // token is blank; with expiresAt 999,990 it is true.
            val now = Date().time / 1000
            val cred = CoralCredentialStore.getInstance()
            return if (now < cred.expiresAt()) CoralCredentialStore.getInstance().accessToken().isBlank() else true
        }
    }

    /**
     * Loads from PreferenceStorage on first use; if storage also returns null the field stays null
     * and storage is queried again on the next call.
     */
    fun getUser(): NaUser? {
        val tmpUser = this.user
        if (tmpUser == null) {
            val user = PreferenceStorage.getUserKey()
            this.user = user
            return user
        }
        return tmpUser
    }

    @Throws(CoralException::class, CoralApiException::class)
    suspend fun getToken(context: Context) {
        // The existing web credential is cleared before refreshing, so if the refresh or
        // coralGetToken throws, no earlier credential remains.
        WebApiCredentialStore.getInstance().reset()

        // The session mutex keeps this and fetchUser from refreshing tokens at the same time;
        // finally releases it even when a call throws.
        val sessionMutex = NaSessionManager.mutex
        sessionMutex.lock()
        try {
            val response = withContext(Dispatchers.IO) {
                NaSessionManager.refreshTokens(context)
            }
            // coralGetToken reads the birthday of the cached user, so without one this throws
            // CoralApiException after the refresh has already run.
            this.coralGetToken(response.tokens)
        } finally {
            sessionMutex.unlock()
        }

    }

    @Throws(CoralException::class, CoralApiException::class)
    suspend fun refreshToken(context: Application) {
        // Captured before waiting on the lock, so a refresh done by another caller in the meantime
        // can be detected.
        val accessToken = CoralCredentialStore.getInstance().accessToken()

        mutex.lock()
        try {
            // Skips the request when the token changed while waiting: two callers both see token
            // A, the first refreshes to B, the second then finds B differs from A and returns
            // without a request.
            if (accessToken == CoralCredentialStore.getInstance().accessToken()) {
                this.getToken(context)
            }
        } finally {
            mutex.unlock()
        }
    }

    fun loadUser(): AccountUser? {
        return try {
            // A missing or empty stored value gives null without any decoding.
            PreferenceStorage.preferences().getString("CoralUserKeyV2", null)
                ?.takeIf { "" != it }
                ?.let { fromJson ->
                    Json.decodeFromString<AccountUser>(fromJson)
                }
        } catch (th: Throwable) {
            // Any decode or storage failure also yields null, so callers cannot tell corrupt data
            // from no data.
            null
        }
    }

    @Throws(CoralException::class, CoralApiException::class, ApiResponseException::class)
    suspend fun fetchUser(context: ContextWrapper) {
        val sessionMutex = NaSessionManager.mutex
        sessionMutex.lock()
        try {

                // The refreshed tokens are reused below by coralLogin.
                val response = withContext(Dispatchers.IO) {
                    NaSessionManager.refreshTokens(context)
                }
                val apiResponse = withContext(Dispatchers.IO) {
                    NaSessionManager.fetchUser(context)
                }
                // A response carries either an error or a result; any error, or a null result,
                // becomes ApiResponseFailure.
                val naUserJson = (if (apiResponse.error == null) apiResponse.result else null)
                    ?: throw ApiResponseException(ApiResponseError.ApiResponseFailure, null)
                // ignoreUnknownKeys lets the user JSON carry fields NaUser does not declare
                // without failing the decode.
                val json = Json { ignoreUnknownKeys = true }
                val naUser = json.decodeFromString<NaUser?>(naUserJson.toString())
                this.user = naUser


                // Persisting is best-effort: failures, including the !! on a null naUser, are
                // swallowed, leaving only the in-memory copy.
                try {
                    val editApply = PreferenceStorage.preferences().edit()
                    editApply.putString(
                        "CoralNAUserKey",
                        Json.encodeToString(naUser!!)
                    )
                    // The version is written in the same edit as the user so both are applied
                    // together; apply writes asynchronously.
                    editApply.putInt("Version", 1).apply()
                } catch (_: Throwable) {
                }

                val string = context.getString(R.string.Cmn_AppLang)
                // Records whether the access token was still valid before any login happens.
                AnalyticsFlags.isTokenValid = !needsTokenRefresh()
                // Login only when the stored token is expired or blank; otherwise the existing
                // credential is kept and naUser!! is not reached here.
                if (needsTokenRefresh()) {
                    this.coralLogin(response.tokens, naUser!!, string)
                }
                // Push registration runs on every fetch, whether or not a login happened.
                this.acquireFirebaseRegistrationToken()

        } finally {
            sessionMutex.unlock()
        }
    }

    @Throws(CoralException::class, CoralApiException::class)
    suspend fun coralGetToken(
        tokens: AccountGetTokenStore
    ): AccountGetTokenResponse {
        // With no cached user or a null birthday this throws before any request is sent.
        val userKey = this.getUser()
        val naBirthday = userKey?.birthday ?: throw CoralApiException(CoralApiStatus.Unknown, null)
        val naIdToken = tokens.idToken()
        val service = CoralApiRetrofitFactory(0).retrofit().create(AccountGetTokenService::class.java)
        val response = withContext(Dispatchers.IO) {
            service.getToken(
                AccountGetTokenRequest.create(
                    naIdToken,
                    naBirthday
                ), "2.9.0"
            )
        }
        // A result without a credential maps to UnknownResponse; a credential without a user maps
        // to Unknown, but only after the credential has been saved.
        val credential = response.result?.webApiServerCredential
        // Expiry is stored in epoch seconds: now 1,000,000 and expiresIn 3600 store 1,003,540.
        if (credential != null) {
            // The credential is treated as expired one minute early.
            WebApiCredentialStore.getInstance().save(credential.accessToken, ((Date().time / 1000) + credential.expiresIn) - 60)
            // Country and language are joined with no separator, so country "US" and language "en"
            // give "USen".
            PreferenceStorage.setLastDeviceLanguage(Locale.getDefault().country + Locale.getDefault().language)
            val responseResult = response.result?.user
                ?: throw CoralException(CoralExceptionType.Unknown, null)


                // The returned user is cached in preferences and reported to Analytics with its id
                // and membership flag.
                PreferenceStorage.editPreferences(CoralUserKeyCacheWriter(responseResult))
                Analytics.updateUser(
                    responseResult.id,
                    responseResult.links.nintendoAccount.membership.active
                )

            return response
        } else {
            throw CoralException(CoralExceptionType.UnknownResponse, null)
        }
    }

    @Throws(CoralException::class, CoralApiException::class)
    suspend fun coralLogin(
       accessToken: AccountGetTokenStore,
        user: NaUser,
        language: String
    ): AccountLoginResponse {
        val naBirthday = user.birthday
        val naCountry = user.country
        // Missing fields are reported with which of the two are present; the request still
        // proceeds, and a blank but non-null value is sent as is, while a null one throws below.
        if ((naBirthday.isNullOrBlank()) || naCountry.isNullOrBlank()) {
            Analytics.logEvent(
                AnalyticsEvent.InvalidNintendoAccount(
                    !naBirthday.isNullOrBlank(),
                    !naCountry.isNullOrBlank()
                )
            )
        }
        val naIdToken = accessToken.idToken()
        val naBirthday2 =
            naBirthday ?: throw CoralApiException(CoralApiStatus.Unknown, null)
        val naCountry2 =
            naCountry ?: throw CoralApiException(CoralApiStatus.Unknown, null)
        val service = CoralApiRetrofitFactory(0).retrofit().create(AccountLoginService::class.java)
        val response = withContext(Dispatchers.IO) {

            // Timestamp is in milliseconds, unlike the second-based expiry; the hash is computed
            // from the same timestamp, id token and request id that go into the request parameter.
            val timestamp: Long = Date().getTime()
            val requestId: String = UUID.randomUUID().toString()
            val hash: String = VoipAudioUtil.Companion.generateAudioHash(timestamp, naIdToken, requestId)

            service.login(
                AccountLoginRequest(
                    AccountLoginRequest.Parameter(
                        naIdToken,
                        naBirthday2,
                        naCountry2,
                        language,
                        timestamp,
                        requestId,
                        hash
                    )
                ),
                "2.9.0"
            )


        }

        val credential = response.result?.webApiServerCredential
        if (credential != null) {
            // The credential is treated as expired one minute early.
            WebApiCredentialStore.getInstance().save(credential.accessToken, (Date().time / 1000) + credential.expiresIn - 60)
            PreferenceStorage.setLastDeviceLanguage(Locale.getDefault().country + Locale.getDefault().language)
            // The user is cached in memory and preferences only after the server has returned a
            // credential.
            this.user = user


            try {
                val editSharedPreferences = PreferenceStorage.preferences().edit()
                editSharedPreferences.putString(
                    "CoralNAUserKey",
                    Json.encodeToString(user)
                )
                editSharedPreferences.putInt("Version", 1).apply()
            } catch (th: Throwable) {
            }

            // The credential and device language are saved before this check, so a missing user
            // still leaves the new credential stored.
            val responseResult = response.result?.user
                ?: throw CoralException(CoralExceptionType.Unknown, null)


            PreferenceStorage.editPreferences(CoralUserKeyCacheWriter(responseResult))
                Analytics.updateUser(
                    responseResult.id,
                    responseResult.links.nintendoAccount.membership.active
                )

            return response
        } else {
            throw CoralException(CoralExceptionType.UnknownResponse, null)
        }

    }

    @Throws(CoralException::class, CoralApiException::class, ApiResponseException::class)
    suspend fun handleAuthRedirect(uri: Uri, context: Application) {

            // Previous state is cleared first, so the new sign-in starts without the earlier
            // credential, user data or messaging token.
            val accountInterface = WebApiCredentialStore.getInstance()
            accountInterface.reset()
            UserDataStore.getInstance().clear()
            FirebaseMessaging.getInstance().deleteToken()
            val authResponse = withContext(Dispatchers.IO) {
                NaSessionManager.authorize(uri, context)
            }
            // Same mapping as in fetchUser: an error or null result becomes ApiResponseFailure.
            val naAuthResult = (if (authResponse.error == null) authResponse.result else null)
                ?: throw ApiResponseException(ApiResponseError.ApiResponseFailure, null)
            val json = Json { ignoreUnknownKeys = true }
            // The result's c field carries the user JSON and b, used below, the token store;
            // either cast throws if the type differs.
            val naUser = json.decodeFromString<NaUser?>((naAuthResult.c as JSONObject).toString())
            this.user = naUser


            try {
                val editSharedPreferences = PreferenceStorage.preferences().edit()
                editSharedPreferences.putString(
                    "CoralNAUserKey",
                    Json.encodeToString(naUser!!)
                )
                editSharedPreferences.putInt("Version", 1).apply()
            } catch (th: Throwable) {
            }

            val string = context.getString(R.string.Cmn_AppLang)
            // Unlike fetchUser, push registration here happens only when a login was needed.
            if (needsTokenRefresh()) {
                this.coralLogin(naAuthResult.b as AccountGetTokenStore, naUser!!, string)
                this.acquireFirebaseRegistrationToken()
            }

    }
}
