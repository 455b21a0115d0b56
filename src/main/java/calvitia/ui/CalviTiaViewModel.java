/*
 * Holds the event stream the fragment observes in order to close itself. It starts with no value,
 * and each value set on events later makes the fragment dispatch a back press.
 */
package calvitia.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import event.Event2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CalviTiaViewModel extends AndroidViewModel {
	public final MutableLiveData<Event2<Unit>> events;

	public CalviTiaViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		MutableLiveData<Event2<Unit>> liveData = new MutableLiveData<>();
		this.events = liveData;
	}
}
