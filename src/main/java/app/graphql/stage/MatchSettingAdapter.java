/*
 * Reads the setting object of a schedule entry into StageSchedules.Setting. The entry has a
 * required coopStage, a required weapons array, a required rule string turned into a BattleMode,
 * and an optional boss. ScheduleAdapter reaches it through the shared instance, and toJson writes
 * the fields back in the same order.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import game.battle.BattleMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MatchSettingAdapter implements Adapter {
  public static final MatchSettingAdapter instance;
  public static final List<String> fieldNames;

  static {
    instance = new MatchSettingAdapter();
    // A field's position in this list gives its case number in fromJson: coopStage is 0, weapons
    // 1, rule 2 and boss 3.
    String[] coopStage = {"coopStage", "weapons", "rule", "boss"};
    fieldNames = CollectionsKt.listOf(coopStage);
  }

  @Override
  public final Object fromJson(
      JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    StageSchedules.CoopStage coopStage = null;
    ArrayList weapons = null;
    BattleMode rule = null;
    StageSchedules.Boss boss = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          coopStage = (StageSchedules.CoopStage) new ObjectAdapter<>(CoopStageAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // Each weapon is read with buffering on, so the reader handed to TypenameAdapter can be
          // rewound, and that adapter relies on this to read one weapon object twice.
          Adapter weaponAdapter = new ObjectAdapter<>(TypenameAdapter.instance, true);
          reader.beginArray();
          weapons = new ArrayList<>();
          while (reader.hasNext()) {
            weapons.add(weaponAdapter.fromJson(reader, customScalarAdapters));
          }
          reader.endArray();
          break;
        case 2:
          // The rule is read as a raw string and matched against the value of each BattleMode in
          // declaration order, and the first match wins.
          String battleMode = reader.nextString();
          Intrinsics.checkNotNull(battleMode);
          BattleMode[] values = BattleMode.values();
          int i = 0;
          // Unknown raw values fall back to UNKNOWN__
          while (true) {
            if (i >= values.length) {
              rule = null;
              break;
            }
            rule = values[i];
            if (Intrinsics.areEqual(rule.value, battleMode)) {
              break;
            }
            i = i + 1;
          }
          // Example: a string that no constant carries runs i up to values.length, leaves rule
          // null, and ends up here.
          if (rule == null) {
            rule = BattleMode.UNKNOWN__;
          }
          break;
        case 3:
          // NullableAdapter turns a JSON null into a null boss. boss is not checked below, so a
          // missing or null boss still builds a Setting.
          boss = (StageSchedules.Boss) new NullableAdapter<>(new ObjectAdapter<>(BossAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          Intrinsics.checkNotNull(coopStage);
          Intrinsics.checkNotNull(weapons);
          Intrinsics.checkNotNull(rule);
          return new StageSchedules.Setting(coopStage, weapons, rule, boss);
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
    StageSchedules.Setting setting = (StageSchedules.Setting) value;
    writer.name("coopStage");
    new ObjectAdapter<>(CoopStageAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, setting.coopStage);
    writer.name("weapons");
    new ListAdapter<>(new ObjectAdapter<>(TypenameAdapter.instance, true)).toJson(writer, customScalarAdapters, setting.weapons);
    writer.name("rule");
    // The rule is written as its constant's value. A string that fell back to UNKNOWN__ therefore
    // comes back as UNKNOWN__'s value, not the string that was read.
    writer.value(setting.rule.value);
    writer.name("boss");
    new NullableAdapter<>(new ObjectAdapter<>(BossAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, setting.boss);
  }
}
