/*
 * Drives an on-screen TV remote that sends infrared signals through the device's IR emitter. When
 * the view is first created it inflates the layout and looks up every button. It also converts
 * each button's hex code string with toIrPattern into a comma-separated pattern, stores it in
 * irCodes under that button's view id, and registers the fragment as the click listener. A click
 * is routed by view id to pressButton, which has sendIrCode split the stored pattern into a
 * carrier frequency and a duration array for IrTransmitter, then vibrates briefly. Two buttons
 * send nothing and instead swap between the number panel and the rgbyLayout panel, and a missing
 * emitter brings up an overlay that can be closed or used to open the connection screen.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import infrared.IrHelper;
import infrared.IrTransmitter;

/**
 * The fragment is the single click listener for every button, so one onClick decides by view id
 * what each press does.
 */
public class IrRemoteFragment26 extends Fragment implements View.OnClickListener {
    /**
     * Raw SparseArray from a button's view id to the pattern string built by toIrPattern; because
     * it is raw, get returns Object, which is why sendIrCode passes the value through
     * String.valueOf.
     */
    SparseArray irCodes;
    /**
     * Assigned from getActivity() at the start of every onCreateView and used for toasts, system
     * services and the IR singletons.
     */
    Context context;
    RelativeLayout rootLayout;
    LinearLayout chBg,volBg;
    /**
     * Inflated once and then kept, so later onCreateView calls hand back the same view without
     * rebinding buttons or rebuilding irCodes.
     */
    View rootView;
    ImageView padBg;

    /**
     * Set in onCreateView; sendIrCode dereferences it, so it must be assigned before any button
     * can be clicked.
     */
    IrTransmitter irTransmitter;
    IrHelper irHelper;

    ImageView
            powerButton,
            volDownButton,volUpButton,
            channelUpButton,channelDownButton,
            muteButton,avButton,
            channelListButton,indexButton,
            btnOne,btnTwo,btnThree,
            btnFour,btnFive,btnSix,
            btnSeven,btnEight,btnNine,
            btnZero,menuButton;


    ImageView buttonUp,buttonLeft,buttonRight,buttonDown,buttonOk;
    LinearLayout topLayout;

    /**
     * rgbyLayout and numbersLayout are shown one at a time; the numpad and direction buttons swap
     * which one is visible.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    /**
     * Of these, numpadButton and directionButton have no entry in irCodes; they only switch panels
     * in onClick.
     */
    ImageView
            rButton,gButton,numpadButton,
            directionButton,yButton,bButton;


    /**
     * Must run only after rootView has been inflated, since every lookup goes through it. The ids
     * used as irCodes keys here have to match the ids onClick passes to pressButton, or sendIrCode
     * finds no pattern for that press.
     */
    private void bindViews() {
        rootLayout=rootView.findViewById(R.id.root_layout);
        chBg=rootView.findViewById(R.id.ch_bg);
        volBg=rootView.findViewById(R.id.vol_bg);
        padBg=rootView.findViewById(R.id.pad_bg);

        powerButton=rootView.findViewById(R.id.power);

        volDownButton=rootView.findViewById(R.id.voldown);
        volUpButton=rootView.findViewById(R.id.volup);

        channelUpButton=rootView.findViewById(R.id.chanel_up);
        channelDownButton=rootView.findViewById(R.id.chanel_down);

        muteButton=rootView.findViewById(R.id.mute);
        avButton=rootView.findViewById(R.id.btn_av);

        channelListButton=rootView.findViewById(R.id.chanel_list);
        indexButton=rootView.findViewById(R.id.index);

        btnOne=rootView.findViewById(R.id.btn_one);
        btnTwo=rootView.findViewById(R.id.btn_two);
        btnThree=rootView.findViewById(R.id.btn_three);
        btnFour=rootView.findViewById(R.id.btn_four);

        btnFive=rootView.findViewById(R.id.btn_five);
        btnSix=rootView.findViewById(R.id.btn_six);
        btnSeven=rootView.findViewById(R.id.btn_seven);
        btnEight=rootView.findViewById(R.id.btn_eight);
        btnNine=rootView.findViewById(R.id.btn_nine);
        btnZero=rootView.findViewById(R.id.btn_zero);


        topLayout=rootView.findViewById(R.id.top_layout);
        // This remote keeps the top row hidden from the start; nothing in this class shows it
        // again.
        topLayout.setVisibility(View.GONE);


        rgbyLayout=rootView.findViewById(R.id.rgby_lo);
        numbersLayout=rootView.findViewById(R.id.numbers_layout);

        buttonUp=rootView.findViewById(R.id.button_up);
        buttonLeft=rootView.findViewById(R.id.button_left);
        buttonRight=rootView.findViewById(R.id.button_right);
        buttonDown=rootView.findViewById(R.id.button_down);
        buttonOk=rootView.findViewById(R.id.button_ok);
        menuButton=rootView.findViewById(R.id.menu);

        rButton=rootView.findViewById(R.id.r_buttton);
        gButton=rootView.findViewById(R.id.g_buttton);
        numpadButton=rootView.findViewById(R.id.numpad_buttton);
        directionButton=rootView.findViewById(R.id.direction_buttton);
        yButton=rootView.findViewById(R.id.y_buttton);
        bButton=rootView.findViewById(R.id.b_buttton);


        // Rebuilt on each bindViews call with one entry per IR-sending button; the numpad and
        // direction buttons get no entry.
        irCodes=new SparseArray();
        // Conversion happens once here at bind time, so a click only has to parse the decimal
        // numbers that toIrPattern already produced.
        irCodes.put(R.id.voldown, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.volup, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.index, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));

