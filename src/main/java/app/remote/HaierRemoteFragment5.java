/*
 * Shows a TV remote screen and sends infrared commands when its buttons are tapped. The first time
 * the view is created, initViews binds every button and builds a table that maps each view id to a
 * "frequency,duration,..." string made by toPattern from Pronto hex text. initViews then registers
 * the fragment as the click listener for every button. onClick passes each key to pressKey, which
 * calls sendCode to parse the stored string, hand the carrier frequency and durations to
 * IrTransmitter, and then vibrate briefly. When no emitter is found, sendCode shows an overlay
 * that leads to another connection screen, and two buttons only swap the number pad and the
 * colour-key panel.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class HaierRemoteFragment5 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept for the life of the fragment instance. Every findViewById here and in
     * showNoIrLayout searches this view, so it must be set before initViews or showNoIrLayout
     * runs.
     */
    View rootView;
    /**
     * Set from getActivity() each time onCreateView runs. Toasts and system-service lookups in
     * sendCode and pressKey use it, so those methods depend on onCreateView having run first.
     */
    Context context;
    RelativeLayout rootLayout;
    LinearLayout volBg,chBg,topLayout;
    /**
     * rgbyLayout and numbersLayout share the same space: the numpad and direction buttons in
     * onClick show one and hide the other.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    ImageView padBg,numpadButton,directionButton,rButton,gButton,yButton,bButton;
    ImageView powerButton,volDownButton,volUpButton,channelUpButton,channelDownButton,muteButton,channelListButton;
    ImageView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton;
    ImageView upButton,leftButton,rightButton,downButton,okButton,avButton, menuButton,indexButton;

    IrHelper irHelper;
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray keyed by button view id, holding the strings returned by toPattern. It is
     * filled once in initViews. The numpad and direction toggle ids have no entry, and onClick
     * never passes them to sendCode.
     */
    SparseArray codes;


    /**
     * Binds all views from rootView, fills codes and then registers click listeners. Listeners
     * come last, so any click that reaches onClick finds codes already filled.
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

        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);

        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        // The top strip is hidden whenever this view is built, and nothing in this class shows it
        // again.
        topLayout.setVisibility(View.GONE);

        // Each code is converted once here, not on every press. If toPattern cannot parse an
        // entry, the raw hex text is stored instead, and sendCode later fails on it and shows the
        // error toast.
        codes = new SparseArray<>();
        // toPattern discards the first word without reading it, so this entry converts the same
        // way as the others even though its first word is shorter.
        codes.put(R.id.voldown,toPattern("000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));
        codes.put(R.id.volup,toPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 06EA"));
        codes.put(R.id.chanel_up,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.chanel_down,toPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.mute,toPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        codes.put(R.id.btn_av,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06E9"));
        codes.put(R.id.chanel_list,toPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));
        // This entry's third and fourth words differ from the rest. toPattern drops those two
        // words unread, so every word after them, including the final group, goes out as one flat
        // list of durations.
        codes.put(R.id.index,toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codes.put(R.id.btn_one,toPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EA"));
        codes.put(R.id.btn_two,toPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        codes.put(R.id.btn_three,toPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06E9"));
        codes.put(R.id.btn_four,toPattern("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));
        codes.put(R.id.btn_five,toPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EA"));
        codes.put(R.id.btn_six,toPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.btn_seven,toPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));
        codes.put(R.id.btn_eight,toPattern("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));
        codes.put(R.id.btn_nine,toPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.btn_zero,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.power,toPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.menu,toPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.r_buttton,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06ED"));
        codes.put(R.id.g_buttton,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.y_buttton,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.b_buttton,toPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));
        codes.put(R.id.button_up,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));
        codes.put(R.id.button_left,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));
        codes.put(R.id.button_right,toPattern("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EA"));
        codes.put(R.id.button_down,toPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));
        codes.put(R.id.button_ok,toPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EB"));


        // Every bound button, including the two panel toggles, routes its clicks to this
        // fragment's onClick.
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

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Turns the stored string for a view id back into a frequency and an int array and transmits
     * it. No exception leaves this method: each failure becomes a toast.
     */
    private void sendCode(int id) {
        try {
            // The emitter is checked on every press. Without one, nothing is transmitted and the
            // no-IR overlay is shown instead.
            if (irTransmitter.hasIrEmitter()) {
                // codes.get returns Object. String.valueOf turns a missing entry into the text
                // "null", which then fails parseInt below and ends in the generic catch with the
                // toast.
                String freq = String.valueOf(codes.get(id));
                // toPattern ends its output with a comma, and String.split drops the trailing
                // empty piece. So the array holds the frequency followed by the durations. For
                // example, "41451,416,832," splits into three parts: hertz 41451 and pattern {416,
                // 832}.
                String[] codeArr = freq.split(",");
                // The pattern is one shorter than the split array because index 0 holds the
                // frequency. An entry that was never converted has no commas, so the pattern is
                // empty and parsing index 0 throws.
                int pattern[] = new int[codeArr.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(codeArr[i + 1]);
                }
                int hertz = Integer.parseInt(codeArr[0]);
                irTransmitter.transmit(hertz, pattern);
            } else {
                showNoIrLayout();
            }
        }catch (NullPointerException e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the overlay that the layout provides for devices without an IR emitter and wires its
     * two buttons. Each call reassigns both listeners, replacing the earlier ones, so repeated
     * presses do not stack handlers.
     */
    private void showNoIrLayout() {
        View noIrLayout = rootView.findViewById(R.id.no_ir_layout);
        noIrLayout.setVisibility(View.VISIBLE);
        View closeNoIr = rootView.findViewById(R.id.no_ir_close);
        closeNoIr.setOnClickListener(v -> {
            // The close button only hides the overlay again, so the next press without an emitter
            // shows it once more.
            rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
        });
        View dataPlanBtn = rootView.findViewById(R.id.no_ir_btn);
        dataPlanBtn.setOnClickListener(v -> {
            // Opens the connection screen and finishes the host activity, which removes it from
            // the back stack so Back does not return to this remote.
            Intent in = new Intent(getActivity(), SmartRemoteMainConnectionActivity.class);
            getActivity().startActivity(in);
            getActivity().finish();
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Refreshed on every call, so context follows the current host activity even when the
        // cached view is reused.
        context = getActivity();
        // Only the first call inflates, binds and builds codes. Later calls on the same fragment
        // instance return the cached rootView with its listeners and codes intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This is the transmitter that sendCode uses. Until this line has run it is null, and
            // a key press ends in sendCode's catch.
            irTransmitter = IrTransmitter.getInstance(context);
            // Errors from querying the emitter are swallowed, so view creation still returns
            // rootView on devices where the query throws.
            try {
                irTransmitter.hasIrEmitter();
            }catch (Exception e){

            }
            try {
                if (irTransmitter.hasIrEmitter()) {

                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }


                }
            }catch (Exception e){

            }

        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." text; returns the input unchanged if it cannot be parsed.
    protected String toPattern(String input) {
        String res = input;
        try {
            // Splits on single spaces, so the words must be separated by exactly one space. Any
            // other spacing produces empty words, parseInt throws, and the whole input is returned
            // unchanged.
            String[] substrs = input.split(" ");
            List<String> strings = new ArrayList<String>(Arrays.asList(substrs));
            // The first word is removed without being read.
            strings.remove(0);
            int mBase = 1000000;
            double factor = 0.241246;
            // The second word is read as hex and turned into a carrier frequency in hertz:
            // 1,000,000 / (word × 0.241246). For example, "0064" is 100, 100 × 0.241246 = 24.1246,
            // and 1,000,000 / 24.1246 ≈ 41451.46, which the int cast truncates to 41451.
            int freq = (int) (mBase / (Integer.parseInt(strings.remove(0), 16) * factor));
            // The third and fourth words are also removed unread. Whatever counts they hold, every
            // remaining word is treated as a duration.
            strings.remove(0);
            strings.remove(0);

            for (int i = 0;i< strings.size();i++){
                // Each remaining word is parsed as hex and multiplied by 26. For example, "0010"
                // is 16, giving 16 × 26 = 416. A word that is not valid hex throws here, and the
                // catch returns the original input.
                int x = Integer.parseInt(strings.get(i), 16)*26;
                strings.set(i,Integer.toString(x));
            }

            // The frequency goes first because sendCode reads codeArr[0] as hertz and everything
            // after it as the pattern.
            strings.add(0, Integer.toString(freq));
            String value = "";
            // Every value, including the last, is followed by a comma. sendCode relies on
            // String.split dropping the resulting trailing empty piece.
            for (String s : strings) {
                value += s + ",";
            }
            res = value;
        }catch (Exception e){}
        return res;
    }

    /**
     * Public entry point for a key press: it attempts the transmission and then always vibrates.
     */
    public void pressKey(int id) {
        try {
            sendCode(id);
        }catch (Exception e){}
        // The vibration runs after every press, whether the code was sent, the no-IR overlay was
        // shown or an error toast appeared, so the user always gets tactile feedback.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 onward. Older releases fall back to the
        // deprecated millisecond overload with the same 100 ms length.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Each IR key passes its own view id to pressKey, so the lookup in codes matches the key
        // used in initViews. Adding a key needs a findViewById, a codes entry, a listener and a
        // case here.
        switch (v.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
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
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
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
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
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
            // Switches to the number pad by hiding the colour panel and showing the digits. The
            // fade animations are static fields shared with SmartRemoteSelectTVBrands, and any
            // exception while applying them is ignored, so the visibility change still takes
            // effect.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // Reverses the numpad case: the colour panel becomes visible and the digits are hidden
            // before the fades are applied. An animation failure is again ignored, so the panel
            // swap is never skipped.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){

                }
                break;
        }
    }
}
