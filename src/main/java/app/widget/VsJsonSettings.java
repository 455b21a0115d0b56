package app.widget;

import nc.r_2;

public final class VsJsonSettings extends zc.j_2 implements yc.l_2 {
    public static final VsJsonSettings INSTANCE = new VsJsonSettings();

    public VsJsonSettings() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        // Sets the c flag on the builder for the json instance of VsScheduleWidgetFactory.
        od.c_2 builder = (od.c_2) o;
        builder.c = true;
        return r_2.a;
    }
}
