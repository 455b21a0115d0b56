/*
 * Fetches the signed-in user's profile with a GET to the configured API host, sending a Bearer
 * token from the stored UserToken and an Accept-Language header built from the device locales.
 * Responses and failures come back as ApiResult. A 2xx response yields its JSON body. An HTTP
 * error yields a GarvimexException coded 10, a missing token code 11, and I/O or JSON failures
 * code 13. A 401 or 409 answer triggers one token refresh through AuthState, followed by a single
 * repeat of the request.
 */
package app.garvimex.account;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import token.UserToken;

import com.jaldavan.znca.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoClient {
    public final ClientConfig config;

    /**
     * Copies the shared config under the same lock that guards ClientConfig.instance, and throws
     * IllegalStateException when it was never set.
     */
    public UserInfoClient() {
        ClientConfig local;
        synchronized (ClientConfig.class) {
            local = ClientConfig.instance;
            if (local == null) {
                throw new IllegalStateException("no init GARVIMEX");
            }
        }
        this.config = local;
    }

    /**
     * Public entry point; it permits one refresh-and-retry cycle.
     */
    public final ApiResult fetchUser(Context context) {
        return fetchUser(context, true);
    }

    private ApiResult fetchUser(Context context, boolean mayRetry) {
        String targetUrl =
                new StringBuilder("https://").append(config.apiHost).append("/2.0.0/users/me").append("?")
                .append(new StringBuilder().toString())
                .toString();

        StringBuilder responseBuilder = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(targetUrl).openConnection();
            conn.setRequestMethod("GET");
            String acceptLanguage = getAcceptLanguage(context);
            conn.setRequestProperty("Accept-Language", acceptLanguage);
            conn.setRequestProperty("User-Agent", "NASDKAPI; Android");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.setDoInput(true);

            // With no stored token, no request is sent and control falls to the code 11 error
            // below.
            if (UserToken.load(context) != null) {
                String accessToken = UserToken.load(context).accessToken;
                String auth = accessToken != null ? "Bearer " + accessToken : null;
                if (auth != null) {
                    String currentToken = UserToken.load(context).accessToken;
                    String authValue = null;
                    if (currentToken != null) {
                        authValue = "Bearer " + currentToken;
                    }
                    if (authValue != null) {
                        conn.setRequestProperty("Authorization", authValue);
                    }
                    // This call sends the request; 4xx and 5xx bodies come from the error stream,
                    // other statuses from the input stream.
                    int code = conn.getResponseCode();
                    InputStream responseStream;
                    if (code >= 400 && code < 600) {
                        responseStream = conn.getErrorStream();
                        if (responseStream == null) {
                            // If the server sent no error body, an empty body is read; parsing it
                            // throws JSONException, reported as code 13.
                            responseStream = new ByteArrayInputStream(new byte[0]);
                        }
                    } else {
                        responseStream = conn.getInputStream();
                    }
                    try (InputStream stream = responseStream;
                         InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                         BufferedReader bufferedReader = new BufferedReader(reader)) {
                        String line;
                        // readLine drops line breaks, so lines are joined with nothing between
                        // them, which is harmless for JSON.
                        while ((line = bufferedReader.readLine()) != null) {
                            responseBuilder.append(line);
                        }
                    }
                    if ((UserToken.current != null ? 1 : 0) == 0) {
                        GarvimexException error = new GarvimexException(11, context.getString(R.string.error_access_token_not_found));
                        return makeErrorResult(conn, null, error);
                    }
                    // Throws JSONException, and so gives code 13, if the body is not a JSON
                    // object, even on an error status.
                    JSONObject json = new JSONObject(responseBuilder.toString());
                    boolean success;
                    if (code >= 200 && code < 300) {
                        success = true;
                    } else {
                        success = false;
                    }
                    if (success) {
                        return makeSuccessResult(conn, json);
                    }
                    boolean retry = false;
                    // On an auth failure refresh the token and, if that worked, request again
                    if ((code == 401 || code == 409) && mayRetry) {
                        // The retry happens only when the refresh returns tokens; otherwise the
                        // refresh error is returned with this response body.
                        TokenResult tokenResult = new AuthState().refreshToken(context);
                        retry = !(tokenResult.tokens == null);
                        if (retry) {
                            // Passing false limits the chain to one retry, so a second 401 or 409
                            // ends at the code 10 error.
                            return fetchUser(context, false);
                        }
                        if (!retry) {
                            GarvimexException error = tokenResult.error;
                            return makeErrorResult(conn, json, error);
                        }
                    }
                    // The message combines the status and the body's error description field; a
                    // body without that field throws JSONException, giving code 13.
                    GarvimexException error = new GarvimexException(
                            10,
                            context.getString(
                                    R.string.error_receive_error_response_failed,
                                    String.valueOf(code),
                                    json.getString(context.getString(R.string.json_error_description))));
                    return makeErrorResult(conn, json, error);
                }
            }
            GarvimexException error = new GarvimexException(
                    11,
                    context.getString(R.string.error_access_token_not_found));
            return makeErrorResult(conn, null, error);
        } catch (JSONException | IOException e) {
            return new ApiResult(null, new GarvimexException(e));
        } finally {
            // Runs on every return path; after a retry the inner call has already closed its own
            // connection, and this closes the outer one.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Only the body and error reach the result; the connection getters may throw IOException,
     * which fetchUser turns into code 13.
     */
    public static ApiResult makeErrorResult(HttpURLConnection conn, JSONObject body, GarvimexException error) throws IOException {
        conn.getRequestMethod();
        conn.getResponseCode();
        conn.getResponseMessage();
        return new ApiResult(body, error);
    }

    public static ApiResult makeSuccessResult(HttpURLConnection conn, JSONObject body) throws IOException {
        conn.getRequestMethod();
        conn.getResponseCode();
        conn.getResponseMessage();
        return new ApiResult(body);
    }


    /**
     * On API 24 and later all configured locales are listed with q weights falling by 0.1 each.
     * Locales en-US then fr-FR give "en-US;q=1.0, fr-FR;q=0.9". Older releases send only the
     * primary locale's tag.
     */
    public static String getAcceptLanguage(Context context) {
        String acceptLanguage;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            Configuration configuration = context.getResources().getConfiguration();
            LocaleList locales = configuration.getLocales();
            LinkedList languages = new LinkedList();
            for (int i = 0; i < locales.size(); i++) {
                languages.add(locales.get(i).toLanguageTag());
            }
            LinkedList formatted = new LinkedList();
            // A single locale is sent bare, without a q value; an empty locale list takes the
            // other branch and yields an empty string.
            if (languages.size() == 1) {
                acceptLanguage = (String) languages.get(0);
            } else {
                int i = 0;
                while (i < languages.size()) {
                    String lang = (String) languages.get(i);
                    double weight = 1.0 - (i * 0.1);
                    // Locale.US keeps the decimal point a "." whatever the device language.
                    formatted.add(String.format(Locale.US, "%s;q=%.1f", lang, weight));
                    i++;
                }
                acceptLanguage = TextUtils.join(", ", formatted);
            }
        } else {
            Configuration configuration = context.getResources().getConfiguration();
            Locale locale = configuration.locale;
            acceptLanguage = locale.toLanguageTag();
        }
        return acceptLanguage;
    }
}
