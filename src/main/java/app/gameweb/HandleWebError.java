/*
 * Reacts to WebView load errors, given as a pair of request and error, by deciding whether to show
 * an error dialog. Only errors for the main frame lead anywhere: while the initial loading view is
 * visible, any such error shows an Unknown network dialog. Otherwise, only the three listed
 * network error codes hide the web view and show a BadNetwork dialog. Each dialog is built by
 * ErrorDialogs.ErrorDialogFactory with a callback that finishes the activity. All other errors,
 * including subresource failures, return without effect.
 */
package app.gameweb;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import app.databinding.GameWebBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import errors.NetworkErrorType;
import errors.NetworkException;

public final class HandleWebError extends Lambda<Unit>
        implements Function1<Pair<? extends WebResourceRequest, ? extends WebResourceError>, Unit> {
    public final GameWebActivity activity;

    public HandleWebError(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        WebResourceRequest webResourceRequest = (WebResourceRequest) pair.getFirst();
        WebResourceError webResourceError = (WebResourceError) pair.getSecond();
        // A null request counts as not main frame, so its error never leads to a dialog.
        boolean isForMainFrame = webResourceRequest != null && webResourceRequest.isForMainFrame();
        GameWebActivity gameWebActivity = this.activity;

        if (isForMainFrame) {
            GameWebBinding gameWebBinding = gameWebActivity.binding;
            if (gameWebBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The main page failed while the initial loading view is still visible
            if (gameWebBinding.initialLoadingView.getVisibility() == 0) {
                CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
                FragmentManager supportFragmentManager = gameWebActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ErrorDialogs.ErrorDialogFactory errorDialogFactory = ErrorDialogs.Companion;
                NetworkException networkException = new NetworkException(NetworkErrorType.Unknown, null);
                Context applicationContext = gameWebActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // FinishGameWeb finishes the activity when called, so this dialog's callback ends
                // the screen.
                Function0<Unit> finishGameWeb = new FinishGameWeb(gameWebActivity);
                errorDialogFactory.getClass();
                CoralErrorDialogFragment.Config create = ErrorDialogs.ErrorDialogFactory.create(networkException,
                        applicationContext, finishGameWeb);
                companion.getClass();
                CoralDialogHelper.Companion.showErrorDialog(supportFragmentManager, create, 2);
                return Unit.INSTANCE;
            }
        }

        // -2: host lookup failed, -6: connection failed, -8: timed out
        boolean isNetworkError = webResourceError != null
                && (webResourceError.getErrorCode() == -2
                || webResourceError.getErrorCode() == -6
                || webResourceError.getErrorCode() == -8);
        // Example: a main-frame error with code -6 while the loading view is hidden continues
        // below; a main-frame error with code -1, or any error on a subframe request, returns here
        // with nothing changed.
        if (!isForMainFrame || !isNetworkError) {
            return Unit.INSTANCE;
        }

        GameWebBinding gameWebBinding = gameWebActivity.binding;
        if (gameWebBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View webView = gameWebBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        // The web view is hidden before the dialog is shown, so the failed page is not displayed
        // behind it.
        webView.setVisibility(View.GONE);
        CoralDialogHelper.Companion companion2 = CoralDialogHelper.Companion;
        FragmentManager supportFragmentManager2 = gameWebActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
        ErrorDialogs.ErrorDialogFactory errorDialogFactory2 = ErrorDialogs.Companion;
        NetworkException networkException2 = new NetworkException(NetworkErrorType.BadNetwork, null);
        Context applicationContext2 = gameWebActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        // BadNetwork is paired with FinishGameWebOnRetry, so both dialog paths in this method get
        // a callback that finishes the activity.
        Function0<Unit> finishGameWebOnRetry = new FinishGameWebOnRetry(gameWebActivity);
        errorDialogFactory2.getClass();
        CoralErrorDialogFragment.Config create2 = ErrorDialogs.ErrorDialogFactory.create(networkException2,
                applicationContext2, finishGameWebOnRetry);
        companion2.getClass();
        CoralDialogHelper.Companion.showErrorDialog(supportFragmentManager2, create2, 2);
        return Unit.INSTANCE;
    }
}
