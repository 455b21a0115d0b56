/*
 * Saves an image from a URL while driving the screen through LiveData events and a
 * request-and-wait permission channel. On devices below Android Q, saveImage first waits for a
 * permission answer and reports a denial. It then shows the loading dialog, runs
 * DownloadImagesSequence on the IO dispatcher and hides the dialog afterwards. Any exception
 * becomes a generic save-error message, while showError lets background code post its own message.
 */
package com.jaldavan.coral.ui.gameweb

import android.os.Build
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gameweb.DownloadImagesSequence
import com.jaldavan.znca.R
import event.Event2 as Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import loadingdialog.LoadingDialogRequestController
import app.media.ExternalImageStore
import app.media.ImageSaver
import androidx.lifecycle.viewModelScope
import app.gameweb.launchDownloadImagesCoroutine
import kotlinx.coroutines.launch
import app.ui.UiSynchronizer

/**
 * 汎用の画像ダウンロードViewModelクラス
 */
class DownloadImagesViewModel(storageProvider: ImageSaver) : ViewModel() {
    val repository = ExternalImageStore(storageProvider)

    // ローディングダイアログの表示状態
    val dialogVisibility = MutableLiveData<Event<LoadingDialogRequestController.Request>>()

    // パーミッションのリクエスト
    @JvmField
    val permissionRequest = UiSynchronizer<Unit, Boolean>()

    // パーミッションが許可されなかったことの通知
    val permissionDenied = MutableLiveData<Event<Unit>>()

    // 保存完了の通知
    val completed = MutableLiveData<Event<Unit>>()

    // エラーの通知
    val errorResId = MutableLiveData<Event<Int>>()

    @JvmField
    val mutex = Mutex()

    /**
     * 画像の保存を行う。
     * 保存中のローディング表示
     * 保存を終えたあと、完了の通知
     */
    suspend fun saveImage(imageUrl: String) {
        // Only API levels below Q ask for permission; on Q and later this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // A false answer fires permissionDenied and returns before the try, so the dialog is
            // never shown and Hide is never sent.
            if (!permissionRequest.requestAndWait(Unit)) {
                permissionDenied.value = Event(Unit)
                return
            }
        }

        try {
            // Uses value rather than postValue, so saveImage must be called on the main thread.
            dialogVisibility.value = Event(LoadingDialogRequestController.Request.Show)
            // withContext switches back to the caller's dispatcher afterwards, so the main-thread
            // setValue calls that follow stay valid.
            withContext(Dispatchers.IO) {
                val downloadImageSequence = DownloadImagesSequence(
                    viewModel = this@DownloadImagesViewModel,
                    paramJson = imageUrl
                )
                downloadImageSequence.invoke(this)
                // The sequence posts the outcome itself (completed or an error message) with
                // postValue, since it runs on the IO dispatcher.
            }
        } catch (e: Exception) {
            // Every exception from the sequence maps to this one save-error message.
            errorResId.value = Event(R.string.DownloadImages_Error_Dialog_Title_SaveError)
        } finally {
            // Runs on success and on failure, so each Show is paired with a Hide.
            dialogVisibility.value = Event(LoadingDialogRequestController.Request.Hide)
        }
    }

    fun showError(@StringRes messageResId: Int) {
        // Uses postValue, so this can be called from the IO thread.
        errorResId.postValue(Event(messageResId))
    }

    /**
     * The page's downloadImages call (the JSON of DownloadImageParam), run in this model's scope.
     */
    fun downloadImages(paramJson: String) {
        // Returns at once; the work is tied to viewModelScope and is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch { launchDownloadImagesCoroutine(paramJson) }
    }

    companion object
}
