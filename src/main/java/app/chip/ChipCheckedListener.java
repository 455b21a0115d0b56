/*
 * Forwards checked-state changes to the chip's x field when it is set, passing the same button and
 * state through; while x is null, changes are dropped.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (chip.x != null) {
            chip.x.onCheckedChanged(compoundButton, isChecked);
        }
    }



}
