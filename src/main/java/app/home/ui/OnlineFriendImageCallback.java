/*
 * Image callback tied to one online friend holder. a() replaces the icon with the square error
 * drawable and then fades it in. b() only fades in whatever image is already set. Both outcomes
 * end with the same fade-in animation on binding.iconImage.
 */
package app.home.ui;

import android.view.animation.AnimationUtils;

import app.home.ui.OnlineFriendAdapter.OnlineFriendViewHolder;

import com.jaldavan.znca.R;

public final class OnlineFriendImageCallback implements zb.e {
    public final OnlineFriendViewHolder viewHolder;

    public OnlineFriendImageCallback(OnlineFriendViewHolder onlineFriendViewHolder) {
        this.viewHolder = onlineFriendViewHolder;
    }

    @Override
    public final void a() {
        OnlineFriendViewHolder onlineFriendViewHolder = this.viewHolder;
        // The error drawable is set before the animation starts, so the fade-in shows the error
        // image.
        onlineFriendViewHolder.binding.iconImage.setImageDrawable(b0.a_2.c_2.b(onlineFriendViewHolder.a.getContext(), R.drawable.style_image_square_image_error));
        OnlineFriendViewHolder onlineFriendViewHolder2 = this.viewHolder;
        onlineFriendViewHolder2.binding.iconImage.startAnimation(AnimationUtils.loadAnimation(onlineFriendViewHolder2.a.getContext(), R.anim.anim_cmn_load_image_fade_in));
    }

    @Override
    public final void b() {
        OnlineFriendViewHolder onlineFriendViewHolder = this.viewHolder;
        onlineFriendViewHolder.binding.iconImage.startAnimation(AnimationUtils.loadAnimation(onlineFriendViewHolder.a.getContext(), R.anim.anim_cmn_load_image_fade_in));
    }
}
