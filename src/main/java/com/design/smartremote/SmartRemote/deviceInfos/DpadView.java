/*
 * Draws a circular five-way pad and turns touches on it into key-code press and release callbacks.
 * onMeasure squares the view and calls updateSizes, which fills in the radius, centre and
 * select-circle geometry that getDirectionAt and the accessibility helper read, so hit testing
 * gives meaningful answers only after the first measure pass. getDirectionAt maps each touch to a
 * direction code from 0 to 5. updateDirection compares that code with selectedDirection, sends the
 * matching KeyEvent codes to the listener, and invalidates so onDraw repaints the pressed wedge.
 * The inner AccessibilityHelper exposes the same five codes as virtual views.
 */
package com.design.smartremote.SmartRemote.deviceInfos;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.design.universal.tv.remote.control.alltv.R;

import java.util.List;

public class DpadView extends View {

    android.content.Context context;

    // 0 = none, 1 = up, 2 = down, 3 = left, 4 = right, 5 = center
    private int selectedDirection = 0;
    private Paint circlePaint;
    private Paint cutOutPaint;
    private DirectionListener listener;
    /**
     * Used both as the stroke width of the two diagonal separators and as the thickness of the
     * ring drawn around the centre button.
     */
    private float cutOutWidth;
    private float chevronLength;
    /**
     * Stroke width of each chevron arm; a third of it also sets how far the two arm tips sit
     * either side of the wedge's axis.
     */
    private float chevronWidth;
    private Paint chevronPaint;
    private ExploreByTouchHelper accessibilityHelper;
    /**
     * Set by updateSizes as a resource ratio times the diameter; the outline oval is shrunk by
     * this amount on every side.
     */
    public float insetSize;
    private float radius;
    private Paint pressedPaint;
    private Paint normalPaint;
    public float diameter;
    /**
     * Radius of the circle that getDirectionAt treats as the centre button, derived from a
     * resource ratio in updateSizes; onDraw sizes its painted centre circle separately.
     */
    public float selectRadius;
    /**
     * Distance from the view edge to the bounding square of the select circle; the accessibility
     * rectangles are laid out around that square.
     */
    public float selectOffset;
    /**
     * Hit-test centre, equal to radius because the measured view is square with its origin at the
     * top-left.
     */
    private float centerX;
    private float centerY;
    private Paint centerPressedPaint;
    private Paint centerPaint;

    /**
     * loadResources runs here so the paints and the accessibility helper exist before any draw,
     * hover or touch reaches the view.
     */
    public DpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Resources resources = context.getResources();
        loadResources(resources);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int maxDiameter =
                getResources().getDimensionPixelSize(R.dimen.dpad_max_diameter);
        // The side is the smallest of the resource cap and both measured sides. For example, a 600
        // by 450 measure with a 400 px cap gives a 400 by 400 view, and updateSizes then
        // recomputes the hit-test geometry for that side.
        final int min = Math.min(maxDiameter, Math.min(getMeasuredHeight(), getMeasuredWidth()));
        setMeasuredDimension(min, min);
        updateSizes(min);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Every down, extra-pointer down and move re-resolves the direction, but
                // updateDirection ignores repeats, so dragging within one wedge sends no extra
                // callbacks; returning true keeps the gesture's later events coming here.
                updateDirection(getDirectionAtEvent(event));
                return true;

            // Cancel and outside reset to 0, which releases whatever key is held.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                updateDirection(0);
                return true;

            // Any pointer lifting also resets to 0; a finger still down is read again only on the
            // next move event.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                updateDirection(0);
                return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // Local radius shadowing the field, taken from the current bounds; with the square size
        // from onMeasure it equals half the side.
        float radius = Math.max(width, height) / 2f;
        float cX = width / 2f;
        float cY = height / 2f;
        // Chevron tips sit three quarters of the way out: for a 400 px view, radius is 200 and
        // strokeEdge is 150.
        float strokeEdge = radius * 3 / 4;
        float strokeStart = chevronWidth / 3;
        // Arcs are drawn in this full-bounds rectangle with angles running clockwise from the
        // positive x axis, since y grows downward, so -45 spanning 90 degrees is the right wedge;
        // each wedge takes the pressed paint only when selectedDirection holds its code.
        RectF rect = new RectF(0, 0, width, height);

