package app.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.image.PicassoHolder;

import com.jaldavan.coral.game_widget.DtoVsHistoryDetail;
import com.jaldavan.znca.R;

import kotlinx.serialization.json.Json;

/**
 * Supplies the rows of the latest battle results list. LatestVsResultWidget puts the results, as a
 * JSON array, and the showDetail flag into the adapter intent; a row tap fills in the result id
 * that the widget's OPEN_VS_HISTORY_DETAIL branch opens.
 */
public final class LatestVsResultWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final Companion Companion = new Companion();

    public final Context context;
    public final Intent intent;
    public DtoVsHistoryDetail[] vsHistoryDetails;
    /**
     * Wide widgets (more than 300 dp) also show the weapon, the rule and the stage.
     */
    public boolean showDetail;

    public LatestVsResultWidgetFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        showDetail = intent.getBooleanExtra("com.jaldavan.coral.game_widget.LatestVsResultWidget.showDetail", false);
        String vsHistoryDetailsJson =
                intent.getStringExtra("com.jaldavan.coral.game_widget.LatestVsResultWidget.vsHistoryDetails");
        if (vsHistoryDetailsJson != null) {
            try {
                vsHistoryDetails = Json.Default.decodeFromString(DtoVsHistoryDetail.arraySerializer(), vsHistoryDetailsJson);
            } catch (Exception e) {
                // Malformed data leaves the previous results in place.
            }
        }
    }

    @Override
    public RemoteViews getViewAt(int position) {
        DtoVsHistoryDetail[] details = vsHistoryDetails;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.latest_vs_result_widget_item);
        if (details == null || position < 0 || position >= details.length) {
            return views;
        }
        DtoVsHistoryDetail detail = details[position];

        views.setImageViewResource(R.id.vsModeIconView, detail.vsModeIcon);
        views.setTextViewText(R.id.judgementView, detail.judgement);
        views.setTextColor(R.id.judgementView, detail.judgementTextColor);
        views.setTextViewText(R.id.scoreView, detail.score != null ? detail.score : "");
        views.setTextColor(R.id.scoreView, detail.textColor);

        if (showDetail) {
            views.setViewVisibility(R.id.weaponImageView, View.VISIBLE);
            views.setViewVisibility(R.id.detailView, View.VISIBLE);
            views.setTextViewText(R.id.ruleNameView, detail.ruleName);
            views.setTextColor(R.id.ruleNameView, detail.textColor);
            views.setTextViewText(R.id.stageNameView, detail.stageName);
            views.setTextColor(R.id.stageNameView, detail.textColor);
            try {
                // Runs on the widget service's binder thread, so the synchronous load is allowed.
                Bitmap weaponImage = PicassoHolder.getPicasso().load(detail.weaponImageUrl).get();
                views.setImageViewBitmap(R.id.weaponImageView, weaponImage);
            } catch (Exception e) {
                // A missing weapon image leaves the view empty; the row still shows its texts.
            }
        } else {
            views.setViewVisibility(R.id.weaponImageView, View.GONE);
            views.setViewVisibility(R.id.detailView, View.GONE);
        }

        Intent fillInIntent = new Intent();
        fillInIntent.putExtra("com.jaldavan.coral.game_widget.LatestVsResultWidget.EXTRA_VS_RESULT_ID", detail.id);
        views.setOnClickFillInIntent(R.id.widgetItem, fillInIntent);
        return views;
    }

    @Override
    public int getCount() {
        DtoVsHistoryDetail[] details = vsHistoryDetails;
        return details != null ? details.length : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    public static final class Companion {
    }
}
