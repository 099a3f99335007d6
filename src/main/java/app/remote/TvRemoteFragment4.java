/*
 * Turns this screen into an infrared TV remote. On first creation it inflates the layout, binds
 * every button, and fills a table that maps each button's view id to a transmit-ready string
 * converted from a hex code. A tap goes through onClick to onKeyPressed, which calls sendIrCode.
 * sendIrCode looks up that string, splits it into a carrier frequency and burst durations, and
 * hands them to IrTransmitter; the phone then vibrates for 100 ms. When no emitter is reported, an
 * overlay offers to open the smart remote connection screen instead, and two toggle buttons swap
 * the r/g/y/b panel with the number pad. The views, code table and emitter all come from
 * onCreateView and are reused while rootView stays non-null, so every click path depends on that
 * method having run first.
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
import java.util.List;

/**
 * Implements View.OnClickListener itself, so one onClick serves every bound button. Registration
 * happens at the end of bindViews, and a clicked id with no matching case does nothing.
 */
public class TvRemoteFragment4 extends Fragment implements View.OnClickListener {
    /*ir stuff*/
    IrHelper deviceHelper;
    /**
     * Singleton fetched in onCreateView. sendIrCode asks it about emitter presence before every
     * transmit, and the NullPointerException catch there handles the case where it is still null.
     */
    IrTransmitter irEmitter;

    /*ui components*/
    RelativeLayout rootLayout, numbersLayout;
    /**
     * topLayout is hidden in bindViews, while numbersLayout and rgbyLayout are swapped by the
     * numpad and direction buttons in onClick.
     */
    LinearLayout topLayout, channelBgLayout, volumeBgLayout;
    ConstraintLayout rgbyLayout;
    /**
     * Every one of these except padBg gets this fragment as its click listener in bindViews.
     */
    ImageView padBg, powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton,
            muteButton, avButton, channelListButton, indexButton, oneButton, twoButton, threeButton,
            fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton,
            upButton, leftButton, rightButton, downButton, okButton, menuButton, rButton, gButton,
            yButton, bButton, directionButton, numpadButton;

    /*variables*/
    Context context;
    /**
     * Inflated once and kept across onCreateView calls. Its non-null value is what stops bindViews
     * and the emitter setup from running again.
     */
    View rootView;
    /**
     * Raw SparseArray keyed by view id; each value is the comma-separated string produced by
     * parseIrCode, with the frequency first. Looking up an id that was never put returns null.
     */
    SparseArray irCodes;


