/*
 * Carries a web page's script calls into GameWebViewModel: each method is exposed to JavaScript by
 * @JavascriptInterface and forwards the call to the view model method of the same name, passing
 * any string argument unchanged. The bridge keeps no state besides the view model, so any order or
 * threading rules belong to the view model.
 */
package app.gameweb;

import android.webkit.JavascriptInterface;

import com.jaldavan.coral.ui.gameweb.GameWebViewModel;

/**
 * The object the page reaches as jsBridge. Each call is handed to the screen's view model, which
 * turns it into an event the activity observes. Calls arrive on the WebView's bridge thread.
 */
public final class GameWebJsBridge implements JsBridge {
    /**
     * Final and set once in the constructor, and every bridge method reads it, so a null here
     * would make each page call throw NullPointerException.
     */
    public final GameWebViewModel viewModel;

    public GameWebJsBridge(GameWebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @JavascriptInterface
    public void clearUnreadFlag() {
        this.viewModel.clearUnreadFlag();
    }

    @Override
    @JavascriptInterface
    public void closeQRCodeReader() {
        this.viewModel.closeQRCodeReader();
    }

    @Override
    @JavascriptInterface
    public void closeQRCodeReaderFromPhotoLibrary() {
        this.viewModel.closeQRCodeReaderFromPhotoLibrary();
    }

    @Override
    @JavascriptInterface
    public void closeWebView() {
        this.viewModel.closeWebView();
    }

    @Override
    @JavascriptInterface
    public void completeLoading() {
        this.viewModel.completeLoading();
    }

    @Override
    @JavascriptInterface
    public void copyToClipboard(String data) {
        this.viewModel.copyToClipboard(data);
    }

    /**
     * The JSON arrives as plain text and is not parsed here; any parsing is left to the view
     * model.
     */
    @Override
    @JavascriptInterface
    public void downloadImages(String imagesJson) {
        this.viewModel.downloadImages(imagesJson);
    }

    @Override
    @JavascriptInterface
    public void invokeNativeShare(final String data) {
        this.viewModel.invokeNativeShare(data);
    }

    @Override
    @JavascriptInterface
    public void invokeNativeShareUrl(final String data) {
        this.viewModel.invokeNativeShareUrl(data);
    }

    @Override
    @JavascriptInterface
    public void openExternalBrowser(String url) {
        this.viewModel.openExternalBrowser(url);
    }

    @Override
    @JavascriptInterface
    public void openQRCodeReader(final String data) {
        this.viewModel.openQRCodeReader(data);
    }

    @Override
    @JavascriptInterface
    public void openQRCodeReaderForCheckin(String data) {
        this.viewModel.openQRCodeReaderForCheckin(data);
    }

    @Override
    @JavascriptInterface
    public void openQRCodeReaderFromPhotoLibrary(final String data) {
        this.viewModel.openQRCodeReaderFromPhotoLibrary(data);
    }

    @Override
    @JavascriptInterface
    public void reloadExtension() {
        this.viewModel.reloadExtension();
    }

    @Override
    @JavascriptInterface
    public void requestZenriVo() {
        this.viewModel.requestZenriVo();
    }

    @Override
    @JavascriptInterface
    public void restorePersistentData() {
        this.viewModel.restorePersistentData();
    }

    @Override
    @JavascriptInterface
    public void sendMessage(final String data) {
        this.viewModel.sendMessage(data);
    }

    /**
     * This and restorePersistentData are independent calls, and the bridge does not pair them, so
     * whatever storage they share lives in the view model.
     */
    @Override
    @JavascriptInterface
    public void storePersistentData(final String data) {
        this.viewModel.storePersistentData(data);
    }
}
