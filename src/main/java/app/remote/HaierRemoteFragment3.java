/*
 * Runs a TV remote screen as a Fragment that sends infrared codes when its buttons are tapped. On
 * the first onCreateView it inflates the layout, binds every button, and builds a map from view id
 * to a converted code string. It also obtains the IR transmitter. A tap reaches onClick, which
 * either swaps the keypad and color-key panels or calls pressKey with the tapped view's id.
 * pressKey hands the id to sendIrCode, which looks up the string, splits it into a carrier
 * frequency and an int pattern, and transmits it, then vibrates briefly. When the device reports
 * no emitter, an overlay offers the connection screen instead. A view id is the shared key between
 * irCodes, the click listeners and the onClick switch, so a new button needs an entry in all
 * three.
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
 * The fragment is the click listener for every button it binds. All state lives in instance fields
 * filled by onCreateView and bindViews, so sendIrCode, pressKey and onClick depend on onCreateView
 * having run first.
 */
public class HaierRemoteFragment3 extends Fragment implements View.OnClickListener {
    // IR code
    SparseArray irCodes;
    IrHelper irCapabilities;
    /**
     * The host activity, reassigned at the start of each onCreateView. The error toasts and the
     * vibrator lookup in pressKey read it.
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
    ImageView btnOne;
    ImageView btnTwo;
    ImageView btnThree;
    ImageView btnFour;
    ImageView btnFive;
    ImageView btnSix;
    ImageView btnSeven;
    ImageView btnEight;
    ImageView btnNine;
    ImageView btnZero;
    ImageView buttonUp;
    ImageView buttonLeft;
    ImageView buttonRight;
    ImageView buttonDown;
    ImageView buttonOk;
    ImageView menuButton;
    ImageView colorRButton;
    ImageView colorGButton;
    ImageView colorYButton;
    ImageView colorBButton;
    ImageView numpadButton;
    ImageView directionButton;
    /**
     * Bound only so bindViews can hide it; nothing in this class shows it again.
     */
    LinearLayout topLayout;
    /**
     * The number keypad panel; it and rgbyLayout below are shown one at a time by the numpad and
     * direction buttons in onClick.
     */
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;
    ImageView padBg;
    LinearLayout chBg;
    LinearLayout volBg;
    RelativeLayout rootLayout;
    /**
     * Every findViewById call, including the no-IR overlay lookups, goes through this view. Once
     * it is non-null, onCreateView skips binding and conversion, so irCodes is built once per
     * fragment instance.
     */
    View rootView;
    /**
     * Assigned in onCreateView after bindViews. sendIrCode asks it on every press whether an
     * emitter exists instead of caching the answer.
     */
    IrTransmitter irTransmitter;