        // Draw background, cut out, and quadrants
        canvas.drawCircle(cX, cY, radius, circlePaint);

        // Right
        canvas.drawArc(rect, -45, 90, true, selectedDirection
                == 4 ? pressedPaint : normalPaint);

        // Each chevron arm starts chevronLength back from the tip and chevronLength off the axis,
        // and ends a third of the stroke width above or below the axis.
        canvas.drawLine(cX + strokeEdge - chevronLength, cY - strokeStart + chevronLength,
                cX + strokeEdge, cY - strokeStart, chevronPaint);
        canvas.drawLine(cX + strokeEdge - chevronLength, cY + strokeStart - chevronLength,
                cX + strokeEdge, cY + strokeStart, chevronPaint);

        // Down
        canvas.drawArc(rect, 45, 90, true, selectedDirection == 2
                ? pressedPaint : normalPaint);
        canvas.drawLine(cX + strokeStart - chevronLength, cY + strokeEdge - chevronLength,
                cX + strokeStart, cY + strokeEdge, chevronPaint);
        canvas.drawLine(cX - strokeStart + chevronLength, cY + strokeEdge - chevronLength,
                cX - strokeStart, cY + strokeEdge, chevronPaint);

        // Left
        canvas.drawArc(rect, 135, 90, true, selectedDirection == 3
                ? pressedPaint : normalPaint);
        canvas.drawLine(cX - strokeEdge + chevronLength, cY - strokeStart + chevronLength,
                cX - strokeEdge, cY - strokeStart, chevronPaint);
        canvas.drawLine(cX - strokeEdge + chevronLength, cY + strokeStart - chevronLength,
                cX - strokeEdge, cY + strokeStart, chevronPaint);

        // Up
        canvas.drawArc(rect, 225, 90, true, selectedDirection == 1
                ? pressedPaint : normalPaint);
        canvas.drawLine(cX + strokeStart - chevronLength, cY - strokeEdge + chevronLength,
                cX + strokeStart, cY - strokeEdge, chevronPaint);
        canvas.drawLine(cX - strokeStart + chevronLength, cY - strokeEdge + chevronLength,
                cX - strokeStart, cY - strokeEdge, chevronPaint);

