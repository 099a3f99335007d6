/*
 * Turns a set of stored IR codes into transmit-ready strings once, when the view is first built,
 * and then sends one of them each time a remote button is tapped. onCreateView inflates the layout
 * and calls bindViews, which looks up every button, fills irCodes with buildIrPattern's output
 * keyed by each button's view id, and registers the fragment as their click listener. A tap then
 * flows onClick → onIrButtonPressed → sendIrCode, which splits the stored string back into a
 * carrier frequency and a duration array for IrTransmitter. The numpad and direction buttons send
 * nothing and only swap which of two button panels is visible.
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
 * Acts as the single click listener for every button, so each view id must match a case in onClick
 * and, for buttons that transmit, a key in irCodes.
 */
public class IrRemoteFragment40 extends Fragment implements View.OnClickListener {

    /**
     * Inflated only on the first onCreateView call and reused afterwards, so views, codes and
     * listeners are set up once per fragment instance.
     */
    View rootView;
    RelativeLayout rootLayout;
    /**
     * Holds the host activity from onCreateView and is used for system services and toasts; it
     * stays null until onCreateView has run.
     */
    Context activity;
    ImageView powerButton,blueButton,padBg,numpadButton,directionButton,redButton,greenButton,yellowButton,volDownButton,volUpButton,channelUpButton,channelDownButton,muteButton,avButton,channelListButton,indexButton
            , numberOneButton,numberTwoButton,numberThreeButton,numberFourButton,numberFiveButton,numberSixButton,numberSevenButton,numberEightButton,numberNineButton,numberZeroButton
            ,upButton, leftButton , rightButton, downButton, okButton, menuButton ;
    RelativeLayout numbersLayout;
    ConstraintLayout colorButtonsLayout;
    LinearLayout volumeBg,channelBg,topLayout;
    IrHelper irHelper;
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray mapping a view id to the comma-separated string from buildIrPattern; it is
     * read back as an Object and turned into text with String.valueOf.
     */
    SparseArray irCodes;



