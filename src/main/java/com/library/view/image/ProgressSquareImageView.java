/*
 * Shows the ImageView content in a view forced to be as tall as it is wide, with a spinning
 * progress indicator drawn over its centre while active. initAttributes prepares two stroke paints
 * and an optional progress bitmap. onMeasure squares the view and derives the centre and arc
 * bounds, start runs a repeating 0..1 animator that onAnimationUpdate turns into rotationAngle,
 * and onDraw draws either the rotated bitmap or a circle with a moving arc. The running flag gates
 * drawing and is kept through a detach so onAttachedToWindow restarts the spin.
 */
package com.library.view.image;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.library.R;

/**
 * 带有进度条的ImageView
 */

public class ProgressSquareImageView extends AppCompatImageView {

    private Paint proPaint;//进度背景画笔
    private Paint progressPaint;//进度画笔
    private float rotationAngle = 0;//旋转角度
    private Bitmap progressBitmap;//进度图片资源
    /**
     * Rebuilt in onMeasure from the square size; used only when there is no progress bitmap.
     */
    private RectF arcRect;//进度圆弧区域
    private float centerX, centerY;//进度圆圆心
    /**
     * Fixed at 50 px whatever the width.
     */
    private float circleRadius = 50.f;//进度圆半径
    private boolean running = false;//动画转动标记位

    public ProgressSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ProgressSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.progressImageView);
        // -1 when the attribute is missing; if the decode gives null, onDraw draws the circle and
        // arc.
        int drawable = typedArray.getResourceId(R.styleable.progressImageView_progress_drawable, -1);
        progressBitmap = BitmapFactory.decodeResource(getResources(), drawable);
        // The default 8 is in pixels, and the track and arc share it.
        float strokeWidth = typedArray.getDimension(R.styleable.progressImageView_progress_height, 8);
        int progressColor = typedArray.getResourceId(R.styleable.progressImageView_progress_color, R.color.colorAccent);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);//设置抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(ContextCompat.getColor(context, progressColor));
        progressPaint.setStrokeWidth(strokeWidth);

        int proColor = typedArray.getResourceId(R.styleable.progressImageView_pro_color, R.color.c00000000);
        proPaint = new Paint();
        proPaint.setAntiAlias(true);//设置抗锯齿
        proPaint.setStyle(Paint.Style.STROKE);//设置只绘制轮廓
        proPaint.setColor(ContextCompat.getColor(getContext(), proColor));
        proPaint.setStrokeWidth(strokeWidth);

        typedArray.recycle();
    }

    /**
     * 开启动画
     */
    public void start() {
        // Clears any earlier animator so calling start again replaces it rather than adding a
        // second.
        stop();
        startAnimator();
        // Set after stop, which resets it.
        running = true;
    }

    /**
     * 停止动画
     */
    public void stop() {

        if (animator != null) {
            clearAnimation();
            // A zero repeat count prevents the INFINITE animator from scheduling another cycle.
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();
        }
        running = false;
    }

    /**
     * 核心动画控制
     */
    public ValueAnimator animator;

    private ValueAnimator startAnimator() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        // 500 ms per 0..1 cycle, and each cycle is one full 360-degree turn.
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(getRepeatCount());

        // Only RESTART and REVERSE are applied; any other hook value keeps the animator's default.
        if (ValueAnimator.RESTART == (getRepeatMode())) {
            animator.setRepeatMode(ValueAnimator.RESTART);
        } else if (ValueAnimator.REVERSE == (getRepeatMode())) {
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        animator.addUpdateListener(new ProgressSquareUpdateListener(this));
        if (!animator.isRunning()) {
            animator.start();
        }
        return animator;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start always stops and rebuilds the animator, so reattaching while running gives a fresh
        // animator from angle 0.
        if (running) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // stop clears running, so the value is saved and restored for the next attach.
        boolean wasRunning = running;
        stop();
        running = wasRunning;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the indicator is layered above it.
        super.onDraw(canvas);
        if (running) {
            if (progressBitmap != null) {
                canvas.save();
                canvas.translate(centerX, centerY);//将画纸原点移动到进度圆圆心
                canvas.rotate(rotationAngle);//按当前旋转角度旋转画纸
                // Half-size offsets centre the bitmap on the translated origin, so it spins about
                // its own centre.
                canvas.drawBitmap(progressBitmap, -progressBitmap.getWidth()/2f, -progressBitmap.getHeight()/2f, new Paint());
                canvas.restore();
            } else {
                canvas.drawCircle(centerX, centerY, circleRadius, proPaint);//外层圆圈
                // The arc always spans 100 degrees starting at rotationAngle.
                canvas.drawArc(arcRect, rotationAngle, 100, false, progressPaint);//内层动态圆圈
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces height to equal width, so a 300-wide view measures 300x300 whatever height the
        // parent offered.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        centerX = getMeasuredWidth() / 2f;
        // Uses the width for both coordinates, matching the square size set above: 300 gives
        // (150,150).
        centerY = getMeasuredWidth() / 2f;
        arcRect = new RectF(centerX - circleRadius, centerY - circleRadius, centerX + circleRadius, centerY + circleRadius);
    }


    protected void onAnimationUpdate(ValueAnimator animator) {
        // The value is a Float in 0..1 from ofFloat; 0.25 gives 90 degrees.
        rotationAngle = (float) animator.getAnimatedValue() * 360;
        invalidate();
    }

    /**
     * INFINITE keeps spinning until stop or a detach.
     */
    protected int getRepeatCount() {
        return ValueAnimator.INFINITE;
    }

    protected int getRepeatMode() {
        return ValueAnimator.RESTART;
    }


    /**
     * Accepts a colour value, not a resource id; postInvalidate can be called off the UI thread.
     */
    public void setProColor(int proColor) {
        proPaint.setColor(proColor);
        postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        progressPaint.setColor(progressColor);
        postInvalidate();
    }

    /**
     * Nothing is invalidated; the new bitmap is used from the next draw on.
     */
    public void setProgressDrawable(int drawable) {
        progressBitmap = BitmapFactory.decodeResource(getResources(), drawable);
    }
}
