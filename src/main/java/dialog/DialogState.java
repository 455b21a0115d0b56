/*
 * State of a screen's loading dialog, sent as an Event2 by a view model and applied by its
 * fragment: Show opens the dialog, Hide closes it.
 */
package dialog;

public final class DialogState {
    private DialogState() {
    }

    public enum Visibility {
        Show,
        Hide
    }
}
