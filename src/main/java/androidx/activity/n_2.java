package androidx.activity;

import app.databinding.FragmentFriendPresenceListBinding;
import app.ui.Debouncer;

/**
 * Runnable whose task is chosen by p; q is cast to the type that task expects. Also holds static
 * helpers of the callers' toString and hashCode.
 */
public final class n_2 implements Runnable {
    public final int p;
    public final Object q;

    public n_2(int i, Object obj) {
        this.p = i;
        this.q = obj;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 15:
                // Posted R.integer.time_short after a tap on the friend list's retry button: loads
                // the list again.
                ((FragmentFriendPresenceListBinding) this.q).viewModel.updateTelreVioList();
                return;
            case 17:
            default:
                // Posted delayMillis after a Debouncer let a click through: unlocks it again.
                Debouncer.release((Debouncer) this.q);
                return;
        }
    }

    /** Appends value and end to the caller's builder and returns all of its text. */
    public static final String i(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** One data-class hashCode step: adds value's hash to result and multiplies by factor. */
    public static final int g(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
