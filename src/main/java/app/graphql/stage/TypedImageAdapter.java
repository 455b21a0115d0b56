package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypedImageAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule.VsRule> {
  public static final TypedImageAdapter INSTANCE = new TypedImageAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  /**
   * Parses the `__typename` and the VS rule fragment of a bankara match rule.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed VS rule.
   */
  @Override
  public VsSchedule.VsRule fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // Reads only __typename; a repeated __typename keeps the last value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Rewind so the fragment is read from the same object.
    reader.rewind();
    VsRuleInfo vsRuleInfo = VsRuleAdapter.read(reader, customScalarAdapters);
    // Same ordering as the other typed adapters: a fragment failure is raised before a missing
    // __typename.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsRule(str, vsRuleInfo);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule.VsRule value) throws java.io.IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    VsRuleAdapter.write(writer, customScalarAdapters, value.stageSchedulesVsRule);
  }
}
