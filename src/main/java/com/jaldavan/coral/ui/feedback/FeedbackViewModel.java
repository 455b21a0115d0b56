/*
 * Holds state shared by the feedback screens of one activity: the chosen category, the input text,
 * a loading flag, and one-shot Event streams. Each stream is exposed under a second field that
 * references the same MutableLiveData object, so values set through either name reach the same
 * observers. selectCategory is the step that moves the menu screen on to input.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import event.Event2;

import types.EventTypes;

/**
 * 意見・要望画面群の画面状態を管理する {@link androidx.lifecycle.ViewModel}
 */
public final class FeedbackViewModel extends ViewModel {
    /**
     * 0, the int default, is read by the input screen as no category chosen.
     */
    public int category;

    /**
     * Starts as an empty string, not null, so bindings always see a value before any input.
     */
    public final MutableLiveData<String> feedbackText = new MutableLiveData<>("");

    public final MutableLiveData<Event2<Boolean>> submitResultEvent = new MutableLiveData<>();
    /**
     * This field is the same object as submitResultEvent, not a copy, so the menu's observer on it
     * receives what selectCategory passes to k.
     */
    public final MutableLiveData<Event2<Boolean>> submitResultEventLive = this.submitResultEvent;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isLoadingLive = this.isLoading;

    public final MutableLiveData<Event2<Boolean>> confirmResultEvent = new MutableLiveData<>();
    public final MutableLiveData<Event2<Boolean>> confirmResultEventLive = this.confirmResultEvent;

    public final MutableLiveData<Event2<Exception>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event2<Exception>> errorEventLive = this.errorEvent;

    public final MutableLiveData<Event2<Boolean>> finishEvent = new MutableLiveData<>();
    public final MutableLiveData<Event2<Boolean>> finishEventLive = this.finishEvent;

    /**
     * 意見・要望のカテゴリを選択する
     *
     * @param category 選択されたカテゴリ
     */
    public final void selectCategory(int category) {
        // The category is checked by EventTypes before it is stored.
        EventTypes.checkCategory(category, "category");
        this.category = category;
        // The Event always carries true. The menu's handler navigates on any non-null content.
        this.submitResultEvent.postValue(new Event2<>(true));
    }

    /**
     * Maps a category (stored as its 1-based ordinal) to the case the layout's label table uses:
     * the six categories in declaration order are cases 1 to 6.
     */
    public static final class WhenMappings {
        public static final int[] categoryCases = {1, 2, 3, 4, 5, 6};
    }
}
