/*
 * Declares one callback, configure, which receives an OsSettingInstructionDialog to set up.
 */
package loadingdialog;

public interface DialogLifecycleCallback {
    void configure(OsSettingInstructionDialog osSettingInstructionDialog);
}
