/*
 * View model for the login screen. It exposes LiveData for navigation, loading, processing and
 * several error and info events, and it holds the top-screen and logout use cases that
 * LoginActivity and HandleUrlCoroutine call. handleError maps an exception to either a dialog
 * shown at once through CoralDialogHelper or a LoginErrorFragment.Param posted to errorDialogEvent
 * for the UI to display.
 */
package com.jaldavan.coral.ui.login;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import event.Event2;

import com.jaldavan.coral.core.entity.Announcement;
import com.jaldavan.coral.ui.login.login.LoginErrorFragment;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.znca.R;

import java.util.List;

import app.usecase.GetTopScreenDataUseCase;
import app.usecase.LogoutUseCase;

import kotlin.jvm.functions.Function0;

import com.jaldavan.coral.core.network.exception.CoralApiException;
import errors.ActivityLaunchException;
import errors.NetworkException;
import errors.ServiceException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public class LoginViewModel extends AndroidViewModel {
    public final GetTopScreenDataUseCase getTopScreenDataUseCase;
    public final LogoutUseCase loginUseCase;
    /**
     * navigateEvents, loadingState and processingState are raw-typed aliases for the same objects
     * as navigateEvent, isLoading and isProcessing, set in the constructor; a value posted to one
     * is seen through the other.
     */
    public final MutableLiveData navigateEvents;
    public final MutableLiveData<Event2<Unit>> navigateEvent;
    public final MutableLiveData loadingState;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData processingState;
    public final MutableLiveData<Boolean> isProcessing;
    public final MutableLiveData<Event2<Unit>> retryEvent;
    public final MutableLiveData<Event2<Exception>> networkErrorEvent;
    public final MutableLiveData<Event2<LoginErrorFragment.Param>> errorDialogEvent;
    public final MutableLiveData<Event2<List<Announcement>>> announcementsEvent;
    public final MutableLiveData<Event2<Exception>> genericErrorEvent;
    public final MutableLiveData<Event2<Exception>> appInfoEvent;
    public final Application appContext;
    public int pendingRequestCount;

    public LoginViewModel(Application application, GetTopScreenDataUseCase getTopScreenDataUseCase, LogoutUseCase.Impl loginUseCase) {
        super(application);
        this.pendingRequestCount = 0;
        Intrinsics.checkNotNullParameter(getTopScreenDataUseCase, "getTopScreenDataUseCase");
        this.getTopScreenDataUseCase = getTopScreenDataUseCase;
        this.loginUseCase = loginUseCase;
        navigateEvent = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        isProcessing = new MutableLiveData<>();
        navigateEvents = navigateEvent;
        loadingState = isLoading;
        processingState = isProcessing;
        retryEvent = new MutableLiveData<>();
        networkErrorEvent = new MutableLiveData<>();
        errorDialogEvent = new MutableLiveData<>();
        announcementsEvent = new MutableLiveData<>();
        genericErrorEvent = new MutableLiveData<>();
        appInfoEvent = new MutableLiveData<>();
        new MutableLiveData<>();
        appContext = getApplication();
    }

    /**
     * The four instanceof checks are not chained, so every branch whose type matches runs, and an
     * exception matching none, or null, does nothing. function0 is wrapped as the dismiss action
     * for network errors and as the retry action for API errors.
     */
    public final void handleError(Exception e, FragmentManager fragmentManager, Function0<Unit> function0) {
        final NetworkException networkException = e instanceof NetworkException ? (NetworkException) e : null;
        Context context = appContext;
        if (networkException != null) {
            {
                // Network errors show the dialog at once, and the caller's callback runs through
                // DismissAction.
                DismissAction dismissAction = new DismissAction(function0);
                ErrorDialogs.ErrorDialogFactory errorDialogFactory = ErrorDialogs.Companion;
                errorDialogFactory.getClass();
                CoralErrorDialogFragment.Config cfg = errorDialogFactory.create(networkException, context, dismissAction);
                CoralDialogHelper.Companion dialogHelper = CoralDialogHelper.Companion;
                dialogHelper.getClass();
                CoralDialogHelper.Companion.showErrorDialog(fragmentManager, cfg, 9);
            }
        }
        final CoralApiException apiException = e instanceof CoralApiException ? (CoralApiException) e : null;
        if (apiException != null) {
            RetryAction retryAction = new RetryAction(function0);
            ErrorDialogs.ErrorDialogFactory errorDialogFactory2 = ErrorDialogs.Companion;
            errorDialogFactory2.getClass();
            CoralErrorDialogFragment.Config cfg = errorDialogFactory2.create(apiException, context, retryAction);
            // Chosen by the status ordinal. For 19, the penalty texts go to errorDialogEvent with
            // cfg's error codes. For 8, the NSA link texts go with no codes. Any other value
            // clears isProcessing and shows the retry dialog directly.
            switch (apiException.status.ordinal()) {
                case 19:
                    String string = context.getString(R.string.LoginError_Label_Penalty_Header);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ror_Label_Penalty_Header)");
                    String string2 = context.getString(R.string.LoginError_Label_Penalty_Description);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…abel_Penalty_Description)");
                    errorDialogEvent.postValue(new Event2<>(new LoginErrorFragment.Param(e, string, string2, cfg.errorCode, cfg.simpleErrorCode)));
                    break;
                default:
                    isProcessing.postValue(Boolean.FALSE);
                    CoralDialogHelper.Companion dialogHelper2 = CoralDialogHelper.Companion;
                    dialogHelper2.getClass();
                    CoralDialogHelper.Companion.showErrorDialog(fragmentManager, cfg, 9);
                    break;
                case 8:
                    String string3 = context.getString(R.string.NSALinkError_Label_Header);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…SALinkError_Label_Header)");
                    String string4 = context.getString(R.string.NSALinkError_Label_Description);
                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…kError_Label_Description)");
                    errorDialogEvent.postValue(new Event2<>(new LoginErrorFragment.Param(e, string3, string4, null, null)));
                    break;
            }
        }
        final ServiceException serviceException = e instanceof ServiceException ? (ServiceException) e : null;
        if (serviceException != null) {
            String string5 = context.getString(R.string.LoginError_Label_NA_Error_Header);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…or_Label_NA_Error_Header)");
            ErrorDialogs.ErrorDialogFactory errorDialogFactory3 = ErrorDialogs.Companion;
            errorDialogFactory3.getClass();
            CoralErrorDialogFragment.Config dialogConfig = errorDialogFactory3.create(serviceException, context, null);
            CoralErrorDialogFragment.Config config = errorDialogFactory3.create(serviceException, context, null);
            int descriptionId;
            // Picks the description by code ordinal: 2 gives deleted, 3 banned, 4 withdrawn, 5
            // suspended, 6 agree, and anything else re-authorize. For example, ordinal 4 posts the
            // NA header with the withdrawn description.
            switch (serviceException.code.ordinal()) {
                case 3:
                    descriptionId = R.string.LoginError_Label_NA_Banned_Description;
                    break;
                case 4:
                    descriptionId = R.string.LoginError_Label_NA_Withdrawn_Description;
                    break;
                case 5:
                    descriptionId = R.string.LoginError_Label_NA_Suspended_Description;
                    break;
                case 2:
                    descriptionId = R.string.LoginError_Label_NA_Deleted_Description;
                    break;
                default:
                    descriptionId = R.string.LoginError_Label_NA_Re_Authorize_Description;
                    break;
                case 6:
                    descriptionId = R.string.LoginError_Label_NA_Agree_Description;
                    break;
            }
            String string6 = context.getString(descriptionId);
            Intrinsics.checkNotNullExpressionValue(string6, "when (it.code) {\n       …escription)\n            }");
            errorDialogEvent.postValue(new Event2<>(new LoginErrorFragment.Param(e, string5, string6, dialogConfig.errorCode, config.simpleErrorCode)));
        }
        final ActivityLaunchException dialogParams = e instanceof ActivityLaunchException ? (ActivityLaunchException) e : null;
        if (dialogParams != null) {
            // Activity-launch errors use the no-op ClearAction, so the caller's function0 is never
            // run in this branch.
            ClearAction clearAction = ClearAction.INSTANCE;
            ErrorDialogs.ErrorDialogFactory errorDialogFactory4 = ErrorDialogs.Companion;
            errorDialogFactory4.getClass();
            CoralErrorDialogFragment.Config cfg = errorDialogFactory4.create(dialogParams, context, clearAction);
            CoralDialogHelper.Companion dialogHelper3 = CoralDialogHelper.Companion;
            dialogHelper3.getClass();
            CoralDialogHelper.Companion.showErrorDialog(fragmentManager, cfg, 9);
        }
    }
}
