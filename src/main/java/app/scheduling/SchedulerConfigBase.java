/*
 * Abstract retry configuration: a clock plus a map from scheduler key to BackoffConfig. Each
 * BackoffConfig holds an initial delay, a maximum delay and a set of device constraints.
 * computeBackoffDelay combines these with the attempt number to decide how long to wait.
 */
package app.scheduling;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

import time.Clock;
import transport.SchedulerKey;

@AutoValue
public abstract class SchedulerConfigBase {

  public enum Constraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;
  }

  @AutoValue
  public abstract static class BackoffConfig {
    public abstract long getInitialDelay();

    public abstract Set<Constraint> getConstraints();

    public abstract long getMaxDelay();

    @AutoValue.Builder
    public abstract static class BackoffConfigBuilder {}
  }

  /**
   * Returns the delay before the next attempt, growing with the attempt number, never below the time left
   * until {@code minTimestamp} and never above the config's maximum delay.
   */
  public final long computeBackoffDelay(SchedulerKey key, long minTimestamp, int attemptNumber) {
    // Time left until minTimestamp. It is negative once that time has passed, and then it never
    // wins the max below.
    long lastSchedulingTime = minTimestamp - getClock().getTime();
    BackoffConfig backoffConfig = getValues().get(key);
    long initialDelay = backoffConfig.getInitialDelay();
    int attempts = attemptNumber - 1;
    // maxDelay here is the initial delay raised to at least 2 and feeds only the logarithm; the
    // cap on the result comes from getMaxDelay.
    long maxDelay = initialDelay > 1L ? initialDelay : 2L;
    // Example: initialDelay 1000, attempt 2 gives log(10000)/log(1000) ≈ 1.333, so 3^1 × 1000 ×
    // 1.333 ≈ 4000. On attempt 1 the log of 0 is negative infinity, base becomes 1.0, and the
    // delay is just initialDelay.
    double base = Math.max(1.0, Math.log(10000.0d) / Math.log(maxDelay * attempts));
    return Math.min(
        Math.max(
            (long) (Math.pow(3.0d, attempts) * initialDelay * base),
            lastSchedulingTime),
        backoffConfig.getMaxDelay());
  }

  public abstract Clock getClock();

  public abstract Map<SchedulerKey, BackoffConfig> getValues();
}
