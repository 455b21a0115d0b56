/*
 * Loads presence permissions into the view model and keeps their etag for later updates, raising
 * both busy flags while the request runs.
 */
package selsaza.tasks

import event.Event2 as Event
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel

class GetPermissionsCoroutine(
    private val viewModel: SelsaZaSettingViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableEnabled.value = true
        viewModel.mutableLoading.value = true
        try {
            val result = viewModel.model.getPermissions()
            viewModel.permission.value = result
            // UpdatePermissionsCoroutine sends this etag back with its change request.
            viewModel.text = result.etag
            viewModel.mutableLoading.value = false
            viewModel.mutableEnabled.value = false
        } catch (e: Exception) {
            // mutableEnabled stays set (the contents stay hidden) when loading fails
            viewModel.mutableLoading.value = false
            viewModel.mutableError.value = Event(e)
        }
    }
}
