/*
 * Builds in-app deep links to a game web service and turns errors into widget text. openInBrowser
 * builds the link from the package name, the service id, a parameter and an optional via value,
 * and starts it as a VIEW intent. getErrorMessage maps exception types, and API status ordinals
 * through the WhenMappings table, to string resources. isReportableError and its aliases decide
 * which errors count as reportable. The PendingIntent flags come from a lazily computed value
 * shared across the process.
 */
package com.jaldavan.coral.game_widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.image.ApiException;
import com.jaldavan.coral.core.network.exception.CoralApiException;

import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.znca.R;

import errors.NotLoggedInException;
import errors.ScheduleMissingException;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import errors.NetworkException;

public final class GameWebLinkLauncher {
    public static final GameWebLinkCompanion Companion = new GameWebLinkCompanion();
    /**
     * Lazy holding the flags from PendingIntentFlags; the value is computed once, on first read,
     * and shared by all instances.
     */
    public static final Lazy pendingIntentFlags;
    public final String gameWebServiceId;
    /**
     * The package name followed by "://znca/game/", set in the constructor; each link appends the
     * service id to it.
     */
    public final String baseUrl;

    static {
        // This must run before PENDING_INTENT_FLAGS is initialized below. Java runs static
        // initializers in text order, and that field reads this Lazy while the class loads.
        pendingIntentFlags = LazyKt.lazy(PendingIntentFlags.INSTANCE);
    }

    /**
     * The widget providers' names for the members of this class (WebServiceLauncher is this
     * class): the PendingIntent flags, the error filter, the open call and the error text.
     */
    public static final int PENDING_INTENT_FLAGS = GameWebLinkCompanion.getPendingIntentFlags();

    public static int pendingIntentFlags() {
        return GameWebLinkCompanion.getPendingIntentFlags();
    }

    public static boolean isReportableError(String label, Throwable throwable) {
        return GameWebLinkCompanion.isReportableError(label, throwable);
    }

    public static boolean isDisplayableError(String label, Throwable throwable) {
        // Gives the same answer as isReportableError, as does shouldShowError below.
        return GameWebLinkCompanion.isReportableError(label, throwable);
    }

    public static boolean shouldShowError(String label, Throwable throwable) {
        return GameWebLinkCompanion.isReportableError(label, throwable);
    }

    public final void openApp(Context context, String param, String via) {
        openInBrowser(context, param, via);
    }

    public final void openInApplication(Context context, String param, String via) {
        openInBrowser(context, param, via);
    }

    public final String buildDisplayText(Context context, Throwable throwable) {
        return getErrorMessage(context, throwable);
    }

    public final String errorMessageOf(Context context, Throwable throwable) {
        return getErrorMessage(context, throwable);
    }

    public final void openInBrowser(Context context, String param, String via) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(param, "param");
        String gameWebServiceId = this.gameWebServiceId;
        Intrinsics.checkNotNullParameter(gameWebServiceId, "gameWebServiceId");
        // A null via leaves only p in the query; otherwise "&via=" and the value follow it.
        String viaQuery = via == null ? "" : "&via=".concat(via);
        String url = new StringBuilder().append(baseUrl + gameWebServiceId).append("?p=").append(param).append(viaQuery).toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Android requires this flag when starting an activity from a context that is not an
        // Activity, which may be the case here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public GameWebLinkLauncher(Context context, String gameWebServiceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The id is not checked here; openInBrowser checks it for null before building a link.
        this.gameWebServiceId = gameWebServiceId;
        this.baseUrl = context.getPackageName() + "://znca/game/";
    }

    /**
     * Checks run in order. NotLoggedInException gives the not-logged-in text. A CoralApiException
     * whose status maps to 1 gives update-required; any other status falls through. An
     * ApiException picks its text by kind ordinal, and anything else gives out-of-service.
     */
    public static String getErrorMessage(Context context, Throwable throwable) {
        if (throwable instanceof NotLoggedInException) {
            return context.getString(R.string.Tr_Wid_Errors_Not_Logged_In);
        }
        int messageId = R.string.Tr_Wid_Errors_Update_Required;
        if (throwable instanceof CoralApiException) {
            CoralApiException coralApiException = (CoralApiException) throwable;
            switch (WhenMappings.$SwitchMap$com$nintendo$coral$core$network$exception$CoralApiStatus[coralApiException.status.ordinal()]) {
                case 1:
                    return context.getString(R.string.Tr_Wid_Errors_Update_Required);
                default:
                    break;
            }
        }
        if (throwable instanceof ApiException) {
            // Ordinal 0 keeps the default update-required id, 1 selects no-data, 2 and 3 select
            // out-of-service, and any other ordinal throws NoWhenBranchMatchedException.
            int kind = ((ApiException) throwable).kind.ordinal();
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2 && kind != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    messageId = R.string.Tr_Wid_Errors_Out_Of_Service;
                } else {
                    messageId = R.string.Tr_Wid_Errors_No_Data;
                }
            }
            return context.getString(messageId);
        }
        return context.getString(R.string.Tr_Wid_Errors_Out_Of_Service);
    }

    public static final class GameWebLinkCompanion {
        public static int getPendingIntentFlags() {
            // Unboxes the Integer that the lazy function returns.
            return ((Number) GameWebLinkLauncher.pendingIntentFlags.getValue()).intValue();
        }

        // Cancellation and network/IO failures are not reported; everything else is.
        public static boolean isReportableError(String label, Throwable throwable) {
            // These three matches return true before the cancellation and network checks, so a
            // matching exception stays reportable even if it is also a network or I/O type.
            if (throwable instanceof NotLoggedInException) {
                return true;
            }
            if (throwable instanceof ApiException) {
                return true;
            }
            if (throwable instanceof ScheduleMissingException) {
                return true;
            }
            if (throwable instanceof CancellationException) {
                return false;
            }
            if (throwable instanceof NetworkException ? true : throwable instanceof IOException) {
                return false;
            }
            return true;
        }
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$nintendo$coral$core$network$exception$CoralApiStatus;

        static {
            // Only the status with ordinal 18 maps to the update-required message.
            int[] statusMapping = new int[CoralApiStatus.values().length];
            try {
                // getErrorMessage indexes this array by status ordinal; slots left at 0 fall to
                // the default branch there.
                statusMapping[18] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$nintendo$coral$core$network$exception$CoralApiStatus = statusMapping;
            int[] kindMapping = new int[ApiException.ErrorType.values().length];
            try {
                kindMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kindMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kindMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kindMapping[3] = 4;
            } catch (NoSuchFieldError ignored) {
            }
        }
    }
}
