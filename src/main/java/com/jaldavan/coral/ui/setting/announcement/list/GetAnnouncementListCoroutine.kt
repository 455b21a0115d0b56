/*
 * Loads announcements for AnnouncementListViewModel, giving uiState a loading state first and then
 * a non-loading state with the fetched items. On success it marks the announcements read before
 * passing the items to updateList.
 */
package com.jaldavan.coral.ui.setting.announcement.list

import app.account.AnnouncementModel
import event.Event2
import kotlin.coroutines.cancellation.CancellationException

class GetAnnouncementListCoroutine(
    private val viewModel: AnnouncementListViewModel
) {
    suspend operator fun invoke() {
        viewModel.uiState.postValue(Event2(AnnouncementListViewModel.UiState(isLoading = true)))
        try {
            val items = AnnouncementModel.getInstance().fetchAnnouncementList(useCache = false)
            viewModel.uiState.postValue(Event2(AnnouncementListViewModel.UiState(isLoading = false)))
            AnnouncementModel.markAnnouncementsRead()
            viewModel.updateList(items)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Any other Exception, including one from release, ends up here.
            viewModel.uiState.postValue(Event2(AnnouncementListViewModel.UiState(isLoading = false, error = e)))
            // The list is emptied, so items from an earlier load are not left on screen after a
            // failure.
            viewModel.updateList(emptyList())
        }
    }
}
