/*
 * Image-load callback for the friend detail avatar. Both paths fade the avatar in with the same
 * animation. On error it first swaps in an error drawable, and on success it takes the dominant
 * color of the loaded image and passes it to the dialog as its primary color. Both paths call
 * requireContext, so they throw if the dialog is no longer attached.
 */
package ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.znca.R;

import app.databinding.FriendDetailDialogBinding;
import app.ui.DominantColorExtractor;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Callback;

public final class ImageCallback implements Callback {
    public final FriendDetailDialogBinding binding;
    public final TelreVioDetailDialog dialog;

    public ImageCallback(FriendDetailDialogBinding friendDetailDialogBinding, TelreVioDetailDialog telreVioDetailDialog) {
        this.binding = friendDetailDialogBinding;
        this.dialog = telreVioDetailDialog;
    }

    @Override
    public final void onError(Exception e) {
        FriendDetailDialogBinding binding = this.binding;
        // The error drawable is set before the animation starts, so the fade-in shows it.
        binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.dialog.requireContext(), R.drawable.style_image_square_image_error));
        Animation loadAnimation = AnimationUtils.loadAnimation(this.dialog.requireContext(), R.anim.anim_cmn_load_image_fade_in);
        ShapeableImageView appCompatImageView = binding.avatarImage;
        appCompatImageView.startAnimation(loadAnimation);
    }

    @Override
    public final void onSuccess() {
        FriendDetailDialogBinding binding = this.binding;
        ShapeableImageView imageView = binding.avatarImage;
        TelreVioDetailDialog telreVioDetailDialog = this.dialog;
        imageView.startAnimation(AnimationUtils.loadAnimation(telreVioDetailDialog.requireContext(), R.anim.anim_cmn_load_image_fade_in));
        telreVioDetailDialog.getViewModel();
        // The color is read from the image view, so it reflects the image that was just placed
        // there.
        telreVioDetailDialog.setPrimaryColor(DominantColorExtractor.INSTANCE.extractDominantColor(imageView));
    }
}
