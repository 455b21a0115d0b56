package com.jaldavan.coral.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.jaldavan.znca.R;
import com.squareup.picasso.Picasso;

import app.databinding.TwoImageBinding;

/**
 * A game's icon loaded from its URL, inside a rounded border. Attribute: imageUrl.
 */
public class GameIconView extends FrameLayout {

    /** Binding of view_custom_game_icon: leftImage is the border, rightImage the icon. */
    public final TwoImageBinding binding;

    public GameIconView(Context context) {
        this(context, null);
    }

    public GameIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_game_icon, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GameIconView);
        try {
            setImageUrl(typedArray.getString(R.styleable.GameIconView_imageUrl));
        } finally {
            typedArray.recycle();
        }
    }

    /** Loads the icon from url; without one, shows the empty icon. */
    public void setImageUrl(String url) {
        ImageView imageView = binding.rightImage;
        if (url == null || url.isEmpty()) {
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(new ColorDrawable(getContext().getColor(R.color.separate_content)));
            return;
        }
        Picasso.get().load(url).placeholder(new ColorDrawable(getContext().getColor(R.color.separate_content))).into(imageView);
    }
}
