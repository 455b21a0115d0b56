/*
 * View binding of layout/fragment_announcement_detail (the announcement detail screen).
 */
package com.jaldavan.znca.databinding;

import android.view.View;
import android.widget.TextView;

import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.znca.R;

/**
 * The only way to create this binding is bind, which checks that all five views exist in an
 * inflated layout before it builds the object.
 */
public final class FragmentAnnouncementDetailBinding {
    private final View rootView;
    public final CoralNavigationBar navigationBar;
    public final TextView dateTextView;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final TextView linkView;

    private FragmentAnnouncementDetailBinding(View rootView, CoralNavigationBar navigationBar, TextView dateTextView,
            TextView titleTextView, TextView descriptionTextView, TextView linkView) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.dateTextView = dateTextView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.linkView = linkView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The arguments are evaluated left to right, so if several views are missing, the error names
     * the first one in this order.
     */
    public static FragmentAnnouncementDetailBinding bind(View rootView) {
        return new FragmentAnnouncementDetailBinding(rootView,
                require(rootView, R.id.navigation_bar, "navigationBar"),
                require(rootView, R.id.date_text_view, "dateTextView"),
                require(rootView, R.id.title_text_view, "titleTextView"),
                require(rootView, R.id.description_text_view, "descriptionTextView"),
                require(rootView, R.id.link_view, "linkView"));
    }

    /**
     * T is inferred from the constructor parameter at each call. A view of the wrong class
     * therefore fails with ClassCastException in bind, not in this method.
     */
    private static <T extends View> T require(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message gives the field name, not the resource name.
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
