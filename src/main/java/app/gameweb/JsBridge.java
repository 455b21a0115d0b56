/*
 * Declares the native methods that page JavaScript can call. Each carries @JavascriptInterface,
 * which WebView requires before a method is exposed to scripts. The wrappers injected by
 * GameWebViewClient call these through an object named jsBridge, using matching names.
 */
package app.gameweb;

import android.webkit.JavascriptInterface;

import java.io.UnsupportedEncodingException;

public interface JsBridge {

    final class JsBridgeCompanion {
        public static final JsBridgeCompanion INSTANCE = new JsBridgeCompanion();
    }

    /**
     * Companion holds no members and always points to the single JsBridgeCompanion instance.
     */
    JsBridgeCompanion Companion = JsBridgeCompanion.INSTANCE;

    @JavascriptInterface
    void clearUnreadFlag();

    @JavascriptInterface
    void closeQRCodeReader();

    @JavascriptInterface
    void closeQRCodeReaderFromPhotoLibrary();

    @JavascriptInterface
    void closeWebView();

    @JavascriptInterface
    void completeLoading();

    @JavascriptInterface
    void copyToClipboard(String data);

    @JavascriptInterface
    void downloadImages(String imagesJson);

    /**
     * Four methods declare UnsupportedEncodingException: this one, invokeNativeShareUrl,
     * sendMessage and storePersistentData. They are exactly the ones whose argument the injected
     * wrappers pass through encodeURIComponent.
     */
    @JavascriptInterface
    void invokeNativeShare(final String data) throws UnsupportedEncodingException;

    @JavascriptInterface
    void invokeNativeShareUrl(final String data) throws UnsupportedEncodingException;

    @JavascriptInterface
    void openExternalBrowser(String url);

    @JavascriptInterface
    void openQRCodeReader(final String data);

    @JavascriptInterface
    void openQRCodeReaderForCheckin(String data);

    @JavascriptInterface
    void openQRCodeReaderFromPhotoLibrary(final String data);

    @JavascriptInterface
    void reloadExtension();

    @JavascriptInterface
    void requestZenriVo();

    @JavascriptInterface
    void restorePersistentData();

    @JavascriptInterface
    void sendMessage(final String data) throws UnsupportedEncodingException;

    @JavascriptInterface
    void storePersistentData(final String data) throws UnsupportedEncodingException;
}
