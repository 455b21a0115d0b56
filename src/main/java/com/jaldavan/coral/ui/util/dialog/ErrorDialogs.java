/*
 * Builds the configuration for an error dialog from a Throwable. An AuthException's ApiError is
 * mapped through ErrorCodeMapper, and any other throwable becomes E0598. The chosen ErrorCode enum
 * constant then supplies the title, the possibly null message, a title containing the formatted
 * code, the "2817-XXXX" code string and an optional button action. E0600 and E0900 are handled
 * specially: E0600 gets an Update button that opens the store listing, E0900 gets a no-op action,
 * and neither dialog can be dismissed.
 */
package com.jaldavan.coral.ui.util.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.znca.R;

import errors.AuthException;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

/**
 * Error dialog factory and error codes
 */
public final class ErrorDialogs {
    /**
     * A shared instance of the factory, although create is static and can also be called through
     * the class.
     */
    public static final ErrorDialogFactory Companion = new ErrorDialogFactory();

    /**
     * Factory for generating error dialog configurations
     */
    public static final class ErrorDialogFactory {

        /**
         * Creates a dialog config for an error
         *
         * @param error error
         * @param context android context
         * @param action action passed on to the dialog config
         * @return dialog config
         */
        @NonNull
        public static CoralErrorDialogFragment.Config create(
                @NonNull Throwable error,
                @NonNull Context context,
                Function0<Unit> action) {
            // Throwables other than AuthException, including network exceptions of other types,
            // all become E0598, which getMessage shows as the generic network error.
            final ErrorCode errorCode = error instanceof AuthException
                    ? ErrorCodeMapper.toErrorCode(((AuthException) error).getError())
                    : ErrorCode.E0598;
            // The button reads Update only for E0600. Every other code, E0900 included, gets
            // Close.
            final String okText = context.getString(errorCode == ErrorCode.E0600
                    ? R.string.Error_Dialog_Button_Update : R.string.Error_Dialog_Button_Close);

            final boolean isUpdate = errorCode.equals(ErrorCode.E0600);
            final boolean isClose = errorCode.equals(ErrorCode.E0900);
            // Only E0600 and E0900 produce a non-dismissable dialog; for example, E0599 yields
            // isUpdate false, isClose false and isDismissable true.
            final boolean isDismissable = !(isUpdate || isClose);
            // The values are passed positionally. The code's own action from createAction, which
            // is null for every code except E0600 and E0900, travels separately from the
            // caller-supplied action.
            return new CoralErrorDialogFragment.Config(
                    errorCode.getTitle(context),
                    errorCode.getMessage(context),
                    errorCode.buildTitle(context),
                    okText,
                    isUpdate,
                    isClose,
                    isDismissable,
                    errorCode.createAction(context),
                    action,
                    errorCode.formatCode());
        }

        /**
         * A stateless singleton whose invoke just returns Unit. createAction uses it for E0900, so
         * that code's dialog still carries a non-null action.
         */
        public static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
            public static final NoOpAction INSTANCE = new NoOpAction();

            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }

