/*
 * Turns a grid of on-screen remote buttons into infrared transmissions with vibration feedback.
 * When the view is first inflated, initViews binds every button, makes this fragment their click
 * listener, and fills a SparseArray that maps each button's view id to a comma-delimited string
 * built by convertIrCode from hex code text. A click goes through onClick to pressKey, which calls
 * sendIrCode to split the stored string into a carrier frequency and a duration array for
 * IrTransmitter.transmit, then vibrates for 100 ms. When IrTransmitter reports no emitter, a panel
 * inside the layout is shown instead, and it can hand off to SmartRemoteMainConnectionActivity.
 * Two toggle buttons swap between the number pad and the colour-key panel without sending
 * anything.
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
 * Serves as the one click listener for all remote buttons, so every press lands in onClick and is
 * dispatched by view id.
 */
public class IrRemoteFragment3 extends Fragment implements View.OnClickListener{


    LinearLayout volBg,chBg,topLayout;
    ImageView padBg;
    ImageView power,volDown,volUp,chanelUp,chanelDown,mute,btnAv,chanelList,index,btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine,btnZero,buttonUp,buttonLeft,buttonRight,buttonDown,buttonOk,menu;
    ImageView rButton,gButton,numpadButton,directionButton,yButton,bButton;
    RelativeLayout numbersLayout;

    /**
     * rgbyLayout and numbersLayout are the two panels swapped by the numpad and direction toggles;
     * each toggle case in onClick shows one and hides the other.
     */
    ConstraintLayout rgbyLayout;
    /**
     * Keyed by button view id. Each value is the String returned by convertIrCode, e.g.
     * "38028,8892,4446,546,...,", with the carrier frequency first. It is declared raw, so get
     * returns Object and sendIrCode turns it back into text with String.valueOf.
     */
    SparseArray irCodes;

    /**
     * Set from getActivity() in onCreateView and used for toasts, system services and the
     * singleton lookups, so sendIrCode and pressKey depend on onCreateView having run first.
     */
    Context context;

    /**
     * Kept across onCreateView calls; see the null check there.
     */
    View rootView;

    RelativeLayout cl;

    IrHelper remoteConfig;
    /**
     * Obtained through IrTransmitter.getInstance in onCreateView and null before that, in which
     * case sendIrCode's NullPointerException handler shows the error toast.
     */
    IrTransmitter irTransmitter;



