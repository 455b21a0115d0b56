/*
 * Reads a JSON object whose only field is image into a VsHistoryDetail.Weapon, passing the image
 * object to ImageUrlAdapter, and writes it back the same way.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter implements Adapter {
  public static final ImageAdapter instance;
  public static final List<String> fieldNames;

  static {
    // Static initialisers run in source order, so instance is set here before the INSTANCE alias
    // declared below copies it. Moving that alias above this block would leave it null.
    instance = new ImageAdapter();
    fieldNames = CollectionsKt.listOf("image");
  }

  @Override
  public final Object fromJson(
      JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    VsHistoryDetail.VsHistoryDetailImage that = null;
    // With only one listed name, selectName yields 0 for image, and the loop ends when no further
    // image field remains. A repeated image field overwrites the earlier value.
    while (reader
            .selectName(fieldNames)
            == 0) {
      that = (VsHistoryDetail.VsHistoryDetailImage) new ObjectAdapter<>(ImageUrlAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(that);
    return new VsHistoryDetail.Weapon(that);
  }

  @Override
  public void toJson (JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
      writer.name("image");
      // value must be a VsHistoryDetail.Weapon; any other type fails on the cast.
      new ObjectAdapter<>(ImageUrlAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, ((VsHistoryDetail.Weapon) value).image);
  }

  // The name WeaponAdapter reads this adapter by.
  public static final ImageAdapter INSTANCE = instance;
}
