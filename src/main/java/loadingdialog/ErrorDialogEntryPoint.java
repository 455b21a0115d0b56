/*
 * One-call injection hook that HiltErrorDialogFragment casts its component to and invokes once on
 * attach.
 */
package loadingdialog;

public interface ErrorDialogEntryPoint {
    void injectErrorDialog();
}
