/*
 * Custom view that stacks three inflated cells (no event, active event, for children) and shows
 * the one matching a State. setState ignores a state equal to the current one. Otherwise it stops
 * any blink animation and switches cells for the new mode, either instantly through showOnly or
 * with crossFade. It then sets the active cell's parts for that mode and stores the new state.
 * crossFade relies on AnimationEndListener to hide the outgoing cell once its fade finishes.
 */
package com.jaldavan.coral.ui.main.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.znca.R;

import app.databinding.EventItemBinding;
import app.databinding.VoiceChatCellsBaseBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoiceChatCell extends FrameLayout {
    /**
     * Last applied state; it starts as NoEvent with no event, so a first setState with that same
     * value changes nothing.
     */
    public State state;
    public final VoiceChatCellsBaseBinding binding;
    /**
     * The endless blink of the light background while in Joinable, kept so the next state change
     * can cancel it.
     */
    private ObjectAnimator blinkAnimator;

    public VoiceChatCell(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        // Inflates the layout and attaches it to this FrameLayout, so the three cells become its
        // children.
        VoiceChatCellsBaseBinding binding = (VoiceChatCellsBaseBinding) DataBindingUtil.inflate(from, R.layout.view_custom_voice_chat_cell, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI\u2026 this,\n        true\n    )");
        this.binding = binding;
        VoiceChatCellsBaseBinding cells = this.binding;
        this.state = new State(Mode.NoEvent, null);
        View root = cells.mNoEventCell.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.viewNoEvent.root");
        // Starts on the no-event cell to match the initial state.
        showOnly(root);
    }

    public final void setOnCellClickListener(View.OnClickListener listener) {
        this.binding.mActiveCell.getRoot().setOnClickListener(listener);
    }

    public final void setOnHowToPageLinkClickListener(View.OnClickListener listener) {
        this.binding.mNoEventCell.setClickListener(listener);
    }

    public final void setOnStartButtonClickListener(View.OnClickListener listener) {
        this.binding.mActiveCell.startButton.setOnClickListener(listener);
    }

    /**
     * Applies a new state only when it differs in mode or event from the current one.
     */
    public final void setState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (!Intrinsics.areEqual(this.state, state)) {
            VoiceChatCellsBaseBinding cells = this.binding;
            // Cancelling first stops the Joinable blink whatever the new mode is; a change from
            // Joinable to Joinable with another event starts a fresh animator below.
            if (this.blinkAnimator != null) {
                this.blinkAnimator.cancel();
                this.blinkAnimator = null;
            }
            Event event = state.event;
            // Branches on the mode's ordinal: 1 is Joinable, 2 Joined, 3 Error, 4 Child, and the
            // remaining 0 is NoEvent.
            int i = state.mode.ordinal();
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Leaving an event mode fades the no-event cell in over the active one
                            // and clears the active cell's event only after that fade, so the old
                            // event stays visible while it fades; coming from Child switches at
                            // once.
                            if (CollectionsKt.listOf(new Mode[]{Mode.Joinable, Mode.Joined, Mode.Error}).contains(this.state.mode)) {
                                // clears the event shown in the active cell once it has faded out
                                final class ClearEventAction extends Lambda<Unit> implements Function0<Unit> {
                                    ClearEventAction() {
                                        super(0);
                                    }

                                    @Override
                                    public final Unit invoke() {
                                        VoiceChatCell.this.binding.mActiveCell.setEvent(null);
                                        return Unit.INSTANCE;
                                    }
                                }
                                crossFade(cells.mNoEventCell.getRoot(), cells.mActiveCell.getRoot(), new ClearEventAction());
                            } else {
                                View root = cells.mNoEventCell.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.viewNoEvent.root");
                                showOnly(root);
                                EventItemBinding eventItemBinding = cells.mActiveCell;
                                eventItemBinding.setEvent(null);
                            }
                        } else {
                            View root = cells.mForChildCell.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.viewForChildren.root");
                            showOnly(root);
                        }
                    } else {
                        // Error keeps the active cell but shows the error icon and ripple in place
                        // of the member count, start button and voice chat label.
                        View root = cells.mActiveCell.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.viewActive.root");
                        showOnly(root);
                        EventItemBinding eventItemBinding = cells.mActiveCell;
                        // Throws if the state carries no event; Joined and Joinable make the same
                        // check.
                        Intrinsics.checkNotNull(event);
                        View lightBackground = eventItemBinding.lightBackground;
                        lightBackground.setVisibility(View.GONE);
                        Animation animation = lightBackground.getAnimation();
                        if (animation != null) {
                            animation.cancel();
                        }
                        setClickable(true);
                        eventItemBinding.memberCountLayout.setVisibility(View.GONE);
                        eventItemBinding.startButton.setVisibility(View.GONE);
                        eventItemBinding.voiceChatLabelLayout.setVisibility(View.GONE);
                        eventItemBinding.errorIcon.setVisibility(View.VISIBLE);
                        eventItemBinding.rippleView.setVisibility(View.VISIBLE);
                        eventItemBinding.setEvent(event);
                    }
                } else {
                    // Joined shows the member count, voice chat label and ripple, and hides the
                    // start button and error icon.
                    View root = cells.mActiveCell.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.viewActive.root");
                    showOnly(root);
                    EventItemBinding eventItemBinding = cells.mActiveCell;
                    Intrinsics.checkNotNull(event);
                    View lightBackground = eventItemBinding.lightBackground;
                    lightBackground.setVisibility(View.GONE);
                    Animation animation = lightBackground.getAnimation();
                    if (animation != null) {
                        animation.cancel();
                    }
                    setClickable(true);
                    eventItemBinding.memberCountLayout.setVisibility(View.VISIBLE);
                    eventItemBinding.startButton.setVisibility(View.GONE);
                    eventItemBinding.voiceChatLabelLayout.setVisibility(View.VISIBLE);
                    eventItemBinding.errorIcon.setVisibility(View.GONE);
                    eventItemBinding.rippleView.setVisibility(View.VISIBLE);
                    eventItemBinding.setEvent(event);
                }
            } else {
                // Coming from NoEvent, the active cell fades in over the no-event cell; from any
                // other mode it is shown at once.
                if (this.state.mode == Mode.NoEvent) {
                    crossFade(cells.mActiveCell.getRoot(), cells.mNoEventCell.getRoot(), null);
                } else {
                    View root = cells.mActiveCell.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.viewActive.root");
                    showOnly(root);
                }
                EventItemBinding eventItemBinding = cells.mActiveCell;
                Intrinsics.checkNotNull(event);
                View lightBackground = eventItemBinding.lightBackground;
                lightBackground.setVisibility(View.VISIBLE);
                // Pulses the light background's alpha between 0 and 1 without end: -1 is
                // ValueAnimator.INFINITE and 2 is REVERSE, and each half-cycle lasts the resource
                // duration.
                ObjectAnimator startBlinking = ObjectAnimator.ofFloat(lightBackground, "alpha", 0.0F, 1.0F);
                Resources resources = getResources();
                startBlinking.setDuration(resources.getInteger(R.integer.home_voice_chat_cell_blinking_ms));
                startBlinking.setRepeatCount(-1);
                startBlinking.setRepeatMode(2);
                startBlinking.start();
                this.blinkAnimator = startBlinking;
                // Joinable makes this view itself non-clickable; Joined and Error make it
                // clickable again.
                setClickable(false);
                eventItemBinding.memberCountLayout.setVisibility(View.VISIBLE);
                eventItemBinding.startButton.setVisibility(View.VISIBLE);
                eventItemBinding.voiceChatLabelLayout.setVisibility(View.GONE);
                eventItemBinding.errorIcon.setVisibility(View.GONE);
                eventItemBinding.rippleView.setVisibility(View.GONE);
                eventItemBinding.setEvent(event);
            }
            // Stored last, because the branches above compare against the previous mode.
            this.state = state;
        }
    }

    /**
     * Shows one cell at full opacity and hides the other two, cancelling only the shown cell's own
     * animations.
     */
    public final void showOnly(View view) {
        synchronized (this) {
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            // Clearing the listener before cancelling means an AnimationEndListener left by an
            // earlier crossFade cannot later set this view GONE.
            view.animate().setListener(null).cancel();
            view.setAlpha(1.0F);
            view.setVisibility(View.VISIBLE);
            VoiceChatCellsBaseBinding cells = this.binding;
            for (View current : (Iterable<View>) CollectionsKt.listOf(new View[]{cells.mNoEventCell.getRoot(), cells.mActiveCell.getRoot(), cells.mForChildCell.getRoot()})) {
                if (!Intrinsics.areEqual(view, current)) {
                    current.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides the third cell, then fades incomingView from alpha 0 to 1 and outgoingView down to 0,
     * linearly over the time_short duration. When its fade ends, outgoingView is set GONE and the
     * callback runs, if one was given.
     */
    public final void crossFade(View incomingView, View outgoingView, Function0<Unit> callback) {
        synchronized (this) {
            VoiceChatCellsBaseBinding cells = this.binding;
            for (View other : (Iterable<View>) CollectionsKt.listOf(new View[]{cells.mNoEventCell.getRoot(), cells.mActiveCell.getRoot(), cells.mForChildCell.getRoot()})) {
                if (!Intrinsics.areEqual(other, incomingView) && !Intrinsics.areEqual(other, outgoingView)) {
                    other.setVisibility(View.GONE);
                }
            }
            int duration = getResources().getInteger(R.integer.time_short);
            incomingView.setAlpha(0.0F);
            incomingView.setVisibility(View.VISIBLE);
            // setListener(null) removes any end listener left on this view from an earlier fade,
            // which would otherwise hide it again.
            incomingView.animate().alpha(1.0F).setDuration(duration).setInterpolator(new LinearInterpolator()).setListener(null);
            outgoingView.animate().alpha(0.0F).setDuration(duration).setInterpolator(new LinearInterpolator()).setListener(new AnimationEndListener(outgoingView, callback));
        }
    }

    /**
     * Pairs a mode with an optional event; equals and hashCode cover both, and setState uses them
     * to skip repeated states.
     */
    public static final class State {
        public final Mode mode;
        public final Event event;

        public State(Mode mode, Event event) {
            this.mode = mode;
            this.event = event;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State other = (State) obj;
            if (this.mode != other.mode) {
                return false;
            }
            return Intrinsics.areEqual(this.event, other.event);
        }

        @Override
        public final int hashCode() {
            // Combines the two fields with multiplier 31; a null event contributes 0.
            int hashCode = this.mode.hashCode() * 31;
            Event event = this.event;
            return hashCode + (event == null ? 0 : event.hashCode());
        }

        @Override
        public final String toString() {
            return "State(mode=" + this.mode + ", event=" + this.event + ")";
        }
    }

    /**
     * setState branches on these ordinals, so reordering the constants changes which cell each
     * mode shows.
     */
    public enum Mode {
        NoEvent,
        Joinable,
        Joined,
        Error,
        Child
    }
}