    /**
     * Must run only after rootView is inflated, since every lookup goes through it. If an id were
     * absent from the layout, findViewById would give null and the matching setOnClickListener
     * below would throw.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        channelBgLayout = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBgLayout = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);

        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // Hidden once here, and nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Filled with converted strings once, at bind time, so a key press only splits a string
        // instead of re-parsing hex. In the volume-down code, 006D becomes frequency 38028, each
        // 0015 becomes 546 and each 0040 becomes 1664.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));

        irCodes.put(R.id.volup,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));

        irCodes.put(R.id.chanel_up,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));

        irCodes.put(R.id.chanel_down,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));

        irCodes.put(R.id.mute,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));

        // The only entry whose frequency word is 006E rather than 006D, so parseIrCode gives it
        // 37683 instead of the 38028 the other entries get.
        irCodes.put(R.id.btn_av,
                parseIrCode("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E43"));

        irCodes.put(R.id.chanel_list,
                parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));

        irCodes.put(R.id.index,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));

        irCodes.put(R.id.btn_one,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        irCodes.put(R.id.btn_two,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_three,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        irCodes.put(R.id.btn_four,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_five,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        irCodes.put(R.id.btn_six,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));
        irCodes.put(R.id.btn_seven,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        irCodes.put(R.id.btn_eight,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_nine,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_zero,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0056 0015 0E46"));

        irCodes.put(R.id.power,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        irCodes.put(R.id.menu,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EE 0155 0056 0015 0E46"));

        irCodes.put(R.id.r_buttton,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        irCodes.put(R.id.g_buttton,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EE 0155 0056 0015 0E46"));
        irCodes.put(R.id.y_buttton,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));
        irCodes.put(R.id.b_buttton,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));


        irCodes.put(R.id.button_up,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0056 0015 0E46"));

        irCodes.put(R.id.button_left,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0056 0015 0E46"));

        irCodes.put(R.id.button_right,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0056 0015 0E46"));

        irCodes.put(R.id.button_down,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0056 0015 0E46"));

        irCodes.put(R.id.button_ok,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));


        // Listeners are attached only after the table is complete, so no click can reach
        // sendIrCode before its code exists.
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        upButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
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
        powerButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // numpad and direction have no entry in irCodes; onClick treats them purely as panel
        // toggles and never sends them.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
    }

    /**
     * Splits the cached string on commas: element 0 is the carrier frequency and the rest become
     * the int pattern passed to transmit. String.split drops trailing empty strings, so the
     * trailing comma left by parseIrCode adds no empty element. For example, "38028,546,546,..."
     * gives freq 38028 and pats starting 546, 546.
     */
    private void sendIrCode(int id) {
        try {
            // Checked on every press rather than cached, so the overlay appears on each attempt
            // for as long as no emitter is reported.
            if (irEmitter.hasIrEmitter()) {

                // For an id missing from irCodes, String.valueOf turns the null into "null". pats
                // then gets length 0 and parseInt("null") below throws, which ends in the toast.
                String[] pattern = String.valueOf(irCodes.get(id)).split(",");

                // The length leaves out the frequency slot; a single-element split yields a
                // zero-length array.
                int[] pats = new int[pattern.length - 1];
                for (int i = 0; i < pats.length; i++) {
                    pats[i] = Integer.parseInt(pattern[i + 1]);
                }

                // Parsed after the durations. A non-numeric element in either place throws
                // NumberFormatException, which lands in the generic catch.
                int freq = Integer.parseInt(pattern[0]);
                // Frequency and durations are passed exactly as parseIrCode produced them; no
                // rescaling happens here.
                irEmitter.transmit(freq, pats);
            } else {
                // Nothing is sent; the overlay replaces any toast in this case.
                showNoIrLayout();
            }
        } catch (NullPointerException ignored) {
            // Reached when irEmitter is null, among other causes. Both handlers show the same long
            // toast from the string resource and do not rethrow.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Makes the overlay visible and attaches its two button handlers on every call. Setting a
     * listener replaces the previous one, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay, so the next press without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the connection activity and then finishes the host activity, so Back does
                // not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is returned, so toasts and vibration
        // use the current activity.
        context = getActivity();
        // On later calls the existing view is returned as is, so the bindings, code table and
        // listeners pointing at this instance are kept rather than rebuilt.
        if (rootView == null) {

            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Runs before the emitter is fetched, but clicks can only arrive after onCreateView
            // returns, by which point irEmitter is set.
            bindViews();
            deviceHelper = IrHelper.getInstance(context);

            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Stored in the field that sendIrCode reads on every key press.
            irEmitter = IrTransmitter.getInstance(context);

            try {
                irEmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (irEmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irEmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }


        }
        return rootView;
    }

    /**
     * Converts a space-separated hex code into "freq,d1,d2,...,". It drops word 0, takes word 1 as
     * the frequency word, drops words 2 and 3, and multiplies every remaining word by 26 in
     * decimal. The frequency word becomes 1000000 / (word × 0.241246), truncated to int. If an
     * exception occurs before the string is rebuilt, the original space-separated text is
     * returned; sendIrCode then cannot parse it and shows its toast.
     */
    protected String parseIrCode(String irCode) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // remove calls below would throw UnsupportedOperationException on it.
            List<String> irCodeList = new ArrayList<String>(Arrays.asList(irCode.split(" ")));

// REMOVE BEGINNING CONSTANT
            irCodeList.remove(0);

// GET FREQUENCY
            int freq = Integer.parseInt(irCodeList.remove(0), 16); // base16 -> base10

// REMOVE LENGTH 1 of 2 & 2 of 2
            irCodeList.remove(0);
            // Both length words are discarded, so the pattern length comes from how many words the
            // string actually holds.
            irCodeList.remove(0);

// CONVERT BURST PAIRS
            for (int i = 0; i < irCodeList.size(); i++) {
                int value = Integer.parseInt(irCodeList.get(i), 16); // base16 -> base10
                // Examples: 0015 is 21 and becomes 546, 0040 is 64 and becomes 1664, and 0E46 is
                // 3654 and becomes 95004.
                value = value * 26;
                irCodeList.set(i, Integer.toString(value));
            }

            // Applied only to the frequency, which was removed from the list before the loop and
            // so was not multiplied by 26. For 006D: 109 × 0.241246 = 26.2958, and 1000000 /
            // 26.2958 = 38028.87, stored as 38028.
            double factor = 0.241246;

// CALCULATE CARRIER FREQUENCY IN HZ
            freq = (int) (1000000 / (freq * factor));

// ADD FREQUENCY TO BEGINNING
            irCodeList.add(0, Integer.toString(freq));

            // Rebuilt into the parameter itself. Each element is followed by a comma, including
            // the last one.
            irCode = "";

            for (String str : irCodeList) {
                irCode += str + ",";
            }
        } catch (Exception ignored) {
        }

        return irCode;
    }

