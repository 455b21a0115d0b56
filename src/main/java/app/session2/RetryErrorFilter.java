/*
 * RetryFilter that decides from TokenRecord status alone; exceptions never lead to a retry.
 */
package app.session2;

import androidx.annotation.NonNull;

import records.TokenRecord;
import results.ResultSink;

/**
 * Hands the entry's id to the sink once the entry's status is 3, 4 or 5.
 */
public final class RetryErrorFilter implements RetryFilter {
    public final ResultSink<String> errorSink;

    @Override
    public final boolean isRetryableError(@NonNull final Exception e) {
        return false;
    }

    @Override
    public final boolean shouldRetry(@NonNull final TokenRecord response) {
        final boolean retryable = 3 == response.status() ||
                4 == response.status() ||
                5 == response.status();
        // Any other status, such as 2 or 6, returns false without touching the sink.
        if (!retryable) {
            return false;
        }

        // Emit
        errorSink.deliver(response.id);

        // The id is delivered before true is returned, so the sink sees every record for which a
        // retry is signaled.
        return true;
    }

    public RetryErrorFilter(
            @NonNull final ResultSink<String> errorSink) {
        super();
        this.errorSink = errorSink;
    }
}
