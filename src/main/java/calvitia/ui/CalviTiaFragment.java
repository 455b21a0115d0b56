/*
 * Shows a user icon loaded from a URL as an overlay fragment and closes it when its view model
 * emits an event. Companion.show records the skip flag, packs the URL and optional background
 * colour into arguments, and adds the fragment over the activity content with a back-stack entry.
 * onCreateView binds the layout to a view model scoped to this fragment, starts the image load and
 * observes the view model's events, each of which triggers a back press. onResume turns the static
 * skip flag into the screen state it logs, so show must set that flag before the fragment resumes.
 */
package calvitia.ui;

import analytics.event.AnalyticsTracker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.znca.R;

import androidx.core.content.ContextCompat;

import androidx.core.os.BundleKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.UserIconBaseBinding;

import event.Event2;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CalviTiaFragment extends Fragment {
	public static final Companion Companion = new Companion();

	/**
	 * Resolved on the first getValue call. The producers passed in the constructor make this
	 * fragment the store owner, so the view model lives in the fragment's own store rather than
	 * the activity's.
	 */
	public final ViewModelLazy viewModel;

	/**
	 * Shared by every instance. It starts at 3, and each onResume overwrites it with 2 or 1 just
	 * before logging it.
	 */
	public static int screenState = 3;
	/**
	 * Written by Companion.show before the fragment is created and read in onResume, so the latest
	 * call to show decides it for every instance.
	 */
	public static boolean skipAnimation;

	public CalviTiaFragment() {
		FragmentProducer ownerProducer = new FragmentProducer(this);
		// NONE skips synchronisation, so this lazy must be read from a single thread. Sharing it
		// lets the store, extras and factory producers resolve the same owner once.
		Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer));

		this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CalviTiaViewModel.class), new ViewModelStoreProducer(ownerDelegate), new CreationExtrasProducer(ownerDelegate), new FactoryProducer(this, ownerDelegate));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated with no parent and attachToRoot false, because the fragment manager attaches
		// the returned root itself.
		UserIconBaseBinding binding = (UserIconBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.requireContext()), R.layout.fragment_nsa_icon, null, false);

		// Without a lifecycle owner, LiveData bound in the layout would not update the views. The
		// events are observed with the view's lifecycle, so the observer is removed when the view
		// is destroyed.
		binding.setLifecycleOwner(this);
		binding.setViewModel((CalviTiaViewModel) this.viewModel.getValue());

		((CalviTiaViewModel) this.viewModel.getValue()).events.observe(this.getViewLifecycleOwner(), new CalviTiaFragment_ObserverWrapper(new EventHandler(this)));

		// Both arguments are put there by Companion.show. With no arguments at all, the URL stays
		// null and the colour step is skipped.
		String url;
		{
			Bundle args = this.getArguments();
			if(args != null) {
				url = args.getString("calviTiaUrl");
			}else {
				url = null;
			}
		}

		Integer colorInt;
		{
			Bundle args = this.getArguments();

			if(args != null) {
				// Read as a boxed Integer because the caller may have passed null, in which case
				// the layout keeps its own background.
				colorInt = (Integer) args.get("nsaBackgroundColor");
			}else {
				colorInt = null;
			}

		}

		if(colorInt != null) {
			binding.bottomLayout.setBackgroundColor(colorInt);
		}

		// The callback acts only on failure; on success the image Picasso drew is left in place.
		Callback callback = new IconLoadCallback(binding);
		RequestCreator request = Picasso.get().load(Uri.parse(url));
		// fit defers the load until the image view is measured and resizes to its bounds;
		// centerCrop then fills those bounds and crops the overflow.
		request.fit();
		request.centerCrop();
		request.into(binding.userIcon, callback);

		View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		// When the fade is not skipped, the view is raised above its siblings so the overlay draws
		// on top, and state 2 records that case. State 1 records the skipped case.
		if (!CalviTiaFragment.skipAnimation) {
			View view = this.getView();
			if (view != null) {
				view.bringToFront();
			}

			CalviTiaFragment.screenState = 2;
		} else {
			CalviTiaFragment.screenState = 1;
		}

		int state = CalviTiaFragment.screenState;
		AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
		CAScreen.Icon screen = new CAScreen.Icon(state);
		tracker.logFragmentScreen(this, screen);
	}


	public static final class Companion {
		/**
		 * The transaction commit is asynchronous, so the fragment is created and attached on a
		 * later main-loop pass, after skipAnimation is already set.
		 */
		public static void show(FragmentActivity activity, String calviTiaUrl, Integer nsaBackgroundColor, boolean skip) {
			CalviTiaFragment.skipAnimation = skip;
			FragmentManager fragmentManager = activity.getSupportFragmentManager();
	      	FragmentTransaction transaction = fragmentManager.beginTransaction();
	        // Only the enter and pop-exit slots get animations: the icon fades in when added and
	        // fades out when popped, while the screen beneath stays still.
	        transaction.setCustomAnimations(R.anim.anim_nsa_icon_screen_fade_in, 0, 0, R.anim.anim_nsa_icon_screen_fade_out);
	        Fragment fragment = new CalviTiaFragment();
	        Pair[] pairs = new Pair[]{new Pair("calviTiaUrl", calviTiaUrl), new Pair("nsaBackgroundColor", nsaBackgroundColor)};
	        Bundle arguments = BundleKt.bundleOf(pairs);
	        fragment.setArguments(arguments);
	        // add rather than replace keeps the current content under the overlay.
	        // android.R.id.content is the activity's root content container.
	        transaction.add(android.R.id.content, fragment, null);
	        // The back-stack entry lets a back press, including the one EventHandler dispatches,
	        // remove the overlay and play the fade-out.
	        transaction.addToBackStack(null);
	        transaction.commit();
    	}
	}

	/**
	 * Ignores the event's payload: any value delivered closes the screen by dispatching a back
	 * press through the hosting activity. That press reaches the entry added by show unless an
	 * enabled callback handles it first. requireActivity throws if the fragment is detached.
	 */
	static final class EventHandler extends Lambda<Unit> implements Function1<Event2<? extends Unit>, Unit> {
		private final CalviTiaFragment fragment;

		EventHandler(CalviTiaFragment fragment) {
			super(1);
			this.fragment = fragment;
		}

		public Unit invoke(Event2<? extends Unit> event) {
			FragmentActivity activity = this.fragment.requireActivity();
			OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
			dispatcher.onBackPressed();
			return Unit.INSTANCE;
    	}
	}

	/**
	 * Adapts the handler to the LiveData Observer interface. Equality and hashing follow the
	 * wrapped handler, so two wrappers around the same handler count as the same observer.
	 */
	static final class CalviTiaFragment_ObserverWrapper implements Observer, FunctionAdapter {
		private final Function1 handler;

		CalviTiaFragment_ObserverWrapper(EventHandler handler) {
			this.handler = handler;
		}

		@Override
		public Function1 getFunctionDelegate() {
			return this.handler;
		}

		/**
		 * LiveData calls this with each new value, which is handed on to the handler without a
		 * type check.
		 */
		public void onChanged(Object p1) {
			this.handler.invoke(p1);
		}

		public boolean equals(Object other) {
			if (other instanceof Observer && other instanceof FunctionAdapter) {
				return Intrinsics.areEqual(this.handler, ((FunctionAdapter)other).getFunctionDelegate());
			}
			return false;
		}

		public int hashCode() {
			return this.handler.hashCode();
		}
	}

	final class IconLoadCallback implements Callback {
		private final UserIconBaseBinding binding;

		IconLoadCallback(UserIconBaseBinding binding) {
			this.binding = binding;
		}

		@Override
		public void onError(Exception e) {
			CalviTiaFragment fragment = CalviTiaFragment.this;
			// A failed load can report after the fragment has left its host, where requireContext
			// would throw. The error image is therefore set only while the fragment is attached.
			if (fragment.getHost() == null) return;

			{
				Context context = fragment.requireContext();
				this.binding.userIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.style_image_square_image_error));
			}
		}

		@Override
		public void onSuccess() {
		}
	}

	/**
	 * Returns the store of the lazily resolved owner, which is this fragment.
	 */
	static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
		private final Lazy ownerLazy;

		ViewModelStoreProducer(Lazy ownerLazy) {
			super(0);
			this.ownerLazy = ownerLazy;
		}

		/* (non-Javadoc)
		* @see kotlin.jvm.functions.Function0#invoke()
		*/
		public ViewModelStore invoke() {
			Lazy ownerDelegate = this.ownerLazy;
			ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
			return owner.getViewModelStore();
		}
	}

	/**
	 * Always returns the fragment it was built with, so the owner resolved through
	 * StoreOwnerProducer is the fragment itself.
	 */
	static final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
		private final Fragment fragment;

		FragmentProducer(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		public Fragment invoke() {
			return this.fragment;
		}
	}

	static final class StoreOwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
		private final Function0 ownerProducer;

		StoreOwnerProducer(FragmentProducer ownerProducer) {
			super(0);
			this.ownerProducer = ownerProducer;
		}

		public ViewModelStoreOwner invoke() {
			// The cast holds because Fragment implements ViewModelStoreOwner.
			return (ViewModelStoreOwner)this.ownerProducer.invoke();
		}
	}

	static final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
		private final Lazy ownerLazy;

		CreationExtrasProducer(Lazy ownerLazy) {
			super(0);
			this.ownerLazy = ownerLazy;
		}

		/* (non-Javadoc)
		* @see kotlin.jvm.functions.Function0#invoke()
		*/
		public CreationExtras invoke() {
			Lazy ownerDelegate = this.ownerLazy;
			ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
			HasDefaultViewModelProviderFactory factoryOwner;
			// Owners that do not provide defaults fall back to empty creation extras.
			if (owner instanceof HasDefaultViewModelProviderFactory) {
				factoryOwner = (HasDefaultViewModelProviderFactory)owner;
			}else {
				factoryOwner = null;
			}

			CreationExtras extras;

			if(factoryOwner != null) {
				extras = factoryOwner.getDefaultViewModelCreationExtras();
			}else {
				extras = CreationExtras.Empty.INSTANCE;
			}
			return extras;
		}
	}

	static final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
		private final Lazy ownerLazy;
		private final Fragment fragment;

		FactoryProducer(Fragment fragment, Lazy ownerLazy) {
			super(0);
			this.fragment = fragment;
			this.ownerLazy = ownerLazy;
		}

		/* (non-Javadoc)
		* @see kotlin.jvm.functions.Function0#invoke()
		*/
		public ViewModelProvider.Factory invoke() {
			Lazy ownerDelegate = this.ownerLazy;
			ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
			HasDefaultViewModelProviderFactory factoryOwner;
			// Here the owner is this same fragment, so both paths yield its default factory. That
			// factory can construct the AndroidViewModel from the application.
			if (owner instanceof HasDefaultViewModelProviderFactory) {
				factoryOwner = (HasDefaultViewModelProviderFactory)owner;
			}else {
				factoryOwner = null;
			}
			ViewModelProvider.Factory factory;
			if(factoryOwner != null) {
				factory = factoryOwner.getDefaultViewModelProviderFactory();

				if(factory != null) {
					return factory;
				}

			}

			// Fallback used when the owner offers no default factory or returns null.
			factory = this.fragment.getDefaultViewModelProviderFactory();
			Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
			return factory;
		}
	}
}
