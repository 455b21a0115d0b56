/*
 * Configures the shared JSON builder by setting its c flag to true; StageScheduleWidgetFactory
 * passes INSTANCE when it builds its static json field.
 */
package app.minelia;

// Builder action for the shared Json instance.
public final class JsonConfig extends wc.j_2 implements vc.l_2 {
    public static final JsonConfig INSTANCE = new JsonConfig();

    public JsonConfig() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        ld.c_2 jsonBuilder = (ld.c_2) obj;
        jsonBuilder.c = true;
        return kc.q_2.a;
    }
}
