/*
 * Implements a TV remote screen as a fragment, where each button sends one stored infrared pattern
 * through IrTransmitter and then gives a short vibration. onCreateView inflates the layout once
 * and calls bindViews. bindViews looks up every control, turns each hex code into a
 * comma-separated string with buildIrPattern, stores it in irCodes under the button's own view id,
 * and registers this fragment as the click listener. onClick passes the clicked id to pressKey,
 * which calls transmitCode to split the stored string into a leading number and an int array for
 * transmit. When no emitter is reported, a panel offers to close or to open the connection screen,
 * and two toggle buttons swap the colour-key panel with the number pad.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectTVBrands;
import com.design.universal.tv.remote.control.alltv.R;

import infrared.IrHelper;
import infrared.IrTransmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the single click listener for every button. All its state lives in fields filled by
 * onCreateView and bindViews, so no handler here can work before the view has been created.
 */
public class HaierRemoteFragment16 extends Fragment implements View.OnClickListener {
   /**
    * Inflated once and kept across onCreateView calls. Every findViewById in this class goes
    * through it, including the lookups for the no-emitter panel.
    */
   View rootView;
   /**
    * Reassigned from getActivity on each onCreateView. It is used for the error toasts and for the
    * vibrator service in pressKey.
    */
   Context activityContext;
   IrHelper irDeviceHelper;
    /**
     * Raw SparseArray from view id to the converted pattern string. bindViews fills it once and
     * transmitCode only reads it, so an id without an entry comes back as null there.
     */
    SparseArray irCodes;
   /**
    * Assigned in onCreateView before any click can arrive. transmitCode asks it whether an emitter
    * exists before each send.
    */
   IrTransmitter  irManager;
    RelativeLayout rootLayout;
    LinearLayout channelBackground;
    LinearLayout volumeBackground;
    ImageView padBackground;
    ImageView powerButton;
    ImageView volumeDownButton;
    ImageView volumeUpButton;
    ImageView channelUpButton;
    ImageView channelDownButton;
    ImageView muteButton;
    ImageView avButton;
    ImageView channelListButton;
    ImageView indexButton;
    ImageView oneButton;
    ImageView twoButton;
    ImageView threeButton;
    ImageView fourButton;
    ImageView fiveButton;
    ImageView sixButton;
    ImageView sevenButton;
    ImageView eightButton;
    ImageView nineButton;
    ImageView zeroButton;
    LinearLayout topLayout;
    /**
     * rgbyLayout and numbersLayout share space on screen, and the two toggle cases in onClick show
     * one while hiding the other.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    ImageView buttonUp;
    ImageView buttonLeft;
    ImageView buttonRight;
    ImageView buttonDown;
    ImageView buttonOk;
    ImageView menuButton;
    ImageView rButton;
    ImageView gButton;
    /**
     * numpadButton and directionButton switch panels instead of sending a code, so neither has an
     * entry in irCodes.
     */
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;

