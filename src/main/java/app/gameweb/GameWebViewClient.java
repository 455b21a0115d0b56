/*
 * Drives the game WebView by checking every page start and link navigation against an
 * AllowedUrlChecker. Rejected URLs are reported as Event<Uri> on pageUriEvents, and load errors as
 * request/error pairs on errorEvents. After each page load it injects JavaScript wrappers so page
 * code can reach the native jsBridge object by plain function names.
 */
package app.gameweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;
import event.Event2;
import java.util.Arrays;
import kotlin.Pair;

public final class GameWebViewClient extends WebViewClient {
    public static final Companion Companion = new Companion();
    /**
     * Holds load failures as request/error pairs, each in its own Event.
     */
    public final MutableLiveData<Event2<Pair<WebResourceRequest, WebResourceError>>> errorEvents;
    /**
     * Receives every URL the filter rejects, from both onPageStarted and shouldOverrideUrlLoading.
     */
    public final MutableLiveData<Event2<Uri>> pageUriEvents;
    /**
     * Decides which URLs may load, and both navigation hooks ask it.
     */
    public final AllowedUrlChecker urlFilter;

    public static final class Companion {
    }

    public GameWebViewClient(final AllowedUrlChecker urlFilter) {
        this.urlFilter = urlFilter;
        this.pageUriEvents = new MutableLiveData<>();
        this.errorEvents = new MutableLiveData<>();
    }

    public final MutableLiveData<Event2<Uri>> getPageUriEvents() {
        return this.pageUriEvents;
    }

    @Override
    public void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        // Without a WebView there is nothing to inject into, so the step is skipped.
        if(webView != null){
        // Defines page-side wrappers that forward each call to the jsBridge interface
        final String script="\nfunction invokeNativeShare(data){jsBridge.invokeNativeShare(encodeURIComponent(data));}\nfunction invokeNativeShareUrl(data){jsBridge.invokeNativeShareUrl(encodeURIComponent(data));}\nfunction openQRCodeReader(data){jsBridge.openQRCodeReader(data);}\nfunction closeQRCodeReader(){jsBridge.closeQRCodeReader();}\nfunction openQRCodeReaderFromPhotoLibrary(data){jsBridge.openQRCodeReaderFromPhotoLibrary(data);}\nfunction closeQRCodeReaderFromPhotoLibrary(){jsBridge.closeQRCodeReaderFromPhotoLibrary();}\nfunction sendMessage(data){jsBridge.sendMessage(encodeURIComponent(data));}\nfunction requestZenriVo() {jsBridge.requestZenriVo();}\nfunction storePersistentData(data) {jsBridge.storePersistentData(encodeURIComponent(data));}\nfunction restorePersistentData() {jsBridge.restorePersistentData();};\nfunction copyToClipboard(data) {jsBridge.copyToClipboard(data);};\nfunction openQRCodeReaderForCheckin(data){jsBridge.openQRCodeReaderForCheckin(data);};\nfunction downloadImages(imagesJson){jsBridge.downloadImages(imagesJson);};\nfunction completeLoading(){jsBridge.completeLoading();};\nfunction closeWebView(){jsBridge.closeWebView();};\nfunction reloadExtension(){jsBridge.reloadExtension();};\nfunction clearUnreadFlag(){jsBridge.clearUnreadFlag();};\nfunction openExternalBrowser(url){jsBridge.openExternalBrowser(url);};\n";
        // String.format only prefixes the script, giving "javascript: " followed by the function
        // text. With that scheme, loadUrl runs the script in the current page instead of
        // navigating, so the wrappers are defined again after every finished page.
        final String format = String.format("javascript: %s",Arrays.copyOf(new Object[]{ script }, 1));
        webView.loadUrl(format);}
    }

    @Override
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        // A null URL returns before the filter is consulted, so nothing is stopped or reported.
        if(s == null){return;}
        // Pages the filter rejects are stopped and reported to observers
        if(!this.urlFilter.isAllowed(s)){
            if(webView != null){
                webView.stopLoading();
            }
        // Allowed pages fall through with no event. Only rejected ones reach this post, even when
        // webView is null and loading could not be stopped.
        final MutableLiveData<Event2<Uri>> pageUriEvents = this.pageUriEvents;
        final Uri parse = Uri.parse(s);
        Event2.Companion.post(pageUriEvents, parse);}
    }

    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // The failing request and its error travel together as one Pair, so observers see which
        // resource failed.
        this.errorEvents.postValue(new Event2<>(new Pair<>(webResourceRequest, webResourceError)));
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, WebResourceRequest request) {
        Uri url = null;
        if(request != null){
            url = request.getUrl();
        }
        // A null request, or a request with no URL, falls back to the default WebViewClient
        // decision.
        if(url == null){
            return super.shouldOverrideUrlLoading(webView, request);
        }
        url.toString();
        final String string=url.toString();
        if(this.urlFilter.isAllowed(string)){
            // Returning false lets the WebView load the allowed URL itself.
            return false;
        }else {
            // Rejected URLs are handed to observers instead of being loaded
            final MutableLiveData<Event2<Uri>> pageUriEvents = this.pageUriEvents;
            Event2.Companion.post(pageUriEvents, url);
            return true;
        }
    }
}
