package com.jaldavan.coral.ui.setting.announcement.list

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldavan.coral.core.entity.Announcement
import com.jaldavan.znca.R
import telrevio.TelreVioClickListener
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of the announcement list: date and title; a tap hands the row's announcement to [onClick]
 * (through the app's merged click listener, telrevio.TelreVioClickListener kind 2).
 */
class AnnouncementListAdapter(
    private val onClick: (Announcement) -> Unit,
) : RecyclerView.Adapter<AnnouncementListAdapter.ViewHolder>() {
    /** One row; an item without an announcement ignores taps. */
    class Item(@JvmField val announcement: Announcement?)

    var items: List<Item> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = ViewCompat.requireViewById(view, R.id.announcement_date_text_view)
        val title: TextView = ViewCompat.requireViewById(view, R.id.announcement_title_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_announcement_list_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val announcement = item.announcement ?: return
        // distributionDate is in seconds, as on the detail screen
        holder.date.text = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault(Locale.Category.FORMAT))
            .format(Date(announcement.distributionDate * 1000L))
        holder.title.text = announcement.title
        holder.itemView.setOnClickListener(TelreVioClickListener(item, onClick))
    }
}
