/*
 * Holds the state needed to resume DownloadImagesViewModel's launchDownloadImagesSequence:
 * viewModel, path, the last result and label.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel;

@qc.e(c = "com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel", f = "DownloadImagesViewModel.kt", l = {111, 119}, m = "launchDownloadImagesSequence")
public final class LaunchDownloadImagesSequenceContinuation extends qc.c_2 {
    public DownloadImagesViewModel viewModel;
    public String path;
    public Object result;
    public int label;
    public final DownloadImagesViewModel model;

    public LaunchDownloadImagesSequenceContinuation(DownloadImagesViewModel downloadImagesViewModel, oc.d_2<? super LaunchDownloadImagesSequenceContinuation> continuation) {
        super((oc.d_2) continuation);
        this.model = downloadImagesViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps label's lower bits; the
        // sequence is then re-entered with this object and a null first argument, so its values
        // come from the fields here.
        this.label |= Integer.MIN_VALUE;
        return DownloadImagesViewModel.access$launchDownloadImagesSequence(this.model, null, this);
    }
}
