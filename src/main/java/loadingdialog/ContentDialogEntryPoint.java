/*
 * One-call injection hook that HiltContentDialogFragment casts its component to and invokes once
 * on attach.
 */
package loadingdialog;

public interface ContentDialogEntryPoint {
    void injectContentDialog();
}
