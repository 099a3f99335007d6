/*
 * Turns finger drags on a square touch area into repeated D-pad key events for a SlidepadListener.
 * onTouchEvent follows one pointer. Once a move leaves the tap radius, the dominant axis fixes a
 * direction code (1 left, 2 right, 3 up, 4 down), and computeDelta's distance from the anchor
 * decides how often SlidepadRepeatHandler re-sends that key. A release inside the tap radius sends
 * DPAD_CENTER. Staying still past the long-press timeout starts a hold, which the release ends.
 * setListener must be called before the first move or release, since listener is used directly.
 */
package com.design.smartremote.SmartRemote;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.design.universal.tv.remote.control.alltv.R;

import remote.protocol.RemoteKeys;

public class DesignSmartSlidepadView extends View {

    /**
     * Interval in ms for the pending repeat; 0 means no repeat, and the handler stops rescheduling
     * when it reads 0.
     */
    public int repeatDelay;
    private float downX;
    private float downY;
    private long downTime;
    /**
     * Id of the single pointer being followed, or -1 when none; other fingers are ignored until it
     * lifts or the gesture is cancelled.
     */
    private int activePointerId;
    private Vibrator vibrator;
    private boolean longPressTriggered;
    /**
     * Lets vibrateOnce buzz only once per exit from the view bounds; it is cleared when a move
     * lands back inside.
     */
    private boolean vibrated;

    private SlidepadListener listener;

    /**
     * Swipe direction code: 0 until the tap radius is exceeded, then 1 left, 2 right, 3 up or 4
     * down, fixed until reset.
     */
    public int direction;
    private int tapRadius;
    /**
     * Squared so that onMove can compare it with a squared distance without taking a square root.
     */
    private int tapRadiusSquared;
    private int shortSwipeDistance;
    private int longSwipeDistance;

    private int longIntervalMs;
    private int normalIntervalMs;
    private int shortIntervalMs;
    private int longPressTimeout;

    private SlidepadRepeatHandler repeatHandler;

    public DesignSmartSlidepadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        repeatDelay = 0;
        vibrator = (Vibrator)
                getContext().getSystemService(Context.VIBRATOR_SERVICE);

        activePointerId = -1;
        vibrated = false;

        Resources resources = context.getResources();
        tapRadius = resources.getDimensionPixelSize(R.dimen.touchpad_tap_radius);
        tapRadiusSquared = tapRadius * tapRadius;
        shortSwipeDistance = resources.getDimensionPixelSize(R.dimen.touchpad_short_swipe_distance);
        longSwipeDistance = resources.getDimensionPixelSize(R.dimen.touchpad_long_swipe_distance);
        longIntervalMs = resources.getInteger(R.integer.touchpad_interval_long_ms);
        normalIntervalMs = resources.getInteger(R.integer.touchpad_interval_normal_ms);
        shortIntervalMs = resources.getInteger(R.integer.touchpad_interval_short_ms);

        ViewConfiguration.get(context);
        longPressTimeout = ViewConfiguration.getLongPressTimeout();

