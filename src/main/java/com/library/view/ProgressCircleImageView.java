/*
 * Draws the view's bitmap cropped to a centred circle and, while a spin is active, a rotating
 * progress indicator on top of it. initAttributes reads the styled attributes once into two stroke
 * paints and an optional progress bitmap. onMeasure fixes the centre, arc bounds and crop radius
 * that onDraw then uses. startAnim builds a 500 ms ValueAnimator from 0 to 1, and
 * onAnimationUpdate turns its value into rotationAngle and invalidates. The running flag decides
 * whether the indicator is drawn, and it is kept across a detach so that reattaching restarts the
 * spin.
 */
package com.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.library.R;

/**
 * 带有进度条的ImageView-圆形
 */

public class ProgressCircleImageView extends AppCompatImageView {
    private Paint proPaint;//进度背景画笔
    private Paint progressPaint;//进度画笔
    private Bitmap progressBitmap;//进度图片资源
    private RectF arcRect;//进度圆弧区域
    /**
     * Stays within 0..360 degrees; it is the start angle of the arc, or the rotation applied to
     * the progress bitmap.
     */
    private float rotationAngle = 0;//旋转角度
    private float centerX, centerY;//进度圆圆心
    /**
     * Fixed at 50 px and not read from attributes, so the spinner keeps its size whatever the view
     * size.
     */
    private float circleRadius = 50.f;//进度圆半径
    private boolean running = false;//动画转动标记位
    private float viewWidth, viewHeight;//图片宽和高
    private float viewRadius;//以宽和高来较小值设置图片圆形区域半径


    //图片着色器画笔与缩放矩阵
    private Paint shaderPaint;
    /**
     * Reused by createShader on every draw; only its scale is ever set.
     */
    private Matrix shaderMatrix;

    public ProgressCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ProgressCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.progressImageView);
        // Without a progress_drawable attribute the id is -1; when decoding yields null, onDraw
        // falls back to the stroked circle and arc.
        int drawable = typedArray.getResourceId(R.styleable.progressImageView_progress_drawable, -1);
        progressBitmap = BitmapFactory.decodeResource(getResources(), drawable);
        // The fallback 8 is taken as pixels, and both the track paint and the arc paint get this
        // same width.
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

        //图片裁剪为圆形圖
        shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true);//设置抗锯齿
        shaderMatrix = new Matrix();
    }

    /**
     * 开启动画
     */
    public void startAnim() {
        // Stopping first means a repeated call replaces the animator instead of leaving a second
        // one driving rotationAngle.
        stopAnim();
        startAnimator();
        // Must follow stopAnim, which clears the flag.
        running = true;
    }

    /**
     * 停止动画
     */
    public void stopAnim() {

        if (animator != null) {
            // clearAnimation only drops a view-level Animation; the ValueAnimator itself is halted
            // by the calls below.
            clearAnimation();
            // Zeroing the repeat count keeps the INFINITE animator from scheduling another cycle.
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a spin that onDetachedFromWindow stopped while keeping running true; the
        // isRunning check avoids restarting one already going.
        if (running && (animator == null || !animator.isRunning())) {
            startAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // stopAnim clears running, so the flag is saved and put back for onAttachedToWindow.
        boolean wasRunning = running;
        stopAnim();
        running = wasRunning;
        super.onDetachedFromWindow();
    }

    private ValueAnimator startAnimator() {
        // One cycle maps 0..1 to a full turn, so at 500 ms per cycle the indicator turns twice a
        // second.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(getRepeatCount());

        // A repeat mode other than RESTART or REVERSE leaves the animator's default; with REVERSE
        // the angle runs back from 360 to 0 on alternate cycles.
        if (ValueAnimator.RESTART == (getRepeatMode())) {
            animator.setRepeatMode(ValueAnimator.RESTART);
        } else if (ValueAnimator.REVERSE == (getRepeatMode())) {
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        animator.addUpdateListener(new CircleProgressUpdateListener(this));
        if (!animator.isRunning()) {
            animator.start();
        }
        return animator;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //1.绘制圆形裁剪图
        Drawable drawable = getDrawable();
        // super.onDraw runs only when there is no drawable, so a drawable that is not a
        // BitmapDrawable is not painted by this method.
        if (drawable == null) {
            super.onDraw(canvas);
        }
        if (drawable instanceof BitmapDrawable) {
            shaderPaint.setShader(createShader((BitmapDrawable) drawable));
            // The circle is inscribed in the view: for 400x300 it is centred at (200,150) with
            // radius 150.
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, viewRadius, shaderPaint);
        }

        //2.绘制进度条
        if (running) {
            if (progressBitmap != null) {
                canvas.save();
                canvas.translate(centerX, centerY);//将画纸原点移动到进度圆圆心
                canvas.rotate(rotationAngle);//按当前旋转角度旋转画纸
                // Offsetting by half the bitmap size centres it on the translated origin, so the
                // rotation spins it in place.
                canvas.drawBitmap(progressBitmap, -progressBitmap.getWidth()/2f, -progressBitmap.getHeight()/2f, shaderPaint);
                canvas.restore();
            } else {
                canvas.drawCircle(centerX, centerY, circleRadius, proPaint);//外层圆圈
                // Sweeps a fixed 100 degrees from rotationAngle; at 90 it covers 90..190,
                // clockwise from three o'clock.
                canvas.drawArc(arcRect, rotationAngle, 100, false, progressPaint);//内层动态圆圈
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;
        // Square of side 2 * circleRadius about the centre; a 400x300 view gives
        // (150,100,250,200).
        arcRect = new RectF(centerX - circleRadius, centerY - circleRadius, centerX + circleRadius, centerY + circleRadius);
        //记录测量后的宽高
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        viewRadius = Math.min(viewWidth, viewHeight) / 2f;//出于中心位置和最大显示区域，故最小的值作为内切圆半径
    }

    /**
     * 按视图宽高缩放图片，生成圆形绘制用的着色器
     */
    private BitmapShader createShader(BitmapDrawable drawable) {
        Bitmap shaderBitmap = drawable.getBitmap();
        BitmapShader shader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger ratio makes the bitmap cover the view: 200x100 in 400x300 gives max(2,3)=3,
        // so 600x300, anchored at the top-left because only a scale is set.
        float loadScale = Math.max(viewWidth / shaderBitmap.getWidth(), viewHeight / shaderBitmap.getHeight());
        shaderMatrix.setScale(loadScale, loadScale);
        shader.setLocalMatrix(shaderMatrix);
        return shader;
    }


    protected void onAnimationUpdate(ValueAnimator animator) {
        // The value is a Float in 0..1 because the animator comes from ofFloat; 0.25 gives 90
        // degrees.
        rotationAngle = (float) animator.getAnimatedValue() * 360;
        invalidate();
    }

    /**
     * Read in startAnimator; INFINITE keeps the spin going until stopAnim.
     */
    protected int getRepeatCount() {
        return ValueAnimator.INFINITE;
    }

    protected int getRepeatMode() {
        return ValueAnimator.RESTART;
    }


    /**
     * Takes a colour value rather than a resource id; postInvalidate allows calls from a non-UI
     * thread.
     */
    public void setProColor(int proColor) {
        proPaint.setColor(proColor);
        postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        progressPaint.setColor(progressColor);
        postInvalidate();
    }

    public void setProgressDrawable(int drawable) {
        // Nothing is invalidated here, so the new bitmap shows on the next draw, replacing the arc
        // indicator.
        progressBitmap = BitmapFactory.decodeResource(getResources(), drawable);
    }
}
