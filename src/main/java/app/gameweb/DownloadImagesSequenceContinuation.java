/*
 * Holds the suspended state of the download-images sequence in DownloadImagesViewModel. The step
 * label, the last result and the saved locals live in the public fields. invokeSuspend re-enters
 * DownloadImagesViewModel.saveImage with this object so that it resumes where it stopped.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel",
    f = "DownloadImagesViewModel.kt",
    l = {111, 119},
    m = "launchDownloadImagesSequence")
public final class DownloadImagesSequenceContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public String imageUrl;
  public DownloadImagesViewModel viewModel;

  public final DownloadImagesViewModel model;

  public DownloadImagesSequenceContinuation(DownloadImagesViewModel viewModel, Continuation<? super DownloadImagesSequenceContinuation> continuation) {
    super((Continuation)continuation);
    model = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // The sign bit marks this object as a resumed state, so the callee reuses it instead of
    // wrapping it in a new continuation.
    label |= Integer.MIN_VALUE;
    return DownloadImagesViewModel.saveImage(model, null, this);
  }
}
