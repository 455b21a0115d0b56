/*
 * One-call injection hook that HiltInformationDialogFragment casts its component to and invokes
 * once on attach.
 */
package loadingdialog;

public interface InformationDialogEntryPoint {
    void injectInformationDialog();
}