        irCodes.put(R.id.btn_five, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.power, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));

        irCodes.put(R.id.menu, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0155 0055 0015 0E4C"));
        irCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C"));


        irCodes.put(R.id.button_up, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_left, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_right, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_down, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C"));


        // Every listener is this fragment; a button registered here but without a matching case in
        // onClick would do nothing when pressed.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);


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
     * Reads the stored pattern for the button, takes its first comma-separated value as the
     * carrier frequency and the rest as the duration array, and passes both to the transmitter.
     * Any failure ends in a toast instead of propagating to the caller.
     */
    private void sendIrCode(int buttonId){
        try {
            // The emitter is checked first; without one nothing is parsed or sent and the overlay
            // is shown instead.
            if (irTransmitter.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf turns it into the
                // text "null", which then fails in parseInt and lands in the generic catch.
                String irPattern=String.valueOf(irCodes.get(buttonId));
                // The pattern ends with a comma, but split drops trailing empty strings; for
                // example "41451,260,260," gives ["41451","260","260"].
                String[] pattures=irPattern.split(",");
                // One slot shorter than the split result because element 0 is the frequency; in
                // the example above irCommand gets length 2 and holds 260 and 260.
                int[] irCommand=new int[pattures.length-1];

                // first entry is the carrier frequency, the rest are on/off durations
                for (int i=0;i<irCommand.length;i++){
                    irCommand[i]=Integer.parseInt(pattures[i+1]);
                }

                // The frequency is parsed only after the durations, so a bad duration value aborts
                // before anything is transmitted.
                irTransmitter.transmit(Integer.parseInt(pattures[0]),irCommand);
            }
            else{

                showNoIrLayout();

            }

        }catch (NullPointerException e){
            // Covers a null reference such as irTransmitter or irCodes not yet assigned; the user
            // sees the same message as for any other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            // Catches everything else, including NumberFormatException when the stored value is
            // not a converted pattern, for instance the unchanged hex text toIrPattern returns on
            // failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows the no-emitter overlay that lives inside rootView and attaches its two button
     * handlers. setOnClickListener replaces any previous listener, so calling this on every failed
     * press does not stack handlers.
     */
    private void showNoIrLayout() {
        View noIrLayout=rootView.findViewById(R.id.no_ir_layout);
        noIrLayout.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay; the remote stays on screen and the next press checks for
                // an emitter again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the hosting activity, so going back
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so context follows the
        // current activity.
        context = getActivity();
        // Builds the view, the code table and the transmitter only on the first call; later calls
        // skip straight to the return.
        if (rootView == null) {
            //Inflate the layout, initialise the View elements
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Runs before the transmitter is obtained, which is fine because no click can reach
            // onClick until this view has been returned and attached.
            bindViews();
            irHelper=IrHelper.getInstance(context);

            ConsumerIrManager consumerIrManager;
            consumerIrManager=(ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Shared instance obtained from the context; sendIrCode relies on this field being
            // set.
            irTransmitter=IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            }catch (Exception e){}

            // Errors from querying the emitter are ignored so that view creation never fails
            // because of the IR hardware.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            }catch (Exception e){}
        }
        // Returns the same cached view on every call after the first.
        return rootView;

    }

    /**
     * Converts a space-separated hex code string into "frequency,duration,duration,...," with
     * decimal values. It drops the first token, reads the second as the frequency, drops the next
     * two, scales every remaining token, and prepends the computed frequency. On any parsing
     * failure it returns the input unchanged.
     */
    protected String toIrPattern(String irData) {
        try {
            List<String> decoded = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            decoded.remove(0); // type, not needed
            // Parsed as base 16 after the type token has been removed, so this is always the
            // second token of the input.
            int frequency = Integer.parseInt(decoded.remove(0), 16); // frequency
            decoded.remove(0); // sequence1Length, seems not needed
            decoded.remove(0); // sequence2Length, seems not needed

            // Each remaining hex token is multiplied by 26 and replaced in place; for example
            // "000A" becomes 10 and then "260". The loop runs over the list after the four header
            // tokens have been removed, so only durations are scaled.
            for (int i = 0; i < decoded.size(); i++) {
                int uSecs = Integer.parseInt(decoded.get(i), 16) * 26;
                decoded.set(i, Integer.toString(uSecs));
            }

            // Convert frequency
            double frequencyInkHz = 1000000 / (frequency * 0.241246);
            // The computed value goes to index 0 so that sendIrCode can read it as the first
            // element. For example, a frequency token of 100 gives 1000000 / 24.1246 ≈ 41451.46,
            // and the int cast truncates it to 41451. A frequency of zero divides by 0.0, giving
            // Infinity, which the cast turns into Integer.MAX_VALUE.
            decoded.add(0, Integer.toString((int) frequencyInkHz));
            // Each value is appended followed by a comma, so the result always ends with a
            // trailing comma that split later ignores.
            String irPattern = "";
            for (String s : decoded) {
                irPattern = irPattern + s + ",";
            }
            return irPattern;
        }catch (Exception e){}
        // Reached when parsing throws, for example on a non-hex token or on input with fewer than
        // four tokens, where remove(0) throws. The space-separated text then fails in sendIrCode
        // and produces the toast.
        return irData;
    }

    /**
     * Sends the button's code and then gives haptic feedback. The vibration happens whether or not
     * anything was transmitted, including when the no-emitter overlay appeared or the send failed.
     */
    public void pressButton(int buttonId){
        try {
            // sendIrCode already catches its own errors; this extra catch keeps an unexpected
            // throw from skipping the vibration below.
            sendIrCode(buttonId);
        }catch (Exception e){
        }

        //VIBRATO
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //deprecated in API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and above use a 100 ms one-shot effect at the default amplitude.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // Older releases fall back to the plain duration overload with the same 100 ms.
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Every IR case forwards the clicked view's own id, which is the key irCodes was filled
        // with; ids that match no case, such as an overlay button, fall through and do nothing.
        switch (view.getId()){

            case R.id.voldown:pressButton(R.id.voldown);
                break;

            case R.id.volup:pressButton(R.id.volup);
                break;

            case R.id.chanel_up:pressButton(R.id.chanel_up);
                break;

            case R.id.chanel_down:pressButton(R.id.chanel_down);
                break;

            case R.id.mute:pressButton(R.id.mute);
                break;

            case R.id.btn_av:pressButton(R.id.btn_av);
                break;

            case R.id.chanel_list:pressButton(R.id.chanel_list);
                break;

            case R.id.index:pressButton(R.id.index);
                break;

            case R.id.btn_one:pressButton(R.id.btn_one);
                break;

            case R.id.btn_two:pressButton(R.id.btn_two);
                break;

            case R.id.btn_three:pressButton(R.id.btn_three);
                break;

            case R.id.btn_four:pressButton(R.id.btn_four);
                break;

            case R.id.btn_five:pressButton(R.id.btn_five);
                break;

            case R.id.btn_six:pressButton(R.id.btn_six);
                break;

            case R.id.btn_seven:pressButton(R.id.btn_seven);
                break;

            case R.id.btn_eight:pressButton(R.id.btn_eight);
                break;

            case R.id.btn_nine:pressButton(R.id.btn_nine);
                break;

            case R.id.btn_zero:pressButton(R.id.btn_zero);
                break;



            // Power is handled exactly like the other keys, as a single press with no toggle state
            // kept in this class.
            case R.id.power:
                pressButton(R.id.power);
                break;

            case R.id.menu:
                pressButton(R.id.menu);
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

            case R.id.button_down:
                pressButton(R.id.button_down);
                break;

            // The four coloured keys each send their own stored pattern; the case body has no
            // other side effect.
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                pressButton(R.id.g_buttton);

                break;

            case R.id.y_buttton:
                pressButton(R.id.y_buttton);

                break;

            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;

            // switch between the number pad and the direction pad
            case R.id.numpad_buttton:
                // The numpad case hides rgbyLayout first, then starts the fade animations held as
                // static fields on SmartRemoteSelectTVBrands, then shows numbersLayout. Because
                // the show comes after the try block, the panels still swap if starting either
                // animation throws.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){}
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.direction_buttton:
                // This case sets both visibilities before touching the animations, so the swap
                // back to rgbyLayout takes effect even if the animation calls throw.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){}
                break;
        }
    }
}
