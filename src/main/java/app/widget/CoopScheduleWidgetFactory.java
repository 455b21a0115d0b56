/*
 * Supplies the rows of an app widget's collection view, one for each schedule decoded from a JSON
 * array passed in the service intent. onDataSetChanged fills the shared state that getCount and
 * getViewAt read: localizedContext, dateTimeFormatter and coopSchedules. getViewAt therefore needs
 * an earlier onDataSetChanged call that had a lang extra. Each row shows a time span, an optional
 * rule label, a stage name and image, a weapons caption and up to four weapon images, plus a tap
 * intent carrying the schedule path. The stage image goes to CoopStageImageCallback, while weapon
 * images are fetched with blocking Picasso calls.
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

import app.image.DateParser;
import app.image.LocaleUtils;
import app.image.PicassoHolder;

import app.ext.RequestCreatorExtKt;

import com.jaldavan.coral.game_widget.DtoCoopSchedule;
import com.jaldavan.coral.game_widget.DtoCoopScheduleStage;
import com.jaldavan.znca.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class CoopScheduleWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final Companion Companion = new Companion();

    /**
     * Weapon slots are filled in URL order. Only four ids exist, so a fifth weapon URL would make
     * get(index) throw IndexOutOfBoundsException in getViewAt.
     */
    public static final List<Integer> weaponImageIds = Arrays.asList(
            R.id.weapon1ImageView,
            R.id.weapon2ImageView,
            R.id.weapon3ImageView,
            R.id.weapon4ImageView
    );

    /**
     * Uses VsJsonSettings, so the decoder skips JSON keys that DtoCoopSchedule does not declare
     * instead of failing.
     */
    public static final Json json = JsonKt.Json(Json.Default, VsJsonSettings.INSTANCE);

    /**
     * Stays null until onDataSetChanged decodes a schedules extra. While it is null, getCount
     * reports 0 and getViewAt throws.
     */
    public DtoCoopSchedule[] coopSchedules;
    /**
     * Built from the localized Tr_Wid_Stages_Datetime_Format pattern and used for both ends of the
     * time span. It is set only when the intent carries a lang extra.
     */
    public SimpleDateFormat dateTimeFormatter;
    /**
     * Built for the intent's lang tag. Every row string is read from it, while layouts, dimensions
     * and the package name come from context.
     */
    public Context localizedContext;
    public final Context context;
    public final Intent intent;
    /**
     * Width in pixels, because getDimension already applies display density. getViewAt casts it to
     * int, which truncates, e.g. 151.5 becomes 151.
     */
    public final float stageImageWidth;

    public CoopScheduleWidgetFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        stageImageWidth =
                context.getResources().getDimension(R.dimen.widget_stage_schedule_stage_image_width_coop);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // An out-of-range position and a null array both end in the IllegalArgumentException
        // below.
        DtoCoopSchedule[] schedules = coopSchedules;
        DtoCoopSchedule coopSchedule =
                schedules != null && position >= 0 && position < schedules.length ? schedules[position] : null;
        if (coopSchedule == null) {
            throw new IllegalArgumentException("coopSchedule not found");
        }
        // Converts a 6 dp corner radius to pixels, e.g. density 2.0 gives 12 px. The value is
        // passed to the stage image callback.
        float radiusPx = context.getResources().getDisplayMetrics().density * 6.0F;
        Picasso picasso = PicassoHolder.Companion.getPicasso();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.stage_schedule_widget_item_coop);
        // When widgetItem is tapped, these extras are merged into the collection's pending intent
        // template, carrying the coop schedule path and the via tag.
        Intent fillInIntent = new Intent();
        fillInIntent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_PATH", "/schedule/coop");
        fillInIntent.putExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_VIA",
                "StageScheduleWidget_Coop_Stage");
        views.setOnClickFillInIntent(R.id.widgetItem, fillInIntent);

        Date now = new Date();
        Date startTime = DateParser.Companion.parseIso8601(coopSchedule.startTime);
        Date endTime = DateParser.Companion.parseIso8601(coopSchedule.endTime);

        String startTimeStr;
        // after and before are strict, so at exactly the start instant the row shows the formatted
        // start time rather than the now-open label.
        if (now.after(startTime) && now.before(endTime)) {
            startTimeStr = localizedContext.getString(R.string.Tr_Wid_Stages_Now_Open);
        } else {
            startTimeStr = dateTimeFormatter.format(startTime);
        }
        String endTimeStr = dateTimeFormatter.format(endTime);
        String separator = localizedContext.getString(R.string.Tr_Wid_Stages_Separator);
        // The newline puts the end time on its own line, e.g. the now-open label plus the
        // separator, then the formatted end time below it.
        String timeSpan = startTimeStr + separator + "\n" + endTimeStr;
        views.setTextViewText(R.id.startTimeView, timeSpan);

        Integer ruleNameResId;
        // Ordinal 1 maps to Bigrun and ordinal 2 to Team Contest. Ordinal 0 and any other ordinal
        // leave the id null, which hides the rule view, so this depends on the enum's declaration
        // order.
        switch (coopSchedule.rule.ordinal()) {
            case 1:
                ruleNameResId = R.string.Tr_Wid_Stages_Bigrun;
                break;
            case 2:
                ruleNameResId = R.string.Tr_Wid_Stages_Team_Contest;
                break;
            default:
                ruleNameResId = null;
                break;
        }
        String ruleName = ruleNameResId != null ? localizedContext.getString(ruleNameResId) : null;
        if (ruleName != null) {
            views.setViewVisibility(R.id.ruleNameView, View.VISIBLE);
            views.setTextViewText(R.id.ruleNameView, ruleName);
        } else {
            views.setViewVisibility(R.id.ruleNameView, View.GONE);
        }

        DtoCoopScheduleStage stage = coopSchedule.coopStage;
        views.setTextViewText(R.id.stage1NameView, stage.name);
        RequestCreator stageRequest = picasso.load(stage.imageUrl);
        // A height of 0 lets Picasso keep the image's aspect ratio while scaling it to the stage
        // width.
        stageRequest.resize((int) stageImageWidth, 0);
        // CoopStageImageCallback keeps this views object and the radius, and it sets
        // stage1ImageView from the bitmap it receives.
        RequestCreatorExtKt.getBitmapCatching(stageRequest, new CoopStageImageCallback(this, radiusPx, views));

        // A null bossName falls back to the localized supplied-weapons caption, so this text view
        // is always set.
        String suppliedWeapons = coopSchedule.bossName;
        if (suppliedWeapons == null) {
            suppliedWeapons = localizedContext.getString(R.string.Tr_Wid_Stages_Supplied_Weapons);
        }
        views.setTextViewText(R.id.suppliedWeapons, suppliedWeapons);

        int index = 0;
        // Each weapon image is loaded in turn with Picasso's blocking get(), so the images that
        // load are already set when the row is returned.
        for (Object url : coopSchedule.weaponImageUrls) {
            RequestCreator weaponRequest = picasso.load((String) url);
            Bitmap bitmap = null;
            Throwable failure = null;
            try {
                bitmap = weaponRequest.get();
            } catch (Throwable t) {
                failure = t;
            }
            // A failed load leaves that slot as the layout has it. index still advances, so every
            // later URL keeps its own slot.
            if (failure == null) {
                views.setImageViewBitmap(weaponImageIds.get(index), bitmap);
            } else {
                failure.getMessage();
            }
            index++;
        }

        return views;
    }

    @Override
    public int getCount() {
        DtoCoopSchedule[] schedules = coopSchedules;
        // Returns 0 before any schedules are decoded, so the widget shows no rows.
        return schedules != null ? schedules.length : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the single coop item layout.
        return 1;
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
        // Locale state is rebuilt only when lang is present. Otherwise the earlier
        // localizedContext and dateTimeFormatter are kept.
        String lang = intent.getStringExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.lang");
        if (lang != null) {
            // The language tag sets the formatter's locale, while the pattern itself comes from
            // the localized resources.
            Locale locale = Locale.forLanguageTag(lang);
            Context localized = localizedContext = LocaleUtils.Companion.createLocalizedContext(context, lang);
            String pattern = localized.getResources().getString(R.string.Tr_Wid_Stages_Datetime_Format);
            dateTimeFormatter = LocaleUtils.Companion.createDateFormat(pattern, locale);
        }
        String coopSchedulesJson =
                intent.getStringExtra("com.jaldavan.coral.game_widget.StageScheduleWidget.coopSchedules");
        // A missing extra also keeps the previous array, so the data only changes on a successful
        // decode.
        if (coopSchedulesJson != null) {
            try {
                coopSchedules = json.decodeFromString(
                        DtoCoopSchedule.arraySerializer(),
                        coopSchedulesJson);
            } catch (Exception e) {
                // Malformed data leaves the previous schedules in place.
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    public static final class Companion {
    }
}
