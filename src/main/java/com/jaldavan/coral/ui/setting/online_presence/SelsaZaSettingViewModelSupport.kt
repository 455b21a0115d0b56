/*
 * What SelsaZaSettingFragment reads from SelsaZaSettingViewModel, under the fragment's names. The
 * screen's two requests (load the presence permission, change it with the etag of the last load)
 * are selsaza.tasks.GetPermissionsCoroutine and UpdatePermissionsCoroutine, which the fragment runs.
 *
 * The view model's five LiveData pairs, matched by type and start value:
 * loading (false) shows the loading dialog, updating (false) shows the loading view while a change
 * is sent, enabled (true) hides the contents while they load, count holds the error view's
 * visibility and error carries a failed request to the error dialog.
 */
package com.jaldavan.coral.ui.setting.online_presence

import app.databinding.SelsaZaSettingBinding
import app.databinding.FragmentOnlinePresenceSettingBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

/* The fragment's names for the views of fragment_online_presence_setting's binding. */
val FragmentOnlinePresenceSettingBinding.radioSelsaZaFriends get() = friendsRadio
val FragmentOnlinePresenceSettingBinding.radioSelsaZaFavoriteFriends get() = favoriteFriendsRadio
val FragmentOnlinePresenceSettingBinding.radioSelsaZaNoOne get() = noOneRadio
val FragmentOnlinePresenceSettingBinding.friendsRow get() = friendsCell
val FragmentOnlinePresenceSettingBinding.helpLink get() = favoriteFriendsCell
val FragmentOnlinePresenceSettingBinding.learnMoreLink get() = noOneCell
val FragmentOnlinePresenceSettingBinding.toolbar get() = navigationBar
val FragmentOnlinePresenceSettingBinding.onlineStatusIcon get() = loadingSpinner
val FragmentOnlinePresenceSettingBinding.onlineStatusIconRow get() = loadingView
val FragmentOnlinePresenceSettingBinding.statusToggleRow get() = errorView
val SelsaZaSettingBinding.retryButton get() = actionButton
