/*
 * Shows an on-screen infrared TV remote in a fragment that inflates a layout of key images, binds
 * them and sends a fixed pattern when a key is tapped. At bind time each key's view id is mapped
 * to a hex code string, which buildIrSignal turns into a comma-separated frequency and duration
 * list stored in codeMap. A tap goes from onClick, keyed by view id, to onRemoteKeyPressed, which
 * calls sendIrCode to parse the stored text and pass it to the IrTransmitter, then vibrates
 * briefly. When the transmitter reports no emitter, an overlay appears that can be closed or used
 * to leave for another activity. Two keys send nothing and only swap the rgbyLayout and
 * numbersLayout panels. onCreateView must run first, because it sets the context, views, map and
 * transmitter that every other method reads.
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
 * Registers itself as the click listener for every key image, so a single onClick handles all
 * taps. Every field stays null until onCreateView has inflated the layout and run bindViews.
 */
public class RemoteFragment extends Fragment
        implements View.OnClickListener {


    /**
     * Host activity, captured in onCreateView and set again on each call there. It is used for the
     * toasts, the vibrator service and the transmitter and helper lookups, so it must be set
     * before any key press.
     */
    Context context;
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    ImageView sourceButton;
    ImageView numpadButton;
    RelativeLayout numbersLayout;
    ImageView buttonUp;
    ImageView buttonLeft;
    ImageView buttonRight;
    ImageView buttonDown;
    ImageView buttonOk;
    ImageView menuButton;
    ImageView rButton;
    ImageView gButton;
    ImageView yButton;
    ImageView bButton;
    RelativeLayout rootLayout;
    LinearLayout channelBackground, volumeBackground;
    ImageView padBackground;
    /**
     * The object sendIrCode asks for an emitter and transmits through. It stays null until
     * onCreateView, so a send before then ends in the caught NullPointerException and a toast.
     */
    IrTransmitter irManager;
    IrHelper irHelper;
    /**
     * Raw SparseArray keyed by view id, each value being the String returned by buildIrSignal. The
     * id that onClick passes to onRemoteKeyPressed doubles as the lookup key, so a key and its
     * code are tied only by sharing an R.id.
     */
    SparseArray codeMap;
    /**
     * Inflated once and kept; onCreateView returns this same instance on later calls instead of
     * inflating and binding again.
     */
    View rootView;
    ImageView powerButton, volumeDownButton, volumeUpButton,
            channelUpButton, channelDownButton, muteButton, avButton,
            channelListButton, indexButton, oneButton, twoButton, threeButton,
            fourButton, fiveButton, sixButton, sevenButton, eightButton,
            nineButton, zeroButton;

    /**
     * Resolves every key view from rootView, fills codeMap and registers this fragment as each
     * key's listener. It reads rootView throughout, so it can only run after the inflate in
     * onCreateView, which calls it once per inflation.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBackground = rootView.findViewById(R.id.ch_bg);
        volumeBackground = rootView.findViewById(R.id.vol_bg);
        padBackground = rootView.findViewById(R.id.pad_bg);
        powerButton = rootView.findViewById(R.id.power);
        volumeDownButton = rootView.findViewById(R.id.voldown);
        volumeUpButton = rootView.findViewById(R.id.volup);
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
        sourceButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);
        // The top layout is hidden as part of binding, before any key can be tapped.
        topLayout.setVisibility(View.GONE);

        // Each entry converts its hex string once, here, so a tap only has to split and parse
        // decimal text. If a string fails to convert, buildIrSignal stores it unchanged, and the
        // later send fails to parse it and shows the error toast.
        codeMap = new SparseArray();
        codeMap.put(R.id.voldown, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.volup, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.chanel_up, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.chanel_down, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.mute, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_av, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 066D 0154 0056 0014 0E3A"));
        codeMap.put(R.id.chanel_list, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 066F 0154 0056 0014 0E3B"));
        codeMap.put(R.id.index, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_one, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_two, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_three, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_four, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_five, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_six, buildIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0671 0154 0056 0015 0E3E"));
        codeMap.put(R.id.btn_seven, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_eight, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_nine, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.btn_zero, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.power, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.menu, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.r_buttton, buildIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 066C 0156 0056 0015 0E47"));
        codeMap.put(R.id.g_buttton, buildIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 066C 0156 0056 0015 0E47"));
        codeMap.put(R.id.y_buttton, buildIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 066C 0156 0055 0015 0E47"));
        codeMap.put(R.id.b_buttton, buildIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 066C 0156 0056 0015 0E47"));
        codeMap.put(R.id.button_up, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 066F 0154 0056 0014 0E3C"));
        codeMap.put(R.id.button_left, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.button_right, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));
        codeMap.put(R.id.button_down, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 066D 0154 0056 0014 0E3A"));
        codeMap.put(R.id.button_ok, buildIrSignal("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0671 0154 0056 0014 0E3E"));

        // The power, volume, channel, mute, av, list, index and digit keys all map to codes above.
        // The next group adds the directional, ok, menu and r, g, y, b keys plus the two panel
        // toggles.
        powerButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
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
        // numpadButton and sourceButton have no codeMap entry; onClick treats them as panel
        // switches instead of sends.
        numpadButton.setOnClickListener(this);
        sourceButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    // ===========================================================
    // Methods
    // ===========================================================
    private void sendIrCode(int code) {

        // Looks up the converted string for the view id and transmits it. Any failure, from a null
        // transmitter to an unparsable entry, ends in the same long toast instead of an exception
        // reaching the caller.
        try {
            if (irManager.hasIrEmitter()) {
                // stored signal: frequency first, then the pattern, comma separated
                String b[] = String.valueOf(codeMap.get(code)).split(",");
                // One slot fewer than the pieces, because b[0] holds the frequency; for example
                // 41451,260,130, splits into three pieces and yields a = {260, 130}.
                int[] a = new int[b.length - 1];
                for (int i = 0; i < a.length; i++) {
                    a[i] = Integer.parseInt(b[i + 1]);
                }
                // b[0] becomes the frequency argument and a becomes the pattern argument, both as
                // plain ints.
                irManager.transmit(Integer.parseInt(b[0]), a);
            } else {
                // With no emitter nothing is sent and the overlay is shown instead;
                // onRemoteKeyPressed still vibrates afterwards.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both handlers show the same message. The NullPointerException case covers a tap
            // reaching here while irManager is still null.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
           Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Reveals the no-emitter overlay and wires its two buttons again on every call.
     * setOnClickListener replaces the previous listener, so repeated failed sends do not stack
     * handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only hides the overlay; the next send without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });


        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SmartRemoteMainConnectionActivity and finishes the host activity, so the
                // remote's activity is removed from the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Captures the host as context on every call, but inflates, binds and looks up the transmitter
     * only while rootView is null. Later calls therefore reuse the same views, codeMap and
     * listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            rootView = inflater.inflate(
                    R.layout.activity_haier_1, container, false);
            // Runs before the transmitter lookup; no tap can reach sendIrCode until this method
            // has returned the view.
            bindViews();
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager IR = (ConsumerIrManager) context.getSystemService("consumer_ir");
            // Supplies the object that sendIrCode uses for hasIrEmitter and transmit.
            this.irManager = IrTransmitter.getInstance(context);

            try {
                irManager.hasIrEmitter();
            } catch (Exception e) {
            }

            try {
                if (irManager.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] ranges = irManager.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returned whether it was just inflated or reused from an earlier call.
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,...,"
    protected String buildIrSignal(String code) {
        // Starts as the input, so any parse failure returns the code unchanged. The catch below
        // swallows the error, and sendIrCode later fails to parse that text and shows its toast.
        String str = code;
        try {
            // Splits on single spaces only. A double space would give an empty word, which
            // parseInt rejects, sending control to the catch.
            List<String> list = new ArrayList<String>(Arrays.asList(code.split(" ")));
            // The first word is dropped without being read.
            list.remove(0);
            // The second word is read as hex, scaled by 0.241246, and one million divided by the
            // result is truncated to an int. For example 0064 is 100, giving 24.1246, then 1000000
            // / 24.1246 is about 41451.5, stored as 41451. A word of 0000 gives double infinity,
            // which the int cast clamps to Integer.MAX_VALUE instead of throwing.
            double freq = Integer.parseInt(list.remove(0), 16);
            freq = (freq * 0.241246);
            int freq1 = (int) (1000000 / freq);
            // The third and fourth words are dropped unread, so every word that remains is treated
            // as a duration.
            list.remove(0);
            list.remove(0);
            // Each remaining hex word is replaced in place by its value times 26; for example 000A
            // becomes 260 and 0005 becomes 130. Four-digit words stay well inside int range, since
            // FFFF gives 1703910.
            for (int i = 0; i < list.size(); i++) {
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }
            // The frequency is put back at the front, so the list reads frequency first and then
            // the durations.
            list.add(0, Integer.toString(freq1));
            // Every item, the last one included, gets a trailing comma. The example above becomes
            // 41451,260,130, and sendIrCode's split ignores the final empty piece.
            str = "";
            for (String item : list) {
                str = str + item + ",";
            }
        } catch (Exception e) {
        }
        return str;
    }

    // ===========================================================
    // OnClickListener
    // ===========================================================
    public void onRemoteKeyPressed(int keyCode) {
        // Sends first, then vibrates for 100 ms whether or not a code went out. sendIrCode already
        // catches its own errors, so this outer catch is a second guard around the send only.
        try {
            sendIrCode(keyCode);
        } catch (Exception e) {
        }
        // Needs context from onCreateView; with it null, this lookup throws outside any catch.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26 (O) onward; older devices use the plain duration
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Each key case passes its own id, which is also its
        // codeMap key, and an id with no case does nothing.
        switch (v.getId()) {
            case R.id.volup:
                onRemoteKeyPressed(R.id.volup);
                break;
            case R.id.voldown:
                onRemoteKeyPressed(R.id.voldown);
                break;
            case R.id.chanel_up:
                onRemoteKeyPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onRemoteKeyPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onRemoteKeyPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onRemoteKeyPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onRemoteKeyPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onRemoteKeyPressed(R.id.index);
                break;
            case R.id.btn_one:
                onRemoteKeyPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onRemoteKeyPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onRemoteKeyPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onRemoteKeyPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onRemoteKeyPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onRemoteKeyPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onRemoteKeyPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onRemoteKeyPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onRemoteKeyPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onRemoteKeyPressed(R.id.btn_zero);
                break;
            case R.id.power:
                onRemoteKeyPressed(R.id.power);
                break;
            case R.id.button_up:
                onRemoteKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onRemoteKeyPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onRemoteKeyPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onRemoteKeyPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onRemoteKeyPressed(R.id.button_ok);
                break;
            case R.id.menu:
                onRemoteKeyPressed(R.id.menu);
                break;
            case R.id.r_buttton:
                onRemoteKeyPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onRemoteKeyPressed(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // Switches to the number panel. rgbyLayout is hidden before its fade-out starts
                // and numbersLayout is made visible after the try, so the swap still completes if
                // the shared animation calls throw.
                rgbyLayout.setVisibility(View.GONE);

                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }

                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // The reverse swap back to rgbyLayout. Here both visibility changes happen before
                // the animations, which may likewise fail silently.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }

                break;

            // y and b come after the panel toggles but send codes in the same way as the r and g
            // keys.
            case R.id.y_buttton:
                onRemoteKeyPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onRemoteKeyPressed(R.id.b_buttton);
                break;

        }
    }
}
