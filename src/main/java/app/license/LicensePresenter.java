/*
 * Cast from the activity component by LicenseActivityBase.injectActivity, which calls attach once.
 */
package app.license;

public interface LicensePresenter {
    void attach();
}
