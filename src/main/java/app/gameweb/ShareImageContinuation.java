/*
 * Holds the state needed to resume GameWebViewModel's shareImage: viewModel, shareModel, the last
 * result and label.
 */
package app.gameweb;

import com.jaldavan.coral.core.entity.GameWebShareImageModel;
import com.jaldavan.coral.ui.gameweb.GameWebViewModel;

@qc.e(c = "com.jaldavan.coral.ui.gameweb.GameWebViewModel", f = "GameWebViewModel.kt", l = {627}, m = "shareImage")
public final class ShareImageContinuation extends qc.c_2 {
    public GameWebViewModel viewModel;
    public GameWebShareImageModel shareModel;
    public Object result;
    public int label;
    public final GameWebViewModel model;

    public ShareImageContinuation(GameWebViewModel gameWebViewModel, oc.d_2<? super ShareImageContinuation> continuation) {
        super((oc.d_2) continuation);
        this.model = gameWebViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, so its lower bits survive; shareImage is then
        // re-entered with this object and a null model, so its values come from these fields.
        this.label |= Integer.MIN_VALUE;
        return GameWebViewModel.access$shareImage(this.model, null, this);
    }
}