    /**
     * Must run after rootView is inflated, since every lookup goes through it. A view id missing
     * from the layout leaves a null field, which throws once its setOnClickListener call below is
     * reached.
     */
    private void initViews() {
        cl = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        chBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);
        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout)rootView.findViewById(R.id.top_layout);


        rgbyLayout = (ConstraintLayout)rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);


        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);

        rButton = (ImageView)rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView)rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView)rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView)rootView.findViewById(R.id.b_buttton);

        // The top strip is hidden as soon as the views are bound, before any click can happen.
        topLayout.setVisibility(View.GONE);

        // Each put stores convertIrCode's output, so the hex text is parsed once here and not on
        // every press. If a string fails to parse, convertIrCode returns the input unchanged, and
        // that raw text later fails Integer.parseInt in sendIrCode and triggers its toast.
        irCodes = new SparseArray<>();

        //Volume Down
        irCodes.put(R.id.voldown,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));

        //Volume Up
        irCodes.put(R.id.volup,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));

        //Channel Up
        irCodes.put(R.id.chanel_up,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));

        //Channel Down
        irCodes.put(R.id.chanel_down,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F")));


        //Mute
        irCodes.put(R.id.mute,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F")));

        //AV
        irCodes.put(R.id.btn_av,(convertIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40")));

        //Channel List
        irCodes.put(R.id.chanel_list,(convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712")));

        //Index
        irCodes.put(R.id.index,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F")));


        //0,1,2,3,4,5,6,7,8,9

        irCodes.put(R.id.btn_one,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_two,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_three,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_four,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_five,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_six,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_seven,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_eight,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_nine,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.btn_zero,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));

        irCodes.put(R.id.power,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4F")));
        irCodes.put(R.id.menu,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F")));


        //Color keys
        irCodes.put(R.id.r_buttton,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.g_buttton,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4F")));
        irCodes.put(R.id.y_buttton,(convertIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E4F")));
        irCodes.put(R.id.b_buttton,(convertIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4F")));

        //Navigation
        irCodes.put(R.id.button_up,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.button_left,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.button_right,(convertIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E4F")));
        irCodes.put(R.id.button_down,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F")));
        irCodes.put(R.id.button_ok,(convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F")));

        // Every bound button routes to onClick, including the numpad and direction toggles. The
        // toggles have no entry in irCodes and are handled there without transmitting.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        index.setOnClickListener(this);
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
        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // These two views only switch panels in onClick and never reach pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the pattern stored for the button and transmits it when the device has an emitter;
     * otherwise it opens the no-emitter panel. Any exception, such as a missing transmitter or a
     * malformed pattern, becomes a long toast instead of propagating to pressKey.
     */
    private void sendIrCode(int buttonId) {
        try {
            // The emitter is checked on every press, not cached from onCreateView.
            if (irTransmitter.hasIrEmitter()) {
                // Splitting drops the trailing empty piece left by convertIrCode's final comma, so
                // "38028,8892,4446," yields three elements. An id with no entry turns into the
                // text "null", which fails parsing below and ends in the generic toast.
                String[] pattern = String.valueOf(irCodes.get(buttonId)).split(",");
                // One slot shorter than pattern because element 0 is the carrier frequency, not a
                // duration.
                int[] ir_code = new int[pattern.length - 1];
                for (int i = 0; i < ir_code.length; i++) {
                    // The tokens are already decimal here because convertIrCode converted them
                    // from hex; pattern[i + 1] skips the frequency slot.
                    ir_code[i] = Integer.parseInt(pattern[i + 1]);
                }
                // Frequency and durations are passed separately, e.g. 38028 and {8892, 4446, 546,
                // ...}.
                irTransmitter.transmit(Integer.parseInt(pattern[0]), ir_code);
            } else {
                // Nothing is transmitted in this branch, but pressKey still vibrates afterwards.
                showNoIrLayout();

            }

        } catch (NullPointerException e) {
            // Reached when irTransmitter or irCodes is still null because onCreateView has not
            // run; the message is the same as for other failures.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // Catches NumberFormatException from a malformed or missing pattern and anything
            // transmit throws.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-emitter panel and attaches both of its handlers. They are set again on each
     * call, and because setOnClickListener replaces the previous listener, they do not stack.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // Closing only hides the panel; the next press without an emitter shows it again.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the hosting activity, so Back does not
                // return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Inflates and wires the layout only on the first call for this fragment instance; later calls
     * reuse the cached rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused.
        context = getActivity();
        // Null only on the first call, so inflation, view binding and building the code table
        // happen once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            remoteConfig = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            // Any exception from the emitter probe is swallowed, so the view is still returned on
            // devices where the check fails.
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ignored) { }

            // The carrier ranges are queried only when an emitter is reported, and errors here are
            // ignored so they do not abort view creation.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs =
                            irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {

            }

        }
        // Returned whether or not the emitter checks above succeeded.
        return rootView;
    }

    //converting infrared code to integer pattern
    protected String convertIrCode(String ir) {
        // Expects space-separated hex tokens led by four header tokens. The first is dropped, the
        // second gives the frequency, the third and fourth are dropped, and every later token is a
        // duration. For "0000 006D 0022 0002 0156 00AB ..." the result is "38028,8892,4446,...,".
        // If any token is not valid hex, the catch leaves ir untouched and the raw input is
        // returned.
        try {
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list that would
            // reject the remove and add calls below.
            List<String> codeList = new ArrayList<String>(Arrays.asList(ir.split(" ")));
            //Remove first indicator code
            codeList.remove(0);
            //Convert frequency from hex to decimal
            int frequency = Integer.parseInt(codeList.remove(0), 16);
            // Worked value: 0x006D is 109, 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 is
            // about 38028.9, which the int cast truncates to 38028. A zero token makes the double
            // division infinite, and the cast then yields Integer.MAX_VALUE.
            frequency = (int) (1000000 / (frequency * 0.241246));
            //Remove sequence code
            codeList.remove(0);
            //Remove sequence length code so only the pattern is left
            codeList.remove(0);
            //Convert pattern to decimal
            for (int i = 0; i < codeList.size(); i++) {
                // Each remaining token is scaled by 26: 0x0156 = 342 becomes 8892, 0x00AB = 171
                // becomes 4446, 0x0015 = 21 becomes 546, and 0x0040 = 64 becomes 1664.
                codeList.set(i, Integer.toString(Integer.parseInt(codeList.get(i), 16) * 26));
            }
            //Add frequency to the rest of the converted decimal pattern
            codeList.add(0, Integer.toString(frequency));
            //Convert to comma delimited string
            ir = "";
            // Every element, including the last, is followed by a comma; sendIrCode relies on
            // String.split discarding the trailing empty field.
            for (String s : codeList) {
                ir += s + ",";
            }
        } catch (Exception e) {
        }

        // Returns the converted list on success, or the original argument if an exception struck
        // before ir was reset.
        return ir;
    }


    /**
     * Public entry point for a press: it transmits the code for the given view id and then
     * vibrates. The vibration runs even when nothing was sent, so the user also gets feedback on
     * devices without an emitter.
     */
    public void pressKey(int keyCode) {
        try {
            // sendIrCode catches its own exceptions. This outer catch also covers one thrown while
            // sendIrCode builds its error toast, for example a getResources call after the
            // fragment is detached.
            sendIrCode(keyCode);
        } catch (Exception e) {
        }

        //Vibrating device
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older releases fall back to vibrate(long) with
        // the same 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }


    /**
     * Dispatches by view id. Each transmitting case passes its own id to pressKey, and that id is
     * also the irCodes key, so a new button needs a matching put in initViews, a
     * setOnClickListener call and a case here. Using R.id values as case labels requires them to
     * be compile-time constants.
     */
    @Override
    public void onClick(View v) {
        // An id with no case falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;

            case R.id.volup:
                pressKey(R.id.volup);
                break;

            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;

            case R.id.index:

                pressKey(R.id.index);
                break;

            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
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

            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;

            case R.id.mute:
                pressKey(R.id.mute);
                break;

            case R.id.menu:
                pressKey(R.id.menu);
                break;

            case R.id.button_down:
                pressKey(R.id.button_down);
                break;

            case R.id.button_up:
                pressKey(R.id.button_up);
                break;

            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;


            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;

            case R.id.power:
                pressKey(R.id.power);
                break;

            // Switches to the number pad by hiding the colour-key panel and showing the digits.
            // The visibility changes sit outside the try, so the panels still swap if the shared
            // fade animations from SmartRemoteSelectTVBrands throw.
            case R.id.numpad_buttton:

                rgbyLayout.setVisibility(View.GONE);


                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){
                }


                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // The reverse of the numpad case: it shows the colour-key panel and hides the number
            // pad, again ignoring animation failures.
            case R.id.direction_buttton:

                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);


                try {

                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){

                }

                break;
            // The colour keys and the channel list transmit like the other buttons, using the
            // codes stored for their ids in initViews.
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
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
        }
    }
}
