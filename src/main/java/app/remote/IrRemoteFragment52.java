/*
 * Shows a TV remote screen whose buttons each send a stored infrared pattern through the device's
 * IR emitter. On the first view creation, initViews binds every button, hides the top layout and
 * fills irCodes with one converted pattern per button id, and setListeners then routes all of
 * those clicks to onClick. onClick passes a button id to sendKey, which calls transmitIr to split
 * the stored "frequency,duration,..." string into ints, hands them to irTransmitter, and then
 * vibrates briefly. The numpad and direction buttons transmit nothing and instead swap
 * numbersLayout and rgbyLayout. When no emitter is reported, a hidden overlay is shown that can
 * close itself or open another connection screen.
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
 * Acts as its own click listener for every remote button, so one switch in onClick dispatches by
 * view id; the same ids are the keys of irCodes, which ties each layout button to its pattern.
 */
public  class IrRemoteFragment52 extends Fragment implements View.OnClickListener {


    /**
     * Maps a button view id to the comma-separated string built by convertIrPattern. It is a raw
     * SparseArray, so values come back as Object and transmitIr turns them into text with
     * String.valueOf; an id with no entry yields null, which becomes the text "null" and fails
     * parsing.
     */
    SparseArray irCodes;

    /**
     * Host activity captured in onCreateView and used for system services, toasts and the IR
     * singletons, so it is null until the view is first created.
     */
    Context context;
    /**
     * Obtained once in onCreateView and asked on every key press whether an emitter exists before
     * anything is transmitted.
     */
    IrTransmitter irTransmitter;
    IrHelper irSettings;


    /**
     * Kept across calls of onCreateView so the layout is inflated, bound and filled with codes
     * only once per fragment instance; later calls return this same view.
     */
    View rootView;
    RelativeLayout rootLayout;
    LinearLayout channelBackground, volumeBackground;
    ImageView padBackground;
    ImageView  powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton;
    ImageView   oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    ImageView upButton, leftButton, rightButton, downButton, okButton, menuButton;
    ImageView redButton, greenButton, numpadButton, directionButton, yellowButton, blueButton;


