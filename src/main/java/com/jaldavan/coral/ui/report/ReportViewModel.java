/*
 * Holds the state of the report flow: the chosen category, the title and text shown, the text
 * being typed, a selected id, and one-shot signals for navigation, submission, errors and
 * confirmation. Most streams come in pairs: a typed mutable field the model writes, and an untyped
 * field pointing at the same object that screens observe. selectCategory is the entry from the
 * menu. It records the category and emits a navigate event, which InputNavigator consumes to open
 * the input screen.
 */
package com.jaldavan.coral.ui.report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import event.Event2;

import types.EventTypes;


public final class ReportViewModel extends ViewModel {

    public String reportDetail = "";
    public final MutableLiveData<String> mutableText;
    public final MutableLiveData text;
    public final MutableLiveData<String> mutableTitle;
    public final MutableLiveData title;
    public int category;
    public final MutableLiveData<String> inputText;
    public final MutableLiveData<Event2<Boolean>> mutableNavigate;
    public final MutableLiveData navigate;
    public final MutableLiveData<Boolean> mutableInProgress;
    public final MutableLiveData inProgress;
    public final MutableLiveData<Event2<Boolean>> mutableSubmitted;
    public final MutableLiveData submitted;
    public final MutableLiveData<Event2<Exception>> mutableError;
    public final MutableLiveData error;
    public final MutableLiveData<Event2<Boolean>> mutableConfirm;
    public final MutableLiveData confirm;
    public Long selectedId;

    public ReportViewModel() {
        super();
        this.mutableText = new MutableLiveData<>();
        this.text = this.mutableText;
        this.mutableTitle = new MutableLiveData<>();
        this.title = this.mutableTitle;
        // Starts at an empty string, so bound views never read null before the user types.
        this.inputText = new MutableLiveData<>("");
        this.mutableNavigate = new MutableLiveData<>();
        this.navigate = this.mutableNavigate;
        // Starts at FALSE, so observers of inProgress get a defined value before any work runs.
        this.mutableInProgress = new MutableLiveData<>(Boolean.FALSE);
        this.inProgress = this.mutableInProgress;
        this.mutableSubmitted = new MutableLiveData<>();
        this.submitted = this.mutableSubmitted;
        this.mutableError = new MutableLiveData<>();
        this.error = this.mutableError;
        this.mutableConfirm = new MutableLiveData<>();
        this.confirm = this.mutableConfirm;
    }

    /**
     * If checkCategory throws, category keeps its old value and no navigate event is emitted.
     */
    public final void selectCategory(int category) {
        EventTypes.checkCategory(category, "category");
        this.category = category;
        // A new Event is made on every call, so picking a category again navigates again;
        // InputNavigator only checks that the content is non-null.
        this.mutableNavigate.postValue(new Event2<>(Boolean.TRUE));
    }

    /**
     * Fills index i with i + 1 for indices 0 to 5, so index 0 gives 1 and index 5 gives 6; any
     * later slots keep 0. The array length comes from IntHash.newArray(7), and each store sits in
     * its own try block so one NoSuchFieldError does not skip the rest.
     */
    public static final class CategoryIndexMap {
        public static final int[] ORDINAL_MAP;

        // Maps category ordinals to their switch indices
        static {
            int[] mapping = new int[7];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {
            }

            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {
            }

            try {
                mapping[3] = 4;
            } catch (NoSuchFieldError e) {
            }

            try {
                mapping[4] = 5;
            } catch (NoSuchFieldError e) {
            }

            try {
                mapping[5] = 6;
            } catch (NoSuchFieldError e) {
            }

            ORDINAL_MAP = mapping;
        }
    }
}