    /**
     * Requires rootView to be inflated already. Each cast assumes the id names that widget type in
     * the layout. An id missing from the layout leaves a null field, which fails with a
     * NullPointerException at its setOnClickListener call further down. Conversion of all codes
     * happens here on the UI thread, once.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        chBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        //Power, Vol +/-, Ch Up/Down & Mute buttons
        {
            powerButton = (ImageView) rootView.findViewById(R.id.power);
            volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
            volUpButton = (ImageView) rootView.findViewById(R.id.volup);
            channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
            channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
            muteButton = (ImageView) rootView.findViewById(R.id.mute);
        }
        //AV, Channel list & index buttons
        {
            avButton = (ImageView) rootView.findViewById(R.id.btn_av);
            channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
            indexButton = (ImageView) rootView.findViewById(R.id.index);
        }
        // keypad buttons and arrow buttons
        {
            //keypad buttons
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
            //Layouts
            topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
            // rgbyLayout and numbersLayout must both exist, because onClick sets their visibility
            // directly without null checks.
            rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
            numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
            //Arrow buttons
            buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
            buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
            buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
            buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
            buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
            // Menu button
            menuButton = (ImageView) rootView.findViewById(R.id.menu);
            //rgby buttons
            colorRButton = (ImageView) rootView.findViewById(R.id.r_buttton);
            colorGButton = (ImageView) rootView.findViewById(R.id.g_buttton);
            // The numpad and direction buttons are bound with the color keys but get no irCodes
            // entry; onClick treats them as panel switches, not IR keys.
            numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
            directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
            colorYButton = (ImageView) rootView.findViewById(R.id.y_buttton);
            colorBButton = (ImageView) rootView.findViewById(R.id.b_buttton);
        }
        //hiding top layout
        topLayout.setVisibility(View.GONE);

        // Each button id is mapped to its IR signal, converted from the hex code
        irCodes = new SparseArray();


        //build volume down signal
        irCodes.put(R.id.voldown, buildIrSignal("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061E 0155 0055 0016 061E"));

        //build volume up signal
        irCodes.put(R.id.volup, buildIrSignal("0000 006E 0022 0002 0155 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061D 0154 0055 0016 061D"));

        //build channel up signal
        irCodes.put(R.id.chanel_up, buildIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0621"));

        //build channel down signal
        irCodes.put(R.id.chanel_down, buildIrSignal("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0015 0620"));

        //build mute signal
        irCodes.put(R.id.mute, buildIrSignal("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 061A 0154 0055 0016 061A"));

        //build AV signal
        irCodes.put(R.id.btn_av, buildIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));

        //build channel_list signal
        irCodes.put(R.id.chanel_list, buildIrSignal("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        //build index signal
        irCodes.put(R.id.index, buildIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0621 0156 0055 0016 0E44"));

        //build keypad 1 signal
        irCodes.put(R.id.btn_one, buildIrSignal("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061A 0154 0055 0016 061A"));

        //build keypad 2 signal
        irCodes.put(R.id.btn_two, buildIrSignal("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061F 0154 0055 0016 061F"));

        //build keypad 3 signal
        irCodes.put(R.id.btn_three, buildIrSignal("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 061F 0155 0055 0016 061F"));

        //build keypad 4 signal
        irCodes.put(R.id.btn_four, buildIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));

        //build keypad 5 signal
        irCodes.put(R.id.btn_five, buildIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));

        //build keypad 6 signal
        irCodes.put(R.id.btn_six, buildIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0155 0055 0016 0623"));

        //build keypad 7 signal
        irCodes.put(R.id.btn_seven, buildIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));

        //build keypad 8 signal
        irCodes.put(R.id.btn_eight, buildIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0155 0055 0016 0623"));

        //build keypad 9 signal
        irCodes.put(R.id.btn_nine, buildIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 061B 0155 0055 0015 061B"));

        //build keypad 0 signal
        irCodes.put(R.id.btn_zero, buildIrSignal("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));

        //build power key
        irCodes.put(R.id.power, buildIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0016 0622"));

        //build menu key
        irCodes.put(R.id.menu, buildIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0621"));

        //build RGBY keys
        irCodes.put(R.id.r_buttton, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        // The green, yellow and blue entries follow the same pattern as red. buildIrSignal returns
        // a string it cannot parse unchanged, so a malformed code here is not caught at bind time.
        // It surfaces only on press, when sendIrCode fails to parse the hex text and shows the
        // error toast.
        irCodes.put(R.id.g_buttton, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));

        irCodes.put(R.id.y_buttton, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.b_buttton, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        //build arrow buttons
        irCodes.put(R.id.button_up, buildIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0E43"));

        // Each arrow and OK code is stored under the id of its own ImageView, the same id onClick
        // passes through pressKey. Renaming a view id means changing the map key and the switch
        // case together.
        irCodes.put(R.id.button_left, buildIrSignal("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 061D 0156 0054 0016 061D"));

        irCodes.put(R.id.button_right, buildIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));

        irCodes.put(R.id.button_down, buildIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));

        // OK is the last entry, so every code is in irCodes before any listener below is attached.
        irCodes.put(R.id.button_ok, buildIrSignal("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        //set onclick listener for all buttons
        {
            // Listeners are attached only after the map is complete, so no tap can look up a key
            // before its code is stored.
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
            colorRButton.setOnClickListener(this);
            colorGButton.setOnClickListener(this);
            // numpadButton and directionButton share the listener but are handled in onClick by
            // changing visibility, not by sending a code.
            numpadButton.setOnClickListener(this);
            directionButton.setOnClickListener(this);
            colorYButton.setOnClickListener(this);
            colorBButton.setOnClickListener(this);

        }
    }

    /**
     * Reverses the string built by buildIrSignal. Element 0 is the carrier frequency and the rest
     * become the pattern array. For example, "41451,416,832," splits into three parts and
     * transmits at 41451 with pattern [416, 832]. Every failure is reported to the user as a toast
     * instead of propagating.
     */
    private void sendIrCode(int key) {
        try {
            // Checked on every call. A device without an emitter never reaches the parsing below
            // and gets the overlay instead.
            if (irTransmitter.hasIrEmitter()) {
                // irCodes is a raw SparseArray, so get returns Object. String.valueOf turns a
                // missing key into the text "null", which later fails parseInt and lands in the
                // generic catch.
                String ir = String.valueOf(irCodes.get(key));
                String[] splitIrString = ir.split(",");
                // One less than the part count because element 0 is the frequency, not a duration.
                int irLength = splitIrString.length - 1;
                int[] pattern = new int[irLength];

                for (int i = 0; i < irLength; i++) {
                    // Shifted by one to skip the frequency. A non-numeric part, such as from an
                    // unconverted hex string, throws NumberFormatException here.
                    pattern[i] = Integer.parseInt(splitIrString[i + 1]);
                }

                // The frequency is parsed last, after the pattern, so any bad part in the whole
                // string aborts before anything is transmitted.
                irTransmitter.transmit(Integer.parseInt(splitIrString[0]), pattern);

            } else {
                // Show no ir layout
                showNoIrLayout();
            }

        } catch (NullPointerException e) {
            // Both catch branches show the same message. A NullPointerException here can come from
            // irTransmitter or irCodes not yet being set.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception ex){
            // Parse failures end up here. These include a code that buildIrSignal left unconverted
            // and a key with no entry.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Listeners are reattached on each call, replacing the previous ones, so repeated presses
     * without an emitter do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; the next press without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the connection screen and close this activity
                Intent intent = new Intent(getActivity(), SmartRemoteMainConnectionActivity.class);
                // The connection screen is started from the host activity, which is then finished,
                // so Back from that screen does not return to this remote.
                getActivity().startActivity(intent);

                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed even when rootView is reused, so context always matches the current host
        // activity.
        context = getActivity();
        // The root view is inflated only once and reused afterwards
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            // Checking ir availability
            irCapabilities = IrHelper.getInstance(context);
            // The system IR service is looked up directly here, while transmission itself goes
            // through IrTransmitter.
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irTransmitter = IrTransmitter.getInstance(context);

            // Exceptions from this first emitter query are discarded, so creating the view never
            // fails because of IR hardware.
            try {
                irTransmitter.hasIrEmitter();
            }catch (Exception e){
            }

            // Reads the carrier ranges only when an emitter exists. Any exception from the query
            // is swallowed, so the view is still returned.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception e1) {
            }

        }
        // The same instance is returned on later calls, with all bindings and listeners already in
        // place.
        return rootView;
    }


    /**
     * Convert a hex IR code into a comma separated string: the carrier
     * frequency followed by the pulse durations.
     *
     * @param irCode the Hex code
     * @return the converted signal, or the given code if it could not be parsed
     */
    protected String buildIrSignal(String irCode) {
        // frequency is only meaningful inside the try. On failure, only ueiMicroFormat is
        // returned.
        int frequency = 1;
        // Starts as the input, so any exception below returns the hex code unchanged rather than a
        // partial result.
        String ueiMicroFormat = irCode;
        try {
            // Splits on single spaces. A double space yields an empty token that fails parseInt
            // and abandons the whole conversion.
            String codeArr[] = irCode.split(" ");
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
            // remove calls below would throw.
            List<String> results = new ArrayList<String>(Arrays.asList(codeArr));

            // remove start = always 0000
            results.remove(0);
            // get frequency
            frequency = Integer.parseInt(results.remove(0), 16);
            // skip both sequence lengths
            results.remove(0);
            // Words three and four are dropped without being read. Every word after the fourth is
            // converted and sent once, whatever the lengths say.
            results.remove(0);
            //convert all hex --> decimal to pulse
            for (int i = 0; i < results.size(); i++) {
                // Each hex word times 26 gives the pattern value. For example, 0010 is 16 and
                // becomes 416, and 0020 is 32 and becomes 832. With at most four hex digits the
                // product stays under 1,704,000, far from int overflow.
                results.set(i, Integer.toString(Integer.parseInt(results.get(i), 16) * 26));
            }
            //calculate frequency value to add in the beginning
            frequency = (int) (1000000 / (frequency * 0.241246));

            // Inserted at index 0 because sendIrCode reads the frequency from the first
            // comma-separated part.
            results.add(0, Integer.toString(frequency));
            // Each element is followed by a comma, leaving a trailing one. String.split in
            // sendIrCode drops the trailing empty string, so the part count still equals the
            // element count.
            ueiMicroFormat = "";
            for (String tempInt : results) {
                ueiMicroFormat += tempInt + ",";
            }
        } catch (Exception ex) {
        }

        return ueiMicroFormat;
    }

    /**
     * Press key.
     *
     * @param keyCode : the key code
     */
    public void pressKey(int keyCode) {
        // sendIrCode already catches its own exceptions; this guard makes sure nothing from it
        // skips the vibration below.
        try {
            //call common send ir code method
            sendIrCode(keyCode);
        } catch (Exception e) {

        }
        // The vibration runs after every press, whether the code was sent, the overlay was shown
        // or an error toast appeared.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From API 26 the one-shot VibrationEffect form is used; older devices fall back to
            // the millisecond overload.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }


    @Override
    public void onClick(View view) {
        // Every view given this listener in bindViews has a case here. Ids without a case would be
        // ignored silently. Each IR case passes the tapped view's own id, so it must match the key
        // used in irCodes.
        switch (view.getId()) {
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            // Switches to the color-key panel. Visibility is changed before the animations, so the
            // panel swap happens even if the animation calls fail.
            case R.id.direction_buttton:
                //rgby layout visible
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields shared through
                    // SmartRemoteSelectTVBrands. Exceptions from using them are swallowed so the
                    // visibility change already made still holds.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);

                } catch (Exception ex) {

                }
                break;
            // The reverse of the direction case: hides the color panel, animates, and then shows
            // the keypad.
            case R.id.numpad_buttton:
                //hiding rgby layout
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);

                } catch (Exception ex) {

                }
                //number layout visible
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // The red key is sent like the other color keys; its case is separate from green,
            // yellow and blue only by position in the switch.
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            //call send key code
            case R.id.chanel_up:
                // From here on, each case forwards the tapped id to pressKey, which sends the
                // stored code and vibrates.
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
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
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;

            // The digit keys map one to one to their stored codes; no digits are combined or
            // buffered, so each tap sends one code.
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
            // index and chanel_list are sent the same way; a code that failed conversion at bind
            // time would only show up here as the error toast.
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
        }
    }
}
