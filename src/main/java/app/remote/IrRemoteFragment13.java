/*
 * Shows a TV remote keypad and, when a button is tapped, sends that button's infrared pattern
 * through IrTransmitter and vibrates briefly. onCreateView inflates the layout once and keeps it
 * in rootView, then calls bindViews. bindViews finds the buttons, fills irCodes by turning each
 * hex code into a comma-separated string through buildPulseString, and registers the fragment as
 * the click listener. onClick hands a tap to pressKey, which calls sendIrCode to split the stored
 * string into a carrier frequency and an int array for the transmitter. Two buttons swap between
 * the number panel and the rgbyLayout panel instead, and a missing emitter opens a panel that
 * links to the connection activity.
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
 * One instance is the click listener for every button, so onClick tells buttons apart only by view
 * id. That same id is also the key into irCodes.
 */
public class IrRemoteFragment13 extends Fragment implements View.OnClickListener {

    /**
     * Shown or hidden in turn with numbersLayout by the numpad_buttton and direction_buttton taps,
     * so only one of the two panels is visible at a time.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    /**
     * Maps a button's view id to the string that buildPulseString produced for it. It is filled
     * once in bindViews and only read afterwards by sendIrCode. It is a raw SparseArray, so values
     * come back as Object and are turned into text with String.valueOf.
     */
    SparseArray irCodes;

    IrHelper irSupport;
    /**
     * Set in onCreateView. sendIrCode assumes it is set, and if it is null the
     * NullPointerException is caught there and a toast is shown.
     */
    IrTransmitter irTransmitter;

    /**
     * Cached across calls to onCreateView. Because it is kept, inflation, view lookup and irCodes
     * setup happen only on the first call, and later calls return the same hierarchy.
     */
    View rootView;

    LinearLayout chBg, volBg;
    ImageView padBg;
    ImageView power, volDown, volUp, chanelUp, chanelDown, mute;
    ImageView btnAv, chanelList, index;
    ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;
    LinearLayout topLayout;
    RelativeLayout rootLayout;
    ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu;
    ImageView rButton, gButton, numpadButton, directionButton, yButton, bButton;
    /**
     * Reassigned from getActivity() at the start of every onCreateView call. It is used for the
     * toasts, the system services and the IrTransmitter lookup.
     */
    Context context;

