/*
 * Holds a schedule window's start and end times together with four optional groups of match
 * settings. Regular settings carry only stages. Bankara and X settings pair stages with a rule
 * wrapper, and fest settings carry only a __typename. Every nested type keeps its fields as given
 * and defines value equality, so whole schedules compare field by field down to the StageSchedule
 * and VsRuleInfo they hold.
 */
package app.graphql.stage;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VsSchedule {
  public final String startTime;
  public final String endTime;
  /**
   * regularMatchSetting, bankaraMatchSettings, xMatchSetting and festMatchSettings may each be
   * null. hashCode maps a null to 0 and equals compares them with areEqual, while startTime and
   * endTime must be non-null for hashCode.
   */
  public final RegularMatchSetting regularMatchSetting;
  public final List<BankaraMatchSetting> bankaraMatchSettings;
  public final XMatchSetting xMatchSetting;
  public final List<FestMatchSetting> festMatchSettings;

  /**
   * Pairs a list of VsStageEntry with a VsRule. vsRule may be null, but vsStages must not be,
   * since hashCode calls it directly.
   */
  public static final class BankaraMatchSetting {
    public final List<VsStageEntry> vsStages;
    public final VsRule vsRule;

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through in equality and hashing.
     */
    public BankaraMatchSetting(ArrayList vsStages, VsRule vsRule) {
      this.vsStages = vsStages;
      this.vsRule = vsRule;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
          return true;
      if (!(obj instanceof BankaraMatchSetting))
          return false;
      if (!Intrinsics.areEqual(this.vsStages, ((BankaraMatchSetting) obj).vsStages))
          return false;
      return Intrinsics.areEqual(this.vsRule, ((BankaraMatchSetting) obj).vsRule);
    }

    @Override
    public final int hashCode() {
      // The vsStages hash times 31 plus the rule hash, with a null rule counting as 0: a list hash
      // of 2 and no rule give 62.
      return (this.vsRule == null ? 0 : this.vsRule.hashCode()) + (this.vsStages.hashCode() * 31);
    }

    @Override
    public final String toString() {
      return "BankaraMatchSetting(vsStages=" + this.vsStages + ", vsRule=" + this.vsRule + ")";
    }
  }

  /**
   * Carries only the __typename string. Two fest settings are equal exactly when their typenames
   * match, and hashCode needs the typename to be non-null.
   */
  public static final class FestMatchSetting {
    public final String typename;

    public FestMatchSetting(String str) {
      this.typename = str;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (!(obj instanceof FestMatchSetting))
        return false;
      return Intrinsics.areEqual(this.typename, ((FestMatchSetting) obj).typename);
    }

    @Override
    public final int hashCode() {
      return this.typename.hashCode();
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
       builder.append("FestMatchSetting(__typename=");
       builder.append(this.typename);
       builder.append(')');
      return builder.toString();
    }
  }

  /**
   * Holds only a list of VsStageRef, and equality and hashing come straight from that list, so the
   * order of the stages matters.
   */
  public static final class RegularMatchSetting {
    public final List<VsStageRef> vsStages;

    /**
     * Like the other settings, keeps the caller's list itself rather than a copy.
     */
    public RegularMatchSetting(ArrayList _vsStages) {
        this.vsStages = _vsStages;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (!(obj instanceof RegularMatchSetting))
        return false;
      return Intrinsics.areEqual(this.vsStages, ((RegularMatchSetting) obj).vsStages);
    }

    @Override
    public final int hashCode() {
      return this.vsStages.hashCode();
    }

    @Override
    public final String toString() {
      return "RegularMatchSetting(vsStages=" + this.vsStages + ")";
    }
  }

  /**
   * Pairs a __typename with the VsRuleInfo used by bankara settings. Both must be non-null for
   * hashCode, though equals tolerates nulls.
   */
  public static final class VsRule {
    public final String typename;
    public final VsRuleInfo stageSchedulesVsRule;

    public VsRule(String str, VsRuleInfo vsRuleInfo) {
      this.typename = str;
      this.stageSchedulesVsRule = vsRuleInfo;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (!(obj instanceof VsRule))
        return false;

      if (!Intrinsics.areEqual(this.typename, ((VsRule) obj).typename))
      {
        return false;
      }

      return Intrinsics.areEqual(this.stageSchedulesVsRule, ((VsRule) obj).stageSchedulesVsRule);
    }

    @Override
    public final int hashCode() {
      // The typename hash times 31 plus the rule hash: hashes of 4 and 9 give 133.
      return this.stageSchedulesVsRule.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VsRule(__typename=");
      builder.append(this.typename);
      builder.append(", stageSchedules_vsRule=");
      builder.append(this.stageSchedulesVsRule);
      builder.append(')');
      return builder.toString();
    }
  }

  // VsRule1, the rule of the X match setting
  public static final class VsRuleCopy {
    /**
     * Same shape as VsRule but a separate type: equals checks instanceof VsRuleCopy, so it never
     * equals a VsRule with the same fields.
     */
    public final String typename;
    public final VsRuleInfo stageSchedulesVsRule;

    public VsRuleCopy(String str, VsRuleInfo vsRuleInfo) {
      this.typename = str;
      this.stageSchedulesVsRule = vsRuleInfo;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (!(obj instanceof VsRuleCopy))
        return false;
      if (Intrinsics.areEqual(this.typename, ((VsRuleCopy) obj).typename))
        return Intrinsics.areEqual(this.stageSchedulesVsRule, ((VsRuleCopy) obj).stageSchedulesVsRule);
      return false;
    }

    @Override
    public final int hashCode() {
      // Hashes with the same formula as VsRule, so a VsRuleCopy and a VsRule with equal fields
      // hash alike while still not being equal.
      return this.stageSchedulesVsRule.hashCode() +  (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
       builder.append("VsRule1(__typename=");
       builder.append(this.typename);
       builder.append(", stageSchedules_vsRule=");
       builder.append(this.stageSchedulesVsRule);
       builder.append(')');
      return builder.toString();
    }
  }

  // VsStage
  public static final class VsStageRef {
    /**
     * VsStageRef, VsStageEntry and VsStageWrapper share this layout of a __typename plus a
     * StageSchedule, yet each equals accepts only its own class. Equal-looking stages from
     * different setting kinds therefore never compare equal.
     */
    public final String typename;
    public final StageSchedule stageSchedulesVsStage;

    public VsStageRef(String str, StageSchedule stageSchedule) {
      this.typename = str;
      this.stageSchedulesVsStage = stageSchedule;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (!(obj instanceof VsStageRef))
          return false;
      if (!Intrinsics.areEqual(this.typename, ((VsStageRef) obj).typename))
          return false;
      if (!Intrinsics.areEqual(this.stageSchedulesVsStage, ((VsStageRef) obj).stageSchedulesVsStage))
          return false;
      return true;

    }

    @Override
    public final int hashCode() {
      // Each of the three stage types hashes as the stage hash plus the typename hash times 31, so
      // both fields must be non-null.
      return this.stageSchedulesVsStage.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
       builder.append("VsStage(__typename=");
       builder.append(this.typename);
       builder.append(", stageSchedules_vsStage=");
       builder.append(this.stageSchedulesVsStage);
       builder.append(')');
      return builder.toString();
    }
  }

  // VsStage1
  public static final class VsStageEntry {
    /**
     * This is the element type of BankaraMatchSetting's stage list.
     */
    public final String typename;
    public final StageSchedule stageSchedulesVsStage;

    public VsStageEntry(String str, StageSchedule stageSchedule) {
      this.typename = str;
      this.stageSchedulesVsStage = stageSchedule;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      // Folds the instanceof test and both field comparisons into one expression, which stops at
      // the first mismatch just as the step-by-step versions in the sibling types do.
      return obj instanceof VsStageEntry
          && Intrinsics.areEqual(this.typename, ((VsStageEntry) obj).typename)
          && Intrinsics.areEqual(this.stageSchedulesVsStage, ((VsStageEntry) obj).stageSchedulesVsStage);
    }

    @Override
    public final int hashCode() {
      return this.stageSchedulesVsStage.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VsStage1(__typename=");
      builder.append(this.typename);
      builder.append(", stageSchedules_vsStage=");
      builder.append(this.stageSchedulesVsStage);
      builder.append(')');
      return builder.toString();
    }
  }

  // VsStage2
  public static final class VsStageWrapper {
    /**
     * This is the element type of XMatchSetting's stage list.
     */
    public final String typename;
    public final StageSchedule stageSchedulesVsStage;

    public VsStageWrapper(String str, StageSchedule stageSchedule) {
      this.typename = str;
      this.stageSchedulesVsStage = stageSchedule;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (!(obj instanceof VsStageWrapper))
        return false;
      if (Intrinsics.areEqual(this.typename, ((VsStageWrapper) obj).typename))
        return Intrinsics.areEqual(this.stageSchedulesVsStage, ((VsStageWrapper) obj).stageSchedulesVsStage);
      return false;
    }

    @Override
    public final int hashCode() {
      return this.stageSchedulesVsStage.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
       builder.append("VsStage2(__typename=");
       builder.append(this.typename);
       builder.append(", stageSchedules_vsStage=");
       builder.append(this.stageSchedulesVsStage);
       builder.append(')');
      return builder.toString();
    }
  }

  /**
   * Pairs a list of VsStageWrapper with a VsRuleCopy. The rule may be null and then hashes as 0,
   * but the list must be present.
   */
  public static final class XMatchSetting {
    public final List<VsStageWrapper> vsStages;
    public final VsRuleCopy vsRule;

    public XMatchSetting(ArrayList arrayList, VsRuleCopy vsRuleCopy) {
      this.vsStages = arrayList;
      this.vsRule = vsRuleCopy;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (!(obj instanceof XMatchSetting))
        return false;
      if (Intrinsics.areEqual(this.vsStages, ((XMatchSetting) obj).vsStages))
        return Intrinsics.areEqual(this.vsRule, ((XMatchSetting) obj).vsRule);
      return false;
    }

    @Override
    public final int hashCode() {
      // Same scheme as BankaraMatchSetting: a list hash of 3 and a null rule give 93.
      return (this.vsRule == null ? 0 : this.vsRule.hashCode()) + (this.vsStages.hashCode() * 31);
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
       builder.append("XMatchSetting(vsStages=");
       builder.append(this.vsStages);
       builder.append(", vsRule=");
       builder.append(this.vsRule);
       builder.append(')');
      return builder.toString();
    }
  }

  /**
   * Stores all six values as given, and the four setting arguments may be null.
   */
  public VsSchedule(String _startTime, String _endTime, RegularMatchSetting regularMatchSetting,
      List<BankaraMatchSetting> bankaraMatchSettings, XMatchSetting xMatchSetting, List<FestMatchSetting> festMatchSetting) {
    this.startTime = _startTime;
    this.endTime = _endTime;
    this.regularMatchSetting = regularMatchSetting;
     this.bankaraMatchSettings = bankaraMatchSettings;
    this.xMatchSetting = xMatchSetting;
    this.festMatchSettings = festMatchSetting;
  }

  @Override
  public final int hashCode() {
    // Folds startTime, endTime, then the regular, bankara, X and fest settings in that order with
    // the factor 31, counting nulls as 0. With a startTime hash of 1, an endTime hash of 2 and
    // every setting null, the running value is (2 + 31) * 31 = 1023, then 31713 after the regular
    // setting, 983103 after bankara, and 30476193 after X and fest.
    int hashCode1 = this.startTime.hashCode() * 31;
    int MrC1 = (this.endTime.hashCode() + hashCode1) * 31;
    RegularMatchSetting value = this.regularMatchSetting;
    int hashCode3 = value == null ? 0 : value.hashCode();

    List<BankaraMatchSetting> bankaraMatchSettings = this.bankaraMatchSettings;
    int hashCode4 = (((MrC1 + hashCode3) * 31) + (bankaraMatchSettings == null ? 0 : bankaraMatchSettings.hashCode())) * 31;
    XMatchSetting vsStagesword = this.xMatchSetting;
    int hashCode7 = hashCode4 + (vsStagesword == null ? 0 : vsStagesword.hashCode());
    List<FestMatchSetting> festMatchSettings = this.festMatchSettings;
    return (hashCode7 * 31) + (festMatchSettings != null ? festMatchSettings.hashCode() : 0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true;
    // Fields are compared in declaration order, and the first difference returns false. areEqual
    // lets two null settings count as equal.
    if (!(obj instanceof VsSchedule)) {
      return false;
    }
    VsSchedule startTime = (VsSchedule) obj;
    if (!Intrinsics.areEqual(this.startTime, startTime.startTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.endTime, startTime.endTime)) {
      return false;
    } else if (!Intrinsics.areEqual(this.regularMatchSetting, startTime.regularMatchSetting)) {
      return false;
    } else if (!Intrinsics.areEqual(this.bankaraMatchSettings, startTime.bankaraMatchSettings)) {
      return false;
    } else if (!Intrinsics.areEqual(this.xMatchSetting, startTime.xMatchSetting)) {
      return false;
    } else if (!Intrinsics.areEqual(this.festMatchSettings, startTime.festMatchSettings)) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    // The printed label is StageSchedules_vsSchedule, not the class name, and the nested settings
    // print through their own toString.
    return "StageSchedules_vsSchedule(startTime=" + this.startTime + ", endTime=" + this.endTime
        + ", regularMatchSetting=" + this.regularMatchSetting + ", bankaraMatchSettings=" + this.bankaraMatchSettings
        + ", xMatchSetting=" + this.xMatchSetting + ", festMatchSettings=" + this.festMatchSettings + ")";
  }
}
