package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the `__typename` and the VS rule fragment of an X match rule.
 */
public final class TypedObjectAdapter implements c3.b_2<VsSchedule.VsRuleCopy> {
  public static final TypedObjectAdapter INSTANCE = new TypedObjectAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public VsSchedule.VsRuleCopy a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    // Only __typename is taken in this first pass; the loop stops at the first other field.
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // Rewind so the fragment is read from the same object.
    reader.f0();
    VsRuleInfo vsRuleInfo = VsRuleAdapter.read(reader, customScalarAdapters);
    // Checked after the fragment is read, so a fragment error is raised before a missing
    // __typename is reported.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsRuleCopy(str, vsRuleInfo);
  }
}