        // Cut out and center
        canvas.drawLine(0, 0, width, height, cutOutPaint);
        // Together with the previous line, this strokes both corner-to-corner diagonals in the
        // cut-out paint, along the same diagonals that getDirectionAt uses between wedges.
        canvas.drawLine(width, 0, 0, height, cutOutPaint);
        // The centre button is a background disc of radius / 2.4 with a disc cutOutWidth smaller
        // painted on top, leaving a ring; at radius 200 the outer disc is about 83.3 px.
        canvas.drawCircle(cX, cY, radius / 2.4f, circlePaint);
        canvas.drawCircle(cX, cY, radius / 2.4f - cutOutWidth, selectedDirection
                == 5 ? centerPressedPaint : centerPaint);
    }

    /**
     * Re-calculate the dimensions of the select button
     */
    private void updateSizes(int sizePx) {
        diameter = sizePx;

        TypedValue value = new TypedValue();
        // The ratio is read as a raw TypedValue so getFloat returns it unscaled, then multiplied
        // by the diameter.
        getResources().getValue(R.dimen.dpad_inset_ratio, value, true);
        insetSize = value.getFloat() * diameter;

        radius = diameter / 2;
        centerX = radius;
        centerY = radius;

        TypedValue tvBtnDiameter = new TypedValue();
        getResources().getValue(R.dimen.dpad_select_diameter_ratio, tvBtnDiameter, true);

        // Example with a 400 px side and a select ratio of 0.4: radius and centre are 200,
        // selectRadius is 80 and selectOffset is 120, so the select square spans 120 to 280.
        selectRadius = tvBtnDiameter.getFloat() * sizePx / 2;
        selectOffset = (diameter - 2 * selectRadius) / 2;

        // The outline is replaced on each resize so it follows the new diameter.
        updateOutline();
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The helper gets hover events first so touch exploration can focus individual virtual
        // buttons; only events it does not consume fall through to the normal dispatch.
        if (accessibilityHelper.dispatchHoverEvent(event)) {
            return true;
        }

        return super.dispatchHoverEvent(event);
    }

    /**
     * Calculate view outline, which is the touchable area
     */
    @TargetApi(21)
    private void updateOutline() {
        // The provider reads insetSize and diameter when the outline is requested, so it reflects
        // the latest updateSizes values.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(
                        (int) insetSize,
                        (int) insetSize,
                        (int) (diameter - insetSize),
                        (int) (diameter - insetSize));
            }
        });
    }

    /**
     * @return Is the point inside the outer circle of the d-pad.
     */
    private boolean isInOuterCircle(float x, float y) {
        return isInsideCircle(x, y, centerX, centerY, radius);
    }

    private boolean isInSelectCircle(float x, float y) {
        return isInsideCircle(x, y, centerX, centerY, selectRadius);
    }

    private boolean isInsideCircle(
            final float x,
            final float y,
            final float centerX,
            final float centerY,
            final float radius) {
        float dx = centerX - x;
        float dy = centerY - y;
        // Compares squared distances, so no square root is needed; points exactly on the circle
        // count as inside.
        return dx * dx + dy * dy <= radius * radius;
    }

    /**
     * @return If the point is left of the vertical center line of the d-pad.
     */
    private boolean isNearCenterX(float x) {
        // True for the left half; points on the vertical centre line go to the right branch of
        // getDirectionAt.
        return radius > x;
    }

    /**
     * @return Is the point in the left region of the d-pad.
     */
    private boolean isInLeftRegion(float x, float y) {
        // Triangle from the top-left corner to the centre to the bottom-left corner, bounded by
        // the two diagonals.
        return isInsideWedge(x, y, 0, 0, radius, radius, 0, diameter);
    }

    /**
     * @return If the point is above the horizontal center line of the d-pad.
     */
    private boolean isNearCenterY(float y) {
        // True for the upper half; y equal to the centre counts as lower.
        return radius > y;
    }

    /**
     * @return Is the point in the right region of the d-pad.
     */
    private boolean isInRightRegion(float x, float y) {
        // Mirror of the left triangle: top-right corner, centre, bottom-right corner.
        return isInsideWedge(x, y, diameter, 0, radius, radius, diameter, diameter);
    }

    /**
     * @return Does the point lie in the triangle formed by the three other points.
     */
    private boolean isInsideWedge(
            final float x,
            final float y,
            final float anchorX,
            final float anchorY,
            final float centerX,
            final float centerY,
            final float oppositesideX,
            final float oppositesideY) {
        // The point is inside when it lies on the same side of all three edges, judged by the sign
        // of each edge's cross product; two differing signs end the test early.
        final boolean positiveA =
                crossProduct(x, y, anchorX, anchorY, centerX, centerY) < 0;
        final boolean positiveB =
                crossProduct(x, y, centerX, centerY, oppositesideX, oppositesideY) < 0;
        if (positiveA != positiveB) {
            return false;
        }
        final boolean positiveOpposite =
                crossProduct(x, y, oppositesideX, oppositesideY, anchorX, anchorY) < 0;
        return positiveB == positiveOpposite;
    }

    private float crossProduct(
            final float x,
            final float y,
            final float sideStartX,
            final float sideStartY,
            final float sideEndX,
            final float sideEndY) {

        // The z component of (point - end) × (start - end). Its sign tells which side of the line
        // through the two side points the point lies on, and it is 0 on that line. Example with
        // side (0,0) to (200,200) and point (50,200): (50-200)(0-200) - (0-200)(200-200) = 30000.
        return (x - sideEndX) * (sideStartY - sideEndY)
                - (sideStartX - sideEndX) * (y - sideEndY);
    }

    private static Paint createFillPaint(int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    private static Paint createStrokePaint(int color, float width) {
        // drawLine strokes regardless of the paint style, so the inherited fill style still draws
        // lines at this width.
        Paint paint = createFillPaint(color);
        paint.setStrokeWidth(width);
        return paint;
    }

    private int getDirectionAtEvent(final MotionEvent event) {
        // The action index names the pointer that changed; for ACTION_MOVE it is 0, so moves track
        // the first pointer.
        final int i = event.getActionIndex();
        return getDirectionAt(event.getX(i), event.getY(i));
    }

    private void updateDirection(final int newDirection) {
        // Repeats of the current direction do nothing, so moving inside one region sends no
        // callbacks and causes no redraw.
        if (selectedDirection != newDirection) {

            // Moving from the center button (5) to a direction presses the new key
            // before the center key is released.
            if (selectedDirection != 5
                    || newDirection
                    == 0) {
                // The click event is reported for the region being left, whose virtual view id
                // equals its direction code; leaving 0 reports nothing. Because the notify methods
                // skip key code 0, going from 0 to 1 only presses up, and from 1 to 0 only
                // releases it.
                if (selectedDirection != 0) {
                    accessibilityHelper
                            .sendEventForVirtualView(selectedDirection, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                notifyReleased(directionToKeyCode(selectedDirection));
                notifyPressed(directionToKeyCode(newDirection));
            } else {
                notifyPressed(directionToKeyCode(newDirection));
                notifyReleased(directionToKeyCode(selectedDirection));
                // selectedDirection is 5 in this branch, so the click event is always sent, after
                // the key pair.
                if (selectedDirection != 0) {
                    accessibilityHelper
                            .sendEventForVirtualView(selectedDirection, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
            }
            selectedDirection = newDirection;
            // invalidate schedules onDraw, which reads selectedDirection to choose the pressed
            // paints.
            invalidate();
        }
    }

    public int getDirectionAt(float x, float y) {
        // First check if the point is even inside the outer circle at all. If not, don't handle
        // this event.
        if (!isInOuterCircle(x, y)) {
            return 0;
        }
        // The select circle is checked before the wedges, so the centre wins over any direction.
        if (isInSelectCircle(x, y)) {
            return 5;
        }
        // Example in a 400 px view with selectRadius 80: (50, 200) is left of centre and inside
        // the left triangle, giving 3. (150, 20) is left of centre but outside that triangle, so
        // the upper-half test gives 1. A left-half point can never yield 4, nor a right-half point
        // 3.
        if (isNearCenterX(x)) {
            if (isInLeftRegion(x, y)) {
                return 3;
            }
            return isNearCenterY(y) ? 1 : 2;
        } else {
            if (isInRightRegion(x, y)) {
                return 4;
            }
            return isNearCenterY(y) ? 1 : 2;
        }
    }

    /**
     * Virtual view ids are the direction codes 1 to 5, so touch, click and node requests share
     * getDirectionAt and directionToKeyCode.
     */
    class AccessibilityHelper extends ExploreByTouchHelper {

        /**
         * Ordered so that index virtualViewId - 1 gives the string for code 1 up, 2 down, 3 left,
         * 4 right and 5 centre.
         */
        private final int[] contentDescriptions = {
                R.string.content_desc_up_button,
                R.string.content_desc_down_button,
                R.string.content_desc_left_button,
                R.string.content_desc_right_button,
                R.string.content_desc_enter_button
        };

        public AccessibilityHelper() {
            super(DpadView.this);
        }

        @Override
        public int getVirtualViewAt(float x, float y) {
            final int direction = getDirectionAt(x, y);
            // Points outside the pad map to -1 instead of a direction id.
            if (direction == 0) {
                return -1;
            }
            return direction;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            // Lists all five ids, in up, left, centre, right, down order.
            virtualViewIds.add(1);
            virtualViewIds.add(3);
            virtualViewIds.add(5);
            virtualViewIds.add(4);
            virtualViewIds.add(2);
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            // Only clicks are handled. A click sends a press immediately followed by a release for
            // that key, without changing selectedDirection or redrawing.
            if (action != AccessibilityNodeInfo.ACTION_CLICK) {
                return false;
            }
            notifyPressed(directionToKeyCode(virtualViewId));
            notifyReleased(directionToKeyCode(virtualViewId));
            return true;
        }

        @Override
        public void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
            event.setContentDescription(getButtonDescription(virtualViewId));
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            node.setContentDescription(getButtonDescription(virtualViewId));
            node.addAction(AccessibilityNodeInfo.ACTION_CLICK);
            final Rect rect;
            // Bounds are bands around the select square and overlap at the corners. With a 400 px
            // side and selectOffset 120, up is (0,0,399,119), left is (0,0,119,399), right starts
            // at x 280, down starts at y 280, and the centre spans 120 to 279.
            switch (virtualViewId) {
                case 1: // UP
                    rect = new Rect(0, 0, (int) diameter - 1, (int) selectOffset - 1);
                    break;
                case 3: // LEFT
                    rect = new Rect(0, 0, (int) selectOffset - 1, (int) diameter - 1);
                    break;
                case 4: // RIGHT
                    rect = new Rect(
                            (int) selectOffset + (int) (selectRadius * 2),
                            0,
                            (int) diameter - 1,
                            (int) diameter - 1);
                    break;
                case 2: // DOWN
                    rect = new Rect(
                            0,
                            (int) selectOffset + (int) (selectRadius * 2),
                            (int) diameter - 1,
                            (int) diameter - 1);
                    break;
                case 5:
                    rect = new Rect(
                            (int) selectOffset,
                            (int) selectOffset,
                            (int) selectOffset + (int) (selectRadius * 2) - 1,
                            (int) selectOffset + (int) (selectRadius * 2) - 1);
                    break;
                default:
                    rect = null;
            }

            node.setBoundsInParent(rect);
        }

        private String getButtonDescription(int virtualViewId) {
            // Valid only for ids 1 to 5; any other id falls outside the array.
            return getContext().getString(contentDescriptions[virtualViewId - 1]);
        }
    }

    public void notifyPressed(final int keyCode) {
        // Key code 0 means no direction, so presses for it are dropped; with no listener set, the
        // event is ignored.
        if (keyCode == 0) {
            return;
        }
        if (listener != null) {
            listener.onPressed(keyCode);
        }
    }

    /**
     * Same guards as notifyPressed, for releases.
     */
    public void notifyReleased(final int keyCode) {
        if (keyCode == 0) {
            return;
        }
        if (listener != null) {
            listener.onReleased(keyCode);
        }
    }

    /**
     * Replaces any earlier listener; null turns the callbacks off.
     */
    public void setListener(DirectionListener listener) {
        this.listener = listener;
    }

    /**
     * 0 and any unknown value map to 0, which notifyPressed and notifyReleased ignore.
     */
    public int directionToKeyCode(int direction) {
        switch (direction) {
            case 1:
                return KeyEvent.KEYCODE_DPAD_UP;
            case 2:
                return KeyEvent.KEYCODE_DPAD_DOWN;
            case 3:
                return KeyEvent.KEYCODE_DPAD_LEFT;
            case 4:
                return KeyEvent.KEYCODE_DPAD_RIGHT;
            case 5:
                return KeyEvent.KEYCODE_DPAD_CENTER;
            default:
                return 0;
        }
    }

    private void loadResources(Resources resources) {
        final int colorUp = resources.getColor(R.color.transparent);
        final int colorPressedOverlay = resources.getColor(R.color.transparent);
        final int colorLeft = resources.getColor(R.color.transparent);
        final int colorCenterPressed = resources.getColor(R.color.transparent);
        final int colorCenter = resources.getColor(R.color.transparent);
        final int colorRight = resources.getColor(R.color.transparent);

        // The helper is created before any touch or hover can arrive, since updateDirection and
        // dispatchHoverEvent use it without a null check.
        accessibilityHelper = new AccessibilityHelper();
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
        // getDimension returns these sizes already converted to pixels.
        cutOutWidth = resources.getDimension(R.dimen.dpad_cut_out_width);
        chevronWidth = resources.getDimension(R.dimen.dpad_chevron_width);
        chevronLength = resources.getDimension(R.dimen.dpad_chevron_length);

        circlePaint =
                createFillPaint(colorUp);
        cutOutPaint =
                createStrokePaint(colorUp, cutOutWidth);
        normalPaint = createFillPaint(colorLeft);
        pressedPaint = createFillPaint(colorPressedOverlay);
        centerPaint = createFillPaint(colorCenter);
        centerPressedPaint = createFillPaint(colorCenterPressed);
        chevronPaint =
                createStrokePaint(colorRight, chevronWidth);
    }

    /**
     * Receives KeyEvent DPAD key codes, with presses and releases in pairs for the same code; when
     * moving off the centre, the new press comes before the centre release.
     */
    public interface DirectionListener {
        void onPressed(int keyCode);

        void onReleased(int keyCode);
    }
}
