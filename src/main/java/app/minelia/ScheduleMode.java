package app.minelia;

import com.jaldavan.znca.R;

/**
 * The modes the stage schedule widget cycles through, in this order. Each names its header icon
 * and title, the colour of its list text, and the page a tapped row opens in the app with its via
 * tag. StageScheduleWidget stores a widget's mode by its name (toString), and the list services
 * read it back with valueOf.
 */
public enum ScheduleMode {
    Regular(R.drawable.vs_mode_regular_icon, R.string.Tr_Wid_Stages_Mode_Regular, R.color.av5ja_vs_mode_regular,
            "/schedule/regular", "StageScheduleWidget_Regular_Stage"),
    Bankara(R.drawable.vs_mode_bankara_icon, R.string.Tr_Wid_Stages_Mode_Bankara, R.color.av5ja_vs_mode_bankara,
            "/schedule/bankara", "StageScheduleWidget_Bankara_Stage"),
    X(R.drawable.vs_mode_x_icon, R.string.Tr_Wid_Stages_Mode_X, R.color.av5ja_vs_mode_x,
            "/schedule/x", "StageScheduleWidget_X_Stage"),
    Coop(R.drawable.coop_mode_icon, R.string.Tr_Wid_Stages_Mode_Coop, R.color.av5ja_coop_mode,
            "/schedule/coop", "StageScheduleWidget_Coop_Stage");

    private final int iconResId;
    private final int nameResId;
    private final int textColorId;
    private final String path;
    private final String via;

    ScheduleMode(int iconResId, int nameResId, int textColorId, String path, String via) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.textColorId = textColorId;
        this.path = path;
        this.via = via;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getTextColorId() {
        return textColorId;
    }

    public String getPath() {
        return path;
    }

    public String getVia() {
        return via;
    }
}
