/*
 * Injection entry point that the generated component is cast to; BaseHiltFragment calls inject
 * with itself on first attach.
 */
package app.settings.ui;

import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment;

public interface SelsaZaInjector {
    void inject(SelsaZaSettingFragment fragment);
}
