package com.jaldavan.coral.ui.setting.announcement.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldavan.coral.core.entity.Announcement
import event.Event2
import kotlinx.coroutines.launch

/**
 * State of the announcement list screen: the loading state (with the error of a failed load) as
 * one-shot events, and the announcements shown, newest first.
 */
class AnnouncementListViewModel : ViewModel() {
    data class UiState(val isLoading: Boolean = false, val error: Exception? = null)

    val uiState = MutableLiveData<Event2<UiState>>()

    val announcements = MutableLiveData<List<Announcement>>(emptyList())

    /** Fetches the list (/v1/Announcement/List) through GetAnnouncementListCoroutine. */
    fun load() {
        viewModelScope.launch { GetAnnouncementListCoroutine(this@AnnouncementListViewModel)() }
    }

    fun updateList(items: List<Announcement>) {
        announcements.value = items.sortedByDescending { it.distributionDate }
    }
}
