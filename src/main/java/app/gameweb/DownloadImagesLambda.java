/*
 * Passes an image-list JSON string to the activity's DownloadImagesViewModel by creating a
 * DownloadImagesCoroutine for that model and string and handing it to t4.b_2.v.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadImagesLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public DownloadImagesLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object json) {
        // The view model is fetched through getValue on every call rather than kept in a field.
        final DownloadImagesViewModel viewModel = this.activity.getDownloadImagesViewModel();
        viewModel.downloadImages((String)json);
        return Unit.INSTANCE;
    }
}
