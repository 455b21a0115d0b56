/*
 * Finishes an image load into a view of WelcomeFragment. A successful load fades the picture in,
 * while a failure swaps in an error drawable and fades that in instead.
 */
package welcome;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.ui.login.welcome.WelcomeFragment;
import com.jaldavan.znca.R;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;

public final class WelcomeImageLoadCallback implements Callback {
    public final ImageView imageView;

    public final WelcomeFragment fragment;

    public WelcomeImageLoadCallback(ShapeableImageView imageView, WelcomeFragment fragment) {
        this.imageView = imageView;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        // requireContext throws if the fragment is no longer attached when the load completes.
        Animation animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.anim_cmn_load_image_fade_in);
        imageView.startAnimation(animation);
    }

    @Override
    public final void onError(Exception e) {
        // Replaces the view's current drawable before the same fade animation plays.
        imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.style_image_square_image_error));
        imageView.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.anim_cmn_load_image_fade_in));
    }
}