            public NoOpAction() {
                // An arity of 0 matches the zero-argument Function0 interface.
                super(0);
            }
        }

        /**
         * Opens the app's own store listing. It holds the Context given at creation, because
         * invoke runs later when the dialog button is pressed.
         */
        public static final class OpenMarketAction extends Lambda<Unit> implements Function0<Unit> {
            public final Context $context;

            @Override
            public Unit invoke() {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.$context.getPackageName()));
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.$context.startActivity(intent);
                return Unit.INSTANCE;
            }

            public OpenMarketAction(Context context) {
                super(0);
                this.$context = context;
            }
        }
    }

    /**
     * Error codes shown in error dialogs.
     */
    public enum ErrorCode {
        /**
         * Each constant carries the number shown to the user in code, which formatCode and
         * buildTitle pad to four digits. The enum's ordinal is not used for display.
         */
        E0098(98),
        E0099(99),
        E0101(101),
        E0102(102),
        E0103(103),
        E0104(104),
        E0105(105),
        E0106(106),
        E0107(107),
        E0108(108),
        E0109(109),
        E0110(110),
        E0111(111),
        E0112(112),
        E0113(113),
        E0114(114),
        E0115(115),
        E0116(116),
        E0117(117),
        E0199(199),
        E0200(200),
        E0201(201),
        E0202(202),
        E0203(203),
        E0205(205),
        E0206(206),
        E0207(207),
        E0208(208),
        E0209(209),
        E0210(210),
        E0211(211),
        E0212(212),
        E0213(213),
        E0214(214),
        E0215(215),
        E0216(216),
        E0217(217),
        E0218(218),
        E0219(219),
        E0220(220),
        E0570(570),
        E0580(580),
        E0581(581),
        E0582(582),
        E0583(583),
        E0584(584),
        E0585(585),
        E0586(586),
        E0587(587),
        E0588(588),
        E0589(589),
        E0598(598),
        E0599(599),
        E0600(600),
        E0700(700),
        E0800(800),
        E0900(900);

        /**
         * Gets the respective message to be shown in the app when an error is thrown
         *
         * @param context Activity context
         * @return message
         */
        @Nullable
        public final String getMessage(@NonNull final Context context) {
            // Every constant currently has a case below, so the default throw fires only for a
            // constant that lacks one. Several codes share text; for example, E0101 and E0199 both
            // show the deleted-account message.
            final String message;

            switch (this) {
                case E0098:
                    message = context.getString(R.string.Error_Dialog_Message_Browser_Disabled_Error);
                    break;
                case E0099:
                case E0220:
                    message = context.getString(R.string.Error_Dialog_Message_Unknown_Error);
                    break;
                case E0101:
                case E0199:
                    message = context.getString(R.string.Error_Dialog_Message_NA_Deleted_Error);
                    break;
                case E0102:
                    message = context.getString(R.string.Error_Dialog_Message_NA_Banned_Error);
                    break;
                case E0103:
                    message = context.getString(R.string.Error_Dialog_Message_NA_Suspended_Error);
                    break;
                case E0104:
                    message = context.getString(R.string.Error_Dialog_Message_NA_Withdrawn_Error);
                    break;
                case E0105:
                    message = context.getString(R.string.Error_Dialog_Message_NA_Agree_Error);
                    break;
                case E0106:
                    message = context.getString(R.string.Error_Dialog_Message_NA_Re_Authorize_Error);
                    break;
                case E0107:
                    message = context.getString(R.string.Error_Dialog_Message_Penalty_Error);
                    break;
                case E0108:
                case E0109:
                case E0110:
                case E0111:
                case E0112:
                case E0113:
                case E0116:
                case E0117:
                    message = context.getString(R.string.Error_Dialog_Message_Login_Failed);
                    break;
                case E0114:
                case E0115:
                case E0201:
                case E0203:
                case E0206:
                case E0207:
                case E0208:
                case E0209:
                case E0210:
                case E0211:
                case E0213:
                case E0214:
                case E0215:
                case E0216:
                case E0217:
                case E0218:
                case E0219:
                case E0580:
                case E0581:
                case E0582:
                case E0583:
                case E0584:
                case E0585:
                case E0586:
                case E0587:
                case E0588:
                case E0589:
                case E0598:
                    message = context.getString(R.string.Error_Dialog_Message_Network_Error);
                    break;
                case E0200:
                case E0202:
                    message = context.getString(R.string.Error_Dialog_Message_Get_Event_Error);
                    break;
                case E0205:
                    message = context.getString(R.string.Error_Dialog_Message_Logout_Error);
                    break;
                case E0212:
                    message = context.getString(R.string.Error_Dialog_Message_Unable_Login_Multiple_Devices_Error);
                    break;
                case E0570:
                    message = context.getString(R.string.Error_Dialog_Message_Rate_Limit_Exceeded_Error);
                    break;
                case E0599:
                    message = context.getString(R.string.Error_Dialog_Message_Network_Unreachable_Error);
                    break;
                case E0600:
                    message = context.getString(R.string.Error_Dialog_Message_ForceUpdate_Error);
                    break;
                case E0700:
                    message = context.getString(R.string.Error_Dialog_Message_Maintenance_Error);
                    break;
                case E0800:
                    // E0800 has no message and returns null, so callers must accept a null body.
                    // Its title comes from the subscription error string instead.
                    return null;
                case E0900:
                    message = context.getString(R.string.Error_Dialog_Message_ServiceClose_Error);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return message;
        }

        /**
         * Gets the respective title to be shown in the app when an error is thrown
         *
         * @param context Activity context
         * @return title
         */
        @NonNull
        public final String getTitle(@NonNull final Context context) {
            final String title;

            // Like getMessage, every constant has a case here, and a constant without one would
            // throw. Titles group more coarsely than messages: E0212 gets the unknown-error title
            // but the multiple-devices message.
            switch (this) {
                case E0098:
                case E0099:
                case E0212:
                case E0220:
                    title = context.getString(R.string.Error_Dialog_Title_Unknown_Error);
                    break;
                case E0101:
                case E0102:
                case E0103:
                case E0104:
                case E0105:
                case E0106:
                case E0107:
                case E0108:
                case E0109:
                case E0110:
                case E0111:
                case E0112:
                case E0113:
                case E0114:
                case E0115:
                case E0116:
                case E0117:
                case E0199:
                    title = context.getString(R.string.Error_Dialog_Title_Login_Error);
                    break;
                case E0200:
                case E0201:
                case E0202:
                case E0203:
                case E0205:
                case E0206:
                case E0207:
                case E0208:
                case E0209:
                case E0210:
                case E0211:
                case E0213:
                case E0214:
                case E0215:
                case E0216:
                case E0217:
                case E0218:
                case E0219:
                case E0570:
                case E0580:
                case E0581:
                case E0582:
                case E0583:
                case E0584:
                case E0585:
                case E0586:
                case E0587:
                case E0588:
                case E0589:
                case E0598:
                case E0599:
                    title = context.getString(R.string.Error_Dialog_Title_Network_Error);
                    break;
                case E0700:
                    title = context.getString(R.string.Error_Dialog_Title_Maintenance);
                    break;
                case E0800:
                    title = context.getString(R.string.Cmn_Subscription_Error);
                    break;
                case E0600:
                    title = context.getString(R.string.Error_Dialog_Title_Update_Notice);
                    break;
                case E0900:
                    title = context.getString(R.string.Error_Dialog_Title_Notice);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return title;
        }

        /**
         * Dialog action: opens the store page for E0600, does nothing for E0900, none otherwise.
         */
        public final Function0<Unit> createAction(Context context) {
            // Only E0600 and E0900 produce an action; every other code returns null. The E0900
            // case needs no break because it is the last label.
            Function0<Unit> action = null;
            switch (this) {
                case E0600:
                    action = new ErrorDialogs.ErrorDialogFactory.OpenMarketAction(context);
                    break;
                case E0900:
                    action = ErrorDialogs.ErrorDialogFactory.NoOpAction.INSTANCE;
            }

            return action;
        }


        /**
         * The numeric code is fixed per constant and is independent of the ordinal, so reordering
         * constants does not change what users see.
         */
        public final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        /**
         * Formats domain and error code as "2817-XXXX"
         */
        public final String formatCode() {
            // Both numbers are zero-padded to at least four digits; for example, E0098 has code 98
            // and gives "2817-0098". Arrays.copyOf only wraps the single value as the varargs
            // array.
            String domainCode = String.format("%04d", Arrays.copyOf(new Object[]{2817}, 1));
            String errorCode = String.format("%04d", Arrays.copyOf(new Object[]{code}, 1));
            return domainCode + "-" + errorCode;
        }

        /**
         * Formats error title with domain and error code
         */
        @NonNull
        public final String buildTitle(@NonNull final Context context) {
            final String baseTitle = context.getString(R.string.Error_Dialog_Title_ErrorCode);
            final String domainCode = String.format("%04d", 2817);
            final String errorCode = String.format("%04d", code);
            // The literal placeholders {0:D4} and {1:D4} in the resource string are replaced with
            // the padded domain and code; for E0600 they become "2817" and "0600". If the
            // localized string lacks a placeholder, that replace leaves the text unchanged.
            final String title = baseTitle.replace("{0:D4}", domainCode).replace("{1:D4}", errorCode);

            return title;
        }
    }
}
