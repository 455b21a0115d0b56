package ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.znca.R;

import app.databinding.FriendDetailDialogBinding;
import app.ui.DominantColorExtractor;
import compat.ContextResources;
import imageloading.ImageLoadCallback;

/**
 * Load callback for the friend avatar shown in the detail dialog.
 */
public final class ImageCallback implements ImageLoadCallback {
    public final FriendDetailDialogBinding binding;
    public final TelreVioDetailDialog dialog;

    public ImageCallback(FriendDetailDialogBinding friendDetailDialogBinding, TelreVioDetailDialog telreVioDetailDialog) {
        this.binding = friendDetailDialogBinding;
        this.dialog = telreVioDetailDialog;
    }

    @Override
    public final void showErrorImage() {
        FriendDetailDialogBinding binding = this.binding;
        // On failure the error drawable replaces the avatar and gets the same fade-in as a
        // successful load.
        binding.avatarImage.setImageDrawable(ContextResources.Drawables.getDrawable(this.dialog.U(), R.drawable.style_image_square_image_error));
        Animation loadAnimation = AnimationUtils.loadAnimation(this.dialog.U(), R.anim.anim_cmn_load_image_fade_in);
        AppCompatImageView appCompatImageView = binding.avatarImage;
        appCompatImageView.startAnimation(loadAnimation);
    }

    @Override
    public final void showImageWithFade() {
        FriendDetailDialogBinding binding = this.binding;
        ShapeableImageView imageView = binding.avatarImage;
        TelreVioDetailDialog telreVioDetailDialog = this.dialog;
        imageView.startAnimation(AnimationUtils.loadAnimation(telreVioDetailDialog.U(), R.anim.anim_cmn_load_image_fade_in));
        telreVioDetailDialog.getViewModel();
        // The primary color is taken from the image view after the load succeeds and stored on the
        // dialog; a failed load leaves it unchanged.
        telreVioDetailDialog.primaryColor = DominantColorExtractor.extract(imageView);
    }
}
