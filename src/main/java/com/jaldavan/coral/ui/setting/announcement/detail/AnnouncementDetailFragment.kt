/*
 * Shows one announcement taken from the fragment arguments: its formatted date, title, description
 * and an optional link. The announcement is not stored. It is read again from the arguments each
 * time it is needed: at view creation, for screen tracking on resume, and when the link is tapped.
 * Tapping the link logs an analytics event and asks the system to open the URL in another app. An
 * error dialog is shown when no app can handle it.
 */
package com.jaldavan.coral.ui.setting.announcement.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.event.AnalyticsTracker
import analytics.event.AnalyticsEvent
import basefragment.BaseFragment
import com.jaldavan.coral.core.entity.Announcement
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.znca.R
import com.jaldavan.znca.databinding.FragmentAnnouncementDetailBinding
import errors.ActivityLaunchException
import app.ui.Debouncer
import app.ui.BundleKt.getSerializableCompat
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class AnnouncementDetailFragment : BaseFragment() {
    lateinit var binding: FragmentAnnouncementDetailBinding
    lateinit var appUiInterlock: Debouncer

    /** The same interlock, under the name the link's click router reads. */
    val tracker: Debouncer
        get() = appUiInterlock

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_announcement_detail, container, false)
        binding = FragmentAnnouncementDetailBinding.bind(view)
        // The back button pops the parent fragment manager's back stack, returning to the previous
        // screen.
        binding.navigationBar.setOnLeftButtonClickListener { parentFragmentManager.popBackStack() }
        // Uses the medium date style for the default formatting locale, so the order and spelling
        // of the date follow the user's region settings.
        val dateFormat = DateFormat.getDateInstance(
            DateFormat.MEDIUM,
            Locale.getDefault(Locale.Category.FORMAT)
        )
        val announcement = getAnnouncement()
        // The date is in seconds, but Date expects milliseconds; 1000L makes the product a Long,
        // so 1700000000 becomes 1700000000000 without Int overflow.
        binding.dateTextView.text = dateFormat.format(Date(announcement.distributionDate * 1000L))
        binding.descriptionTextView.text = announcement.description
        binding.titleTextView.text = announcement.title
        val link = announcement.link
        val linkText = announcement.linkText
        // The link is shown only when both the URL and its label are present.
        if (!link.isNullOrEmpty() && !linkText.isNullOrEmpty()) {
            binding.linkView.visibility = View.VISIBLE
            binding.linkView.text = linkText
            binding.linkView.setOnClickListener { OpenLinkAction(this, link).invoke() }
        } else {
            // GONE rather than INVISIBLE, so the missing link takes no space in the layout.
            binding.linkView.visibility = View.GONE
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.Companion.logFragmentScreen(this, CAScreen.AnnouncementDetail(getAnnouncement().announcementId))
    }

    /**
     * Throws if the arguments or the "announcement" entry are missing, because null cannot be cast
     * to the non-null type, so the fragment must always be created with this argument.
     */
    private fun getAnnouncement() =
        getSerializableCompat(arguments, "announcement", Announcement::class.java) as Announcement

    /**
     * A function object holding the fragment and the URL, invoked by the link's click listener;
     * the announcement id for logging is read from the fragment at tap time.
     */
    class OpenLinkAction(
        private val fragment: AnnouncementDetailFragment,
        private val link: String
    ) : () -> Unit {
        override fun invoke() {
            AnalyticsTracker.Companion.logEvent(AnalyticsEvent.TapAnnouncementDetailLinkEvent(fragment.getAnnouncement().announcementId))
            val uri = Uri.parse(link)
            // The context and manager are taken before the start attempt so that the catch branch
            // can reuse them for the dialog.
            val context = fragment.requireContext()
            val manager = fragment.parentFragmentManager
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                // FLAG_ACTIVITY_NEW_TASK opens the viewer app in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the link: show an error dialog instead.
                val config = ErrorDialogs.ErrorDialogFactory.create(ActivityLaunchException(), context, null)
                // The dialog is shown through the same parent fragment manager that handles back
                // navigation.
                CoralDialogHelper.Companion.showErrorDialog(manager, config, 20)
            }
        }
    }
}
