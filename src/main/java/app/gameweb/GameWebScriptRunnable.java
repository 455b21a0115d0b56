/*
 * Calls a JavaScript function in the activity's web view with one string argument. $r8$classId
 * picks the function: 0 calls window.onPersistentDataStore and any other value calls
 * window.onZenriVoReceive. The payload is escaped and placed in single quotes inside a javascript:
 * URL that is passed to loadUrl.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import app.databinding.GameWebBinding;

public final class GameWebScriptRunnable implements Runnable {
    public final int $r8$classId;
    public final GameWebActivity activity;
    public final String payload;

    public GameWebScriptRunnable(GameWebActivity gameWebActivity, String str, int i) {
        this.$r8$classId = i;
        this.activity = gameWebActivity;
        this.payload = str;
    }

    @Override
    public final void run() {
        String str;
        switch (this.$r8$classId) {
            case 0:
                GameWebActivity gameWebActivity = this.activity;
                String str2 = this.payload;
                GameWebActivity.Companion companion = GameWebActivity.Companion;
                GameWebBinding gameWebBinding = gameWebActivity.binding;
                str = "javascript:window.onPersistentDataStore('" + escapeScriptString(str2) + "');";
                gameWebBinding.webView.loadUrl(str);
                return;
            default:
                GameWebActivity gameWebActivity2 = this.activity;
                String str3 = this.payload;
                GameWebActivity.Companion companion2 = GameWebActivity.Companion;
                GameWebBinding gameWebBinding2 = gameWebActivity2.binding;
                str = "javascript:window.onZenriVoReceive('" + escapeScriptString(str3) + "');";
                gameWebBinding2.webView.loadUrl(str);
                return;
        }
    }

    // writes the value as the content of a single-quoted script string literal
    private static String escapeScriptString(String value) {
        // A null payload becomes the text null, so the script receives the string 'null', not a
        // JavaScript null.
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
