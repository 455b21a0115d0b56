/*
 * Singleton Json builder block that turns on ignoreUnknownKeys. Both schedule factories build
 * their Json instance with it, so JSON fields that the DTO classes lack are skipped rather than
 * failing the decode.
 */
package app.widget;

import kotlin.Unit;

public final class VsJsonSettings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VsJsonSettings INSTANCE = new VsJsonSettings();

    public VsJsonSettings() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) o;
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
