/*
 * Loads announcements for AnnouncementListViewModel, giving uiState a loading state first and then
 * a non-loading state with the fetched items. On success it releases the service instance before
 * passing the items to updateList.
 */
package com.jaldavan.coral.ui.setting.announcement.list

import app.model.AnnouncementService
import app.util.Event

class GetAnnouncementListCoroutine(
    private val viewModel: AnnouncementListViewModel
) {
    suspend operator fun invoke() {
        viewModel.uiState.k(Event(AnnouncementListViewModel.UiState(isLoading = true)))
        try {
            val items = AnnouncementService.getInstance().getAnnouncements(includeSmartDevices = true)
            viewModel.uiState.k(Event(AnnouncementListViewModel.UiState(isLoading = false)))
            AnnouncementService.getInstance().release()
            viewModel.updateList(items)
        } catch (e: Exception) {
            // Any Exception, including one from release, ends up here.
            viewModel.uiState.k(Event(AnnouncementListViewModel.UiState(isLoading = false, error = e)))
            // The list is emptied, so items from an earlier load are not left on screen after a
            // failure.
            viewModel.updateList(emptyList())
        }
    }
}
