/*
 * Declares a settings screen with a navigation bar and three options, each a LinearLayoutCompat
 * row paired with its RadioButton, and leaves refresh for subclasses to supply. The 0 given to
 * ViewDataBinding means no observable fields are watched here.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class SettingOptionsBinding extends ViewDataBinding {
    public final CoralNavigationBar navigationBar;

    public final RadioButton firstRadio;
    public final LinearLayoutCompat firstOption;
    public final RadioButton secondRadio;
    public final LinearLayoutCompat secondOption;
    public final RadioButton thirdRadio;
    public final LinearLayoutCompat thirdOption;
    public static final int sNoneIndex = 0;

    /**
     * After the navigation bar, the arguments come in option pairs, radio button first and its row
     * second, for the first, second and third option.
     */
    public SettingOptionsBinding(Object obj, View view, CoralNavigationBar coralNavigationBar, RadioButton radioButton, LinearLayoutCompat linearLayoutCompat,
                                    RadioButton radioButton2,
                                    LinearLayoutCompat linearLayoutCompat2, RadioButton radioButton3, LinearLayoutCompat linearLayoutCompat3) {
        super(obj, view, 0);
        navigationBar = coralNavigationBar;
        firstRadio = radioButton;
        firstOption = linearLayoutCompat;
        secondRadio = radioButton2;
        secondOption = linearLayoutCompat2;
        thirdRadio = radioButton3;
        thirdOption = linearLayoutCompat3;
    }

    public abstract void refresh();
}
