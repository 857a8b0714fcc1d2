/*
 * Draws a white stroked outline of the view's bounds and a row of red blocks whose number grows
 * with progress. A ValueAnimator started during construction sweeps progress from 0 to 100 every
 * 1.5 seconds and repeats without end. Each tick goes through setProgress, which clamps the value
 * and invalidates, so onDraw rebuilds the blocks from the current width. stopAutoProcessAnimation
 * cancels and drops the animator, and a later start call builds a new one.
 */
package com.welrarex.cloud.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 自定义queue
 */

public class QueueView extends View {
    /**
     * Receives each animated progress value, 0 to 100, alongside the internal update.
     */
    public interface AnimationInterface {
        void animationRunning(int progress);
    }

    /**
     * Drawn width of each block; onDraw also divides the progress length by it to get the block
     * count.
     */
    private float blockWidth = 10;

    public QueueView(Context context) {
        super(context);
        initView(context, null);
    }

    public QueueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public QueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private Path forPath;
    private Path backPath;
    private float progressMax = 100;
    private float progress = 100;
    private Paint backPaint;
    private Paint forPaint;
    /**
     * Width of the outline stroke and the top and bottom inset of the blocks.
     */
    private float strokeWidth = 10;
    /**
     * Horizontal step between block origins.
     */
    private float childWidth = 20;

    private void initView(Context context, AttributeSet attrs) {

        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(Color.WHITE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setAntiAlias(true);

        forPaint = new Paint();
        forPaint.setAntiAlias(true);
        forPaint.setColor(Color.RED);
        forPaint.setStyle(Paint.Style.FILL);



        forPath = new Path();
        backPath = new Path();
        // Animation starts as soon as the view is built, from XML or in code.
        startAutoProcessAnimation((progress) -> {

        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (forPath == null) {
            forPath = new Path();
        }
        if (backPath == null) {
            backPath = new Path();
        }

        // Only the rectangle of the current size is kept.
        backPath.reset();
        // Radii of 0 make this a plain rectangle covering the measured size, which the stroke
        // paint outlines.
        backPath.addRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), 0, 0, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        forPath.reset();

        canvas.drawPath(backPath, backPaint);

        // 求长度
        float v = Math.abs(progress) / progressMax;
        float len = v * getMeasuredWidth();


        len = len / blockWidth;
        Log.e("queue", "count" + len);

        if (len > 0) {
            int i = 0;
            while (i < len) {
                forPath.reset();
                // Blocks step by childWidth (20) but are blockWidth (10) wide, leaving a 10px gap,
                // inset from the stroke top and bottom.
                forPath.addRect(childWidth * i, getPaddingTop() + strokeWidth, childWidth * i + blockWidth, getMeasuredHeight() - (strokeWidth), Path.Direction.CCW);

                // save and restore limit each translation to the block just drawn.
                canvas.save();
                if (i == 0) {
                    // The first block is shifted by the stroke width; later blocks are shifted by
                    // i plus blockWidth.
                    canvas.translate(strokeWidth, 0);
                } else {
                    canvas.translate(i + blockWidth, 0);
                }
                canvas.drawPath(forPath, forPaint);
                canvas.restore();
                i++;
            }

        }


    }

    ////////////////////////////////////////////动画/////////////////////////////////////////
    private ValueAnimator valueAnimator;

    public void startAutoProcessAnimation(AnimationInterface animationInterface) {
        // Does nothing while an animator exists, so a second call's callback is never registered.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, (int) progressMax);
            valueAnimator.addUpdateListener((animation) -> {
                // Drives the drawing through setProgress, so an animated value of 0 is drawn as
                // 10.
                setProgress(((int) animation.getAnimatedValue()));
                if (animationInterface != null) {
                    animationInterface.animationRunning(((int) animation.getAnimatedValue()));
                }
            });
            valueAnimator.setDuration(1500);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setRepeatMode(ObjectAnimator.RESTART);
            valueAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            valueAnimator.start();
        }
    }

    public void stopAutoProcessAnimation() {
        if (valueAnimator != null) {
            // Nulling the field lets a later startAutoProcessAnimation call create and start a
            // fresh animator.
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    ////////////////////////////////////////////动画/////////////////////////////////////////

    public void setProgress(int progress) {
        // Values above progressMax become 100, zero or negative values become 10, and any other
        // value is kept; invalidate then schedules onDraw.
        if (progress > progressMax) {
            this.progress = (int) progressMax;
        } else if (progress <= 0) {
            this.progress = 10;
        } else {
            this.progress = progress;
        }
        invalidate();
    }

}
