/*
 * Value class holding the clock and the per-key backoff settings that SchedulerConfigBase uses to
 * compute retry delays. The constructor rejects null for either field, and equality, hashing and
 * toString all derive from both fields.
 */
package app.scheduling;

import java.util.Map;

import time.Clock;
import transport.SchedulerKey;

public final class SchedulerConfig extends SchedulerConfigBase {
  public final Clock clock;

  public final Map<SchedulerKey, BackoffConfig> values;

  public SchedulerConfig(Clock clock, Map<SchedulerKey, BackoffConfig> values) {
    if (clock == null) {
      throw new NullPointerException("Null clock");
    }
    this.clock = clock;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public final Clock getClock() {
    return clock;
  }

  @Override
  public final Map<SchedulerKey, BackoffConfig> getValues() {
    return values;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SchedulerConfigBase through its getters, not only this class, so
    // another subclass with equal clock and values counts as equal.
    if (o instanceof SchedulerConfigBase) {
      SchedulerConfigBase other = (SchedulerConfigBase) o;
      return clock.equals(other.getClock()) && values.equals(other.getValues());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines both fields with XOR and the multiplier 1000003, so two configs equal under equals
    // always hash alike.
    return (clock.hashCode() ^ 0xf4243) * 1000003 ^ values.hashCode();
  }

  @Override
  public final String toString() {
    return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
  }
}
