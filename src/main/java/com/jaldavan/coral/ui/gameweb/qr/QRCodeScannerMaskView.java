/*
 * Draws a dimming colour over the whole view and then erases a centred square with a CLEAR
 * transfer mode, so whatever lies beneath shows only through that square. Each draw lets the base
 * View draw first, then switches to a hardware layer so the erase removes pixels from this view's
 * own layer.
 */
package com.jaldavan.coral.ui.gameweb.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.jaldavan.znca.R;

import compat.ContextResources;

import runtime.Intrinsics;

public final class QRCodeScannerMaskView extends View {
    public final Paint maskPaint;
    public final Paint clearPaint;

    public QRCodeScannerMaskView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.f(context, "context");
        maskPaint = new Paint();
        clearPaint = new Paint();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.f(canvas, "canvas");
        super.draw(canvas);
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // Dim the whole view.
        maskPaint.setColor(ContextResources.ColorResolver.getColor(getContext(), R.color.mask_bg));
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);

        // Cut a clear square out of the centre for the camera preview.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Half the side length. For example, a 600px dimension gives 300, so on a 1080x1920 view
        // the hole spans 240..840 across and 660..1260 down. getWidth()/2 is integer division, so
        // an odd width such as 1081 also centres on 540.
        float size = (float) getResources().getDimensionPixelSize(R.dimen.qr_camera_background_view_size) / 2;
        float startX = getWidth() / 2 - size;
        float startY = getHeight() / 2 - size;
        float endX = getWidth() / 2 + size;
        float endY = getHeight() / 2 + size;
        canvas.drawRect(startX, startY, endX, endY, clearPaint);
    }
}