    /**
     * Must run after rootView is inflated, because every lookup goes through
     * rootView.findViewById. The listener calls at the end rely on every id being present in the
     * layout, since a missing one would give a null field and throw here.
     */
    private void bindViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);

        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);

        btnOne = rootView.findViewById(R.id.btn_one);
        btnTwo = rootView.findViewById(R.id.btn_two);
        btnThree = rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive = rootView.findViewById(R.id.btn_five);
        btnSix = rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight = rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero = rootView.findViewById(R.id.btn_zero);

        topLayout = rootView.findViewById(R.id.top_layout);

        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);

        menu = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // The top bar stays hidden for this remote, and nothing else in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // The conversion runs once per view creation here, not on every tap. That way sendIrCode
        // only has to split and parse decimal numbers.
        irCodes = new SparseArray();
        // Every entry is keyed by the same R.id that onClick switches on. The view id can
        // therefore be passed straight through pressKey to sendIrCode without any second mapping.
        irCodes.put(R.id.voldown, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0056 0015 0E3F"));
        irCodes.put(R.id.volup, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.chanel_up, buildPulseString("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.chanel_down, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));

        irCodes.put(R.id.mute, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.btn_av, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.chanel_list, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.btn_one, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.btn_two, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irCodes.put(R.id.btn_three, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_four, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_five, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irCodes.put(R.id.btn_six, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.btn_seven, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.btn_eight, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irCodes.put(R.id.btn_nine, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_zero, buildPulseString("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        irCodes.put(R.id.power, buildPulseString("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irCodes.put(R.id.menu, buildPulseString("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));

        irCodes.put(R.id.r_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.button_up, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irCodes.put(R.id.button_left, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.button_right, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.button_down, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.button_ok, buildPulseString("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        // Each button that sends a code, plus the two panel toggles further down, points to this
        // fragment. Adding a button means registering it here, adding a case in onClick and, if it
        // transmits, adding an irCodes entry.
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
        // These two buttons have no irCodes entry. onClick handles them by swapping panels rather
        // than calling pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }


    /**
     * Looks up the stored string for a view id, rebuilds the frequency and duration array, and
     * transmits it. When the device reports no emitter, it shows the no-IR panel instead. Every
     * failure along the way ends in the same toast rather than reaching the caller.
     */
    private void sendIrCode(int key) {
        try {
            if (irTransmitter.hasIrEmitter()) {
                // Trace: a stored "259071,52,78," splits into ["259071","52","78"], because
                // String.split drops trailing empty strings. A missing key gives
                // String.valueOf(null) = "null". A string that buildPulseString could not convert
                // still holds its spaces. In both cases the parseInt on temp1[0] throws
                // NumberFormatException, which is caught below.
                String[] temp1 = String.valueOf(irCodes.get(key)).split(",");
                // Element 0 is the frequency, so the pattern holds one fewer item than the split
                // result. In the example above the pattern is [52, 78] and the frequency is
                // 259071.
                int[] value = new int[temp1.length - 1];
                for (int j = 0; j < value.length; j++) {
                    value[j] = Integer.parseInt(temp1[j + 1]);
                }
                irTransmitter.transmit((Integer.parseInt(temp1[0])), value);
            } else {
                // Reached only when the transmitter reports no emitter. No toast is shown in this
                // case, and pressKey still vibrates afterwards.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both handlers show the same message. The NullPointerException case covers an unset
            // irTransmitter, and the general case covers parse errors and failures inside
            // transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the overlay held in rootView and wires its two buttons each time it is shown.
     * Setting a listener again replaces the previous one, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // Leaves this remote completely: it opens the connection activity and then finishes the
        // hosting activity, so Back does not return here.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Initialisation runs only when rootView is still null. The emitter queries below only probe
     * the transmitter, and their exceptions are swallowed so that the view is returned even when
     * infrared access fails.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed before the null check so that a reused rootView still gets the current
        // activity as its context.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // bindViews needs irTransmitter only later, at tap time, so it can run before the
            // transmitter is obtained.
            bindViews();

            irSupport = IrHelper.getInstance(context);

            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irTransmitter = IrTransmitter.getInstance(context);

            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ignored) {

            }

            try {
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : irTransmitter.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {

            }
        }
        // Returns the cached hierarchy on later calls without inflating the layout again.
        return rootView;
    }

    // Turns a hex code into a comma-separated list: carrier frequency first, then the durations.
    // If parsing fails before the list is built, the input comes back unchanged.
    protected String buildPulseString(String pulse) {
        // Starts out as the raw input, so any exception below leaves the method returning the hex
        // text itself. sendIrCode then fails to parse that text and shows its toast.
        String sendData = pulse;
        try {
            // Copies into an ArrayList because the list returned by Arrays.asList cannot grow or
            // shrink, and the remove and add calls below need a resizable list.
            List<String> list = new ArrayList<String>(Arrays.asList(pulse.split(" ")));
            // Tokens are removed from the front, so each remove(0) shifts the next token to index
            // 0. The first token is dropped, the second becomes p1 (parsed as hex), and the third
            // and fourth are dropped. Fewer than four tokens throws, and the input is returned
            // unchanged.
            list.remove(0);
            int p1 = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            // Converts every remaining token in place, so afterwards the list holds only decimal
            // duration strings. A token that is not hex throws here, after the list was built, and
            // the raw input is still returned.
            for (int i = 0; i < list.size(); i++) {
                // Each hex value is scaled by a fixed factor of 26. For example, "0003" becomes 3
                // × 26 = 78.
                int newV = Integer.parseInt(list.get(i), 16) * 26;
                list.set(i, Integer.toString(newV));
            }
            // Worked example: p1 = 0x10 = 16 gives 16 × 0.241246 = 3.859936, and 1000000 /
            // 3.859936 ≈ 259071.7, which the cast truncates to 259071. A p1 of zero divides by
            // 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE.
            int frequency = (int) (1000000 / (p1 * 0.241246));
            // Putting the frequency at index 0 is the layout sendIrCode expects, because it reads
            // temp1[0] as the frequency and everything after it as the pattern.
            list.add(0, Integer.toString(frequency));
            // The variable is cleared only after every token has converted, which is why a failure
            // anywhere above still returns the original input.
            sendData = "";
            for (String s : list) {
                // Leaves a trailing comma, for example "259071,52,78,". This is harmless because
                // split(",") in sendIrCode discards the final empty string.
                sendData += s + ",";
            }

        } catch (Exception e) {

        }
        return sendData;
    }

    /**
     * Sends the code for the given view id and then always vibrates for 100 ms. This happens
     * whether the code was sent, the no-IR panel was shown or an error toast appeared. It relies
     * on onCreateView having set context.
     */
    public void pressKey(int id) {
        try {
            sendIrCode(id);
        } catch (Exception e) {

        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O) onwards. Older devices take the
        // long-duration overload in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // The case labels need R.id values that are compile-time constants. Each transmit case
        // passes its own id, which must have a matching irCodes entry, or sendIrCode ends in the
        // toast.
        switch (view.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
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
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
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
            case R.id.mute:
                pressKey(R.id.mute);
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
            case R.id.numpad_buttton:
                // The panel is hidden before the fade-out starts, and the fades are wrapped in try
                // so that a null or failing shared animation does not stop the swap. numbersLayout
                // is made visible after the try, so the panel switch happens even if the
                // animations throw.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The animations are static fields on SmartRemoteSelectTVBrands and are shared
                    // with that class. If they have not been set yet, the call throws and is
                    // ignored.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) { }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // Both visibilities are set before the animations, the reverse of the numpad case,
                // so a failed animation still leaves the panels swapped.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) { }
                break;
            // The four coloured keys transmit like the others. Their buttons sit in the rgbyLayout
            // panel, which is visible only after a direction_buttton tap or from the start.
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
        }
    }
}