    @Override
    public void onClick(View v) {
        // Each IR key case passes its own view id on, and that id is also the irCodes key. A new
        // key therefore needs both a put in bindViews and a case here.
        switch (v.getId()) {
            case R.id.voldown:
                onKeyPressed(R.id.voldown);
                break;
            case R.id.volup:
                onKeyPressed(R.id.volup);
                break;
            case R.id.power:
                onKeyPressed(R.id.power);
                break;

            case R.id.mute:
                onKeyPressed(R.id.mute);
                break;
            case R.id.chanel_list:
                onKeyPressed(R.id.chanel_list);
                break;
            case R.id.chanel_down:
                onKeyPressed(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                onKeyPressed(R.id.chanel_up);
                break;
            case R.id.btn_av:
                onKeyPressed(R.id.btn_av);
                break;
            case R.id.index:
                onKeyPressed(R.id.index);
                break;
            case R.id.btn_one:
                onKeyPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onKeyPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onKeyPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onKeyPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onKeyPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onKeyPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onKeyPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onKeyPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onKeyPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onKeyPressed(R.id.btn_zero);
                break;
            case R.id.button_up:
                onKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onKeyPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onKeyPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onKeyPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onKeyPressed(R.id.button_ok);
                break;
            case R.id.menu:
                onKeyPressed(R.id.menu);
                break;
            case R.id.r_buttton:
                onKeyPressed(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                onKeyPressed(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                onKeyPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onKeyPressed(R.id.b_buttton);
                break;

            case R.id.numpad_buttton:
                // The panel is hidden first and the fades are applied afterwards. Any exception
                // from the shared animation fields is swallowed, so the visibility switch still
                // completes.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                // Shown after the animation setup, so the number pad ends up visible whether or
                // not the animation was applied.
                numbersLayout.setVisibility(View.VISIBLE);
                break;


            // The reverse of the numpad case, except that here both visibilities are set before
            // the animations start.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Sends the code and then vibrates for 100 ms, whether or not the send worked or an emitter
     * exists. Requires context to have been set by onCreateView.
     */
    public void onKeyPressed(int keyId) {
        try {
            sendIrCode(keyId);
        } catch (Exception e) {

        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and above use VibrationEffect with the default amplitude. Older versions use the
        // millisecond overload with the same 100 ms duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(100,
                    VibrationEffect.DEFAULT_AMPLITUDE));
        else {
            vibrator.vibrate(100);
        }
    }


}