        repeatHandler = new SlidepadRepeatHandler();
    }

    /**
     * Returns how far the finger has gone along the locked direction, and never a negative value,
     * because the anchor follows the finger when it moves backwards. For example, with direction 1
     * and downX 100, x 40 gives 60; a later x of 120 moves downX to 120 and gives 0, which stops
     * the repeat. Direction 0 yields 0.
     */
    private float computeDelta(float x, float y) {
        switch (direction) {
            case 1: {
                if ((downX - x) < 0) downX = x;
                return downX - x;
            }
            case 2: {
                if ((x - downX) < 0) downX = x;
                return x - downX;
            }
            case 3: {
                if ((downY - y) < 0) downY = y;
                return downY - y;
            }
            case 4: {
                if ((y - downY) < 0) downY = y;
                return y - downY;
            }
        }
        return 0;
    }

    // multi-touch-aware event handling
    private void onPointerDown(MotionEvent event) {
        // A second finger going down while one is tracked does not replace it.
        if (activePointerId != -1)
            return;

        final int index = event.getActionIndex();
        final float x = event.getX(index);
        final float y = event.getY(index);
        activePointerId = event.getPointerId(index);

        downX = x;
        downY = y;
        // downTime is the starting point for the long-press test in handleSwipe.
        downTime = getTime();
    }

    private void onPointerMove(MotionEvent event) {
        final int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            if (event.getPointerId(i) != activePointerId)
                continue;

            final float x = event.getX(i);
            final float y = event.getY(i);
            onMove(x, y);
        }
    }

    private void onPointerUp(MotionEvent event) {
        final int index = event.getActionIndex();
        if (event.getPointerId(index) != activePointerId)
            return;

        // Only a touch that never left the tap radius counts as a press; a started hold always ends.
        if (longPressTriggered) {
            listener.endHold();
        } else if (direction == 0) {
            // we never really started sliding
            listener.setKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
            listener.sendKey(RemoteKeys.KeyCode.KEYCODE_DPAD_CENTER);
        }

        // reset clears direction, repeats and hold state for the next gesture, but leaves vibrated
        // and the down coordinates until the next down.
        reset();
    }

    private void onMove(float x, float y) {
        if (direction == 0) {
            // we're currently tapping with no direction
            // try to determine the direction of the touch
            float lengthSquared = (x - downX) * (x - downX) + (y - downY) * (y - downY);
            // Compares squared lengths. For example, tapRadius 10 gives 100, so a move of (6, 8),
            // with a squared length of 100, still counts as a tap.
            if (lengthSquared > tapRadiusSquared) {
                // we've exceeded tap limit, figure out what direction
                // we're swiping based on the max component of the
                // vector
                float ax = Math.abs(x - downX);
                float ay = Math.abs(y - downY);
                // Ties go horizontal: a move of (30, -30) has ax == ay and a growing x, so
                // direction becomes 2.
                if (ax >= ay) {
                    if (x - downX >= 0) direction = 2;
                    else direction = 1;
                } else {
                    if ((y - downY) >= 0) direction = 4;
                    else direction = 3;
                }
            }
        }

        // Runs on every move, even while direction is 0, where the delta is 0. That path is how a
        // finger held still reaches the long-press check.
        handleSwipe(computeDelta(x, y));
    }

    // swipe handler
    private void handleSwipe(float delta) {
        // A key is emitted right away only when no repeat is pending, so a burst of move events
        // does not send a key each time. With direction 0, this call starts the hold once the
        // finger has been down longer than longPressTimeout.
        if (!repeatHandler.hasMessages(0)) {
            final boolean longPress = (getTime() - downTime) > longPressTimeout;
            emitDirection(direction, longPress);
        }
        setTimer(delta);
    }

    private long getTime() {
        return System.currentTimeMillis();
    }

    private void vibrateOnce() {
        if (!vibrated) {
            vibrator.vibrate(100);
            vibrated = true;
        }
    }

    /**
     * Picks the repeat interval from the delta. Below tapRadius, repeats stop; below
     * shortSwipeDistance it uses longIntervalMs; below longSwipeDistance it uses normalIntervalMs;
     * beyond that it uses shortIntervalMs. Each call queues one more delayed message, and the
     * handler clears the extras after each emit.
     */
    private void setTimer(float delta) {
        if (delta < tapRadius) {
            repeatDelay = 0;
            repeatHandler.removeMessages(0);
        } else {
            // get the delays right
            if (delta < shortSwipeDistance)
                repeatHandler.sendEmptyMessageDelayed(0, repeatDelay = longIntervalMs);
            else if (delta < longSwipeDistance)
                repeatHandler.sendEmptyMessageDelayed(0, repeatDelay = normalIntervalMs);
            else
                repeatHandler.sendEmptyMessageDelayed(0, repeatDelay = shortIntervalMs);
        }
    }

    public void reset() {
        activePointerId = -1;
        direction = 0;
        repeatDelay = 0;
        repeatHandler.removeMessages(0);
        longPressTriggered = false;
    }

    /**
     * Direction 0 only starts a hold, once per gesture. Codes 1 to 4 set the Android key code on
     * the listener, then send the matching RemoteKeys code. Any other value does nothing.
     */
    public void emitDirection(int direction, boolean longPress) {
        switch (direction) {
            case 0: {
                if (longPress && !longPressTriggered) {
                    listener.startHold();
                    longPressTriggered = true;
                }
                break;
            }
            case 1: {
                listener.setKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
                listener.sendKey(RemoteKeys.KeyCode.KEYCODE_DPAD_LEFT);
                break;
            }
            case 2: {
                listener.setKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
                listener.sendKey(RemoteKeys.KeyCode.KEYCODE_DPAD_RIGHT);
                break;
            }
            case 3: {
                listener.setKeyCode(KeyEvent.KEYCODE_DPAD_UP);
                listener.sendKey(RemoteKeys.KeyCode.KEYCODE_DPAD_UP);
                break;
            }
            case 4: {
                listener.setKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
                listener.sendKey(RemoteKeys.KeyCode.KEYCODE_DPAD_DOWN);
                break;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Stops the parent view group from intercepting this view's touch stream, so drags are not
        // taken over, for example by a scrolling container.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Shrinks to a square using the smaller measured side; for example, 600x400 becomes
        // 400x400.
        int bestSpace = getMeasuredHeight() < getMeasuredWidth() ? getMeasuredHeight() : getMeasuredWidth();
        setMeasuredDimension(bestSpace, bestSpace);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                onPointerDown(event);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                onPointerMove(event);
                // The bounds test uses the first pointer's coordinates: it buzzes once when that
                // pointer leaves the view and re-arms when it returns.
                if (event.getX() < 0 || event.getY() < 0 || event.getX() >= getWidth() || event.getY() >= getHeight()) {
                    vibrateOnce();
                } else {
                    vibrated = false;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP: {
                onPointerUp(event);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel drops the gesture through reset alone, so no key is sent.
                reset();
                break;
            }
        }

        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    public void setListener(SlidepadListener listener) {
        this.listener = listener;
    }

    /**
     * Drives the repeats. Each message sends the current direction again (never as a long press),
     * clears any duplicate queued messages, and reposts itself after repeatDelay while that value
     * is above 0.
     */
    private class SlidepadRepeatHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    emitDirection(direction, false);
                    removeMessages(0);
                    if (repeatDelay > 0) sendEmptyMessageDelayed(0, repeatDelay);
                    break;
                }
            }
        }

    }

    public interface SlidepadListener {
        void startHold();

        void sendKey(RemoteKeys.KeyCode android_keyCode);

        void endHold();

        void setKeyCode(int keyCode);
    }
}
