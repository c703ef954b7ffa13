/*
 * Draws the image as a circle. The normal ImageView drawing goes into an offscreen bitmap the size
 * of the view, and a BitmapShader then uses that bitmap to fill a centred circle.
 */
package com.ixtazo.mashangfu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片: 把图片画成控件大小的圆
 */
public class RoundImageView extends ImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (getDrawable() == null || width == 0 || height == 0) {
            // Creating a bitmap with zero width or height would throw, so in that case nothing is
            // drawn.
            return;
        }
        //先按ImageView原样画到位图上, 再用位图填一个圆
        if (mBitmap == null || mBitmap.getWidth() != width || mBitmap.getHeight() != height) {
            // The bitmap is recreated only when the view's size changes.
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mBitmap);
        }
        // Clearing first stops the previous frame from showing through transparent parts of the
        // image.
        mBitmap.eraseColor(Color.TRANSPARENT);
        super.onDraw(mBitmapCanvas);
        mPaint.setShader(new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The diameter is the shorter side: a 200 by 120 view gets a circle centred at (100, 60)
        // with a radius of 60.
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, mPaint);
    }
}
