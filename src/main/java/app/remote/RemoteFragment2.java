/*
 * A fragment shows a TV remote layout and sends infrared codes when its buttons are tapped. On its
 * first view creation it inflates the layout, finds the buttons, fills a table that maps each
 * button's view id to a converted comma-separated pattern, and registers itself as the click
 * listener for every button. A tap goes from onClick to pressKey, which calls transmitIr to look
 * up and parse the pattern and hand it to the IrTransmitter, then vibrates. When the transmitter
 * reports no emitter, an overlay is shown instead, and its button leaves for the connection
 * activity. Two buttons only switch between the colour-key panel and the number pad.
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
 * One instance acts as the click listener for every button in the inflated layout, so onClick must
 * tell the buttons apart by view id alone.
 */
public class RemoteFragment2 extends Fragment implements View.OnClickListener{


    /**
     * Kept across onCreateView calls: once set, later calls return the same view and skip
     * rebuilding the buttons and the code table.
     */
    View rootView;
    /**
     * Taken from getActivity() on every onCreateView, and used for toasts and the vibrator
     * service.
     */
    Context appContext;
    IrHelper appHelper;
    /**
     * Raw SparseArray keyed by view id whose values are the strings returned by buildIrPattern.
     * Because it is raw, get() returns Object, and transmitIr turns that into text with
     * String.valueOf.
     */
    SparseArray irCodes;
    /**
     * Set once in onCreateView, after initViews, and used by transmitIr for both the emitter check
     * and the send.
     */
    IrTransmitter irTransmitter;

