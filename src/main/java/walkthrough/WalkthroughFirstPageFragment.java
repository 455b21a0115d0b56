/*
 * Shows the first walkthrough page. onCreateView inflates the layout, checks its required children
 * and keeps a FragmentLoginBinding. onStart plays an entry animation on the title and description
 * through that binding, and onResume logs a screen event each time the page resumes. The binding
 * is set only in onCreateView, so onStart depends on the view having been created.
 */
package walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.telemetry.event.Analytics;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.znca.R;

import common.Preconditions;

import app.friendcode.ui.FragmentLoginBinding;

import runtime.ArgChecks;

public final class WalkthroughFirstPageFragment extends Fragment
{
	public FragmentLoginBinding binding;

// Override.
	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState)
	{
		ArgChecks.checkNotNullParameter(inflater, "inflater");

		// attachToRoot is false; the fragment manager adds the returned root to the container
		// itself.
		View view = inflater.inflate(R.layout.fragment_walkthrough_first, container, false);

		// Every required child view must exist; otherwise the ID of the first missing one is reported.
		int missingId = R.id.TextViewWalkThroughPageOneDesc;
		TextView descView = (TextView) Preconditions.findChildViewById(view, R.id.TextViewWalkThroughPageOneDesc);
		if (descView != null)
		{
			missingId = R.id.TextViewWalkThroughPageOneTitle;
			TextView titleView = (TextView) Preconditions.findChildViewById(view, R.id.TextViewWalkThroughPageOneTitle);
			if (titleView != null)
			{
				missingId = R.id.kinopio2;
				if ((ImageView) Preconditions.findChildViewById(view, R.id.kinopio2) != null)
				{
					missingId = R.id.walkthrough_page1_scroll_view;
					if ((ScrollView) Preconditions.findChildViewById(view, R.id.walkthrough_page1_scroll_view) != null)
					{
						// The layout root must be a ConstraintLayout, or this cast throws
						// ClassCastException.
						ConstraintLayout layout = (ConstraintLayout) view;
						this.binding = new FragmentLoginBinding(layout, descView, titleView, 0);
						return layout;
					}
				}
			}
		}
		// For example, if the description and title are found but kinopio2 is not, missingId is
		// R.id.kinopio2 and its resource name goes into the exception message.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Send Firebase event.
		Analytics.AnalyticsCompanion ac = Analytics.Companion;

		CAScreen.ScreenEvent event = new CAScreen.ScreenEvent(10);

		// Runs on every resume, so returning to this page logs the event again.
		ac.logEvent(this, event);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// One Animation instance is started on both views below, so the title and description
		// share its timing.
		android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_splash_to_intro);

		FragmentLoginBinding binding = this.binding;
		// The field is read fresh each time and reported through ArgChecks if onCreateView has not
		// set it.
		if(binding == null)
		{
			ArgChecks.throwUninitialized("binding");
		}
		binding.TextViewWalkThroughPageOneTitle.startAnimation(animation);

		FragmentLoginBinding binding2 = this.binding;
		if(binding2 == null)
		{
			ArgChecks.throwUninitialized("binding");
		}
		binding2.TextViewWalkThroughPageOneDesc.startAnimation(animation);
	}
}
