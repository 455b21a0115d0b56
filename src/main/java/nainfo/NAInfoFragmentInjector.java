/*
 * Cast from the fragment component by NAInfoFragmentBase on the first attach.
 */
package nainfo;

import com.jaldavan.coral.ui.setting.na_info.NAInfoFragment;

public interface NAInfoFragmentInjector {
    void injectNAInfoFragment(NAInfoFragment fragment);
}
