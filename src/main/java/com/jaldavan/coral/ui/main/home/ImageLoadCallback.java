/*
 * Handles the end of a tile's image load by fading the holder's image view in. On failure it first
 * puts in a square error drawable, so the fade runs on that instead. It acts on the CellViewHolder
 * that GameWebServiceAdapter.onBindViewHolder passed in.
 */
package com.jaldavan.coral.ui.main.home;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;

public final class ImageLoadCallback implements Callback {
    public final GameWebServiceAdapter.CellViewHolder holder;

    @Override // com.squareup.picasso.Callback
    public final void onError(Exception e) {
        AppCompatImageView appCompatImageView = this.holder.binding.imageView;
        GameWebServiceAdapter.CellViewHolder cellViewHolder = this.holder;
        View view = cellViewHolder.itemView;
        Context context = view.getContext();
        // The error drawable is resolved with the item view's context.
        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, com.jaldavan.znca.R.drawable.style_image_square_image_error));
        this.holder.binding.imageView.startAnimation(AnimationUtils.loadAnimation(view.getContext(), com.jaldavan.znca.R.anim.anim_cmn_load_image_fade_in));
    }

    public ImageLoadCallback(GameWebServiceAdapter.CellViewHolder cellViewHolder) {
        this.holder = cellViewHolder;
    }

    @Override // com.squareup.picasso.Callback
    public final void onSuccess() {
        // Both outcomes use the same fade-in animation.
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(this.holder.itemView.getContext(), com.jaldavan.znca.R.anim.anim_cmn_load_image_fade_in);
        this.holder.binding.imageView.startAnimation(animationLoadAnimation);
    }
}
