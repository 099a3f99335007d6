package com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DEsignView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import util.ViewVibrator;

/**
 * Button base that vibrates for 100 ms on every click before passing it to the listener set
 * through setOnClickListener.
 */
public class VibratingImageButton extends AppCompatImageButton {

    private OnClickListener clickListener;

    public VibratingImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public VibratingImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        /* intercept on-click to trigger vibration for ALL click sources */
        super.setOnClickListener(v -> dispatchClick(v));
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

    /**
     * The listener is stored rather than set on the view, so dispatchClick keeps the vibration.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        /* store external click listener */
        this.clickListener = listener;
    }
}
