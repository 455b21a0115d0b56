/*
 * Picasso completion handler for one online-friend row. It is given the row's view holder when the
 * icon load starts, and on either outcome it plays the shared fade-in animation on that row's icon
 * image. When the load failed, it first swaps in an error drawable.
 */
package app.ui.shape;

import android.content.Context;
import android.view.animation.AnimationUtils;

import com.jaldavan.znca.R;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;

public final class FriendIconLoadCallback implements Callback {
    public final OnlineFriendListAdapter.OnlineFriendViewHolder viewHolder;

    public FriendIconLoadCallback(OnlineFriendListAdapter.OnlineFriendViewHolder onlineFriendViewHolder) {
        this.viewHolder = onlineFriendViewHolder;
    }

    @Override
    public final void onError(Exception e) {
        OnlineFriendListAdapter.OnlineFriendViewHolder onlineFriendViewHolder = this.viewHolder;
        Context context = onlineFriendViewHolder.itemView.getContext();
        // The error drawable replaces whatever the view was showing, so a failed load still ends
        // on a defined image before the fade-in starts.
        onlineFriendViewHolder.binding.userIconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.style_image_square_image_error));
        OnlineFriendListAdapter.OnlineFriendViewHolder animatedHolder = this.viewHolder;
        animatedHolder.binding.userIconImage.startAnimation(AnimationUtils.loadAnimation(animatedHolder.itemView.getContext(), R.anim.anim_cmn_load_image_fade_in));
    }

    @Override
    public final void onSuccess() {
        OnlineFriendListAdapter.OnlineFriendViewHolder onlineFriendViewHolder = this.viewHolder;
        onlineFriendViewHolder.binding.userIconImage.startAnimation(AnimationUtils.loadAnimation(onlineFriendViewHolder.itemView.getContext(), R.anim.anim_cmn_load_image_fade_in));
    }
}
