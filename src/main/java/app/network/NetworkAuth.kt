/*
 * Runs a browser-based sign-in against an accounts host using a random state and a SHA-256 code
 * challenge, then turns the redirect into a signed-in user session. openAuthorizationPage saves a
 * fresh state and verifier in the shared AuthState and opens the authorize URL. authorize later
 * reads the redirect URI's fragment and checks its state against the saved one. It then posts the
 * returned code with the saved verifier to get a session token, fetches tokens through AuthState,
 * and loads the user record. authorize and refreshAccessToken both turn an error code in their
 * result into a thrown ServiceException or NetworkException, so authorize must follow
 * openAuthorizationPage on the same AuthState.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.garvimex.account.ApiResult
import app.garvimex.account.AuthResult
import app.garvimex.account.AuthState
import app.garvimex.account.ErrorCodes
import app.garvimex.account.GarvimexException
import app.garvimex.account.TokenResult
import app.garvimex.account.UserInfoClient
import androidx.core.app.BundleCompat
import com.jaldavan.znca.R
import errors.NetworkErrorType
import errors.NetworkException
import errors.ServiceErrorCode
import errors.ServiceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import session.UserSession
import config.BuildConfig
import token.UserToken
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object NetworkAuth {
    /**
     * Created on first use and shared by every call on this object, so the state and verifier
     * written by openAuthorizationPage are the same ones authorize compares and sends.
     */
    private val sessionState by lazy {
        AuthState()
    }

    // In pilot builds, callers must hold this lock while refreshAccessToken() runs.
    val mutex = Mutex()

    /**
     * Each call replaces the stored state and verifier, so only the redirect from the most recent
     * launch can pass authorize's state check.
     */
    fun openAuthorizationPage(activity: FragmentActivity) {
        val scopes = listOf("openid", "user", "user.birthday", "user.mii", "user.screenName")
        val authState = sessionState
        val clientConfig = authState.service
        // State and verifier come from the same random generator but are drawn separately, so the
        // value sent in the URL never reveals the verifier.
        authState.state = Encoding.generateRandomCodeVerifier()
        authState.codeVerifier = Encoding.generateRandomCodeVerifier()
        authState.scopes = scopes
        val authState_state = authState.state
        val encodedState = Encoding.urlEncodeUtf8(authState_state)
        val redirectURI =
            clientConfig.urlScheme + "://auth"
        val encodedRedirect =
            Encoding.urlEncodeUtf8(redirectURI)
        val encodedClientId = Encoding.urlEncodeUtf8(clientConfig.clientId)
        val sb = StringBuilder()
        // Joins scopes with single spaces, with no space before the first, e.g. ["openid", "user"]
        // becomes "openid user", which is then URL-encoded as one parameter.
        for (scope in scopes) {
            if (sb.toString() != "") sb.append(" ")
            sb.append(scope)
        }
        val encodedScope = Encoding.urlEncodeUtf8(sb.toString())
        val encodedResponseType = Encoding.urlEncodeUtf8("session_token_code")
        val verifier = authState.codeVerifier
        // PKCE challenge: SHA-256 of the verifier, URL-safe Base64 without padding or wrapping
        val codeChallenge: String? = if (verifier != null) {
            // If SHA-256 is unavailable the digest is left null instead of aborting the method.
            val digest: ByteArray? = try {
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(verifier.toByteArray(StandardCharsets.UTF_8))
                messageDigest.digest()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }
            val encoded = Base64.encode(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            // The encoded bytes are ASCII from the URL-safe alphabet, so the challenge goes into
            // the query below without further escaping.
            if (encoded != null) String(encoded, StandardCharsets.UTF_8) else null
        } else null
        val theme = clientConfig.startPage
        // A stored id token makes the page force a fresh login and hint at the previous account
        // through prompt=login and id_token_hint.
        val idToken = if (UserToken.load(activity) != null) UserToken.load(activity)?.idToken else null
        var accountsURL =
            "https://" + clientConfig.accountsHost + "/connect/1.0.0/authorize?"
        // Every dynamic value except the challenge is URL-encoded before being appended; the
        // challenge method is fixed to S256 to match the digest computed above.
        accountsURL += "state=" + encodedState +
                "&redirect_uri=" + encodedRedirect +
                "&client_id=" + encodedClientId +
                "&scope=" + encodedScope +
                "&response_type=" + encodedResponseType +
                "&session_token_code_challenge=" + codeChallenge +
                "&session_token_code_challenge_method=S256"
        // theme is added only when the client config supplies a start page.
        if (theme != null) {
            accountsURL += "&theme=" + Encoding.urlEncodeUtf8(theme)
        }
        if (idToken != null) {
            accountsURL += "&prompt=login&id_token_hint=" + Encoding.urlEncodeUtf8(idToken)
        }
        val url = Uri.parse(accountsURL)

        // These are the Custom Tabs extra keys; an ACTION_VIEW intent carrying the session extra,
        // even with a null binder, asks a supporting browser to open the page as a custom tab.
        val KEY_SESSION = "android.support.customtabs.extra.SESSION"
        val EXTRA_ENABLE_INSTANT_APPS = "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS"

        val sessionExtras = Bundle()
        BundleCompat.putBinder(sessionExtras, KEY_SESSION, null)

        val _customTabsSession = Intent(Intent.ACTION_VIEW)
        _customTabsSession.putExtras(sessionExtras)
        _customTabsSession.putExtra(
            EXTRA_ENABLE_INSTANT_APPS,
            true
        )

        _customTabsSession.data = url

        // Use a custom tab only when a Chrome build handles the URL
        val packageManager: PackageManager = activity.packageManager
        // Resolves the default handler for the URL; the when maps four browser package names to 0
        // to 3 and anything else to -1, and only the -1 case matters.
        val activityIntentpostPendingM =
            packageManager.resolveActivity(_customTabsSession, PackageManager.MATCH_DEFAULT_ONLY)
        if (activityIntentpostPendingM != null) {
            val packageNamePendingM = activityIntentpostPendingM.activityInfo.packageName
            val mappingPendingM =
                when (packageNamePendingM) {
                    "com.chrome.beta" -> 0
                    "com.google.android.apps.chrome" -> 1
                    "com.android.chrome" -> 2
                    "com.chrome.dev" -> 3
                    else -> -1
                }
            // A matching package gets the intent with custom tab extras; otherwise control falls
            // through to the plain view intent below.
            if (mappingPendingM != -1) {
                activity.startActivity(_customTabsSession, null)
                return
            }
        }

        // Fallback for no default handler or an unlisted one: a plain view intent with no extras.
        val intent = Intent(Intent.ACTION_VIEW, url)
        activity.startActivity(intent)
    }

    /**
     * Does all parsing and network work on the IO dispatcher and returns an AuthResult holding a
     * UserSession only on success; any error result is converted and thrown after leaving the IO
     * context.
     */
    suspend fun authorize(uri: Uri, context: Context): AuthResult {
        val authResult =
            withContext(Dispatchers.IO) {
                val authState = sessionState
                val clientConfig = authState.service
                val authResponseResult = run {
                    // A redirect without a fragment carries neither a code nor an error, so it
                    // fails right away with AUTHORIZATION_FAILED.
                    val fragment = uri.fragment ?: ""
                    if (fragment.isEmpty()) {
                        return@run AuthState.Outcome(
                            null,
                            GarvimexException(
                                ErrorCodes.AUTHORIZATION_FAILED,
                                context.getString(R.string.error_invalid_authorization_response_failed, "$uri")
                            )
                        )
                    }
                    // Only pieces that split into exactly two parts on "=" are decoded:
                    // "state=abc" is kept, while "flag" or "a=b=c" is skipped. A repeated key
                    // keeps its last value.
                    val resParams = fragment.split("&")
                    var state: String? = null
                    var sessionTokenCode: String? = null
                    var error: String? = null
                    var errorDescription: String? = null
                    var errorDetail: String? = null
                    for (resParam in resParams) {
                        val keyAndValue = resParam.split("=")
                        if (keyAndValue.size == 2) {
                            val key = URLDecoder.decode(keyAndValue[0], StandardCharsets.UTF_8.name())
                            val value = URLDecoder.decode(keyAndValue[1], StandardCharsets.UTF_8.name())
                            when (key) {
                                "state" -> state = value
                                "session_token_code" -> sessionTokenCode = value
                                "error" -> error = value
                                "error_description" -> errorDescription = value
                                "error_detail" -> errorDetail = value
                            }
                        }
                    }

                    // The error branch is taken only when both error and error_description are
                    // present; otherwise the redirect must carry state and a code, and the state
                    // must equal the one saved at launch.
                    if (error == null || errorDescription == null) {
                        if ((state != null && sessionTokenCode != null) && state == authState.state) {
                            val endpointUrl = "https://${clientConfig.accountsHost}/connect/1.0.0/api/session_token"
                            var sessionToken: String? = null
                            // Sending the saved verifier lets the server match it against the
                            // challenge sent in the authorize URL.
                            val postData =
                                ("client_id=" + Encoding.urlEncodeUtf8(clientConfig.clientId)
                                        + "&session_token_code=" + Encoding.urlEncodeUtf8(sessionTokenCode)
                                        + "&session_token_code_verifier=" + Encoding.urlEncodeUtf8(authState.codeVerifier))

                            var httpURLConnection: HttpURLConnection? = null
                            try {
                                val url = URL(endpointUrl)
                                httpURLConnection = url.openConnection() as HttpURLConnection
                                httpURLConnection.requestMethod = "POST"
                                httpURLConnection.setRequestProperty(
                                    "Content-Type",
                                    "application/x-www-form-urlencoded"
                                )
                                httpURLConnection.setRequestProperty("Accept", "application/json")
                                // The Authorization header is set only when the client config can
                                // build basic credentials; buildBasicAuth is called once for the
                                // check and again for the value.
                                if (clientConfig.buildBasicAuth() != null) {
                                    httpURLConnection.setRequestProperty("Authorization", clientConfig.buildBasicAuth())
                                }
                                httpURLConnection.doInput = true
                                httpURLConnection.doOutput = true
                                // The nested use blocks close the writer chain, flushing the whole
                                // form body before the response is read.
                                httpURLConnection.outputStream.use { os ->
                                    OutputStreamWriter(os, StandardCharsets.UTF_8).use { osw ->
                                        BufferedWriter(osw).use { wr ->
                                            wr.write(postData)
                                        }
                                    }
                                }

                                // Reading the body throws IOException for HTTP error statuses, and
                                // getString throws JSONException when session_token or code is
                                // absent, so both cases reach the catch blocks below.
                                httpURLConnection.inputStream.use { inputStream ->
                                    InputStreamReader(inputStream, StandardCharsets.UTF_8).use { inputStreamReader ->
                                        val result = inputStreamReader.readLines().joinToString("")
                                        val responseJson = JSONObject(result)

                                        sessionToken = responseJson.getString("session_token")
                                        responseJson.getString("code")
                                    }
                                }
                            } catch (ex: IOException) {
                                return@run AuthState.Outcome(
                                    null,
                                    GarvimexException(
                                        context.getString(R.string.error_invalid_authorization_response_failed, "$uri"),
                                        ex
                                    )
                                )
                            } catch (ex: JSONException) {
                                return@run AuthState.Outcome(
                                    null,
                                    GarvimexException(
                                        context.getString(R.string.error_invalid_authorization_response_failed, "$uri"),
                                        ex
                                    )
                                )
                            } finally {
                                // Runs on every path, including the early returns from the catch
                                // blocks, so the connection is always released.
                                httpURLConnection?.disconnect()
                            }

                            // Reached only after getString succeeded, so the session token here is
                            // non-null.
                            AuthState.Outcome(sessionToken, null)
                        } else {
                            AuthState.Outcome(
                                null,
                                GarvimexException(
                                    ErrorCodes.AUTHORIZATION_FAILED,
                                    context.getString(R.string.error_invalid_authorization_response_failed, "$uri")
                                )
                            )
                        }
                    } else {
                        // The first matching pair of error and detail wins. For example,
                        // error=access_denied with error_detail=user_insufficient_age gives
                        // INSUFFICIENT_AGE. A cancelled login is recognised only by the exact
                        // error_description text, and any other pair gives AUTHORIZATION_FAILED.
                        AuthState.Outcome(null, when {
                            error == "interaction_required" && errorDetail == "user_banned" -> {
                                GarvimexException(ErrorCodes.BANNED, context.getString(R.string.error_banned))
                            }
                            error == "interaction_required" && errorDetail == "user_suspended" -> {
                                GarvimexException(ErrorCodes.SUSPENDED, context.getString(R.string.error_suspended))
                            }
                            error == "access_denied" && errorDetail == "user_terms_agreement_required" -> {
                                GarvimexException(ErrorCodes.TERMS_AGREEMENT_REQUIRED, context.getString(R.string.error_terms_agreement_required))
                            }
                            error == "access_denied" && errorDetail == "user_insufficient_age" -> {
                                GarvimexException(ErrorCodes.INSUFFICIENT_AGE, context.getString(R.string.error_user_insufficient_age))
                            }
                            error == "access_denied" && errorDetail == "user_child_prohibited" -> {
                                GarvimexException(ErrorCodes.CHILD_PROHIBITED, context.getString(R.string.error_user_child_prohibited))
                            }
                            error == "access_denied" && errorDescription == "The resource owner denied the request" -> {
                                GarvimexException(ErrorCodes.USER_CANCELLED, context.getString(R.string.error_cancelled_authorization_failed))
                            }
                            else -> {
                                GarvimexException(ErrorCodes.AUTHORIZATION_FAILED, context.getString(R.string.error_invalid_authorization_response_failed, "$uri"))
                            }
                        })
                    }
                }

                // Any failure from the redirect or the session token exchange stops here, before
                // token or user requests are made.
                val responseError = authResponseResult.error
                if (responseError != null) {
                    return@withContext AuthResult(responseError)
                }

                val sessionToken = authResponseResult.sessionToken
                // Exchanges the session token for tokens through the shared AuthState; a missing
                // token set ends the flow with that result's error.
                val tokenResult = authState.fetchToken(context, sessionToken)
                val token = tokenResult.tokens

                if (token == null) {
                    return@withContext AuthResult(tokenResult.error)
                }

                // The user record is fetched only after tokens exist; the session combines those
                // tokens, the returned body and the scopes saved when the page was opened.
                val userResult = UserInfoClient().fetchUser(context)

                if (userResult.error == null) {
                    AuthResult(UserSession(token, userResult.body, authState.scopes))
                } else {
                    AuthResult(userResult.error)
                }
            }

        // Maps each known error code to a ServiceErrorCode with the same meaning and its message.
        // NETWORK_ERROR becomes BadNetwork when the cause is an IOException and Unknown otherwise.
        // Any unlisted code becomes a ServiceException with code Unknown and no message.
        val authError = authResult.error
        if (authError != null) {
            throw when (authError.errorCode) {
                ErrorCodes.USER_DELETED -> {
                    ServiceException(ServiceErrorCode.Deleted, authError.message)
                }
                ErrorCodes.BANNED -> {
                    ServiceException(ServiceErrorCode.Banned, authError.message)
                }
                ErrorCodes.WITHDRAWN -> {
                    ServiceException(ServiceErrorCode.Withdrawn, authError.message)
                }
                ErrorCodes.SUSPENDED -> {
                    ServiceException(ServiceErrorCode.Suspended, authError.message)
                }
                ErrorCodes.TERMS_AGREEMENT_REQUIRED -> {
                    ServiceException(ServiceErrorCode.TermsAgreementRequired, authError.message)
                }
                ErrorCodes.OTHER -> {
                    ServiceException(ServiceErrorCode.Other, authError.message)
                }
                ErrorCodes.INSUFFICIENT_AGE -> {
                    ServiceException(ServiceErrorCode.InsufficientAge, authError.message)
                }
                ErrorCodes.CHILD_PROHIBITED -> {
                    ServiceException(ServiceErrorCode.ChildProhibited, authError.message)
                }
                ErrorCodes.AUTHORIZATION_FAILED -> {
                    ServiceException(ServiceErrorCode.AuthorizationFailed, authError.message)
                }
                ErrorCodes.API_RESPONSE_FAILURE -> {
                    ServiceException(ServiceErrorCode.ApiResponseFailure, authError.message)
                }
                ErrorCodes.ACCESS_TOKEN_NOT_FOUND -> {
                    ServiceException(ServiceErrorCode.AccessTokenNotFound, authError.message)
                }
                ErrorCodes.USER_CANCELLED -> {
                    ServiceException(ServiceErrorCode.UserCancelled, authError.message)
                }
                ErrorCodes.NETWORK_ERROR -> when (authError.cause) {
                    is IOException -> NetworkException(NetworkErrorType.BadNetwork, authError.message)
                    else -> NetworkException(NetworkErrorType.Unknown, authError.message)
                }
                else -> {
                    ServiceException(ServiceErrorCode.Unknown, null)
                }
            }
        }

        // Only results without an error reach this return, so callers get a result holding a
        // UserSession.
        return authResult
    }

    /**
     * Fetches the signed-in user's record (users/me) with the stored access token. Failures come
     * back in the result's error.
     */
    fun getNAUser(context: Context): ApiResult = UserInfoClient().fetchUser(context)

    /**
     * Callers must hold mutex in pilot builds. check throws IllegalStateException when the lock is
     * free, but it only proves some coroutine holds it, not that the caller does.
     */
    suspend fun refreshAccessToken(context: Context): TokenResult {
        if (BuildConfig.UNDER_PILOT) {
            check(mutex.isLocked)
        }

        // AuthState performs the refresh on the IO dispatcher; a result without tokens is
        // converted to an exception below.
        val tokenResult = withContext(Dispatchers.IO) {
            sessionState.refreshToken(context)
        }
        val token = tokenResult.tokens

        if (token == null) {
            // Uses the same code-to-exception mapping as authorize. A null error gives a null
            // code, which falls to the else branch and throws Unknown with no message.
            throw when (tokenResult.error?.errorCode) {
                ErrorCodes.USER_DELETED -> {
                    ServiceException(ServiceErrorCode.Deleted, tokenResult.error?.message)
                }
                ErrorCodes.BANNED -> {
                    ServiceException(ServiceErrorCode.Banned, tokenResult.error?.message)
                }
                ErrorCodes.WITHDRAWN -> {
                    ServiceException(ServiceErrorCode.Withdrawn, tokenResult.error?.message)
                }
                ErrorCodes.SUSPENDED -> {
                    ServiceException(ServiceErrorCode.Suspended, tokenResult.error?.message)
                }
                ErrorCodes.TERMS_AGREEMENT_REQUIRED -> {
                    ServiceException(ServiceErrorCode.TermsAgreementRequired, tokenResult.error?.message)
                }
                ErrorCodes.OTHER -> {
                    ServiceException(ServiceErrorCode.Other, tokenResult.error?.message)
                }
                ErrorCodes.INSUFFICIENT_AGE -> {
                    ServiceException(ServiceErrorCode.InsufficientAge, tokenResult.error?.message)
                }
                ErrorCodes.CHILD_PROHIBITED -> {
                    ServiceException(ServiceErrorCode.ChildProhibited, tokenResult.error?.message)
                }
                ErrorCodes.AUTHORIZATION_FAILED -> {
                    ServiceException(ServiceErrorCode.AuthorizationFailed, tokenResult.error?.message)
                }
                ErrorCodes.API_RESPONSE_FAILURE -> {
                    ServiceException(ServiceErrorCode.ApiResponseFailure, tokenResult.error?.message)
                }
                ErrorCodes.ACCESS_TOKEN_NOT_FOUND -> {
                    ServiceException(ServiceErrorCode.AccessTokenNotFound, tokenResult.error?.message)
                }
                ErrorCodes.USER_CANCELLED -> {
                    ServiceException(ServiceErrorCode.UserCancelled, tokenResult.error?.message)
                }
                ErrorCodes.NETWORK_ERROR -> when (tokenResult.error?.cause) {
                    is IOException -> NetworkException(NetworkErrorType.BadNetwork, tokenResult.error?.message)
                    else -> NetworkException(NetworkErrorType.Unknown, tokenResult.error?.message)
                }
                else -> {
                    ServiceException(ServiceErrorCode.Unknown, null)
                }
            }
        }

        // Returned only when the refresh produced tokens.
        return tokenResult
    }
}
