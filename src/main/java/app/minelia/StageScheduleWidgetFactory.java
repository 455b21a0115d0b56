/*
 * Supplies the rows of a widget list. onDataSetChanged reads a language tag, a JSON array of
 * schedules and a schedule mode from the launching Intent, and getCount and getViewAt then turn
 * each schedule into a RemoteViews row. A row uses one of three layouts: a fest row when the
 * schedule's f flag is set, a four-stage layout in Bankara mode, or a two-stage vs layout
 * otherwise. Stage images are attached through the Stage*ImageLoader callbacks, except the first
 * vs image, which is fetched inline. The formatters and localizedContext are set only by
 * onDataSetChanged, so it must run before any row is built.
 */
package app.minelia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.util.BottomGradientTransformation;
import app.util.Iso8601DateParser;
import app.util.LocaleUtils;
import app.util.PicassoHolder;

import c5.v_2;

import com.google.android.gms.internal.measurement.i8_2;
import com.jaldavan.coral.game_widget.DtoVsSchedule;
import com.jaldavan.coral.game_widget.DtoVsScheduleSetting;
import com.jaldavan.coral.game_widget.DtoVsScheduleStage;
import com.jaldavan.znca.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ld.o_2;

import zb.t_2;
import zb.x;

public final class StageScheduleWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final Companion Companion = new Companion();
    /**
     * Built once for the class with JsonConfig and shared by all factory instances;
     * onDataSetChanged decodes the schedules array with it.
     */
    public static final o_2 json = v_2.l(JsonConfig.INSTANCE);
    /**
     * Used for the package name, colors and dimensions; every widget string and format pattern is
     * read through localizedContext instead.
     */
    public final Context context;
    /**
     * Formatter built from the Tr_Wid_Stages_Time_Format pattern; null until onDataSetChanged sees
     * a lang extra, and formatTimeSpan needs it.
     */
    public SimpleDateFormat dateFormatter;
    /**
     * Formatter built from the year-inclusive datetime pattern; only fest rows use it.
     */
    public SimpleDateFormat dateTimeWithYearFormatter;
    public final Intent intent;
    /**
     * Context returned by LocaleUtils.createLocalizedContext for the lang extra; stays null if no
     * lang extra was ever given.
     */
    public Context localizedContext;
    /**
     * Decoded schedules, one per row; null until a vsSchedules extra parses, and a failed parse
     * keeps the previous array.
     */
    public DtoVsSchedule[] schedules;
    /**
     * Stays Regular when no scheduleMode extra arrives; it decides the non-fest layout, the click
     * extras and the time text color.
     */
    public ScheduleMode scheduleMode = ScheduleMode.Regular;
    /**
     * Read once in the constructor, in pixels, and passed with every stage image request.
     */
    public final float stageImageWidth;

    public static final class Companion {
    }

    public StageScheduleWidgetFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.stageImageWidth = context.getResources().getDimension(R.dimen.widget_stage_schedule_stage_image_width);
    }

    /**
     * Parses the schedule's a and b values as ISO 8601, formats both with dateFormatter and joins
     * them with the localized separator. For example, with an HH:mm pattern and a " - " separator,
     * 10:00 and 12:00 give "10:00 - 12:00". Requires onDataSetChanged to have set dateFormatter
     * and localizedContext.
     */
    public final String formatTimeSpan(DtoVsSchedule dtoVsSchedule) {
        SimpleDateFormat simpleDateFormat = this.dateFormatter;
        String format = simpleDateFormat.format(Iso8601DateParser.Companion.parseIso8601(dtoVsSchedule.a));
        SimpleDateFormat simpleDateFormat2 = this.dateFormatter;
        String format2 = simpleDateFormat2.format(Iso8601DateParser.Companion.parseIso8601(dtoVsSchedule.b));
        Context context = this.localizedContext;
        String string = context.getString(R.string.Tr_Wid_Stages_Separator);
        return format + string + format2;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        // Returns zero until schedules has been decoded, so the list is empty if the vsSchedules
        // extra was missing or malformed.
        DtoVsSchedule[] dtoVsScheduleArr = this.schedules;
        if (dtoVsScheduleArr != null) {
            return dtoVsScheduleArr.length;
        }
        return 0;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int position) {
        // The position doubles as the id, which hasStableIds reports as stable.
        return position;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int position) {
        // Builds the row for a position. The fest flag is tested before the mode, so a fest
        // schedule always gets the fest layout whatever scheduleMode holds. A null array or a null
        // element ends in the vsSchedule not found exception.
        DtoVsSchedule[] dtoVsScheduleArr = this.schedules;
        if (dtoVsScheduleArr != null) {
            DtoVsSchedule dtoVsSchedule = (DtoVsSchedule) lc.j_2.Z0(position, dtoVsScheduleArr);
            if (dtoVsSchedule != null) {
                if (dtoVsSchedule.f) {
                    RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.stage_schedule_widget_item_fest);
                    Intent intent = new Intent();
                    // The fill-in extras are merged into the list's click template, so fest rows
                    // carry the fixed /schedule/fest path and via tag rather than the mode's own.
                    intent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_PATH", "/schedule/fest");
                    intent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_VIA", "StageScheduleWidget_Fest_Stage");
                    remoteViews.setOnClickFillInIntent(R.id.widgetItem, intent);
                    // Only the row at position 0 gets Fest_Match; every later fest row gets
                    // Fest_Match_Announced.
                    int messageRes = position == 0 ? R.string.Tr_Wid_Stages_Fest_Match : R.string.Tr_Wid_Stages_Fest_Match_Announced;
                    Context context = this.localizedContext;
                    remoteViews.setTextViewText(R.id.festMessageView, context.getString(messageRes));
                    // Fest times use the year-inclusive formatter instead of formatTimeSpan, but
                    // they are joined with the same separator.
                    SimpleDateFormat simpleDateFormat = this.dateTimeWithYearFormatter;
                    String format = simpleDateFormat.format(Iso8601DateParser.Companion.parseIso8601(dtoVsSchedule.a));
                    SimpleDateFormat simpleDateFormat2 = this.dateTimeWithYearFormatter;
                    String format2 = simpleDateFormat2.format(Iso8601DateParser.Companion.parseIso8601(dtoVsSchedule.b));
                    Context context2 = this.localizedContext;
                    String string = context2.getString(R.string.Tr_Wid_Stages_Separator);
                    remoteViews.setTextViewText(R.id.timeSpanView, format + string + format2);
                    // The color follows scheduleMode even on fest rows and is resolved through
                    // context, not localizedContext.
                    int color = this.context.getColor(this.scheduleMode.getColorRes());
                    remoteViews.setTextColor(R.id.festMessageView, color);
                    remoteViews.setTextColor(R.id.timeSpanView, color);
                    return remoteViews;
                }
                ScheduleMode scheduleMode = this.scheduleMode;
                if (scheduleMode == ScheduleMode.Bankara) {
                    // Value passed to the image loaders as their imageWidth: density × 10, e.g.
                    // 20.0 on a density-2.0 screen. It is separate from stageImageWidth.
                    float dimension = this.context.getResources().getDisplayMetrics().density * 10.0f;
                    t_2 picasso = PicassoHolder.Companion.getPicasso();
                    List<DtoVsScheduleSetting> list = dtoVsSchedule.d;
                    // Needs d to hold at least two settings, each with at least two stages, or get
                    // throws IndexOutOfBoundsException. A null d falls through to the unreachable
                    // exception.
                    if (list != null) {
                        List<DtoVsScheduleStage> list2 = list.get(0).a;
                        DtoVsScheduleStage dtoVsScheduleStage2 = list2.get(0);
                        DtoVsScheduleStage dtoVsScheduleStage3 = list2.get(1);
                        List<DtoVsScheduleStage> list3 = list.get(1).a;
                        DtoVsScheduleStage dtoVsScheduleStage4 = list3.get(0);
                        DtoVsScheduleStage dtoVsScheduleStage5 = list3.get(1);
                        RemoteViews remoteViews2 = new RemoteViews(this.context.getPackageName(), R.layout.stage_schedule_widget_item_bankara);
                        Intent intent2 = new Intent();
                        intent2.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_PATH", this.scheduleMode.getAppPath());
                        intent2.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_VIA", this.scheduleMode.getAppVia());
                        remoteViews2.setOnClickFillInIntent(R.id.widgetItem, intent2);
                        remoteViews2.setTextColor(R.id.timeSpanView, this.context.getColor(this.scheduleMode.getColorRes()));
                        remoteViews2.setTextViewText(R.id.timeSpanView, formatTimeSpan(dtoVsSchedule));
                        // Each setting labels its own pair: setting 0 fills the first rule name
                        // and stages 1–2, and setting 1 fills the second rule name and stages 3–4.
                        remoteViews2.setTextViewText(R.id.vsRuleNameView, list.get(0).b);
                        remoteViews2.setTextViewText(R.id.vsRuleName2View, list.get(1).b);
                        remoteViews2.setTextViewText(R.id.stage1NameView, dtoVsScheduleStage2.b);
                        remoteViews2.setTextViewText(R.id.stage2NameView, dtoVsScheduleStage3.b);
                        remoteViews2.setTextViewText(R.id.stage3NameView, dtoVsScheduleStage4.b);
                        remoteViews2.setTextViewText(R.id.stage4NameView, dtoVsScheduleStage5.b);
                        // All four images go through callback loaders, and each loader writes to
                        // its own image view on remoteViews2.
                        x load = picasso.e(dtoVsScheduleStage2.c);
                        v_2.q0(load, this.stageImageWidth);
                        v_2.N0(load, new Stage1ImageLoader(this, dimension, remoteViews2));
                        x load2 = picasso.e(dtoVsScheduleStage3.c);
                        v_2.q0(load2, this.stageImageWidth);
                        v_2.N0(load2, new Stage2ImageLoader(this, dimension, remoteViews2));
                        x load3 = picasso.e(dtoVsScheduleStage4.c);
                        v_2.q0(load3, this.stageImageWidth);
                        v_2.N0(load3, new Stage3ImageLoader(this, dimension, remoteViews2));
                        x load4 = picasso.e(dtoVsScheduleStage5.c);
                        v_2.q0(load4, this.stageImageWidth);
                        v_2.N0(load4, new Stage4ImageLoader(this, dimension, remoteViews2));
                        return remoteViews2;
                    }
                    // sneakyThrow rethrows the checked Exception without a throws clause on
                    // getViewAt.
                    throw sneakyThrow(new Exception("unreachable"));
                }
                // Uses the same density × 10 value as the Bankara branch, but only for the second
                // stage's loader.
                float dimension2 = this.context.getResources().getDisplayMetrics().density * 10.0f;
                t_2 picasso2 = PicassoHolder.Companion.getPicasso();
                // Chooses the setting by enum ordinal: 0 reads field c and 2 reads field e.
                // Ordinals 1 and 3 throw, and any other ordinal throws i8_2.
                int ordinal = scheduleMode.ordinal();
                DtoVsScheduleSetting dtoVsScheduleSetting;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        throw sneakyThrow(new Exception("unreachable"));
                    }
                    if (ordinal == 2) {
                        dtoVsScheduleSetting = dtoVsSchedule.e;
                    } else if (ordinal != 3) {
                        throw new i8_2();
                    } else {
                        throw sneakyThrow(new Exception("unreachable"));
                    }
                } else {
                    dtoVsScheduleSetting = dtoVsSchedule.c;
                }
                // A null setting or a null stage list throws. The list must also hold at least two
                // stages.
                if (dtoVsScheduleSetting != null && dtoVsScheduleSetting.a != null) {
                    List<DtoVsScheduleStage> stages = dtoVsScheduleSetting.a;
                    DtoVsScheduleStage dtoVsScheduleStage6 = stages.get(0);
                    DtoVsScheduleStage dtoVsScheduleStage7 = stages.get(1);
                    RemoteViews remoteViews3 = new RemoteViews(this.context.getPackageName(), R.layout.stage_schedule_widget_item_vs);
                    Intent intent3 = new Intent();
                    intent3.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_PATH", this.scheduleMode.getAppPath());
                    intent3.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_VIA", this.scheduleMode.getAppVia());
                    remoteViews3.setOnClickFillInIntent(R.id.widgetItem, intent3);
                    remoteViews3.setTextColor(R.id.timeSpanView, this.context.getColor(this.scheduleMode.getColorRes()));
                    remoteViews3.setTextViewText(R.id.timeSpanView, formatTimeSpan(dtoVsSchedule));
                    String str = dtoVsScheduleSetting.b;
                    // The rule name view is made visible only when b is non-null; otherwise the
                    // layout's own visibility stands.
                    if (str != null) {
                        remoteViews3.setViewVisibility(R.id.vsRuleNameView, 0);
                        remoteViews3.setTextViewText(R.id.vsRuleNameView, str);
                    }
                    remoteViews3.setTextViewText(R.id.stage1NameView, dtoVsScheduleStage6.b);
                    remoteViews3.setTextViewText(R.id.stage2NameView, dtoVsScheduleStage7.b);
                    x load5 = picasso2.e(dtoVsScheduleStage6.c);
                    v_2.q0(load5, this.stageImageWidth);
                    // The first stage image is loaded synchronously; a failed load leaves it unset
                    Object result;
                    // Any throwable from the call is caught into result, so a failed first image
                    // does not stop the row from being returned.
                    try {
                        result = load5.c();
                    } catch (Throwable throwable) {
                        result = v_2.I(throwable);
                    }
                    if (!(result instanceof kc.i_2.a_2)) {
                        Bitmap bitmap = (Bitmap) result;
                        // Unlike the callback loaders, this path applies only
                        // BottomGradientTransformation, without RoundedCornerTransformation.
                        Bitmap transform = new BottomGradientTransformation(this.context).transform(bitmap);
                        remoteViews3.setImageViewBitmap(R.id.stage1ImageView, transform);
                    }
                    Throwable error = kc.i_2.a(result);
                    if (error != null) {
                        error.getMessage();
                    }
                    x load6 = picasso2.e(dtoVsScheduleStage7.c);
                    v_2.q0(load6, this.stageImageWidth);
                    // The second vs image uses the callback loader, which writes into
                    // stage2ImageView.
                    v_2.N0(load6, new VsStage2ImageLoader(this, dimension2, remoteViews3));
                    return remoteViews3;
                }
                throw sneakyThrow(new Exception("unreachable"));
            }
            throw new IllegalArgumentException("vsSchedule not found");
        }
        throw new IllegalArgumentException("vsSchedule not found");
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        // Matches the three layouts getViewAt can inflate: fest, bankara and vs.
        return 3;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        Intent intent = this.intent;
        String stringExtra = intent.getStringExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.lang");
        if (stringExtra != null) {
            // The same tag gives both the localized context and the locale passed to the two
            // formatters, so patterns and formatting follow one language.
            Locale forLanguageTag = Locale.forLanguageTag(stringExtra);
            this.localizedContext = LocaleUtils.Companion.createLocalizedContext(this.context, stringExtra);
            Context context2 = this.localizedContext;
            String string = context2.getResources().getString(R.string.Tr_Wid_Stages_Time_Format);
            this.dateFormatter = LocaleUtils.Companion.createDateFormat(string, forLanguageTag);
            Context context3 = this.localizedContext;
            String string2 = context3.getResources().getString(R.string.Tr_Wid_Stages_Year_Datetime_Format);
            this.dateTimeWithYearFormatter = LocaleUtils.Companion.createDateFormat(string2, forLanguageTag);
        }
        Intent intent2 = this.intent;
        String stringExtra2 = intent2.getStringExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.vsSchedules");
        if (stringExtra2 != null) {
            // Parse failures are swallowed: schedules keeps its previous value, or stays null so
            // that getCount returns 0.
            try {
                ld.a_2 jsonHolder = json;
                ae.c_2 module = jsonHolder.b;
                this.schedules = (DtoVsSchedule[]) jsonHolder.c(o6.a_2.Y(module, wc.q_2.d(DtoVsSchedule[].class, bd.g_2.a_2.a(wc.q_2.c(DtoVsSchedule.class)))), stringExtra2);
            } catch (Exception unused) {
            }
        }
        Intent intent3 = this.intent;
        String stringExtra3 = intent3.getStringExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.scheduleMode");
        if (stringExtra3 != null) {
            try {
                // An unrecognized name makes valueOf throw IllegalArgumentException, which is
                // swallowed, so the earlier mode stays.
                ScheduleMode mode = ScheduleMode.valueOf(stringExtra3);
                if (mode == ScheduleMode.Coop) {
                    throw new IllegalArgumentException("Coop not supported");
                }
                this.scheduleMode = mode;
            } catch (Exception unused2) {
            }
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
