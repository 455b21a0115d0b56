/*
 * Plain holder for one item's root view, icon image and label text, set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViews
{
  public final View rootView;
  public final ImageView iconView;
  public final TextView labelView;
  
  public ItemViews(View rootView, ImageView iconView, TextView labelView)
  {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
