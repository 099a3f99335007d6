/*
 * Makes a button that vibrates on every click and can repeat an action while held. A long press
 * records the start time, resets the count and posts repeatRunnable. The runnable calls fireRepeat
 * and reposts itself while the button stays pressed. A touch-up or a DPAD_CENTER/ENTER key-up
 * cancels the runnable and sends one final callback with count -1, but only if a long press
 * started it. Click listeners set from outside are stored and called after the vibration.
 */
package com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DEsignView;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import util.ViewVibrator;

public class RepeatingImageButton
        extends AppCompatButton
{
    private OnRepeatListener repeatListener;
    /**
     * Used as the delay in milliseconds until setRepeatListener replaces it.
     */
    private long repeatInterval = 500;

    private OnClickListener clickListener;
    private long pressStartTime;
    /**
     * Starts at 0 on each long press and goes up by one for each repeat.
     */
    private int repeatCount;

    public RepeatingImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    /**
     * Reposts itself only while isPressed(), so the loop also ends once the button is no longer
     * pressed.
     */
    private Runnable repeatRunnable = new Runnable()
    {
        public void run() {
            fireRepeat(false);
            if (isPressed())
            {
                postDelayed(this, repeatInterval);
            }
        }
    };

    public RepeatingImageButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        setFocusable(true);
        // Long-clickable so that holding the button reaches performLongClick, which starts the
        // repeat loop.
        setLongClickable(true);

        /* intercept on-click to trigger vibration for ALL click sources */
        super.setOnClickListener(v -> dispatchClick(v));
    }

    private void fireRepeat(boolean finished) {
        // Time held, using elapsedRealtime. For example, a start at 10000 and a call at 11500 give
        // 1500.
        long duration = SystemClock.elapsedRealtime() - this.pressStartTime;
        // With no listener there is no vibration and repeatCount does not change.
        if (this.repeatListener != null) {
            ViewVibrator.vibrate(this, 100);
            // Repeats pass 0, 1, 2, and so on, while the final call on release passes -1.
            this.repeatListener.onRepeat(this, duration, finished ? -1 : this.repeatCount++);
        }
    }

    /**
     * Centralized click dispatcher to handle vibration + normal click
     * for keypad, touch, and programmatic clicks
     */
    private void dispatchClick(View view) {
        /* vibrate for any click */
        ViewVibrator.vibrate(view, 100);

        /* forward to actual click listener, if set */
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public void setRepeatListener(OnRepeatListener listener, long interval) {
        this.repeatListener = listener;
        this.repeatInterval = interval;
    }

    public interface OnRepeatListener {
        void onRepeat(View view, long duration, int repeatCount);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Centre and Enter key-downs are always reported as handled, whatever super
                // returns.
                super.onKeyDown(keyCode, event);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // clean up logic
                removeCallbacks(repeatRunnable);
                // A zero pressStartTime means no long press began, so a short press gets no final
                // callback.
                if (this.pressStartTime != 0L)
                {
                    fireRepeat(true);
                    this.pressStartTime = 0L;
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // clean up logic for touch up events
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP)
        {
            removeCallbacks(repeatRunnable);
            if (this.pressStartTime != 0L)
            {
                fireRepeat(true);
                this.pressStartTime = 0L;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performLongClick() {
        // super is not called, so an ordinary long-click listener never runs, and returning true
        // marks the press as handled.
        this.pressStartTime = SystemClock.elapsedRealtime();
        this.repeatCount = 0;
        // post rather than run, so the first repeat, with count 0, comes on the next pass of the
        // message loop.
        post(this.repeatRunnable);
        return true;
    }

    /**
     * Storing the listener instead of passing it to super keeps the constructor's vibrating
     * dispatcher in place.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        /* store external click listener */
        this.clickListener = listener;
    }
}
