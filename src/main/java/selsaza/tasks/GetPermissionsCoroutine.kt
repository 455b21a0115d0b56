/*
 * Loads presence permissions into the view model and keeps their etag for later updates, raising
 * both busy flags while the request runs.
 */
package selsaza.tasks

import common.Event
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel

class GetPermissionsCoroutine(
    private val viewModel: SelsaZaSettingViewModel
) {
    suspend operator fun invoke() {
        viewModel.isFetching.value = true
        viewModel.isProcessing.value = true
        try {
            val result = viewModel.repository.getPermissions()
            viewModel.permissions.value = result
            // UpdatePermissionsCoroutine sends this etag back with its change request.
            viewModel.etag = result.etag
            viewModel.isProcessing.value = false
            viewModel.isFetching.value = false
        } catch (e: Exception) {
            // isFetching stays set when loading fails
            viewModel.isProcessing.value = false
            viewModel.errorEvent.value = Event(e)
        }
    }
}