    /**
     * Only one of rgbyLayout and numbersLayout is meant to be visible at a time; onClick swaps
     * them for the direction and numpad buttons.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    LinearLayout topLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on every call, before the inflate guard, so context follows the current activity
        // even when the cached view is reused.
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews must run before setListeners, which dereferences the button fields that
            // initViews assigns; a view id missing from the layout would make setListeners throw
            // here.
            initViews(); setListeners();
            irSettings = IrHelper.getInstance(context);
            ConsumerIrManager manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);

            // Any exception from querying the emitter or its carrier ranges is swallowed, so the
            // view is still returned on devices without IR support.
            try {
                irTransmitter.hasIrEmitter();
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] ranges = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {
            }

        }
        return rootView;

    }



    /**
     * Binds every view field from rootView and builds the code table; it runs once per fragment
     * instance because onCreateView guards it with the null check on rootView.
     */
    private void initViews() {
        rootLayout          = rootView.findViewById(R.id.root_layout);

        channelBackground   = rootView.findViewById(R.id.ch_bg);
        volumeBackground    = rootView.findViewById(R.id.vol_bg);
        padBackground       = rootView.findViewById(R.id.pad_bg);

        powerButton         = rootView.findViewById(R.id.power);
        volDownButton       = rootView.findViewById(R.id.voldown);
        volUpButton         = rootView.findViewById(R.id.volup);
        channelUpButton     = rootView.findViewById(R.id.chanel_up);
        channelDownButton   = rootView.findViewById(R.id.chanel_down);
        muteButton          = rootView.findViewById(R.id.mute);
        avButton            = rootView.findViewById(R.id.btn_av);
        channelListButton   = rootView.findViewById(R.id.chanel_list);
        indexButton         = rootView.findViewById(R.id.index);
        oneButton           = rootView.findViewById(R.id.btn_one);
        twoButton           = rootView.findViewById(R.id.btn_two);
        threeButton         = rootView.findViewById(R.id.btn_three);
        fourButton          = rootView.findViewById(R.id.btn_four);
        fiveButton          = rootView.findViewById(R.id.btn_five);
        sixButton           = rootView.findViewById(R.id.btn_six);
        sevenButton         = rootView.findViewById(R.id.btn_seven);
        eightButton         = rootView.findViewById(R.id.btn_eight);
        nineButton          = rootView.findViewById(R.id.btn_nine);
        zeroButton          = rootView.findViewById(R.id.btn_zero);
        topLayout           = rootView.findViewById(R.id.top_layout);
        rgbyLayout          = rootView.findViewById(R.id.rgby_lo);
        numbersLayout    = rootView.findViewById(R.id.numbers_layout);
        upButton    = rootView.findViewById(R.id.button_up);
        leftButton    = rootView.findViewById(R.id.button_left);
        rightButton    = rootView.findViewById(R.id.button_right);
        downButton    = rootView.findViewById(R.id.button_down);
        okButton    = rootView.findViewById(R.id.button_ok);
        menuButton    = rootView.findViewById(R.id.menu);
        redButton    = rootView.findViewById(R.id.r_buttton);
        greenButton    = rootView.findViewById(R.id.g_buttton);
        numpadButton    = rootView.findViewById(R.id.numpad_buttton);
        directionButton    = rootView.findViewById(R.id.direction_buttton);
        yellowButton    = rootView.findViewById(R.id.y_buttton);
        blueButton    = rootView.findViewById(R.id.b_buttton);


        // Hidden unconditionally, so the contents of the top layout never show on this screen.
        topLayout.setVisibility(View.GONE);

        // Each code is converted once here at setup, so a key press only splits and parses the
        // stored string instead of reparsing hex.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.volup, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.chanel_up, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.chanel_down, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E40"));
        irCodes.put(R.id.mute, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_av, convertIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        irCodes.put(R.id.chanel_list, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.index, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_one, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_two, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_three, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_four, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_five, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_six, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_seven, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_eight, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_nine, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.btn_zero, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.power, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.menu, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.r_buttton, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.g_buttton, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.y_buttton, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.b_buttton, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.button_up, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E40"));
        irCodes.put(R.id.button_left, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.button_right, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E40"));
        irCodes.put(R.id.button_down, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3"));
        irCodes.put(R.id.button_ok, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));



    }


    /**
     * Registers this fragment on every bound button, including the numpad and direction buttons,
     * which onClick handles without transmitting.
     */
    private void setListeners() {
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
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
        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);

    }



    /**
     * Looks up the stored string for key, splits it on commas, and turns the first field into the
     * carrier frequency and the rest into the duration array passed to irTransmitter.transmit.
     */
    private void transmitIr(int key) {
        try {
            // Presence is checked on each press, so the no-IR overlay appears on the first press
            // on a device without an emitter rather than at setup.
            if (irTransmitter.hasIrEmitter()) {
                String pattern = String.valueOf(irCodes.get(key));
                // The trailing comma left by convertIrPattern produces no empty last field,
                // because String.split drops trailing empty strings; a pattern with n durations
                // therefore splits into n + 1 fields.
                String[] irCode = pattern.split(",");
                // One slot fewer than fields, since field 0 holds the frequency; "259071,130,260,"
                // gives frequency 259071 and pattern {130, 260}.
                int irPattern[] = new int[irCode.length - 1];
                int Frequency = Integer.parseInt(irCode[0]);
                // Shifted by one so that irPattern[i] takes field i + 1.
                for (int i = 0; i < irPattern.length; i++) irPattern[i] = Integer.parseInt(irCode[i + 1]);
                irTransmitter.transmit(Frequency, irPattern);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException n) {
            // A missing code (the text "null"), a pattern that convertIrPattern returned
            // unconverted, or an error from transmit all end in the same long toast; nothing is
            // retried.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the overlay and attaches its two handlers each time it is called; setOnClickListener
     * replaces any earlier listener, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay; the next press without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the connection screen and then finishes the host activity, so going back
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();

            }
        });

    }





    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String convertIrPattern(String originalPattern) {
        // On any parse error the exception is swallowed and the input is returned untouched,
        // because irPattern starts as originalPattern and is only reassigned after every step that
        // can throw has succeeded. Worked example: "0000 0010 0001 0000 0005 000A" drops the first
        // token, reads 0x10 = 16, drops the next two tokens, and maps 0x5 and 0xA to 130 and 260,
        // giving "259071,130,260,".
        String irPattern = originalPattern;
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // header tokens are removed from it below.
            List irCodes = new ArrayList<>(Arrays.asList(originalPattern.split(" ")));
            List irFrequency;

            // The first token is discarded without checking its value.
            irCodes.remove(0);

            // Built as a one-element list whose element is then removed, which leaves an empty
            // mutable list to collect the output fields.
            irFrequency = new ArrayList<>(Arrays.asList(""));
            irFrequency.remove(0);

            // The second token is read as hex and later becomes the carrier frequency; an empty or
            // non-hex token throws and triggers the fallback return.
            int intRawFrequency = Integer.parseInt(irCodes.remove(0).toString(), 16);

            // The next two tokens are dropped unread, so every remaining token is treated as a
            // duration whatever those two values say.
            irCodes.remove(0);
            irCodes.remove(0);

            String irCode = "";
            for (int i = 0; i < irCodes.size(); i++) {
                // Each hex value is multiplied by 26 to get the duration that transmitIr passes
                // on; for example 0x000A becomes 10 * 26 = 260.
                irCode = Integer.toString(Integer.parseInt(irCodes.get(i).toString(), 16) * 26);
                irFrequency.add(irCode);
            }

            // Computed as 1000000 / (raw * 0.241246) and truncated to int; raw 16 gives 1000000 /
            // 3.859936 ≈ 259071. A raw value of 0 divides by 0.0, giving Infinity, which the int
            // cast turns into Integer.MAX_VALUE instead of throwing.
            String khz = Integer.toString((int) (1000000 / (intRawFrequency * 0.241246)));
            // Inserted at index 0 after the durations are collected, so the frequency leads the
            // output as transmitIr expects of field 0.
            irFrequency.add(0, khz);

            irPattern = "";
            // Every field, the last one included, gets a trailing comma, which transmitIr
            // tolerates because split drops the empty tail.
            for (Object code : irFrequency) irPattern += code + ",";

        } catch (Exception ignored) {
        }
        return irPattern;
    }
    /**
     * Entry point for every transmitting button: it sends the code for key and then always
     * vibrates for 100 ms, whether the transmission worked, failed with a toast, or was replaced
     * by the no-IR overlay.
     */
    public void sendKey(int key) {
        try {
                transmitIr(key);
        } catch (Exception ignored) {
        }
        //Vibrations
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older releases use the millisecond overload
        // with the same 100 ms length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }



    @Override
    public void onClick(View view) {
        // Each transmitting case passes its own view id as the irCodes key, so adding a button
        // needs a layout id, a binding and code entry in initViews, a listener in setListeners and
        // a case here.
        switch (view.getId()) {
            case R.id.power:
                sendKey(R.id.power);
                break;
            case R.id.voldown:
                sendKey(R.id.voldown);
                break;
            case R.id.volup:
                sendKey(R.id.volup);
                break;
            case R.id.chanel_up:
                sendKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKey(R.id.chanel_down);
                break;
            case R.id.mute:
                sendKey(R.id.mute);
                break;
            case R.id.btn_av:
                sendKey(R.id.btn_av);
                break;
            case R.id.index:
                sendKey(R.id.index);
                break;

            case R.id.btn_one:
                sendKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKey(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKey(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKey(R.id.btn_zero);
                break;
            case R.id.chanel_list:
                sendKey(R.id.chanel_list);
                break;
            case R.id.button_up:
                sendKey(R.id.button_up);
                break;
            case R.id.button_left:
                sendKey(R.id.button_left);
                break;
            case R.id.button_right:
                sendKey(R.id.button_right);
                break;
            case R.id.button_down:
                sendKey(R.id.button_down);
                break;
            case R.id.button_ok:
                sendKey(R.id.button_ok);
                break;
            case R.id.menu:
                sendKey(R.id.menu);
                break;

            case R.id.r_buttton:
                sendKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKey(R.id.g_buttton);
                break;
            case R.id.direction_buttton:
                // Visibility is changed before the animation calls, so the panels still switch
                // even if those calls throw, since that exception is ignored.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }
                catch (Exception e){}
                break;
            case R.id.numpad_buttton:

                // Reverse of the direction case, except that numbersLayout is made visible only
                // after the animation calls, which still happens if they throw.
                rgbyLayout.setVisibility(View.GONE);

                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }
                catch (Exception e){}
                numbersLayout.setVisibility(View.VISIBLE);

                break;
            // Case order does not matter here, because lookup in irCodes is by view id rather than
            // by position.
            case R.id.y_buttton:
                sendKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKey(R.id.b_buttton);
                break;



        }
    }
}
