/*
 * Drives an on-screen infrared TV remote: it inflates one layout, binds its buttons, and keeps a
 * map from each button's view id to an IR pattern built from a Pronto hex string. A click goes
 * from onClick to pressButton, which calls sendIrCode. sendIrCode looks up the pattern, splits it
 * into a carrier frequency and a list of durations, and passes them to irTransmitter; pressButton
 * then vibrates briefly. When the transmitter reports itself unavailable, a panel in the layout
 * offers to leave for the connection screen instead. Two buttons only swap between the number pad
 * and the coloured-key panel and send nothing. onCreateView must run before any click, since it
 * creates the views, the code map and the transmitter that the handlers read.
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
 * One instance listens to every remote button, and onClick tells them apart by view id.
 */
public class IrRemoteFragment12 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept across onCreateView calls, so the views, listeners and code map set
     * up by initViews survive when the fragment's view is requested again.
     */
    View rootView;
    IrTransmitter irTransmitter;
    IrHelper irDeviceManager;
    /**
     * Raw SparseArray keyed by a button's view id; each value is the String returned by
     * toIrPattern and is read back as text in sendIrCode.
     */
    SparseArray irCodes;
    /**
     * Set from getActivity() on every onCreateView call; used for toasts and to reach the vibrator
     * service.
     */
    Context context;

    ImageView powerButton;
    ImageView volDownButton;
    ImageView volUpButton;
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
    LinearLayout volBg;
    LinearLayout chBg;
    ImageView padBg;
    RelativeLayout rootLayout;
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;
    ImageView buttonUp;

    ImageView buttonLeft;
    ImageView buttonRight;
    ImageView buttonDown;
    ImageView buttonOk;
    ImageView menuButton;
    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;


    /**
     * Looks up every view in rootView, so it must run after inflation, and only then fills irCodes
     * and registers the listeners. The layout must contain every id looked up here; a missing one
     * leaves a null field and the matching setOnClickListener call below fails.
     */
    private void initViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);

        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);


        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        channelUpButton = rootView.findViewById(R.id.chanel_up);
        channelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        channelListButton = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
        oneButton = rootView.findViewById(R.id.btn_one);
        twoButton = rootView.findViewById(R.id.btn_two);
        threeButton = rootView.findViewById(R.id.btn_three);
        fourButton = rootView.findViewById(R.id.btn_four);
        fiveButton = rootView.findViewById(R.id.btn_five);
        sixButton = rootView.findViewById(R.id.btn_six);
        sevenButton = rootView.findViewById(R.id.btn_seven);

        eightButton = rootView.findViewById(R.id.btn_eight);
        nineButton = rootView.findViewById(R.id.btn_nine);
        zeroButton = rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        // The top bar of this layout stays hidden on this remote.
        topLayout.setVisibility(View.GONE);

        // Patterns are converted once at setup rather than on each press, so sendIrCode only has
        // to split a ready comma list. The keys are the same view ids the buttons carry, which
        // lets onClick pass v.getId() straight through. The numpad and direction buttons get no
        // entry.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 020D"));
        irCodes.put(R.id.volup, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.mute, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 0048 0000 001A 00E4 00E4 001B 0072 001B 0072 001B 0072 001B 0072 001B 0072 001B 0039 001B 0072 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0072 001B 0039 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 020B"));
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 020D"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 0048 0000 001A 00E4 00E4 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.btn_five, toIrPattern("0000 0048 0000 001A 00E4 00E4 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 020D"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 0048 0000 001A 00E4 00E4 001B 0072 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0072 001B 020B"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.power, toIrPattern("0000 0048 0022 0002 0204 0101 001F 0061 001F 0061 001F 0061 001F 001F 001F 0061 001F 0061 001F 0061 001F 001F 001F 001F 001F 001F 001F 001F 001F 0061 001F 001F 001F 001F 001F 001F 001F 0061 001F 0061 001F 0061 001F 0061 001F 0061 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 0061 001F 0061 001F 0061 001F 0061 001F 092F 0204 0080 001F 15BA"));
        irCodes.put(R.id.menu, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 020D"));

        irCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.button_left, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 020D"));
        irCodes.put(R.id.button_right, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.button_down, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 020D"));
        // Every button shares this fragment as its listener. Adding a button means adding a call
        // here and a case in onClick, plus an irCodes entry if the button should transmit.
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
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the pattern for a view id, decodes it and transmits it, or shows the no-IR panel
     * when the transmitter is unavailable. Every exception raised inside, from a missing entry to
     * a transmit failure, ends in the same long toast instead of reaching the caller.
     */
    private void sendIrCode(int id) {
        try {
            if (irTransmitter.isAvailable()) {
                // Appending "" turns a missing entry (null) into the text "null". That text then
                // fails in parseInt below and lands in the catch.
                String ir = irCodes.get(id) + "";
                // The pattern ends with a comma, and String.split drops trailing empty strings, so
                // "38000,500,600," gives three items, not four.
                String[] arr = ir.split(",");
                // Element 0 is the frequency, so the duration array is one shorter: in the example
                // above, arr has 3 items and irarr receives 500 and 600.
                int[] irarr = new int[arr.length - 1];
                for (int i = 0; i < irarr.length; i++) {
                    irarr[i] = Integer.parseInt(arr[i + 1]);
                }
                // The carrier frequency in hertz goes as the first argument and the durations in
                // microseconds as the second.
                irTransmitter.transmit(Integer.parseInt(arr[0]), irarr);
            } else {
                // Reached only when isAvailable returns false; an exception thrown by isAvailable
                // itself goes to the toast instead.
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // A toast duration of 1 is Toast.LENGTH_LONG; both catch blocks show the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), 1).show();
        } catch (Exception e1) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), 1).show();
        }
    }

    /**
     * Shows the no-IR overlay and wires its two buttons on each call. Calling it again replaces
     * the earlier listeners, because a view holds a single click listener.
     */
    private void showNoIrDialog() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only hides the overlay; the remote stays on screen, and the next press
                // shows the overlay again while the transmitter is still unavailable.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and then finishes the host activity, so going back
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when rootView is reused, so the handlers use the current
        // activity.
        context = getActivity();
        // Only the first call inflates the layout and initialises state; later calls return the
        // cached view unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            irDeviceManager = IrHelper.getInstance(context);
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Created once together with the view; sendIrCode queries it on every press.
            irTransmitter = IrTransmitter.create(context);
            try {
                irTransmitter.isAvailable();
            } catch (Exception e) {

            }


            try {
                if (irTransmitter.isAvailable()) {
                    ConsumerIrManager.CarrierFrequencyRange[] frequencyRanges = irTransmitter.getCarrierFrequencies();

                    for (int i = 0, frequencyRangesLength = frequencyRanges.length; i < frequencyRangesLength; i++) {
                        ConsumerIrManager.CarrierFrequencyRange frequencyRange = frequencyRanges[i];
                        frequencyRange.getMinFrequency();
                        frequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // The same instance is returned on every call after the first.
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..."; on a parse error the input comes back unchanged.
    protected String toIrPattern(String prontoCode) {
        List<String> list;
        // Starts as the input, so any parse failure below returns the Pronto text unchanged.
        // sendIrCode then fails on that text and shows its toast.
        String pattern = prontoCode;
        try {
            // Words must be separated by single spaces; a double space yields an empty word, which
            // makes parseInt throw.
            list = new ArrayList<String>(Arrays.asList(prontoCode.split(" ")));

            // Word 0, the Pronto format word, is dropped without checking its value.
            list.remove(0);

            // Word 1 is the carrier frequency word and is read as hex.
            int frequency = Integer.parseInt(list.remove(0), 16);

            // Words 2 and 3 are the burst-pair counts of the once and repeat sequences. Both are
            // dropped unchecked, so the two sequences are emitted back to back as one pattern.
            list.remove(0);
            list.remove(0);
            // Every remaining word becomes a duration. For example, with a frequency word of 100,
            // a word of 10 gives round(10 × 100 × 0.241246) = round(241.246) = 241 microseconds.
            for (int i = 0; i < list.size(); i++) {
                // Each duration is a count of carrier periods multiplied by the carrier period in
                // microseconds, which is the frequency word times 0.241246.
                list.set(i, Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16) * frequency * 0.241246)));
            }
            // The carrier in hertz is one million divided by the period in microseconds, truncated
            // by the int cast. For a frequency word of 100 the period is 24.1246 µs and the result
            // is 41451. Inserting it at index 0 makes it lead the pattern. A frequency word of 0
            // throws nothing here: the double division gives Infinity, and the cast yields
            // Integer.MAX_VALUE.
            list.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            // Built only after every conversion has succeeded, so a failure never leaves a
            // half-written pattern.
            pattern = "";
            for (String s : list) {

                // Each item, including the last, is followed by a comma; sendIrCode relies on
                // split dropping the trailing empty item.
                pattern += s + ",";
            }
        } catch (Exception e) {
        }
        return pattern;

    }


    /**
     * Public entry point for a press. It sends first, then vibrates for 100 ms whether or not the
     * send worked, so the feedback also follows presses that ended in the toast or the no-IR
     * panel.
     */
    public void pressButton(int id) {
        try {
            // sendIrCode already catches its own exceptions; this outer catch makes sure the
            // vibration step is still reached.
            sendIrCode(id);
        } catch (Exception e) {
        }
        // Relies on context having been set by onCreateView; the vibrator service is looked up on
        // every press.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26 on; older releases use the millisecond overload
        // below.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {

        // The view id both selects the case and serves as the irCodes key, so each transmitting
        // case passes it straight to pressButton.
        int i = v.getId();
        // Ids without a case are ignored. The numpad and direction cases change the layout instead
        // of sending anything.
        switch (i) {
            // Each transmitting case passes its own id; a case whose id lacks an irCodes entry
            // vibrates and then shows the error toast.
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_four:

                pressButton(R.id.btn_four);
                break;

            case R.id.btn_nine:

                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);

                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;

            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;

            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;

            case R.id.btn_two:
                pressButton(R.id.btn_two);

                break;
            case R.id.btn_zero:

                pressButton(R.id.btn_zero);
                break;

            case R.id.button_down:
                pressButton(R.id.button_down);

                break;
            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);

                break;

            case R.id.button_ok:
                pressButton(R.id.button_ok);

                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;

            case R.id.chanel_list:

                pressButton(R.id.chanel_list);
                break;

            case R.id.chanel_up:

                pressButton(R.id.chanel_up);
                break;
            case R.id.direction_buttton:
                // Shows the coloured-key panel and hides the number pad before any animation runs,
                // so the visibility is right even if an animation call throws.
                rgbyLayout.setVisibility(View.VISIBLE);

                numbersLayout.setVisibility(View.GONE);
                // The shared fade animations are static fields of another screen; any exception
                // from them is ignored, and only the visibility change stands.
                try {

                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }

                break;

            case R.id.g_buttton:

                pressButton(R.id.g_buttton);
                break;
            case R.id.index:

                pressButton(R.id.index);
                break;

            case R.id.menu:

                pressButton(R.id.menu);
                break;
            case R.id.mute:

                pressButton(R.id.mute);
                break;
            case R.id.numpad_buttton:

                // Mirrors the direction case: the coloured-key panel is hidden first. The number
                // pad is made visible after the animation calls, and it is still made visible if
                // they throw, since the catch swallows the error.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;


            case R.id.power:

                pressButton(R.id.power);
                break;
            case R.id.r_buttton:

                pressButton(R.id.r_buttton);
                break;
            case R.id.voldown:

                pressButton(R.id.voldown);
                break;

            case R.id.volup:

                pressButton(R.id.volup);
                break;


            case R.id.y_buttton:

                pressButton(R.id.y_buttton);
                break;
        }
    }
}
