/*
 * Holds a rule's name with value equality over that name, and hashCode requires the name to be
 * non-null.
 */
package app.graphql.stage;

import kotlin.jvm.internal.Intrinsics;

public final class VsRuleInfo {
  public final String name;

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
      // The printed label is StageSchedules_vsRule, not the class name.
      builder.append("StageSchedules_vsRule(name=");
      builder.append(name);
      builder.append(')');
    return builder.toString();
  }

  /**
   * Stores the name unchecked, since VsRuleAdapter has already rejected a missing one.
   */
  public VsRuleInfo(String str) {
    this.name = str;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof VsRuleInfo))
      return false;
    return Intrinsics.areEqual(name, ((VsRuleInfo) other).name);
  }

  @Override
  public final int hashCode() {
    return name.hashCode();
  }
}
