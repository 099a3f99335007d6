/*
 * Presents a grid of TV remote buttons and sends a stored infrared pattern for each pressed key.
 * The first onCreateView inflates and caches the layout, then initViews finds the buttons,
 * converts each hex code string through buildPattern into a comma-separated
 * frequency-and-durations string keyed by the button's view ID, and registers the fragment as
 * click listener. A click goes from onClick to pressKey, which calls sendCode to parse that string
 * and pass it to IrTransmitter, or to show a no-IR panel when there is no emitter, then vibrates
 * briefly. onCreateView must complete before any click arrives.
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
 * Implements OnClickListener itself so one onClick switch serves every button; the same view ID
 * serves both as the switch case and as the key into irCodes.
 */
public class RemoteControlFragment7 extends Fragment implements View.OnClickListener {
    /**
     * Activity context, reassigned on every onCreateView and used for toasts, system services and
     * the IrHelper and IrTransmitter lookups.
     */
    Context context;
    /**
     * Button views looked up in initViews; each is wired to this fragment's onClick, including
     * numpadButton and directionButton, which switch panels instead of sending codes.
     */
    ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index, btnOne, btnTwo, btnThree,
            btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, buttonUp, buttonLeft,
            buttonRight, buttonDown, buttonOk, menu,
            rButton, gButton, numpadButton, directionButton, yButton, bButton;
    LinearLayout chBg, volBg, topLayout;
    /**
     * numbersLayout and rgbyLayout are the two panels that onClick swaps between.
     */
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout rootLayout;
    ImageView padBg;
    /**
     * Emitter wrapper obtained in onCreateView; sendCode checks hasIrEmitter on it before every
     * transmission.
     */
    IrTransmitter irTransmitter;
    IrHelper appSettings;
    /**
     * Raw SparseArray from view ID to the string buildPattern returns, so get yields an Object and
     * sendCode turns it into text with String.valueOf.
     */
    SparseArray irCodes;
    /**
     * Inflated once and reused: onCreateView builds the view only while this is null, so later
     * calls return the same hierarchy with its listeners and codes intact.
     */
    View rootView;

    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment; all
     * setup waits for onCreateView.
     */
    public RemoteControlFragment7() {

    }


