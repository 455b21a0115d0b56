/*
 * Supplies the rows of an app widget's collection view of versus schedules, decoded from a JSON
 * array in the service intent and shown in the mode named by another extra. onDataSetChanged sets
 * the shared state: localizedContext, two date formatters, vsSchedules and scheduleMode. getViewAt
 * reads that state, so it relies on an earlier onDataSetChanged call that had a lang extra.
 * getViewAt picks one of three layouts: fest rows, two-stage rows for Regular and X, and
 * four-stage rows for Bankara. Stage images go through Picasso, some with blocking get() and
 * others handed to callback objects that write into the same RemoteViews, and any exception
 * escapes through sneakyThrow.
 */
package app.widget;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.image.BottomGradientTransformation;
import app.image.DateParser;
import app.image.LocaleUtils;
import app.image.PicassoHolder;

import app.ext.RequestCreatorExtKt;

import app.minelia.ScheduleMode;

import com.jaldavan.coral.game_widget.DtoVsSchedule;
import com.jaldavan.coral.game_widget.DtoVsScheduleSetting;
import com.jaldavan.coral.game_widget.DtoVsScheduleStage;
import com.jaldavan.znca.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class VsScheduleWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final Companion Companion = new Companion();

    /**
     * Same configuration as the coop factory, so unknown keys are ignored during decoding.
     */
    public static final Json json = JsonKt.Json(Json.Default, VsJsonSettings.INSTANCE);

    /**
     * Starts as Regular and changes only when onDataSetChanged receives a valid mode name other
     * than Coop.
     */
    public ScheduleMode scheduleMode;
    /**
     * Stays null until a successful decode. While it is null, getCount reports 0 and getViewAt
     * throws.
     */
    public DtoVsSchedule[] vsSchedules;
    public Context localizedContext;
    /**
     * Built from Tr_Wid_Stages_Time_Format and used by formatTimeSpan for Regular, X and Bankara
     * rows.
     */
    public SimpleDateFormat dateFormatter;
    /**
     * Built from Tr_Wid_Stages_Year_Datetime_Format and used only for fest rows.
     */
    public SimpleDateFormat dateTimeWithYearFormatter;
    public final Context context;
    public final Intent intent;
    /**
     * Pixel width from the non-coop stage dimension, truncated to int wherever it is passed to
     * resize.
     */
    public final float stageImageWidth;

    public VsScheduleWidgetFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        scheduleMode = ScheduleMode.Regular;
        stageImageWidth =
                context.getResources().getDimension(R.dimen.widget_stage_schedule_stage_image_width);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // The catch at the end rethrows every exception raised below unchanged, including the
        // checked "unreachable" ones.
        try {
            DtoVsSchedule[] schedules = vsSchedules;
            // An out-of-range position and a null array both end in the IllegalArgumentException
            // below.
            DtoVsSchedule vsSchedule =
                    schedules != null && position >= 0 && position < schedules.length ? schedules[position] : null;
            if (vsSchedule == null) {
                throw new IllegalArgumentException("vsSchedule not found");
            }
            RemoteViews views;
            // Fest schedules take this branch whatever scheduleMode is, and they need neither
            // match settings nor stage images.
            if (vsSchedule.isFestSchedule) {
                views = new RemoteViews(context.getPackageName(), R.layout.stage_schedule_widget_item_fest);
                Intent fillInIntent = new Intent();
                fillInIntent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_PATH",
                        "/schedule/fest");
                fillInIntent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_VIA",
                        "StageScheduleWidget_Fest_Stage");
                views.setOnClickFillInIntent(R.id.widgetItem, fillInIntent);
                // Only the first row says the fest match is on. Later fest rows use the announced
                // wording.
                int festMessageId = position == 0
                        ? R.string.Tr_Wid_Stages_Fest_Match
                        : R.string.Tr_Wid_Stages_Fest_Match_Announced;
                views.setTextViewText(R.id.festMessageView, localizedContext.getString(festMessageId));
                String startTime =
                        dateTimeWithYearFormatter.format(DateParser.Companion.parseIso8601(vsSchedule.startTime));
                String endTime =
                        dateTimeWithYearFormatter.format(DateParser.Companion.parseIso8601(vsSchedule.endTime));
                String separator = localizedContext.getString(R.string.Tr_Wid_Stages_Separator);
                // Unlike the coop row, no newline is inserted here, and both ends include the
                // year.
                views.setTextViewText(R.id.timeSpanView, startTime + separator + endTime);
                // Fest rows also take their text color from the current mode.
                int textColor = context.getColor(scheduleMode.getTextColorId());
                views.setTextColor(R.id.festMessageView, textColor);
                views.setTextColor(R.id.timeSpanView, textColor);
            } else if (scheduleMode != ScheduleMode.Bankara) {
                // Converts a 10 dp corner radius to pixels, e.g. density 3.0 gives 30 px. The
                // value goes to the stage 2 updater.
                float radiusPx = context.getResources().getDisplayMetrics().density * 10.0F;
                Picasso picasso = PicassoHolder.Companion.getPicasso();
                DtoVsScheduleSetting vsSetting;
                // Only Regular and X are handled here. Bankara has its own branch, and any
                // other mode throws.
                switch (scheduleMode) {
                    case Regular:
                        vsSetting = vsSchedule.regularMatchSetting;
                        break;
                    case X:
                        vsSetting = vsSchedule.xMatchSetting;
                        break;
                    default:
                        throw new Exception("unreachable");
                }
                // A null setting or a null stage list falls through to the "unreachable" throw
                // after this block. The list must also hold at least two stages, or get(1) throws.
                if (vsSetting != null) {
                    List<DtoVsScheduleStage> stages = vsSetting.vsStages;
                    if (stages != null) {
                        DtoVsScheduleStage vsStage1 = stages.get(0);
                        DtoVsScheduleStage vsStage2 = stages.get(1);
                        views = new RemoteViews(context.getPackageName(), R.layout.stage_schedule_widget_item_vs);
                        Intent fillInIntent = new Intent();
                        // The tap intent's path and via tag come from the mode, so Regular and X
                        // rows open different destinations.
                        fillInIntent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_PATH",
                                scheduleMode.getPath());
                        fillInIntent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_VIA",
                                scheduleMode.getVia());
                        views.setOnClickFillInIntent(R.id.widgetItem, fillInIntent);

                        views.setTextColor(R.id.timeSpanView, context.getColor(scheduleMode.getTextColorId()));
                        views.setTextViewText(R.id.timeSpanView, formatTimeSpan(vsSchedule));
                        String vsRuleName = vsSetting.vsRuleLabel;
                        // With no label, the rule view keeps whatever visibility the item layout
                        // gives it.
                        if (vsRuleName != null) {
                            views.setViewVisibility(R.id.vsRuleNameView, View.VISIBLE);
                            views.setTextViewText(R.id.vsRuleNameView, vsRuleName);
                        }

                        views.setTextViewText(R.id.stage1NameView, vsStage1.name);
                        views.setTextViewText(R.id.stage2NameView, vsStage2.name);
                        RequestCreator stage1Request = picasso.load(vsStage1.imageUrl);
                        stage1Request.resize((int) stageImageWidth, 0);
                        Bitmap bitmap = null;
                        Throwable failure = null;
                        // Stage 1 is fetched with blocking get() and only gets the bottom
                        // gradient, without rounded corners, before it is set.
                        try {
                            bitmap = stage1Request.get();
                        } catch (Throwable t) {
                            failure = t;
                        }
                        // A failed load leaves stage1ImageView as the layout has it, and the row
                        // is still returned.
                        if (failure == null) {
                            Bitmap gradientBitmap = new BottomGradientTransformation(context).transform(bitmap);
                            views.setImageViewBitmap(R.id.stage1ImageView, gradientBitmap);
                        } else {
                            failure.getMessage();
                        }

                        // Stage 2 goes to Stage2BlurUpdater, which receives the same views and
                        // radius.
                        RequestCreator stage2Request = picasso.load(vsStage2.imageUrl);
                        stage2Request.resize((int) stageImageWidth, 0);
                        RequestCreatorExtKt.getBitmapCatching(stage2Request, new Stage2BlurUpdater(this, radiusPx, views));
                        return views;
                    }
                }
                throw new Exception("unreachable");
            } else {
                float radiusPx = context.getResources().getDisplayMetrics().density * 10.0F;
                Picasso picasso = PicassoHolder.Companion.getPicasso();
                // Bankara rows need at least two settings, each with at least two stages.
                // Otherwise a get call throws and the exception escapes getViewAt.
                List<DtoVsScheduleSetting> vsBankaraSettings = vsSchedule.bankaraMatchSettings;
                if (vsBankaraSettings == null) {
                    throw new Exception("unreachable");
                }
                // Setting 0 supplies stages 1 and 2, and setting 1 supplies stages 3 and 4. This
                // matches the labels on vsRuleNameView and vsRuleName2View.
                List<DtoVsScheduleStage> firstStages = vsBankaraSettings.get(0).vsStages;
                DtoVsScheduleStage stage1 = firstStages.get(0);
                DtoVsScheduleStage stage2 = firstStages.get(1);
                List<DtoVsScheduleStage> secondStages = vsBankaraSettings.get(1).vsStages;
                DtoVsScheduleStage stage3 = secondStages.get(0);
                DtoVsScheduleStage stage4 = secondStages.get(1);

                views = new RemoteViews(context.getPackageName(), R.layout.stage_schedule_widget_item_bankara);
                Intent fillInIntent = new Intent();
                fillInIntent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_PATH",
                        scheduleMode.getPath());
                fillInIntent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_VIA",
                        scheduleMode.getVia());
                views.setOnClickFillInIntent(R.id.widgetItem, fillInIntent);

                views.setTextColor(R.id.timeSpanView, context.getColor(scheduleMode.getTextColorId()));
                views.setTextViewText(R.id.timeSpanView, formatTimeSpan(vsSchedule));
                views.setTextViewText(R.id.vsRuleNameView, vsBankaraSettings.get(0).vsRuleLabel);
                views.setTextViewText(R.id.vsRuleName2View, vsBankaraSettings.get(1).vsRuleLabel);
                views.setTextViewText(R.id.stage1NameView, stage1.name);
                views.setTextViewText(R.id.stage2NameView, stage2.name);
                views.setTextViewText(R.id.stage3NameView, stage3.name);
                views.setTextViewText(R.id.stage4NameView, stage4.name);
                RequestCreator stage1Request = picasso.load(stage1.imageUrl);
                stage1Request.resize((int) stageImageWidth, 0);
                // Stage 1 goes to VsStageImageCallback, which adds the gradient and rounded
                // corners. Stages 2 to 4 each have their own updater class, and all of them share
                // this views object and radius.
                RequestCreatorExtKt.getBitmapCatching(stage1Request, new VsStageImageCallback(this, radiusPx, views));
                RequestCreator stage2Request = picasso.load(stage2.imageUrl);
                stage2Request.resize((int) stageImageWidth, 0);
                RequestCreatorExtKt.getBitmapCatching(stage2Request, new Stage2BlurUpdater(this, radiusPx, views));
                RequestCreator stage3Request = picasso.load(stage3.imageUrl);
                stage3Request.resize((int) stageImageWidth, 0);
                RequestCreatorExtKt.getBitmapCatching(stage3Request, new Stage3BlurUpdater(this, radiusPx, views));
                RequestCreator stage4Request = picasso.load(stage4.imageUrl);
                stage4Request.resize((int) stageImageWidth, 0);
                RequestCreatorExtKt.getBitmapCatching(stage4Request, new Stage4BlurUpdater(this, radiusPx, views));
            }
            // Only the fest and Bankara branches reach this line. The Regular and X path returns
            // from inside its block.
            return views;
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getCount() {
        DtoVsSchedule[] schedules = vsSchedules;
        return schedules != null ? schedules.length : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three layouts getViewAt can inflate: fest, two-stage and Bankara.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. With hasStableIds true, the host ties ids to positions
        // across data changes.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onDataSetChanged() {
        // Locale state is rebuilt only when lang is present. Otherwise both earlier formatters and
        // localizedContext are kept.
        String lang = intent.getStringExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.lang");
        if (lang != null) {
            Locale locale = Locale.forLanguageTag(lang);
            Context localized = localizedContext = LocaleUtils.Companion.createLocalizedContext(context, lang);
            String pattern = localized.getResources().getString(R.string.Tr_Wid_Stages_Time_Format);
            dateFormatter = LocaleUtils.Companion.createDateFormat(pattern, locale);

            // Reads through localizedContext, which was just assigned, so both patterns come from
            // the same localized resources.
            String patternWithYear = localizedContext.getResources()
                    .getString(R.string.Tr_Wid_Stages_Year_Datetime_Format);
            dateTimeWithYearFormatter = LocaleUtils.Companion.createDateFormat(patternWithYear, locale);
        }
        String vsSchedulesJson =
                intent.getStringExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.vsSchedules");
        if (vsSchedulesJson != null) {
            try {
                vsSchedules = json.decodeFromString(
                        DtoVsSchedule.arraySerializer(),
                        vsSchedulesJson);
            } catch (Exception e) {
                // Malformed data leaves the previous schedules in place.
            }
        }
        // A missing extra keeps the current mode.
        String modeStr = intent.getStringExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.scheduleMode");
        if (modeStr != null) {
            try {
                // valueOf needs the exact constant name, e.g. "Bankara". Any other spelling or an
                // unknown name throws and is caught below.
                ScheduleMode mode = ScheduleMode.valueOf(modeStr);
                if (mode == ScheduleMode.Coop) {
                    // Thrown so that Coop reaches the same catch and leaves scheduleMode
                    // unchanged, since this factory inflates no coop layout.
                    throw new IllegalArgumentException("Coop not supported");
                }
                scheduleMode = mode;
            } catch (Exception e) {
                // Unknown or unsupported modes are ignored.
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    /**
     * Formats both ends with dateFormatter and joins them with the localized separator and no
     * newline. For example, with a pattern of HH:mm, a 09:00 to 11:00 schedule gives 09:00, the
     * separator, then 11:00.
     */
    public String formatTimeSpan(DtoVsSchedule vsSchedule) {
        String startTime =
                dateFormatter.format(DateParser.Companion.parseIso8601(vsSchedule.startTime));
        String endTime =
                dateFormatter.format(DateParser.Companion.parseIso8601(vsSchedule.endTime));
        String separator = localizedContext.getString(R.string.Tr_Wid_Stages_Separator);
        return startTime + separator + endTime;
    }

    // Rethrows checked exceptions such as the "unreachable" ones without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
    }
}
