/*
 * Abstract binding that keeps a ConstraintLayout root, a rounded OK button and a text link, and
 * exposes each of them under a second name. It passes 0 to ViewDataBinding, so it registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.TextLink;

public abstract class LinkButtonBinding extends ViewDataBinding
{
  public static final int INVALID_ID;
  public final ConstraintLayout rootLayout;
  public final CoralRoundedButton okButton;
  public final TextLink linkText;
  /** The names the reset-data-usage screen uses: the learn-more link, the allow button, the deny button. */
  public final TextLink resetButton;
  public final ConstraintLayout leftButton;
  public final CoralRoundedButton rightButton;

  static {
    INVALID_ID = 0;
  }
  
  public LinkButtonBinding(Object component, View root,
           ConstraintLayout rootLayout, CoralRoundedButton okButton,
           TextLink linkText)
  {
    super(component, root, 0);
    
    this.rootLayout = rootLayout;
    this.okButton = okButton;
    this.linkText = linkText;
    // Each alias is the same object as its partner, so a listener or change made through
    // resetButton, leftButton or rightButton lands on linkText, rootLayout or okButton.
    this.resetButton = linkText;
    this.leftButton = rootLayout;
    this.rightButton = okButton;
  }
}
