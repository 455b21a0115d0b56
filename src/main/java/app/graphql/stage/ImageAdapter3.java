package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the single url field into a StageSchedule.StageScheduleImage.
 */
public final class ImageAdapter3 implements c3.b_2 {
    public static final ImageAdapter3 INSTANCE = new ImageAdapter3();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("url");

    @Override
    public final Object a(g3.e reader, c3.h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String url = null;
        while (reader.d0(RESPONSE_NAMES) == 0) {
            url = (String) c3.d_2.a.a(reader, customScalarAdapters);
        }
        // A missing url throws here. StageScheduleImage.hashCode needs url to be non-null.
        Intrinsics.checkNotNull(url);
        return new StageSchedule.StageScheduleImage(url);
    }
}
