package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Builds a Chip's view outline from its t field, which fills in the Outline passed to it.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }


    @Override
    @TargetApi(21)
    public final void getOutline(View view, Outline outline) {
        if (chip.t != null) {
            chip.t.getOutline(outline);
        } else {
            // With t null, no shape is set and the outline is made fully transparent, so it casts
            // no visible shadow.
            outline.setAlpha(0.0f);
        }
    }

}
