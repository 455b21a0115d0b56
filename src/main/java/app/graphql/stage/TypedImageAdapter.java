package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypedImageAdapter implements c3.b_2<VsSchedule.VsRule> {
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
  public VsSchedule.VsRule a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    // Reads only __typename; a repeated __typename keeps the last value.
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // Rewind so the fragment is read from the same object.
    reader.f0();
    VsRuleInfo vsRuleInfo = VsRuleAdapter.read(reader, customScalarAdapters);
    // Same ordering as the other typed adapters: a fragment failure is raised before a missing
    // __typename.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsRule(str, vsRuleInfo);
  }
}
