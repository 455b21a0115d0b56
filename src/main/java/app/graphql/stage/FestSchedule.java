/*
 * Holds the start and end times of one fest window as strings, with value equality over both.
 * FestScheduleAdapter builds it from JSON.
 */
package app.graphql.stage;

import kotlin.jvm.internal.Intrinsics;

public final class FestSchedule {
  public final String startTime;
  public final String endTime;

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
     builder.append("StageSchedules_fest(startTime=");
     builder.append(this.startTime);
     builder.append(", endTime=");
     builder.append(this.endTime);
     builder.append(')');
    return builder.toString();
  }

  /**
   * Stores both values as given, without checks. FestScheduleAdapter has already rejected nulls
   * before it calls this.
   */
  public FestSchedule(String startTime, String endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final boolean equals(Object obj) {
    String str;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FestSchedule)) {
      return false;
    }
    FestSchedule startTime = (FestSchedule) obj;
    if (!Intrinsics.areEqual(this.startTime, startTime.startTime)) {
      return false;
    }
    str = this.endTime;
    return Intrinsics.areEqual(str, startTime.endTime);
  }

  @Override
  public final int hashCode() {
    // Start time times 31 plus end time: hashes of 5 and 7 give 162. Both fields must be non-null,
    // or this throws.
    return (this.startTime.hashCode() * 31) + this.endTime.hashCode();
  }
}
