/*
 * Checks two parts of the sign-in error path without starting the app. refusal feeds a redirect
 * URI into NetworkAuth.authorize under runBlocking and returns the ServiceException code thrown.
 * param drives LoginViewModel.handleError and reads the Param posted to errorDialogEvent.
 * serviceText maps that Param's description back to its string resource id, so assertions compare
 * ids.
 */
package com.jaldavan.coral.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.jaldavan.coral.core.network.exception.CoralApiException;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.coral.ui.login.login.LoginErrorFragment;
import com.jaldavan.znca.R;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.garvimex.account.ClientConfig;
import app.network.NetworkAuth;
import app.usecase.GetTopScreenDataUseCase;
import errors.ServiceErrorCode;
import errors.ServiceException;
import event.Event2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The rules the sign-in's error path rests on (no app start): how a refused redirect
 * maps to a service error, and which text the login error screen gets for each error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInErrorRulesTest {
    @Test
    public void refusedRedirectsMapToTheirServiceErrors() {
        // error_detail refines the error: interaction_required with user_banned gives Banned, and
        // access_denied with the terms detail gives TermsAgreementRequired.
        assertEquals(ServiceErrorCode.Banned,
                refusal("error=interaction_required&error_description=x&error_detail=user_banned"));
        assertEquals(ServiceErrorCode.TermsAgreementRequired,
                refusal("error=access_denied&error_description=x&error_detail=user_terms_agreement_required"));
        // access_denied without a detail but with the owner-denied description maps to
        // UserCancelled.
        assertEquals(ServiceErrorCode.UserCancelled,
                refusal("error=access_denied&error_description=The+resource+owner+denied+the+request"));
        // Any other error value falls back to AuthorizationFailed.
        assertEquals(ServiceErrorCode.AuthorizationFailed, refusal("error=server_error&error_description=x"));
        // A redirect without the response, or with a state the app did not send, is not trusted.
        assertEquals(ServiceErrorCode.AuthorizationFailed, refusal(null));
        assertEquals(ServiceErrorCode.AuthorizationFailed, refusal("session_token_code=stc.1&state=forged"));
    }

    @Test
    public void loginErrorScreenTextFollowsTheError() {
        // The use case is a dynamic proxy whose every method returns null, and the third
        // constructor argument is null. Only handleError is exercised here.
        LoginViewModel vm = new LoginViewModel(RuntimeEnvironment.getApplication(), (GetTopScreenDataUseCase) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{GetTopScreenDataUseCase.class}, (p, m, a) -> null), null);
        assertEquals(R.string.LoginError_Label_NA_Deleted_Description, serviceText(vm, ServiceErrorCode.Deleted));
        assertEquals(R.string.LoginError_Label_NA_Banned_Description, serviceText(vm, ServiceErrorCode.Banned));
        assertEquals(R.string.LoginError_Label_NA_Withdrawn_Description, serviceText(vm, ServiceErrorCode.Withdrawn));
        assertEquals(R.string.LoginError_Label_NA_Suspended_Description, serviceText(vm, ServiceErrorCode.Suspended));
        assertEquals(R.string.LoginError_Label_NA_Agree_Description, serviceText(vm, ServiceErrorCode.TermsAgreementRequired));
        assertEquals(R.string.LoginError_Label_NA_Re_Authorize_Description, serviceText(vm, ServiceErrorCode.AuthorizationFailed));

        // CoralApiException statuses get their own header and description rather than the service
        // texts checked above.
        LoginErrorFragment.Param penalty = param(vm, new CoralApiException(CoralApiStatus.AccountDisabledError, null));
        assertEquals(text(R.string.LoginError_Label_Penalty_Header), penalty.title);
        assertEquals(text(R.string.LoginError_Label_Penalty_Description), penalty.description);
        LoginErrorFragment.Param notLinked = param(vm, new CoralApiException(CoralApiStatus.NsaNotLinked, null));
        assertEquals(text(R.string.NSALinkError_Label_Header), notLinked.title);
        // The not-linked case carries no error code.
        assertNull(notLinked.errorCode);
    }

    private static ServiceErrorCode refusal(String fragment) {
        ClientConfig.instance = new ClientConfig(); // as MainApplication.onCreate sets it
        Uri redirect = Uri.parse("com.jaldavan.znca://auth" + (fragment == null ? "" : "#" + fragment));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> NetworkAuth.INSTANCE.authorize(redirect, RuntimeEnvironment.getApplication(), (Continuation) c));
        } catch (Exception e) {
            // Only a ServiceException counts, and any other exception fails the test with that
            // exception as its cause.
            if (e instanceof ServiceException) return ((ServiceException) e).code;
            throw new AssertionError(e);
        }
        // This is reached only when authorize returned normally, meaning the redirect was
        // accepted.
        throw new AssertionError("redirect accepted: " + redirect);
    }

    /**
     * Does a reverse lookup of the description against the six known description strings and
     * returns the id of the first match. For example, Suspended yields the Suspended text, which
     * equals text(LoginError_Label_NA_Suspended_Description), so that id is returned. If two of
     * these resources had the same text, the earlier one in the array would win.
     */
    private static int serviceText(LoginViewModel vm, ServiceErrorCode code) {
        String description = param(vm, new ServiceException(code, null)).description;
        for (int id : new int[]{R.string.LoginError_Label_NA_Deleted_Description, R.string.LoginError_Label_NA_Banned_Description,
                R.string.LoginError_Label_NA_Withdrawn_Description, R.string.LoginError_Label_NA_Suspended_Description,
                R.string.LoginError_Label_NA_Agree_Description, R.string.LoginError_Label_NA_Re_Authorize_Description}) {
            if (text(id).equals(description)) return id;
        }
        throw new AssertionError("unknown text " + description);
    }

    /**
     * Idling the main looper runs whatever handleError queued on the main thread before the value
     * is read. getContentIfNotHandled consumes the event, so each call reads the latest post once.
     */
    private static LoginErrorFragment.Param param(LoginViewModel vm, Exception e) {
        vm.handleError(e, null, null);
        ShadowLooper.idleMainLooper();
        MutableLiveData<Event2<LoginErrorFragment.Param>> event = vm.errorDialogEvent;
        return event.getValue().getContentIfNotHandled();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
