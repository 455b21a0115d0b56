/*
 * Lets the application component inject fields into MainApplication.
 */
package app.injection;

import com.jaldavan.coral.MainApplication;

public interface MainApplicationInjector {
    void injectMainApplication(MainApplication application);
}
