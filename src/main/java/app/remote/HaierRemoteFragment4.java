/*
 * Builds a TV remote screen whose buttons send infrared codes through the phone's emitter.
 * onCreateView inflates the layout once. bindViews then finds the views and fills codeMap with one
 * converted pattern per button ID, running each Pronto hex string through buildIrPattern. It also
 * registers this fragment as the click listener of every bound button. A click runs onClick, then
 * pressKey, then sendIrCode, which splits the stored string into a carrier frequency and durations
 * and passes them to the transmitter; when transmission is unsupported it shows a no-emitter
 * overlay instead. Two buttons only swap visibility between rgbyLayout and numbersLayout.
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

/**
 * One instance listens for clicks on all its buttons. Its state lives in fields assigned during
 * onCreateView, so bindViews, sendIrCode and showNoIrLayout rely on rootView, codeMap and
 * irTransmitter having been set there first.
 */
public class HaierRemoteFragment4 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept. onCreateView reuses it on later calls, so binding, code conversion
     * and transmitter setup run only for the first view.
     */
    View rootView;
    IrHelper irSupport;

    RelativeLayout rootLayout;
    LinearLayout topLayout;

    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;

    ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;

    ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, menu;

    ImageView rButton, gButton, numpadButton, directionButton, yButton, bButton;

    /**
     * Raw SparseArray keyed by view ID. Each value is the comma-separated string from
     * buildIrPattern, with the frequency first and then the durations. numpad_buttton and
     * direction_buttton have no entry because they never transmit.
     */
    SparseArray codeMap;
    /**
     * Refreshed from getActivity() on every onCreateView call. It is used for toasts, system
     * services and transmitter creation.
     */
    Context context;
    LinearLayout chBg;
    LinearLayout volBg;
    ImageView padBg;
    /**
     * Created in onCreateView. sendIrCode checks isSupported() before each transmission rather
     * than caching the answer.
     */
    IrTransmitter irTransmitter;

    /**
     * Must run after rootView is inflated, because every lookup goes through it. Besides finding
     * views, it builds the whole code table and wires the listeners, so it is meant to run once
     * per inflated layout.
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

        // Hidden as soon as the views are bound, so this remote shows without the top bar whatever
        // its XML visibility is.
        topLayout.setVisibility(View.GONE);

        // A fresh table per bind. Strings are converted here rather than on each press, so a
        // malformed entry only shows itself when its button is pressed: buildIrPattern then
        // returns the raw text, which sendIrCode fails to parse.
        codeMap = new SparseArray();

        // Each put converts a Pronto hex string once. For strings starting 0000 006D, the word
        // 006D is 109, so the first stored number is 1000000 / (109 * 0.241246) = 38028. A 0015
        // word becomes 21 * 26 = 546.
        codeMap.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48"));
        codeMap.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48"));
        codeMap.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.btn_av, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.chanel_list, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        codeMap.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));

        codeMap.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        codeMap.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48"));
        codeMap.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        codeMap.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        codeMap.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));

        codeMap.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48"));

        // These four use 0068 instead of 006D as the second word, so their first stored number is
        // 1000000 / (104 * 0.241246) = 39857. Their durations are still scaled by 26.
        codeMap.put(R.id.r_buttton, buildIrPattern("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        codeMap.put(R.id.g_buttton, buildIrPattern("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        codeMap.put(R.id.y_buttton, buildIrPattern("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        codeMap.put(R.id.b_buttton, buildIrPattern("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));

        codeMap.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FA 0156 0056 0015 0E48"));
        codeMap.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        codeMap.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FA 0156 0056 0015 0E47"));


        // The same listener instance receives every click, and onClick tells the buttons apart by
        // view ID.
        power.setOnClickListener(HaierRemoteFragment4.this);
        volDown.setOnClickListener(HaierRemoteFragment4.this);
        volUp.setOnClickListener(HaierRemoteFragment4.this);
        chanelUp.setOnClickListener(HaierRemoteFragment4.this);
        chanelDown.setOnClickListener(HaierRemoteFragment4.this);
        mute.setOnClickListener(HaierRemoteFragment4.this);
        btnAv.setOnClickListener(HaierRemoteFragment4.this);
        chanelList.setOnClickListener(HaierRemoteFragment4.this);
        index.setOnClickListener(HaierRemoteFragment4.this);
        btnOne.setOnClickListener(HaierRemoteFragment4.this);
        btnTwo.setOnClickListener(HaierRemoteFragment4.this);
        btnThree.setOnClickListener(HaierRemoteFragment4.this);
        btnFour.setOnClickListener(HaierRemoteFragment4.this);
        btnFive.setOnClickListener(HaierRemoteFragment4.this);
        btnSix.setOnClickListener(HaierRemoteFragment4.this);
        btnSeven.setOnClickListener(HaierRemoteFragment4.this);
        btnEight.setOnClickListener(HaierRemoteFragment4.this);
        btnNine.setOnClickListener(HaierRemoteFragment4.this);
        btnZero.setOnClickListener(HaierRemoteFragment4.this);
        buttonUp.setOnClickListener(HaierRemoteFragment4.this);
        buttonLeft.setOnClickListener(HaierRemoteFragment4.this);
        buttonRight.setOnClickListener(HaierRemoteFragment4.this);
        buttonDown.setOnClickListener(HaierRemoteFragment4.this);
        buttonOk.setOnClickListener(HaierRemoteFragment4.this);
        menu.setOnClickListener(HaierRemoteFragment4.this);

        rButton.setOnClickListener(HaierRemoteFragment4.this);
        gButton.setOnClickListener(HaierRemoteFragment4.this);
        // These two share the listener but never transmit; onClick uses them to swap which panel
        // is visible.
        numpadButton.setOnClickListener(HaierRemoteFragment4.this);
        directionButton.setOnClickListener(HaierRemoteFragment4.this);
        yButton.setOnClickListener(HaierRemoteFragment4.this);
        bButton.setOnClickListener(HaierRemoteFragment4.this);


    }

    /**
     * Looks up the stored pattern by view ID and splits it on commas. Element 0 is sent as the
     * carrier frequency and the rest as the on/off durations. Every failure, including a missing
     * entry or an unparsable number, ends in the same toast instead of propagating.
     */
    private void sendIrCode(int key) {
        try {
            if (irTransmitter.isSupported()) {
                // For an ID with no entry, String.valueOf on the null lookup yields the text null.
                // That then fails at parseInt and lands in the catch below.
                String data = String.valueOf(codeMap.get(key));

                // buildIrPattern ends its output with a comma, and String.split drops the trailing
                // empty element, so pattern holds only numbers. For example, 38028,546,546, splits
                // into three parts.
                String[] pattern = data.split(",");

                // One slot fewer than pattern, because element 0 is the frequency and not a
                // duration.
                int[] newArray = new int[pattern.length - 1];
                for (int i = 0; i < newArray.length; i++) {
                    newArray[i] = Integer.parseInt(pattern[i + 1]);
                }

                // If buildIrPattern failed and kept the space-separated Pronto text, pattern has a
                // single element and this parseInt throws, which shows the toast.
                irTransmitter.transmit(Integer.parseInt(pattern[0]), newArray);
            } else {
                // No IR emitter: show the notice layout
                showNoIrLayout();

            }
        } catch (NullPointerException exception) {
            // Both catch branches show the same long toast, so a null transmitter and a parse
            // error look identical to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-emitter overlay and attaches its two button handlers each time it is shown.
     * setOnClickListener replaces the previous handler, so repeated calls do not stack listeners.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay. The next press without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the host activity, so back navigation
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();

            }
        });
    }

    /**
     * Context is refreshed on every call. Inflation, binding and transmitter creation are guarded
     * by rootView == null, so a recreated view gets the same cached layout with its existing
     * listeners and code table.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Needs rootView assigned on the line above, since bindViews finds every view through
            // it.
            bindViews();

            irSupport = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // irTransmitter must exist before any click, because sendIrCode calls it without a
            // null check. A NullPointerException there would be caught and shown as a toast.
            irTransmitter = IrTransmitter.create(context);

            // An exception thrown while querying emitter support is swallowed, so the layout is
            // still returned on devices where the query fails.
            try {
                irTransmitter.isSupported();
            } catch (Exception e) {
            }

            // Carrier frequency ranges are read only when an emitter is reported. Any exception
            // from that query is ignored, and view creation continues.
            try {
                if (irTransmitter.isSupported()) {
                    for (ConsumerIrManager.CarrierFrequencyRange freqRange : irTransmitter.getCarrierFrequencyRanges()) {
                        int min = freqRange.getMinFrequency();
                        int max = freqRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }

        // Returns the cached view on every call after the first.
        return rootView;
    }

    /**
     * Converts a space-separated Pronto hex string into a comma-separated decimal list: the
     * carrier frequency first, then every burst duration. On any parse error it returns the input
     * unchanged, which sendIrCode cannot parse later.
     */
    protected String buildIrPattern(String pronto) {
        String irPattern = pronto;
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // supports neither remove nor add.
            ArrayList<String> lst = new ArrayList<>(Arrays.asList(pronto.split(" ")));
            lst.remove(0); //ignore type
            // Read as hex; for example, 006D gives 109. remove(0) both returns the word and shifts
            // the next one to the front.
            int freq = Integer.parseInt(lst.remove(0), 16); //frequency
            // Both count words are dropped, so every remaining word is treated as a duration. The
            // counts are not checked against the list length.
            lst.remove(0); //skip burst pair counts
            lst.remove(0);

            for (int i = 0; i < lst.size(); i++) {
                // Each duration is scaled by a fixed 26 whatever the frequency word says. For
                // example, 0156 is 342 and becomes 8892, and 00AB is 171 and becomes 4446.
                lst.set(i, Integer.toString(Integer.parseInt(lst.get(i), 16) * 26)); //Multiply pulses by period in microseconds
            }
            // Computed after the loop, so the frequency is not scaled by 26, and inserted at index
            // 0 so sendIrCode finds it first. With 109 the value is 1000000 / 26.2958, truncated
            // to 38028. A zero word makes the double division give Infinity, which the int cast
            // turns into Integer.MAX_VALUE.
            lst.add(0, Integer.toString((int) (1000000 / (freq * 0.241246)))); //Add a modified frequency

            // Rebuilt from the converted list, with every value followed by a comma, including the
            // last one.
            irPattern = "";
            for (String str : lst) {
                irPattern += str + ",";

            }
        } catch (Exception e) {

        }
        // Holds the converted list on success, or the original Pronto text if any step threw.
        return irPattern;
    }

    /**
     * Sends the code and then vibrates for 100 ms whether or not transmission worked. sendIrCode
     * handles its own failures, and the outer try swallows anything else, so feedback always
     * follows a press.
     */
    public void pressKey(int pressKey) {
        try {
            sendIrCode(pressKey);
        } catch (Exception e) {
        }
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26. Older devices use the millisecond overload with
        // the same 100 ms length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }

    /**
     * Dispatches on the view ID. Each transmit case passes the ID it matched, so that ID is also
     * the codeMap key; a new button needs both a case here and an entry in bindViews.
     */
    @Override
    public void onClick(View v) {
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
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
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
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            // Switches to the digit panel. The colour panel is hidden first and the fades are
            // started in a try. The digits are made visible after the try, so a failure in the
            // animation calls still ends with them shown.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }

                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // Reverse switch: both visibilities are set before the animations, so the panel state
            // is final even if an animation call throws.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            // A view ID with no case, including any view not registered in bindViews, does
            // nothing.
            default:
                break;
        }
    }
}
