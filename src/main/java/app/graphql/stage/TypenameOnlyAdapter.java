package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing only the `__typename` field.
 */
public final class TypenameOnlyAdapter implements c3.b_2<VsSchedule.FestMatchSetting> {
  public static final TypenameOnlyAdapter INSTANCE = new TypenameOnlyAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  /**
   * Parses the GraphQL response for the `__typename` field.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed object containing the `__typename` field.
   */
  @Override
  public VsSchedule.FestMatchSetting a(g3.e reader, c3.h_2 customScalarAdapters) {
    String str = null;
    // Only index 0 is read; the first other index ends the loop, and a repeated __typename keeps
    // the last value.
    while (reader.d0(FIELD_NAMES) == 0) {
      str = (String) c3.d_2.a.a(reader, customScalarAdapters);
    }
    // Throws NullPointerException when the object carried no __typename.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.FestMatchSetting(str);
  }
}
