package com.jaldavan.coral.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.jaldavan.znca.R;
import com.squareup.picasso.Picasso;

import app.databinding.AbstractButtonBinding;
import app.ui.IconAttrsApplier;

/**
 * A user's icon loaded from its URL, with an optional border and an optional dark mask (shown
 * over a muted user, for example). Attributes: imageUrl, showBorder (default true), showMask
 * (default false).
 */
public class UserIconView extends FrameLayout {

    /** Binding of view_custom_user_icon: iconView is the icon, topDivider the border, bottomDivider the mask. */
    public final AbstractButtonBinding binding;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_user_icon, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserIconView);
        try {
            new IconAttrsApplier(this).invoke(typedArray);
        } finally {
            typedArray.recycle();
        }
    }

    public ImageView getImageView() {
        return binding.iconView;
    }

    public void setShowBorder(boolean showBorder) {
        binding.topDivider.setVisibility(showBorder ? View.VISIBLE : View.GONE);
    }

    public void setShowMask(boolean showMask) {
        binding.bottomDivider.setVisibility(showMask ? View.VISIBLE : View.GONE);
    }

    /** Loads the icon from url; without one, shows the empty icon. */
    public void setImageUrl(String url) {
        ImageView imageView = binding.iconView;
        if (url == null || url.isEmpty()) {
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(new ColorDrawable(getContext().getColor(R.color.separate_content)));
            return;
        }
        Picasso.get().load(url).placeholder(new ColorDrawable(getContext().getColor(R.color.separate_content))).into(imageView);
    }
}
