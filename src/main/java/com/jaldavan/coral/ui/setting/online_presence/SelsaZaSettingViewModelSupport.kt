/*
 * What SelsaZaSettingFragment reads from SelsaZaSettingViewModel, under the fragment's names, and
 * the two requests the screen makes through PermissionModel (moved here from the unused
 * selsaza.tasks coroutines): load the presence permission (/v3/User/Permissions/ShowSelf) and
 * change it (/v3/User/Permissions/UpdateSelf, sent with the etag of the last load).
 *
 * The view model's five LiveData pairs, matched by type and start value:
 * loading (false) shows the loading dialog, updating (false) shows the status icon rows, enabled
 * (true) hides the contents while they load, count holds the error view's visibility and error
 * carries a failed request to the error dialog.
 */
package com.jaldavan.coral.ui.setting.online_presence

import android.view.View
import app.databinding.SelsaZaSettingBinding
import app.databinding.SelsaZaSettingBinding3
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldavan.coral.core.entity.Permission
import event.Event2

val SelsaZaSettingViewModel._showProgress: MutableLiveData<Boolean>
    get() = mutableLoading

val SelsaZaSettingViewModel.showProgress: LiveData<Boolean>
    get() = mutableLoading

val SelsaZaSettingViewModel._iconVisible: MutableLiveData<Boolean>
    get() = mutableUpdating

val SelsaZaSettingViewModel.iconVisible: LiveData<Boolean>
    get() = mutableUpdating

/** True hides the contents (the fragment fades them in when it turns false). */
val SelsaZaSettingViewModel._contentsVisible: MutableLiveData<Boolean>
    get() = mutableEnabled

val SelsaZaSettingViewModel.contentsVisible: LiveData<Boolean>
    get() = mutableEnabled

/** Visibility of the error view with its retry button. */
val SelsaZaSettingViewModel.statusVisibility: MutableLiveData<Int>
    get() = mutableCount

val SelsaZaSettingViewModel.updateError: LiveData<Event2<Exception>>
    get() = mutableError

/**
 * Loads the presence permission and keeps its etag (in text) for the next update. Both busy flags
 * are raised while the request runs; when it fails the contents stay hidden, the error view with
 * its retry button shows and the error goes to the dialog.
 */
suspend fun SelsaZaSettingViewModel.getPermissions() {
    _contentsVisible.value = true
    _showProgress.value = true
    try {
        val result = model.getPermissions()
        permission.value = result
        text = result.etag
        _showProgress.value = false
        _contentsVisible.value = false
        _iconVisible.value = true
    } catch (e: Exception) {
        _showProgress.value = false
        statusVisibility.value = View.VISIBLE
        mutableError.value = Event2(e)
    }
}

/**
 * Sends a change of presence from [from] to [to] with the etag of the last load, then shows the
 * new level at once instead of reloading; a failure hides the loading dialog and posts the error.
 */
suspend fun SelsaZaSettingViewModel.updatePermission(from: Permission.PermissionLevel, to: Permission.PermissionLevel) {
    _showProgress.value = true
    try {
        model.updatePermissions(text, from, to)
        permission.value = Permission(Permission.PresencePermission(to.value), text)
        _showProgress.value = false
    } catch (e: Exception) {
        _showProgress.value = false
        mutableError.value = Event2(e)
    }
}

/* The fragment's names for the views of fragment_online_presence_setting's binding. */
val SelsaZaSettingBinding3.radioSelsaZaFriends get() = friendsRadio
val SelsaZaSettingBinding3.radioSelsaZaFavoriteFriends get() = favoriteFriendsRadio
val SelsaZaSettingBinding3.radioSelsaZaNoOne get() = noOneRadio
val SelsaZaSettingBinding3.friendsRow get() = friendsCell
val SelsaZaSettingBinding3.helpLink get() = favoriteFriendsCell
val SelsaZaSettingBinding3.learnMoreLink get() = noOneCell
val SelsaZaSettingBinding3.toolbar get() = navigationBar
val SelsaZaSettingBinding3.onlineStatusIcon get() = loadingSpinner
val SelsaZaSettingBinding3.onlineStatusIconRow get() = loadingView
val SelsaZaSettingBinding3.statusToggleRow get() = errorView
val SelsaZaSettingBinding.retryButton get() = actionButton