    /**
     * Must run after rootView is inflated. It resolves the views, builds the code table and wires
     * the listeners. Each id looked up here is expected in the inflated layout, because its field
     * is dereferenced when listeners are set below.
     */
    private void bindViews() {
        rootLayout=rootView.findViewById(R.id.root_layout);
        channelBackground= rootView.findViewById(R.id.ch_bg);
        volumeBackground= rootView.findViewById(R.id.vol_bg);
        padBackground= rootView.findViewById(R.id.pad_bg);
        powerButton= rootView.findViewById(R.id.power);
        volumeDownButton= rootView.findViewById(R.id.voldown);
        volumeUpButton= rootView.findViewById(R.id.volup);
        channelUpButton= rootView.findViewById(R.id.chanel_up);
        channelDownButton= rootView.findViewById(R.id.chanel_down);
        muteButton= rootView.findViewById(R.id.mute);
        avButton= rootView.findViewById(R.id.btn_av);
        channelListButton= rootView.findViewById(R.id.chanel_list);
        indexButton= rootView.findViewById(R.id.index);
        oneButton= rootView.findViewById(R.id.btn_one);
        twoButton= rootView.findViewById(R.id.btn_two);
        threeButton= rootView.findViewById(R.id.btn_three);
        fourButton= rootView.findViewById(R.id.btn_four);
        fiveButton= rootView.findViewById(R.id.btn_five);
        sixButton= rootView.findViewById(R.id.btn_six);
        sevenButton= rootView.findViewById(R.id.btn_seven);
        eightButton= rootView.findViewById(R.id.btn_eight);
        nineButton= rootView.findViewById(R.id.btn_nine);
        zeroButton = rootView.findViewById(R.id.btn_zero);
        topLayout= rootView.findViewById(R.id.top_layout);
        rgbyLayout= rootView.findViewById(R.id.rgby_lo);
        numbersLayout= rootView.findViewById(R.id.numbers_layout);
        buttonUp= rootView.findViewById(R.id.button_up);
        buttonLeft= rootView.findViewById(R.id.button_left);
        buttonRight= rootView.findViewById(R.id.button_right);
        buttonDown= rootView.findViewById(R.id.button_down);
        buttonOk= rootView.findViewById(R.id.button_ok);
        menuButton= rootView.findViewById(R.id.menu);
        rButton= rootView.findViewById(R.id.r_buttton);
        gButton= rootView.findViewById(R.id.g_buttton);
        numpadButton= rootView.findViewById(R.id.numpad_buttton);
        directionButton= rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // The top strip is hidden on this remote as part of setup.
        topLayout.setVisibility(View.GONE);
        // Each entry is keyed by the same id as its button, so onClick can hand the clicked id
        // through pressKey straight to the lookup. The hex text is converted once here rather than
        // on every press.
        irCodes = new SparseArray();
        // Keys put here must match the ids that onClick forwards. A forwarded id with no entry
        // reaches transmitCode as the text "null", fails to parse and shows the error toast.
        irCodes.put(R.id.voldown, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.volup, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_up, this.buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_down, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.mute, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_av, this.buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.chanel_list, this.buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.index, this.buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_one, this.buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_two, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_three, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_four, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_five, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_six, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_seven, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_eight, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_nine, this.buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_zero, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.power, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.menu, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.r_buttton, this.buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.g_buttton, this.buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.y_buttton, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.b_buttton, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_up, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_left, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_right, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_down, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_ok, this.buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        // Every button, including the two panel toggles, routes to this fragment's onClick. The
        // background views and the layout containers get no listener.
        powerButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // numpad and direction only toggle panels in onClick and have no code entry.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Looks up the stored pattern for a view id and sends it, or shows the no-emitter panel when
     * none is reported. Any exception from lookup, parsing or transmission ends in the same toast,
     * so callers never see it.
     */
    private void transmitCode(int code) {
        try {
            // Queried on every press rather than read from a value cached in onCreateView.
            if (irManager.hasIrEmitter()) {
                // stored pattern: frequency first, then the on/off durations
                String accessIr=String.valueOf(irCodes.get(code));
                // buildIrPattern leaves a trailing comma, but String.split drops trailing empty
                // strings, so the last element is a real number. For example, "38028,546,1664,"
                // splits into three entries: freq 38028 and a two-element pattern.
                String[] split = accessIr.split(",");
                int freq = Integer.parseInt(split[0]);
                // The array leaves out the leading number, hence length - 1, and element j is read
                // from split[j + 1]. If the stored text was the unconverted hex fallback or
                // "null", the first parseInt throws and the catch below shows the toast.
                int[] pattern = new int[split.length - 1];

                for (int j = 0; j < pattern.length; j++) {
                    pattern[j] = Integer.parseInt(split[j + 1]);
                }

                // Receives the leading number and the remaining values in the order buildIrPattern
                // produced them.
                irManager.transmit(freq, pattern);
            }
            else {
                // Nothing is sent in this branch; the panel explains the missing emitter instead.
                showNoIrLayout();
            }
        } catch (NullPointerException e2) {
            Toast.makeText(activityContext, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(activityContext, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Reveals the no-emitter panel and installs its two listeners again on each call.
     * setOnClickListener replaces any earlier listener, so repeated presses do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the panel, and the next press without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and then finishes the hosting activity, which
                // removes the remote screen from the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned on every call, even when the cached view is reused, so toasts and vibration
        // use the current activity.
        activityContext = getActivity();
        // The view, code table and transmitter are built only on the first call. Later calls
        // return the same rootView with its field state intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // bindViews reads rootView, so it has to follow the inflate call.
            bindViews();

            irDeviceHelper = IrHelper.getInstance(activityContext);
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) activityContext.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Must be assigned before any click reaches transmitCode, which dereferences it
            // without a null check of its own.
            irManager = IrTransmitter.getInstance(activityContext);
            try {
                irManager.hasIrEmitter();
            } catch (Exception e) {

            }
            try {
                if (irManager.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange samsung : freqs) {
                        samsung.getMinFrequency();
                        samsung.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }

        }
        return rootView;
    }
    // converts a Pronto hex code into "frequency,duration,duration,..."
    protected String buildIrPattern(String pattern) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // removals and insert below would throw UnsupportedOperationException on it.
            List<String> arrayList = new ArrayList(Arrays.asList(pattern.split(" ")));
            arrayList.remove(0);
            // After the first removal the second token sits at index 0, so each remove(0) takes
            // the next header token in turn.
            int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
            // The next two header tokens are discarded without being read. The output is every
            // token after them, whatever counts those tokens held.
            arrayList.remove(0);
            arrayList.remove(0);
            for (int i = 0; i < arrayList.size(); i++) {
                // Every remaining token must be valid hex; a single bad one throws and sends
                // control to the fallback below.
                arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
            }
            // Inserted at the front so transmitCode can take element 0 as freq. The int cast
            // truncates toward zero.
            arrayList.add(0, Integer.toString((int) (1000000.0d / (((double) parseInt) * 0.241246d))));
            String str = "";
            // Builds text such as "38028,546,1664," with a trailing comma, which transmitCode's
            // split tolerates.
            for (String append : arrayList) {
                str = str + append + ",";
            }
            return str;
        } catch (Exception e) {
            return pattern;
        }
    }
    /**
     * Sends the code for the given view id and then vibrates as feedback. The vibration runs
     * whether or not the send worked, including when the no-emitter panel was shown.
     */
    public void pressKey(int key){
        try {
            transmitCode(key);
        }catch (Exception e){

        }
        // Uses activityContext, so this depends on onCreateView having run first.
        Vibrator v = (Vibrator) activityContext.getSystemService(Context.VIBRATOR_SERVICE);
// Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later take a VibrationEffect, and DEFAULT_AMPLITUDE leaves the strength
            // to the device.
            v.vibrate(VibrationEffect.createOneShot(100,
                    VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Code keys forward their own id, which is also their irCodes key. The two toggle cases
        // swap panels without transmitting, and any other id falls to default and does nothing.
        switch (v.getId()){
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);

                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);

                break;
            case R.id.mute:
                pressKey(R.id.mute);

                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);

                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);

                break;
            case R.id.index:
                pressKey(R.id.index);

                break;
            case R.id.btn_one:
                pressKey(R.id.btn_one);

                break;
            case R.id.btn_two:
                pressKey(R.id.btn_two);

                break;
            case R.id.btn_three:
                pressKey(R.id.btn_three);

                break;
            case R.id.btn_four:
                pressKey(R.id.btn_four);

                break;
            case R.id.btn_five:
                pressKey(R.id.btn_five);

                break;
            case R.id.btn_six:
                pressKey(R.id.btn_six);

                break;
            case R.id.btn_seven:
                pressKey(R.id.btn_seven);

                break;
            case R.id.btn_eight:
                pressKey(R.id.btn_eight);

                break;
            case R.id.btn_nine:
                pressKey(R.id.btn_nine);

                break;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);

                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);

                break;
            case R.id.button_right:
                pressKey(R.id.button_right);

                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // Hides the colour-key panel and shows the number pad. The animations are static
                // objects taken from another screen, and any exception from them is swallowed so
                // the visibility change after the try still happens.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){

                }numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // The reverse swap sets visibility before animating, so the panel switch holds
                // even if the animation calls throw.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){
                }
                break;
            // Clicks from views without a case, such as the background containers, are ignored.
            default:
                break;


        }
    }
}