    RelativeLayout rootLayout;
    LinearLayout topLayout;
    /**
     * rgbyLayout and numbersLayout share one area; the numpad and direction buttons in onClick
     * show one and hide the other.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    LinearLayout chBackground;
    LinearLayout volBackground;
    ImageView padBackground;

    ImageView powerButton;
    ImageView volDownButton;
    ImageView volUpButton;
    ImageView chanelUpButton;
    ImageView chanelDownButton;
    ImageView muteButton;
    ImageView avButton;
    ImageView chanelListButton;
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

    ImageView upButton;
    ImageView leftButton;
    ImageView rightButton;
    ImageView downButton;
    ImageView okButton;
    ImageView menuButton;

    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;

    /**
     * Must run after rootView is inflated, since every lookup goes through it. It also fills
     * irCodes and attaches this fragment as the listener, so a tap works only after this has
     * finished.
     */
    private void initViews() {
        // Each cast assumes the view with that id in the inflated layout is of the given type; a
        // type mismatch throws ClassCastException here, during view creation.
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        chBackground = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBackground = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBackground = (ImageView) rootView.findViewById(R.id.pad_bg);

        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        chanelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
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

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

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
        yButton   = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top layout is hidden in code each time the view is first built, whatever the layout
        // file sets.
        topLayout.setVisibility(View.GONE);
        // A new table is created only inside initViews, which onCreateView calls only while
        // rootView is null, so the codes are converted once per fragment instance.
        irCodes = new SparseArray<>();

        // Each key is the same view id that onClick passes to pressKey, so every transmitting
        // button needs an entry here. A string that fails to convert is stored as is, and that
        // failure only shows up later as a toast when the button is pressed.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_one,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_two,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_three,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_four,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_five,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_six,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_seven,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_eight,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_nine,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.btn_zero,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.power,buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.menu,buildIrPattern("0000 006D 0000 0022 0156 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.r_buttton,buildIrPattern("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
        irCodes.put(R.id.g_buttton,buildIrPattern("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
        irCodes.put(R.id.y_buttton,buildIrPattern("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
        irCodes.put(R.id.b_buttton,buildIrPattern("0000 006E 0000 0022 0153 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05C4"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));

        // Every button, including the two panel-switch buttons that have no entry in irCodes,
        // routes to onClick below.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUpButton.setOnClickListener(this);
        chanelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        chanelListButton.setOnClickListener(this);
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


        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton .setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Looks up the converted pattern for the view id, splits it into a leading frequency value and
     * the durations that follow, and hands them to the transmitter. Every failure ends in the same
     * toast. A missing key, for example, makes String.valueOf return "null", and parsing that
     * throws.
     */
    private void transmitIr(int viewId) {
        try {
            // Checked on every press, so the no-emitter overlay appears on each tap for as long as
            // the transmitter reports none.
            if (irTransmitter.hasIrEmitter()) {
                // The trailing comma from buildIrPattern yields no empty last element, because
                // String.split drops trailing empty strings. For example, "259071,52,78," splits
                // into three parts.
                String[] pattern = String.valueOf(irCodes.get(viewId)).split(",");
                // One slot fewer than the split parts, because the first part is the frequency
                // value. In the example above this gives the array {52, 78}.
                int pattern1[] = new int[pattern.length - 1];
                for (int i = 0; i < pattern1.length; i++) {
                    pattern1[i] = Integer.parseInt(pattern[i + 1]);
                }
                // The first split part is parsed again here as the frequency argument. For a raw
                // string returned unconverted, there is one part and no commas, so this parse
                // throws and the catch shows the toast.
                irTransmitter.transmit(Integer.parseInt(pattern[0]), pattern1);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same message, so a null field, such as a transmitter not
            // yet set, looks the same to the user as a parse error.
            Toast.makeText(appContext, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(appContext, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Makes the overlay visible and attaches its two click handlers. The handlers are set again on
     * each call, replacing the previous ones rather than stacking.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // The close handler only hides the overlay and leaves the fragment as it is.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // Starts the connection activity and then finishes the host activity, so going back does
        // not return to this remote.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();

            }
        });

    }

    /**
     * The heavy setup runs only while rootView is null, so a recreated view reuses the earlier
     * inflated hierarchy, listeners and code table.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reassigned on every call, even when the cached view is returned, so the context follows
        // the currently attached activity.
        appContext = getActivity();

        if(rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Runs before the transmitter is fetched, so irCodes and all listeners exist before
            // any tap can reach transmitIr.
            initViews();

            appHelper = IrHelper.getInstance(appContext);

            ConsumerIrManager irManager = (ConsumerIrManager)appContext.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Set only here, after initViews has already attached the listeners. A tap that
            // arrived before this line would hit a null field in transmitIr, which its catch turns
            // into a toast.
            irTransmitter = IrTransmitter.getInstance(appContext);

            // Any exception from this emitter query is ignored, so a failing query does not stop
            // the view from being returned.
            try  {
                irTransmitter.hasIrEmitter();

            } catch (Exception e) {

            }
            try {
                if(irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        final int min = range.getMinFrequency();
                        final int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }
        // Returns the cached view when one exists, built on an earlier call.
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged on failure
    protected String buildIrPattern(String rawPattern) {
        // Any parse failure lands in the catch below, and the unconverted input is returned
        // instead.
        try {
            // Copied into an ArrayList because the list from Arrays.asList cannot shrink, and the
            // header words below are removed from it.
            List <String> pattern = new ArrayList<String>(Arrays.asList(rawPattern.split(" ")));
            // Words are removed from the front, so each remove(0) takes the next word. The first
            // word is dropped, the second becomes the frequency word, and the third and fourth are
            // dropped. Whatever follows is treated as durations.
            pattern.remove(0);
            // Parsed as hex. A frequency word of zero gives a zero divisor in the floating-point
            // division below, so that step does not throw.
            int frequency = Integer.parseInt(pattern.remove(0), 16);
            pattern.remove(0);
            pattern.remove(0);
            for(int i = 0; i < pattern.size(); i++) {
                // Each remaining hex word is multiplied by 26. For example, "0002" gives 52 and
                // "0003" gives 78.
                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
            }
            // The computed frequency value goes in front of the durations. With a frequency word
            // of hex 0010 (16): 1000000 / (16 × 0.241246) = 1000000 / 3.859936 ≈ 259071.7, which
            // the int cast truncates to 259071. The input "0000 0010 0000 0001 0002 0003"
            // therefore becomes "259071,52,78,".
            pattern.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            // Joined by repeated string concatenation, with a comma after every element, the last
            // one included.
            String patt = "";
            for (String p : pattern) {
                patt += p + ",";
            }
            return patt;
        } catch (Exception e) {

        }
        // Reached only when the conversion threw; transmitIr then fails to parse this raw string
        // and shows its toast.
        return rawPattern;
    }

    /**
     * Public entry point for a key press. The vibration after it runs whatever happened during
     * transmission, so the user feels every press even when nothing was sent or the overlay
     * appeared.
     */
    public void pressKey(int viewId) {
        try {
            // transmitIr already catches its own exceptions. This outer catch swallows anything
            // else, so the vibration is always reached.
            transmitIr(viewId);
        } catch (Exception e) {

        }
        // Vibrates for 100 ms. The VibrationEffect form needs API 26, and older releases fall back
        // to vibrate(long) with the same duration.
        Vibrator v = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }

    /**
     * Dispatches on the tapped view's id. Each transmitting case passes that same id to pressKey,
     * so it must also be a key in irCodes, or the press ends in the error toast.
     */
    @Override
    public void onClick(View view) {
        // An id with no case here does nothing, and that includes any view given this listener
        // without a case.
        switch(view.getId()){

            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.chanel_up:  pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:  pressKey(R.id.chanel_down);
                break;
            case R.id.volup:  pressKey(R.id.volup);
                break;
            case R.id.voldown:  pressKey(R.id.voldown);
                break;
            case R.id.mute: pressKey(R.id.mute);
                break;
            case R.id.chanel_list : pressKey(R.id.chanel_list);
                break;
            case R.id.index: pressKey(R.id.index);
                break;
            case R.id.btn_av: pressKey(R.id.btn_av);
                break;


            case R.id.button_up: pressKey(R.id.button_up);
                break;
            case R.id.menu: pressKey(R.id.menu);
                break;
            case R.id.button_left: pressKey(R.id.button_left);
                break;
            case R.id.button_right: pressKey(R.id.button_right);
                break;
            case R.id.button_down: pressKey(R.id.button_down);
                break;
            case R.id.button_ok: pressKey(R.id.button_ok);
                break;


            case R.id.btn_one: pressKey(R.id.btn_one);
                break;
            case R.id.btn_two: pressKey(R.id.btn_two);
                break;
            case R.id.btn_three: pressKey(R.id.btn_three);
                break;
            case R.id.btn_four: pressKey(R.id.btn_four);
                break;
            case R.id.btn_five: pressKey(R.id.btn_five);
                break;
            case R.id.btn_six: pressKey(R.id.btn_six);
                break;
            case R.id.btn_seven: pressKey(R.id.btn_seven);
                break;
            case R.id.btn_eight: pressKey(R.id.btn_eight);
                break;
            case R.id.btn_nine: pressKey(R.id.btn_nine);
                break;
            case R.id.btn_zero: pressKey(R.id.btn_zero);
                break;



            case R.id.r_buttton: pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton: pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton: pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton: pressKey(R.id.b_buttton);
                break;
            // The numpad button only swaps panels and sends nothing: it hides the colour-key panel
            // and shows the number pad.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                // Animation failures are ignored, so the visibility swap still takes effect. The
                // fade animations are static fields on SmartRemoteSelectTVBrands, shared with that
                // class.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                // Set after the try, so the number pad becomes visible even if starting the
                // animations threw.
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // The reverse of the numpad case: it shows the colour-key panel and hides the number
            // pad. Both visibilities are set before any animation is attempted.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                // As in the numpad case, an exception from the animation calls is swallowed and
                // leaves the new visibility in place.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;


        }

    }


}
