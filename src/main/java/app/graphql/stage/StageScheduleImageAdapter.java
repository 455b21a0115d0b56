/*
 * Converts between the JSON object of a stage schedule image and StageSchedule.StageScheduleImage.
 * fromJson reads the fields of an object its caller has already opened, keeps the url value and
 * requires it at the end. toJson writes only the url name and value, leaving the surrounding
 * braces to the caller.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the single url field into a StageSchedule.StageScheduleImage.
 */
public final class StageScheduleImageAdapter implements com.apollographql.apollo3.api.Adapter {
    /**
     * The class holds only static constants, so this one instance serves every call.
     */
    public static final StageScheduleImageAdapter INSTANCE = new StageScheduleImageAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String url = null;
        // selectName gives 0 for url, the only entry of RESPONSE_NAMES, and any other result ends
        // the loop. A repeated url overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing url throws here. StageScheduleImage.hashCode needs url to be non-null.
        Intrinsics.checkNotNull(url);
        return new StageSchedule.StageScheduleImage(url);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        writer.name("url");
        // A value that is not a StageScheduleImage fails this cast with ClassCastException.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((StageSchedule.StageScheduleImage) value).url);
    }
}
