/*
 * Abstract binding for the game web activity layout, exposing its loading view, navigation bar and
 * WebView; it observes no LiveData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.gameweb.InitialLoadingView;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class GameWebBinding
  extends ViewDataBinding
{
  public final InitialLoadingView initialLoadingView;
  public final CoralNavigationBar navigationBar;
  public final WebView webView;
  
  public static GameWebBinding inflate(LayoutInflater inflater)
  {
    // Inflates activity_game_web with no parent and no binding component; the cast relies on that
    // layout's binding being a GameWebBinding.
    return (GameWebBinding) ViewDataBinding.inflateInternal(inflater, com.jaldavan.znca.R.layout.activity_game_web, null, false, null);
  }
  
  public GameWebBinding(Object bindingComponent, View view, InitialLoadingView initialLoadingView, CoralNavigationBar navigationBar, WebView webView)
  {
    super(bindingComponent, view, 0);
    this.initialLoadingView = initialLoadingView;
    this.navigationBar = navigationBar;
    this.webView = webView;
  }
}
