/*
 * Progress events of the settings screen: show/hide of the loading dialog travel through events
 * (observed by SettingFragment as the view model's eventFlow), and coroutines waiting in
 * SettingViewModel.awaitCallback are resumed when the progress ends.
 */
package shared;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogState;
import event.Event2;

public final class EventHub {
    public final MutableLiveData<Event2<DialogState.Visibility>> events = new MutableLiveData<>();
    public final List<ResumeOnEvent> waiters = new ArrayList<>();
    public final Progress progress = new Progress();

    public final class Progress {
        /** Opens the loading dialog. */
        public void show() {
            Event2.Companion.post(events, DialogState.Visibility.Show);
        }

        /** Closes the loading dialog and resumes every coroutine waiting for the progress to end. */
        public void hide() {
            Event2.Companion.post(events, DialogState.Visibility.Hide);
            List<ResumeOnEvent> resumed = new ArrayList<>(waiters);
            waiters.clear();
            for (ResumeOnEvent waiter : resumed) {
                waiter.resume();
            }
        }
    }
}
