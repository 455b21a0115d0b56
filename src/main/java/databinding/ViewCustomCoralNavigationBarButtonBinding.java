/*
 * A view binding for the navigation bar button layout. inflate creates the layout and hands it to
 * bind, which looks up the clickable area, the image and the text in turn. bind fails with the
 * resource name of the first view it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavan.znca.R;

/**
 * View binding of layout view_custom_coral_navigation_bar_button: the clickable area behind the
 * button's image and text.
 */
public final class ViewCustomCoralNavigationBarButtonBinding {
    private final FrameLayout rootView;
    public final View clickableArea;
    public final ImageView image;
    public final TextView text;

    private ViewCustomCoralNavigationBarButtonBinding(FrameLayout rootView, View clickableArea, ImageView image, TextView text) {
        this.rootView = rootView;
        this.clickableArea = clickableArea;
        this.image = image;
        this.text = text;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewCustomCoralNavigationBarButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the parent build the root's layout params without
        // attaching it yet.
        View root = inflater.inflate(R.layout.view_custom_coral_navigation_bar_button, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCustomCoralNavigationBarButtonBinding bind(View rootView) {
        // id always holds the last ID looked up, so after a failed lookup it names the missing
        // view.
        int id = R.id.clickable_area;
        View clickableArea = rootView.findViewById(id);
        if (clickableArea != null) {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = R.id.text;
                TextView text = rootView.findViewById(id);
                if (text != null) {
                    // The cast requires the layout's root element to be a FrameLayout.
                    return new ViewCustomCoralNavigationBarButtonBinding((FrameLayout) rootView, clickableArea, image, text);
                }
            }
        }
        // getResourceName returns the full name in the form package:type/entry, such as the full
        // name of R.id.image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
