/*
 * The announcement list (the settings screen's announcements row): loads the list on every visit,
 * shows it newest first and opens an announcement's detail (argument "announcement", as
 * AnnouncementDetailFragment reads it). Loading shows the loading dialog and a failed load the
 * error dialog.
 */
package com.jaldavan.coral.ui.setting.announcement.list

import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.coral.ui.util.CoralNavigationBar
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs
import com.jaldavan.znca.R
import event.Event2
import settingbase.AnnouncementListFragmentBase

class AnnouncementListFragment : AnnouncementListFragmentBase() {
    /**
     * viewModels() scopes it to this fragment instance, so the list and state outlive a view
     * recreation.
     */
    val viewModel: AnnouncementListViewModel by viewModels()

    /**
     * Created with the fragment rather than with its view, so the same adapter is reattached
     * whenever the view is rebuilt. A tap first logs the announcement's id and then navigates to
     * the detail.
     */
    private val adapter = AnnouncementListAdapter { announcement ->
        AnalyticsTracker.Companion.logEvent(AnalyticsEvent.TapAnnouncementDetailEvent(announcement.announcementId))
        // putSerializable accepts the announcement only because Announcement is
        // java.io.Serializable.
        NavHostFragment.findNavController(this).navigate(
            R.id.action_announcementList_to_announcementDetail,
            Bundle().apply { putSerializable("announcement", announcement) },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_announcement_list, container, false)
        ViewCompat.requireViewById<CoralNavigationBar>(root, R.id.navigation_bar)
            .setOnLeftButtonClickListener(app.feedback.ClickDispatcher(6, this))
        val list = ViewCompat.requireViewById<RecyclerView>(root, R.id.announcement_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val empty = ViewCompat.requireViewById<TextView>(root, R.id.announcement_empty_text_view)

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // rebuilt view registers a fresh one. The empty text shows only when a load yields zero
        // announcements.
        viewModel.announcements.observe(viewLifecycleOwner) { items ->
            adapter.items = items.map { AnnouncementListAdapter.Item(it) }
            empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        // uiState carries one-shot events, so each loading or error state is acted on once rather
        // than replayed to a new view.
        Event2.observe(viewModel.uiState, viewLifecycleOwner) { state ->
            if (state.isLoading) {
                CoralDialogHelper.Companion.showLoading(parentFragmentManager)
            } else {
                // Any state that is not loading dismisses the dialog, including one that carries
                // an error; the error dialog below is then shown in the same callback.
                CoralDialogHelper.Companion.dismissLoadingDelayed(parentFragmentManager)
            }
            state.error?.let {
                // The dialog is built from the exception itself; 19 is passed to showErrorDialog
                // as it stands.
                CoralDialogHelper.Companion.showErrorDialog(
                    parentFragmentManager,
                    ErrorDialogs.ErrorDialogFactory.create(it, requireContext(), null),
                    19,
                )
            }
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.Companion.logFragmentScreen(this, CAScreen.Screen(19))
        // Loading here rather than in onCreateView fetches the list again after returning from the
        // detail screen or from the background.
        viewModel.load()
    }
}