    /**
     * Needs rootView already inflated, since every lookup goes through it; onCreateView calls it
     * right after inflation and only on the first call. A button ID missing from the layout would
     * leave its field null and make the matching setOnClickListener call throw.
     */
    private void initViews() {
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

        // Only the top bar is hidden for this remote; the rest of the layout keeps its inflated
        // visibility.
        topLayout.setVisibility(View.GONE);

        // Codes are converted once here rather than at press time, so each press only splits a
        // ready-made comma string. The map is rebuilt only when initViews runs, which happens
        // together with a fresh rootView.
        irCodes = new SparseArray();
        ///IR CODES
        irCodes.put(R.id.voldown, buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));
        // Each string must follow the layout buildPattern expects: space-separated hex words whose
        // second word is the frequency value and whose first, third and fourth words are dropped.
        // A string it cannot parse is stored unchanged and later fails in sendCode with a toast.
        irCodes.put(R.id.volup, buildPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 06F5"));
        irCodes.put(R.id.chanel_up, buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 06F5 0156 0055 0016 06F5"));
        irCodes.put(R.id.chanel_down, buildPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 06F5"));
        irCodes.put(R.id.mute, buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));
        irCodes.put(R.id.btn_av, buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 06F7 0156 0055 0016 06F7"));
        irCodes.put(R.id.chanel_list, buildPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.index, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 06F6 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_one, buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0155 0055 0016 0E45"));
        irCodes.put(R.id.btn_two, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E42"));
        irCodes.put(R.id.btn_three, buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_four, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E46"));
        irCodes.put(R.id.btn_five, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E45"));
        irCodes.put(R.id.btn_six, buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));
        irCodes.put(R.id.btn_seven, buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0156 0055 0016 0E45"));
        irCodes.put(R.id.btn_eight, buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F8 0156 0055 0016 06F8"));
        irCodes.put(R.id.btn_nine, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0054 0016 0E43"));
        irCodes.put(R.id.btn_zero, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0156 0055 0016 0E49"));
        irCodes.put(R.id.power, buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 06F6 0156 0055 0016 06F6"));
        irCodes.put(R.id.power_off, buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 06F7 0156 0055 0016 06F7"));
        irCodes.put(R.id.menu, buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F8 0156 0055 0016 0E47"));
        irCodes.put(R.id.r_buttton, buildPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.g_buttton, buildPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.y_buttton, buildPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.b_buttton, buildPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));
        irCodes.put(R.id.button_up, buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 06F4 0155 0055 0016 06F4"));
        irCodes.put(R.id.button_left, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F6 0157 0055 0016 06F6"));
        irCodes.put(R.id.button_right, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F7 0156 0055 0016 0E47"));
        irCodes.put(R.id.button_down, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E45"));
        irCodes.put(R.id.button_ok, buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F5 0155 0055 0016 06F5"));


        // Registers this fragment for every button; onClick then decides by view ID whether to
        // send a code or switch panels.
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
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }


    /**
     * Looks up the prepared string for keyId, splits it back into a frequency and a duration
     * array, and transmits it. Exceptions thrown in the try block, including parse failures,
     * become a toast instead of reaching pressKey.
     */
    private void sendCode(int keyId) {
        try {

            // Checked on every press, so on a device without an emitter each press reopens the
            // no-IR panel instead of transmitting.
            if (irTransmitter.hasIrEmitter()) {
                // When keyId has no entry, get returns null and String.valueOf yields the text
                // "null"; splitting that gives one element, the duration array is empty, and
                // parsing "null" as the frequency throws NumberFormatException, which the generic
                // catch turns into a toast.
                String str = String.valueOf(irCodes.get(keyId));
                // buildPattern ends its result with a comma, and split drops the trailing empty
                // string, so every element here is a number; for example "41451,416,208," splits
                // into three elements.
                String sArr[] = str.split(",");
                // The first element is the frequency, so the duration array is one shorter; with
                // the example above it holds 416 and 208, and the frequency is 41451.
                int iArr[] = new int[sArr.length - 1];
                for (int i = 0; i < iArr.length; i++)
                    iArr[i] = Integer.parseInt(sArr[i + 1]);
                // If buildPattern failed and returned the raw space-separated text, there is no
                // comma, so this parse of the whole string throws and the toast is shown.
                irTransmitter.transmit(Integer.parseInt(sArr[0]), iArr);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // getResources() is called here while building the error toast. A failure inside this handler is
            // not caught by the sibling catch and propagates to pressKey.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers parse failures and anything thrown by transmit; the user sees the same
            // generic message for every kind of failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /*Show InfoLayout if no IR Sensor found*/
    private void showNoIrLayout() {
        // Reveals the overlay and attaches its two listeners; they are set again on each call,
        // each replacing the previous one, so repeated presses leave a single handler per button.
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay; the next press without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection activity and finishes the hosting activity. This assumes
                // getActivity() returns a live activity at click time.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                // Because the host is finished, going back from the connection screen does not
                // return to this remote.
                getActivity().finish();
            }
        });
    }


    /**
     * Builds the view only on the first call; later calls with the cached rootView skip initViews
     * and the IR setup and just return it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context comes from getActivity() on every call, so it is refreshed even when the cached view is
        // reused.
        context = getActivity();
        if (this.rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews runs before irTransmitter is assigned; nothing in it transmits, and clicks
            // cannot arrive until the view has been returned.
            initViews();
            this.appSettings = IrHelper.getInstance(context);
            // IR SERVICE
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned before any click can reach sendCode, which dereferences it without a null
            // check; a null here would raise NullPointerException inside sendCode's try and show
            // up only as a toast.
            this.irTransmitter = IrTransmitter.getInstance(context);
            // Exceptions from these emitter probes are swallowed, so a failing probe does not stop
            // view creation.
            try {
                this.irTransmitter.hasIrEmitter();//Check if IR exists
            } catch (Exception e) {
            }
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] afr = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange fr : afr) {
                        fr.getMinFrequency();
                        fr.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the same rootView on every call after the first.
        return rootView;
    }


    /**
     * Converts a space-separated hex code into the comma-separated form sendCode reads: a
     * frequency first, then one decimal duration per remaining hex word. For "0000 0064 0000 0000
     * 0010 0008", the first, third and fourth words are dropped, 0x10 = 16 and 0x08 = 8 become 416
     * and 208 after multiplying by 26, and 0x64 = 100 gives (int)(1000000 / (0.241246 * 100)) =
     * 41451, so the result is "41451,416,208,".
     */
    protected String buildPattern(String pattern) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
            // remove on it would throw UnsupportedOperationException.
            List<String> list = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
            list.remove(0);
            // Order matters: each remove(0) shifts the rest left, so the original second word is
            // read as the frequency only because the first word was removed just before.
            int frequency = Integer.parseInt(list.remove(0), 16);
            // These two removes drop the original third and fourth words, leaving only durations
            // in the list.
            list.remove(0);
            list.remove(0);

            // Each remaining word is parsed as hex and scaled by 26; a non-hex word throws
            // NumberFormatException, and input with fewer than four words already failed on
            // remove, both landing in the catch.
            for (int i = 0; i < list.size(); i++) {
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }

            // The frequency is inserted at index 0 after the loop so it is not itself multiplied
            // by 26. A frequency word of zero makes the double division give Infinity, which the
            // cast turns into Integer.MAX_VALUE rather than an exception.
            list.add(0, Integer.toString((int) (1000000L / (0.241246 * frequency))));

            // Every value, including the last, is followed by a comma; sendCode's split discards
            // the trailing empty piece.
            String str = "";
            for (String tmp : list) str += tmp + ",";

            return str;
        } catch (Exception e) {
        }
        // On any parse failure the input comes back unchanged, with spaces and no commas, which
        // sendCode then fails to parse.
        return pattern;
    }


    /**
     * Public entry point for a key press: sends the code, then gives 100 ms of vibration whether
     * or not sending worked, since any exception escaping sendCode, including one from its toast
     * handlers, is swallowed here.
     */
    public void pressKey(int keyId) {
        try {
            sendCode(keyId);
        } catch (Exception e) {

        }

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API level 26; older devices fall back to the duration-only
        // vibrate call.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }

    /**
     * Each code-sending case passes its own view ID to pressKey, so adding a key needs an irCodes
     * entry, a listener in initViews and a case here; a case without an irCodes entry only
     * produces the failure toast.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case block closes before its break, so the break still ends the case; removing
            // one would fall through into the next case and send a second code.
            case R.id.voldown: {
                pressKey(R.id.voldown);
            }
            break;
            case R.id.volup: {
                pressKey(R.id.volup);
            }
            break;
            case R.id.chanel_up: {
                pressKey(R.id.chanel_up);
            }
            break;
            case R.id.chanel_down: {
                pressKey(R.id.chanel_down);
            }
            break;
            case R.id.mute: {
                pressKey(R.id.mute);
            }
            break;
            case R.id.btn_av: {
                pressKey(R.id.btn_av);
            }
            break;
            case R.id.chanel_list: {
                pressKey(R.id.chanel_list);
            }
            break;
            case R.id.index: {
                pressKey(R.id.index);
            }
            break;
            case R.id.btn_one: {
                pressKey(R.id.btn_one);
            }
            break;
            case R.id.btn_two: {
                pressKey(R.id.btn_two);
            }
            break;
            case R.id.btn_three: {
                pressKey(R.id.btn_three);
            }
            break;
            case R.id.btn_four: {
                pressKey(R.id.btn_four);
            }
            break;
            case R.id.btn_five: {
                pressKey(R.id.btn_five);
            }
            break;
            case R.id.btn_six: {
                pressKey(R.id.btn_six);
            }
            break;
            case R.id.btn_seven: {
                pressKey(R.id.btn_seven);
            }
            break;
            case R.id.btn_eight: {
                pressKey(R.id.btn_eight);
            }
            break;
            case R.id.btn_nine: {
                pressKey(R.id.btn_nine);
            }
            break;
            case R.id.btn_zero: {
                pressKey(R.id.btn_zero);
            }
            break;
            case R.id.button_up: {
                pressKey(R.id.button_up);
            }
            break;
            case R.id.button_left: {
                pressKey(R.id.button_left);
            }
            break;
            case R.id.button_ok: {
                pressKey(R.id.button_ok);
            }
            break;
            case R.id.button_right: {
                pressKey(R.id.button_right);
            }
            break;
            case R.id.button_down: {
                pressKey(R.id.button_down);
            }
            break;
            case R.id.menu: {
                pressKey(R.id.menu);
            }
            break;
            case R.id.r_buttton: {
                pressKey(R.id.r_buttton);
            }
            break;
            case R.id.g_buttton: {
                pressKey(R.id.g_buttton);
            }
            break;
            case R.id.numpad_buttton: {
                // The RGBY panel is hidden before its fade-out starts; any exception from the
                // animation calls is ignored so the panels still switch.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }

                // Set after the animation calls so numbersLayout ends visible even if those calls
                // threw.
                numbersLayout.setVisibility(View.VISIBLE);
            }
            break;
            // Mirror of the numpad case: the RGBY panel returns and the number panel hides, with
            // both visibilities set before the animations are attached.
            case R.id.direction_buttton: {
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }


            }
            break;
            case R.id.y_buttton: {
                pressKey(R.id.y_buttton);
            }
            break;
            case R.id.b_buttton: {
                pressKey(R.id.b_buttton);
            }
            break;
            case R.id.power:{
                pressKey(R.id.power);
            }
            break;
        }


    }


}
