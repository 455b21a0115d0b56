/*
 * Turns an ApiError into the ErrorCode shown in an error dialog, using the error's runtime type to
 * pick one of four ordinal-based tables: NetworkErrorType, CoralApiStatus, ServiceErrorCode or
 * ClientError. The class keeps no state and has one static entry point, which
 * ErrorDialogs.ErrorDialogFactory.create calls with the ApiError carried by an AuthException.
 * Every table keys on a constant's position rather than its name, so each mapping depends on the
 * declaration order of those types.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.annotation.NonNull;

import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import com.jaldavan.coral.ui.util.dialog.ErrorDialogs.ErrorCode;

import errors.ApiError;
import errors.ClientError;
import errors.NetworkErrorType;
import errors.ServiceErrorCode;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorCodeMapper {

    /**
     * Gets dialog error code from [ApiError]
     */
    @NonNull
    public static ErrorCode toErrorCode(@NonNull
        final ApiError $this$toErrorCode) {

        final ErrorCode errorCode;

        // The type checks run in a fixed order: NetworkErrorType, then CoralApiStatus, then
        // ServiceErrorCode, then ClientError. An ApiError of any other type reaches a
        // NoWhenBranchMatchedException instead of a default code.
        if (!($this$toErrorCode instanceof NetworkErrorType)) {
            if ($this$toErrorCode instanceof CoralApiStatus) {
                // The cases use ordinal positions, so inserting or reordering constants in
                // CoralApiStatus silently changes the result. Ordinals 32 and 33 both give E0587,
                // and any unlisted ordinal, such as 0, 8 or 22, falls through to E0589.
                switch (((CoralApiStatus) $this$toErrorCode).ordinal()) {
                    case 1:
                        errorCode = ErrorCode.E0580;
                        break;
                    case 2:
                        errorCode = ErrorCode.E0581;
                        break;
                    case 3:
                        errorCode = ErrorCode.E0582;
                        break;
                    case 4:
                        errorCode = ErrorCode.E0583;
                        break;
                    case 5:
                        errorCode = ErrorCode.E0584;
                        break;
                    case 6:
                        errorCode = ErrorCode.E0585;
                        break;
                    case 7:
                        errorCode = ErrorCode.E0586;
                        break;
                    case 18:
                        errorCode = ErrorCode.E0600;
                        break;
                    case 19:
                        errorCode = ErrorCode.E0107;
                        break;
                    case 20:
                        errorCode = ErrorCode.E0570;
                        break;
                    case 21:
                        errorCode = ErrorCode.E0800;
                        break;
                    case 31:
                        errorCode = ErrorCode.E0900;
                        break;
                    case 32:
                    case 33:
                        errorCode = ErrorCode.E0587;
                        break;
                    case 34:
                        errorCode = ErrorCode.E0700;
                        break;
                    case 35:
                        errorCode = ErrorCode.E0588;
                        break;
                    default:
                        errorCode = ErrorCode.E0589;
                        break;
                }
            } else {
                if (!($this$toErrorCode instanceof ServiceErrorCode)) {
                    if ($this$toErrorCode instanceof ClientError) {
                        // Only ordinal 0 has a code (E0098). Any other ClientError constant throws
                        // rather than mapping to a fallback.
                        switch (((ClientError) $this$toErrorCode).ordinal()) {
                            case 0:
                                errorCode = ErrorCode.E0098;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }

                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Ordinals 2 to 7 map to E0101 through E0106, but 4 gives E0104 and 5 gives
                    // E0103, so the code numbers do not follow ordinal order. Ordinals 0, 1 and
                    // anything above 7 get E0199.
                    switch (((ServiceErrorCode) $this$toErrorCode).ordinal()) {
                        case 2:
                            errorCode = ErrorCode.E0101;
                            break;
                        case 3:
                            errorCode = ErrorCode.E0102;
                            break;
                        case 4:
                            errorCode = ErrorCode.E0104;
                            break;
                        case 5:
                            errorCode = ErrorCode.E0103;
                            break;
                        case 6:
                            errorCode = ErrorCode.E0105;
                            break;
                        case 7:
                            errorCode = ErrorCode.E0106;
                            break;
                        default:
                            errorCode = ErrorCode.E0199;
                            break;
                    }
                }
            }
        } else {
            // Ordinal 0 gives E0599, and ordinals 1 and 2 share E0598. Other ordinals get E0589,
            // the same fallback that unlisted CoralApiStatus values receive.
            switch (((NetworkErrorType) $this$toErrorCode).ordinal()) {
                case 0:
                    errorCode = ErrorCode.E0599;
                    break;
                case 1:
                case 2:
                    errorCode = ErrorCode.E0598;
                    break;
                default:
                    errorCode = ErrorCode.E0589;
                    break;
            }
        }

        // Every path that does not throw assigns the final local exactly once, so the compiler
        // enforces that each new branch sets a code.
        return errorCode;
    }
}
