/*
 * Client settings shared through the static instance: client id, URL scheme, accounts and API
 * hosts, start page and optional credentials. It can travel between Android components as a
 * Parcelable, and it can build a Basic auth value from the credentials. The parcel constructor and
 * writeToParcel must handle the seven strings in the same order.
 */
package app.garvimex.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class ClientConfig implements Parcelable {
    /**
     * Static slot read by UserInfoClient under a lock on ClientConfig.class; a client cannot be
     * constructed until this is set.
     */
    public static ClientConfig instance;

    public String clientId;
    public String urlScheme;
    public String accountsHost;
    public String apiHost;
    public String startPage;
    public String username;
    public String password;

    /**
     * The second block of assignments overwrites the first, so a new config ends with clientId
     * "YOUR_CLIENT_ID", urlScheme "npfYOUR_CLIENT_ID", startPage "login_form" and no credentials.
     */
    public ClientConfig() {
        this.clientId = "defaultClientId";
        this.urlScheme = "npf-url-scheme";
        this.accountsHost = "accounts.example";
        this.apiHost = "api.accounts.example";
        this.startPage = null;
        this.username = null;
        this.password = null;

        this.clientId = "YOUR_CLIENT_ID";
        this.urlScheme = "npfYOUR_CLIENT_ID";
        this.accountsHost = "accounts.example";
        this.apiHost = "api.accounts.example";
        this.startPage = "login_form";
        this.username = null;
        this.password = null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any value read here replaces
     * the default assigned just above, including null.
     */
    public ClientConfig(Parcel in) {
        this.clientId = "defaultClientId";
        this.urlScheme = "npf-url-scheme";
        this.accountsHost = "accounts.example";
        this.apiHost = "api.accounts.example";
        this.startPage = null;
        this.username = null;
        this.password = null;

        this.clientId = in.readString();
        this.urlScheme = in.readString();
        this.accountsHost = in.readString();
        this.apiHost = in.readString();
        this.startPage = in.readString();
        this.username = in.readString();
        this.password = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clientId);
        dest.writeString(this.urlScheme);
        dest.writeString(this.accountsHost);
        dest.writeString(this.apiHost);
        dest.writeString(this.startPage);
        dest.writeString(this.username);
        dest.writeString(this.password);
    }

    /**
     * Creator the Android framework uses to rebuild configs, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<ClientConfig> CREATOR =
            new Parcelable.Creator<ClientConfig>() {
                public ClientConfig createFromParcel(Parcel in) {
                    return new ClientConfig(in);
                }

                public ClientConfig[] newArray(int size) {
                    return new ClientConfig[size];
                }
            };

    /**
     * Returns null unless both username and password are set; otherwise it Base64-encodes the
     * UTF-8 bytes of "username:password", so "u" and "p" encode "u:p".
     */
    public final String buildBasicAuth() {
        if (this.username == null || this.password == null) {
            return null;
        }
        return new String(
                Base64.encode((username + ":" + password).getBytes(StandardCharsets.UTF_8), 0),
                StandardCharsets.UTF_8);
    }

}
