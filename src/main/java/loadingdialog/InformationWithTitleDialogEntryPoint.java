/*
 * One-call injection hook that HiltInformationWithTitleDialogFragment casts its component to and
 * invokes once on attach.
 */
package loadingdialog;

public interface InformationWithTitleDialogEntryPoint {
    void injectInformationWithTitleDialog();
}
