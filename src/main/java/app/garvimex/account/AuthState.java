/*
 * Exchanges a session token for access and ID tokens at the configured accounts host, saves the
 * result, and turns error replies into numbered GarvimexException results. Each instance holds the
 * shared ClientConfig, whose host, client id and optional Basic credentials fetchToken uses.
 * refreshToken loads the stored UserToken and passes its session token to fetchToken. Instances
 * are Parcelable, carrying app name, device id, scopes and config but not state or codeVerifier.
 */
package app.garvimex.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import token.UserToken;

import java.util.Arrays;

import com.jaldavan.znca.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parcelable holder for one app's auth settings and the shared client configuration. Requires
 * GARVIMEX to be initialised before construction.
 */
public final class AuthState implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel through the parcel constructor.
     */
    public static final Creator<AuthState> CREATOR = new Creator<AuthState>() {
        public AuthState createFromParcel(Parcel parcel) {
            return new AuthState(parcel);
        }

        public AuthState[] newArray(int size) {
            return new AuthState[size];
        }
    };
    /**
     * Set once by either constructor and never reassigned.
     */
    public final ClientConfig service;
    public String appName;
    public String deviceId;
    public List<String> scopes;
    public String state;
    public String codeVerifier;

    public static final class Outcome {
        public final String sessionToken;
        public final GarvimexException error;

        public Outcome(String value, GarvimexException error) {
            this.sessionToken = value;
            this.error = error;
        }
    }

    /**
     * Reads ClientConfig.instance under the ClientConfig class lock and throws
     * IllegalStateException when it is unset, so a config must exist before this constructor runs.
     */
    public AuthState() {
        ClientConfig clientConfig;
        synchronized (ClientConfig.class) {
            clientConfig = ClientConfig.instance;
            if (clientConfig == null) {
                throw new IllegalStateException("no init GARVIMEX");
            }
        }
        this.service = clientConfig;
    }

    /**
     * Writes the three tokens to the private TokenData preferences and also stores the whole
     * UserToken through UserToken.save. apply() updates memory at once and writes to disk in the
     * background.
     */
    public static void saveTokens(Context context, UserToken userToken) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("TokenData", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("SessionToken", userToken.sessionToken);
        edit.putString("AccessToken", userToken.accessToken);
        edit.putString("IDToken", userToken.idToken());
        edit.apply();
        UserToken.save(applicationContext, userToken);
    }

    /**
     * Does blocking network I/O, so it must not run on the main thread. JSON and I/O failures come
     * back as a TokenResult error instead of being thrown.
     */
    public final TokenResult fetchToken(Context context, String sessionTokenParam) {
        boolean hasStoredAccessToken;
        HttpURLConnection connection = null;

        UserToken tokens = UserToken.load(context);
        // Remembers whether an access token existed before the request, so the check after the
        // response can tell it was cleared meanwhile.
        hasStoredAccessToken = (tokens.accessToken != null);

        try {
            ClientConfig config = this.service;
            String urlString = "https://" + config.accountsHost + "/connect/1.0.0/api/token";
            URL url = new URL(urlString);

            JSONObject requestBodyJson = new JSONObject();
            requestBodyJson.put("client_id", config.clientId);
            requestBodyJson.put("session_token", sessionTokenParam);
            requestBodyJson.put("grant_type", "urn:ietf:params:oauth:grant-type:jwt-bearer-session-token");

            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            if (config.buildBasicAuth() != null) {
                connection.setRequestProperty("Authorization", config.buildBasicAuth());
            }
            connection.setDoInput(true);
            connection.setDoOutput(true);

            // Closing the writer flushes the whole body before getResponseCode, which waits for
            // the reply.
            try (OutputStream os = connection.getOutputStream();
                 OutputStreamWriter osw = new OutputStreamWriter(os, StandardCharsets.UTF_8);
                 BufferedWriter writer = new BufferedWriter(osw)) {
                writer.write(requestBodyJson.toString());
            }

            int statusCode = connection.getResponseCode();

            // The stored access token was removed while the request was running
            if (hasStoredAccessToken && UserToken.load(context).accessToken == null) {
                // Returns code 11 before reading the body, so a successful reply is neither parsed
                // nor saved in this case.
                String msg = context.getString(R.string.error_access_token_not_found);
                return new TokenResult(new GarvimexException(11, msg));
            }

            StringBuilder responseSb = new StringBuilder();
            // Bodies for status 400 to 599 come from getErrorStream, which can be null when the
            // server sent none; the IOException then ends in the catch below.
            InputStream responseStream = (statusCode >= 400 && statusCode < 600)
                    ? connection.getErrorStream()
                    : connection.getInputStream();
            if (responseStream == null) {
                throw new IOException("No response body, status " + statusCode);
            }
            try (InputStreamReader isr = new InputStreamReader(responseStream, StandardCharsets.UTF_8);
                 BufferedReader reader = new BufferedReader(isr)) {
                String line;
                while ((line = reader.readLine()) != null) {
                    responseSb.append(line);
                }
            } finally {
                if (responseStream != null) {
                    responseStream.close();
                }
            }

            // A body that is not JSON throws JSONException and is returned as a wrapped
            // GarvimexException.
            JSONObject responseJson = new JSONObject(responseSb.toString());

            // Only 2xx counts as success; any other status, including 3xx, goes to the error
            // branch.
            if (statusCode >= 200 && statusCode < 300) {
                String accessToken = responseJson.getString("access_token");
                String idToken = responseJson.getString("id_token");
                // Keeps the server's session_token when present, non-null and non-empty; otherwise
                // the token that was sent is reused.
                String refreshedSessionToken = (responseJson.has("session_token") && !responseJson.isNull("session_token") && !responseJson.getString("session_token").equals("")) 
                    ? responseJson.getString("session_token") 
                    : sessionTokenParam;
                UserToken newTokens = new UserToken(refreshedSessionToken, accessToken, idToken);
                saveTokens(context, newTokens);
                return new TokenResult(newTokens);
            } else {
                // A missing error field throws JSONException, caught below.
                String error = responseJson.getString("error");
                String errorDetail = responseJson.optString("error_detail", null);

                // Any error other than invalid_grant yields code 10 naming the status, e.g. a 500
                // with error server_error gives code 10 with 500 in the message.
                if (!error.equals("invalid_grant")) {
                    String msg = context.getString(R.string.error_receive_error_response_failed, String.valueOf(statusCode), context.getString(R.string.json_error_description));
                    return new TokenResult(new GarvimexException(10, msg));
                }

                // invalid_grant without error_detail becomes code 6.
                if (errorDetail == null) {
                    String msg = context.getString(R.string.error_unknown_user_status_failed, "ErrorDetail null");
                    return new TokenResult(new GarvimexException(6, msg));
                }

                // The detail's position maps to codes 1 to 5, e.g. user_banned is index 1 and
                // gives code 2; an unknown detail gives -1 and code 6 with the raw detail in the
                // message.
                int detailIndex = Arrays.asList("user_deleted", "user_banned", "user_withdrawn", "user_suspended", "user_terms_agreement_required").indexOf(errorDetail);
                GarvimexException errorDetailException;
                if (detailIndex == 0) {
                    errorDetailException = new GarvimexException(1, context.getString(R.string.error_deleted));

                } else if (detailIndex == 1) {
                    errorDetailException = new GarvimexException(2, context.getString(R.string.error_banned));

                } else if (detailIndex == 2) {
                    errorDetailException = new GarvimexException(3, context.getString(R.string.error_withdrawn));

                } else if (detailIndex == 3) {
                    errorDetailException = new GarvimexException(4, context.getString(R.string.error_suspended));

                } else if (detailIndex == 4) {
                    errorDetailException = new GarvimexException(5, context.getString(R.string.error_terms_agreement_required));

                } else {
                    errorDetailException = new GarvimexException(6, context.getString(R.string.error_unknown_user_status_failed, errorDetail));
                }
                return new TokenResult(errorDetailException);
            }

        } catch (JSONException | IOException e) {
            // Also covers MalformedURLException from a bad host and any stream failure.
            return new TokenResult(new GarvimexException(e));
        } finally {
            // Runs on every return path, including the early code 11 return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns code 11 when nothing is stored, the same code fetchToken uses when the access token
     * vanishes mid-request; otherwise reuses the stored session token.
     */
    public final TokenResult refreshToken(Context context) {
        UserToken tokens = UserToken.load(context);
        if (tokens == null) {
            String msg = context.getString(R.string.error_access_token_not_found);
            return new TokenResult(new GarvimexException(11, msg));
        }
        return fetchToken(context, tokens.sessionToken);
    }

    /**
     * Reads fields in the order writeToParcel writes them, so both sides must change together. The
     * config comes from the parcel, not ClientConfig.instance.
     */
    public AuthState(android.os.Parcel parcel) {
        this.appName = parcel.readString();
        this.deviceId = parcel.readString();
        this.scopes = parcel.createStringArrayList();
        this.service = (ClientConfig) parcel.readParcelable(ClientConfig.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.deviceId);
        dest.writeStringList(this.scopes);
        dest.writeParcelable(this.service, flags);
    }
}
