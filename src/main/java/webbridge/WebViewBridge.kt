/*
 * Adds the game web JS bridge to a WebView under the name the injected page script calls
 * (GameWebViewClient defines window functions that call `jsBridge.<method>(...)`).
 */
package webbridge

import android.annotation.SuppressLint
import android.webkit.WebView
import app.gameweb.GameWebJsBridge
import com.jaldavan.coral.ui.gameweb.GameWebViewModel

@SuppressLint("JavascriptInterface")
fun WebView.bindWebView(viewModel: GameWebViewModel) {
    addJavascriptInterface(GameWebJsBridge(viewModel), "jsBridge")
}