    /**
     * Must run after rootView is inflated, since every lookup goes through it, and before any tap,
     * because it both fills irCodes and attaches the click listener. The layout ids here must
     * match the ids tested in onClick and used as irCodes keys, or a tap either hits no case or
     * finds no code.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBg = rootView.findViewById(R.id.ch_bg);
        volumeBg = rootView.findViewById(R.id.vol_bg);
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
        numberOneButton = rootView.findViewById(R.id.btn_one);
        numberTwoButton = rootView.findViewById(R.id.btn_two);
        numberThreeButton = rootView.findViewById(R.id.btn_three);
        numberFourButton = rootView.findViewById(R.id.btn_four);
        numberFiveButton = rootView.findViewById(R.id.btn_five);
        numberSixButton = rootView.findViewById(R.id.btn_six);
        numberSevenButton = rootView.findViewById(R.id.btn_seven);
        numberEightButton = rootView.findViewById(R.id.btn_eight);
        numberNineButton = rootView.findViewById(R.id.btn_nine);
        numberZeroButton = rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        colorButtonsLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout  = rootView.findViewById(R.id.numbers_layout);
        upButton = rootView.findViewById(R.id.button_up);
        leftButton= rootView.findViewById(R.id.button_left);
        rightButton= rootView.findViewById(R.id.button_right);
        downButton= rootView.findViewById(R.id.button_down);
        okButton= rootView.findViewById(R.id.button_ok);
        menuButton= rootView.findViewById(R.id.menu);
        redButton= rootView.findViewById(R.id.r_buttton);
        greenButton= rootView.findViewById(R.id.g_buttton);
        numpadButton= rootView.findViewById(R.id.numpad_buttton);
        directionButton= rootView.findViewById(R.id.direction_buttton);
        yellowButton= rootView.findViewById(R.id.y_buttton);
        blueButton= rootView.findViewById(R.id.b_buttton);


        // The top layout is hidden for this remote and never shown again by the shown code.
        topLayout.setVisibility(View.GONE);

        // Codes are converted here, once, so a tap only has to split and parse decimal numbers
        // instead of reading hex.
        irCodes = new SparseArray();
        // Each value is a space-separated string of four-digit hex words; buildIrPattern drops the
        // first four words and converts everything after them.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0040 0016 0015 0015 0040 0015 0041 0015 0041 0015 0040 0015 0015 0016 003F 0016 0015 0016 0040 0016 0040 0016 0015 0015 0040 0015 0016 0016 003F 0016 0016 0016 0016 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0040 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0016 0016 0016 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0040 0015 0041 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0015 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 05F7 0157 0055 0015 05F7"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0016 0015 0016 0016 0015 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0015 0016 0015 0016 0016 0015 0016 0016 0015 0041 0015 0015 0016 0015 0016 0016 0015 0040 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0040 0016 0040 0016 05FB 0157 0056 0015 05FB"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0016 0016 003F 0016 0016 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0015 0040 0015 0016 0016 003F 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0041 0015 0015 0016 0016 0016 0040 0016 0040 0016 003F 0016 0040 0016 05FA 0156 0056 0015 0E4B"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0054 0016 05F9"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0017 0015 0016 0016 0015 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0015 0016 0016 0016 0016 0015 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05FC 0156 0056 0015 0E4E"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0157 00AC 0016 0016 0015 0015 0016 0016 0016 0015 0015 0041 0015 0017 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0015 0041 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0016 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FC 0157 0056 0015 05FC"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0158 00AC 0016 0015 0015 0016 0016 0016 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0017 0015 0016 0016 0016 0016 0040 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FC 0157 0056 0016 05FC"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0016 0016 0016 0015 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0015 0016 0016 0016 0040 0016 0015 0015 0017 0015 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FC 0156 0056 0016 05FC"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0157 00AD 0015 0016 0016 0015 0016 0015 0015 0016 0016 0040 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0015 0015 0041 0015 0041 0015 0041 0015 05FE 0156 0056 0016 05FE"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0015 0016 0040 0016 0016 0015 0016 0016 0040 0016 0016 0016 0015 0015 0017 0015 0015 0016 0016 0016 0040 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 05FE 0157 0056 0016 05FE"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0015 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0015 0041 0015 0015 0016 0016 0016 0016 0015 0016 0016 0016 0016 0015 0015 0041 0015 0017 0015 0041 0015 0041 0015 0040 0016 0040 0016 0040 0016 05FC 0158 0056 0016 05FC"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0015 0041 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0041 0015 0040 0015 0016 0016 003F 0016 0015 0016 003F 0016 05FA 0156 0055 0015 0E4B"));
        // The colour-button strings are shorter, but buildIrPattern ignores the count words in the
        // header, so it simply converts however many words follow the first four.
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0015 0015 0016 0016 0016 003F 0016 0015 0015 0040 0015 0016 0016 003F 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0015 0016 0016 0016 0015 0015 0041 0015 0041 0015 0040 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 05FA 0157 0056 0015 05FA"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 05FA 0157 0056 0015 05FA"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0016 0015 0015 0016 0015 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0015 0016 0015 0016 0015 0016 0040 0015 0040 0015 0041 0015 0016 0015 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 05FB 0157 0056 0015 05FB"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        // Listeners are attached only after irCodes is fully filled, so no tap can look up a code
        // before it exists.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        numberOneButton.setOnClickListener(this);
        numberTwoButton.setOnClickListener(this);
        numberThreeButton.setOnClickListener(this);
        numberFourButton.setOnClickListener(this);
        numberFiveButton.setOnClickListener(this);
        numberSixButton.setOnClickListener(this);
        numberSevenButton.setOnClickListener(this);
        numberEightButton.setOnClickListener(this);
        numberNineButton.setOnClickListener(this);
        numberZeroButton.setOnClickListener(this);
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
     * Looks up the converted string for the given view id and sends it through irTransmitter, or
     * shows the no-emitter panel when the device has none. Any exception inside is caught here and
     * shown as a long toast, so callers never see a failure from a bad or missing code.
     */
    private void sendIrCode(int buttonId) {
        try {
            // Checked on every send rather than once, so the no-emitter panel appears on the first
            // tap that tries to transmit.
            if ((this.irTransmitter.hasIrEmitter())) {
                // For an id with no entry, get returns null and String.valueOf turns it into the
                // text "null", which later fails to parse and ends in the toast.
                String irCodeString = String.valueOf(irCodes.get(buttonId));
                // The string ends with a comma, but String.split drops trailing empty strings, so
                // "41451,416,832," gives exactly three elements.
                String[] irCodeStringArray = irCodeString.split(",");

                // Element 0 is the frequency, so the pattern is one shorter than the array and
                // each duration is read from index i + 1; with ["41451","416","832"] the pattern
                // is [416, 832].
                int[] pattern = new int[irCodeStringArray.length - 1];
                for (int i = 0; i < pattern.length; i++){
                    pattern[i] = Integer.parseInt(irCodeStringArray[i + 1]);
                }
                // If buildIrPattern fell back to the raw hex string, element 0 is that whole
                // string and this parse throws NumberFormatException, caught below.
                int frequency = Integer.parseInt(irCodeStringArray[0]);

                this.irTransmitter.transmit(frequency, pattern);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException nullPointerException) {
            // Covers a null irTransmitter, irCodes or context path; the same message is shown for
            // every failure kind.
            Toast.makeText(IrRemoteFragment40.this.activity, IrRemoteFragment40.this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Also catches NumberFormatException from an unconverted or missing code, so the tap
            // shows the toast instead of crashing.
            Toast.makeText(activity, IrRemoteFragment40.this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-emitter panel and wires its two buttons each time it is called; setting a
     * listener again replaces the previous one, so repeat calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // The close button only hides the panel again; the next failed send will show it once
        // more.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // The second button leaves this remote entirely by opening
        // SmartRemoteMainConnectionActivity and finishing the current activity.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is read at click time, so this depends on the fragment still being
                // attached when the button is pressed.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }


    /**
     * Inflates and sets up the view only when rootView is still null; later calls return the
     * cached view, so bindViews and the code conversion never run twice for one fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        activity = getActivity();

        // The null check is what makes rootView a cache; clearing it would rebuild views,
        // reconvert every code and reattach listeners.
        if (null == rootView){
            rootView  =  inflater.inflate(R.layout.activity_haier_1, parent, false);

            // bindViews runs before irTransmitter is assigned, which is fine because it only
            // stores codes and listeners and sends nothing.
            bindViews();

            this.irHelper = IrHelper.getInstance(activity);

            ConsumerIrManager consumerIrManager = (ConsumerIrManager) activity.getSystemService("consumer_ir");

            // irTransmitter must be set before any tap, since sendIrCode calls it directly; it is
            // assigned here, during the first onCreateView.
            this.irTransmitter = IrTransmitter.getInstance(activity);
            try {
                // Exceptions from this first query are swallowed, so a failing transmitter does
                // not stop the view from being returned.
                irTransmitter.hasIrEmitter();
            } catch (Exception e){
                // ignored
            }

            // Query the supported carrier frequency ranges; the values are not used
            try {
                if (this.irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : this.irTransmitter.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                // ignored
            }

        }
        return rootView;
    }



    /**
     * Converts one space-separated hex code into "frequency,d1,d2,...," where each duration is the
     * hex value times 26 and the frequency is 1000000 / (word × 0.241246), truncated to an int.
     * For example "0000 0064 0001 0000 0010 0020": the durations become 16×26=416 and 32×26=832,
     * the frequency word 100 gives 1000000/24.1246 ≈ 41451.46 → 41451, and the result is
     * "41451,416,832,". Any parse or index failure returns the input unchanged.
     */
    protected String buildIrPattern(String rawCodeString) {

        String frequency;
        String pattern;

        try {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList; without the copy the
            // remove calls below would throw UnsupportedOperationException and every code would
            // come back unconverted.
            List<String> chunks = new ArrayList<String>(Arrays.asList(rawCodeString.split(" ")));
            chunks.remove(0); // type: 0000 = pronto hex
            // After the first removal, index 0 is the second word, so each remove(0) takes the
            // next header word in order; the four removals must stay in this sequence.
            frequency = chunks.remove(0); // carrier frequency word
            chunks.remove(0); // burst pair count of the first sequence
            chunks.remove(0); // burst pair count of the second sequence

            // Convert each hex burst count into an approximate duration.
            for (int i = 0; i < chunks.size(); i++) {
                // Parsed as base 16, so a word that is not valid hex throws NumberFormatException
                // and the catch returns the raw string.
                chunks.set(i, Integer.toString(Integer.parseInt(chunks.get(i), 16) * 26));
            }

            // The frequency word is still hex text here, because it was taken out of chunks before
            // the loop converted the remaining words.
            double freq = 1000000 / (Integer.parseInt(frequency, 16) * 0.241246);

            // The carrier frequency goes first, followed by the durations.
            int idx2 = 0;
            // Inserting at index 0 puts the frequency first, which is the position sendIrCode
            // reads it from.
            chunks.add(idx2, Integer.toString((int) freq));

            pattern = "";

            // Every value, including the last, is followed by a comma; sendIrCode relies on split
            // discarding that trailing empty field.
            for (int i = 0; i < chunks.size(); i++) {
                String chunk = chunks.get(i);
                pattern = pattern + chunk +",";
            }

        } catch (Exception e) {
            // A string with fewer than four words makes one of the remove calls throw, and it also
            // lands here, coming back in its original hex form.
            return rawCodeString;
        }
        return pattern;
    }

    /**
     * Sends the code for the given view id and then vibrates for 100 ms; the vibration runs
     * whether the send succeeded, failed or showed the no-emitter panel, since sendIrCode handles
     * its own errors.
     */
    public void onIrButtonPressed(final int id) {
        try {
            sendIrCode(id);
        } catch (Exception e){
            // ignored
        }
        // Uses the context stored in onCreateView, so this must not be called before the view has
        // been created.
        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O), so older devices fall back to the plain
        // duration call with the same 100 ms.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Routes each tap by view id: transmitting buttons pass their own id to onIrButtonPressed,
     * which is also their irCodes key, while the numpad and direction buttons only swap panels. An
     * id with no matching case is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.b_buttton:
                onIrButtonPressed(R.id.b_buttton);
                break;

            case R.id.btn_av:
                onIrButtonPressed(R.id.btn_av);
                break;

            case R.id.btn_eight:
                onIrButtonPressed(R.id.btn_eight);
                break;

            case R.id.btn_five:
                onIrButtonPressed(R.id.btn_five);
                break;

            case R.id.btn_four:
                onIrButtonPressed(R.id.btn_four);
                break;

            case R.id.btn_nine:
                onIrButtonPressed(R.id.btn_nine);
                break;

            case R.id.btn_one:
                onIrButtonPressed(R.id.btn_one);
                break;

            case R.id.btn_seven:
                onIrButtonPressed(R.id.btn_seven);
                break;
            case R.id.btn_six:
                onIrButtonPressed(R.id.btn_six);
                break;
            case R.id.btn_three:
                onIrButtonPressed(R.id.btn_three);
                break;
            case R.id.btn_two:
                onIrButtonPressed(R.id.btn_two);
                break;
            case R.id.btn_zero:
                onIrButtonPressed(R.id.btn_zero);
                break;
            case R.id.button_down:
                onIrButtonPressed(R.id.button_down);
                break;
            case R.id.button_up:
                onIrButtonPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onIrButtonPressed(R.id.button_left);
                break;
            case R.id.button_ok:
                onIrButtonPressed(R.id.button_ok);
                break;
            case R.id.button_right:
                onIrButtonPressed(R.id.button_right);
                break;
            case R.id.chanel_down:
                onIrButtonPressed(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                onIrButtonPressed(R.id.chanel_list);
                break;
            case R.id.chanel_up:
                onIrButtonPressed(R.id.chanel_up);
                break;
            // Shows the colour-button panel and hides the number pad; visibility is set before the
            // animation attempt, so the swap happens even if the animations cannot start.
            case R.id.direction_buttton:
                colorButtonsLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields read from another class; any exception
                    // while starting them is swallowed and only the animation is lost.
                    colorButtonsLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){}
                break;
            case R.id.g_buttton:
                onIrButtonPressed(R.id.g_buttton);
                break;
            case R.id.index:
                onIrButtonPressed(R.id.index);
                break;
            case R.id.menu:
                onIrButtonPressed(R.id.menu);
                break;
            case R.id.mute:
                onIrButtonPressed(R.id.mute);
                break;
            // Reverses the direction-button swap: the colour panel is hidden first and the number
            // pad made visible after the animation attempt.
            case R.id.numpad_buttton:
                colorButtonsLayout.setVisibility(View.GONE);
                try {
                    colorButtonsLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){}
                // Runs after the try block, so it still takes effect when starting an animation
                // throws, because that exception is caught inside the block.
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.power:
                onIrButtonPressed(R.id.power);
                break;
            case R.id.r_buttton:
                onIrButtonPressed(R.id.r_buttton);
                break;
            case R.id.voldown:
                onIrButtonPressed(R.id.voldown);
                break;
            case R.id.volup:
                onIrButtonPressed(R.id.volup);
                break;
            case R.id.y_buttton:
                onIrButtonPressed(R.id.y_buttton);
                break;
        }
    }
}
