/*
 * Turns taps on a TV-remote screen into infrared transmissions through the phone's IR emitter,
 * with a short vibration after each press. onCreateView inflates the layout once and then calls
 * initViews. initViews looks up the buttons, fills irCodes with one comma-separated pattern per
 * button id by passing hex code strings through buildIrPattern, and registers the fragment as
 * click listener for the key buttons. onClick routes each id to handleButtonPress, whose
 * sendIrCode splits the stored pattern into a carrier frequency and a duration array for
 * IrTransmitter.transmit, or shows a no-emitter overlay when the device reports none. Two buttons
 * send nothing and instead swap between the colour-key panel and the number panel. rootView,
 * irCodes and irTransmitter are shared state, and each is set up in onCreateView before any click
 * is handled.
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
 * View references here are package-private and stay null until onCreateView has inflated rootView
 * and run initViews, so nothing may touch them earlier.
 */
public class IrRemoteFragment14 extends Fragment implements View.OnClickListener{
    RelativeLayout rootLayout;
    LinearLayout channelBg;
    LinearLayout volumeBg;
    ImageView padBg;
    ImageView powerButton;
    ImageView volDownButton;
    ImageView volUpButton;
    ImageView channelUpButton;
    ImageView channelDownButton;
    ImageView muteButton;
    ImageView avButton;
    ImageView channelListButton;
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
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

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
     * Used for toasts, system services and the transmitter singletons, so it is null before the
     * first onCreateView call.
     */
    Context context;
    /**
     * Inflated view cached across onCreateView calls; a non-null value means initViews has already
     * run, and the lookups and the irCodes table are reused rather than rebuilt.
     */
    View rootView;
    /**
     * Maps a button's view id to the string buildIrPattern produced for it: frequency first, then
     * durations, comma-separated with a trailing comma. It is a raw SparseArray, so values come
     * back as Object and sendIrCode turns them into text with String.valueOf.
     */
    SparseArray irCodes;

    /**
     * Obtained from IrTransmitter.getInstance in onCreateView; sendIrCode calls it with no null
     * check, and a NullPointerException there is caught and shown as a toast.
     */
    IrTransmitter irTransmitter;
    IrHelper irHelper;

    /**
     * Requires rootView to be inflated. It looks up the views, hides the top strip, builds the
     * whole code table and only then wires listeners, so irCodes is already filled when the first
     * click can reach onClick. An id missing from the inflated layout leaves its field null, and
     * the matching setOnClickListener call below would throw.
     */
    private void initViews(){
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
        // Hidden at setup; no code here makes it visible again.
        topLayout.setVisibility(View.GONE);


        // Rebuilt only when initViews runs, which the rootView guard in onCreateView limits to the
        // first inflation.
        irCodes = new SparseArray();

        // Each entry is converted once, at setup, so a click only splits an already numeric
        // string. If a code fails to convert, buildIrPattern hands back the hex text itself; the
        // failure surfaces later as a toast in sendIrCode, because the first comma field then does
        // not parse as a decimal number.
        irCodes.put(R.id.voldown,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.volup,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_up,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_down,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.mute,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_av,buildIrPattern("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0157 0055 0015 04D8"));
        irCodes.put(R.id.chanel_list,buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_one,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_two,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_three,buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_four,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_five,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_six,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_seven,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_eight,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_nine,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_zero,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.power,buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.menu,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.r_buttton,buildIrPattern("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0157 0055 0015 04D8"));
        irCodes.put(R.id.g_buttton,buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.y_buttton,buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.b_buttton,buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.button_up,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4"));
        irCodes.put(R.id.button_left,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_right,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_down,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_ok,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));

        // The fragment is the single listener for all these buttons, and onClick tells them apart
        // by view id, so each id registered here needs a case there to do anything.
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
        // These two have no code table entry; onClick handles them by switching panels instead of
        // transmitting.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Looks up the stored string for viewId and splits it on commas. Field 0 becomes the carrier
     * frequency and fields 1 to n become the pattern passed to transmit. Example: "38000,100,200,"
     * splits into three fields because String.split drops the trailing empty one, giving frequency
     * 38000 and pattern {100, 200}.
     */
    private void sendIrCode(int viewId){
        try {
            // Checked on every press, so the overlay appears on each attempt while the device
            // reports no emitter.
            if (irTransmitter.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf yields the text
                // "null". Parsing that below throws NumberFormatException, which ends in the
                // generic toast.
                String irCode = String.valueOf(irCodes.get(viewId));
                String[] irCodeExtracted =  irCode.split(",");
                // One shorter than the field count because field 0 is the frequency; a string
                // holding only a frequency gives an empty pattern.
                int pattern[] = new int[irCodeExtracted.length  - 1];
                for (int i=0;i<irCodeExtracted.length-1;i++){
                    pattern[i] = Integer.parseInt(irCodeExtracted[i+1]);
                }
                // The frequency is parsed last, after the durations, so a bad frequency field
                // still throws here and is reported by the same catch as a bad duration.
                irTransmitter.transmit(Integer.parseInt(irCodeExtracted[0]),pattern);

            }else{
                // Reached only when hasIrEmitter returns false; if that call throws instead, the
                // overlay is skipped and the toast is shown.
                showNoIrLayout();
            }
        }catch (NullPointerException e){
            // Both handlers show the same message and neither rethrows, so handleButtonPress still
            // runs its vibration afterwards.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();

        }catch (Exception e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Shows the overlay and assigns its two button listeners each time it is called;
     * setOnClickListener replaces the previous listener, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout(){
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the overlay; the next press without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the connection screen and finishes the hosting activity, which removes
                // that activity from the back stack.
                Intent intent = new Intent(getActivity(), SmartRemoteMainConnectionActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Returns the same rootView on every call after the first, so the view and the code table
     * persist for the life of the fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Refreshed on every call, before the rootView guard, so toasts and services use the
        // current activity even when the cached view is reused.
        context = getActivity();

        // This guard makes initViews and the transmitter setup run once per fragment instance.
        if(rootView==null) {
            rootView = inflater.inflate(R.layout.activity_haier_1,container,false);
            initViews();
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Assigned after initViews has registered listeners; clicks are handled only after
            // this method returns the view, so sendIrCode finds it set.
            irTransmitter = IrTransmitter.getInstance(context);
            // Exceptions from the emitter query are swallowed, so a device or service problem
            // never stops the view from being returned.
            try {
                irTransmitter.hasIrEmitter();
            }catch (Exception e){
            }
            // Carrier ranges are read only when an emitter is reported. Any exception is ignored,
            // including the NullPointerException that the for-each would raise on a null array.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = null;
                    freqs = irTransmitter.getCarrierFrequencies();
                    for(ConsumerIrManager.CarrierFrequencyRange range : freqs){
                        int minimumFrequencyOfThisRange = range.getMinFrequency();
                        int maximumFrequencyOfThisRange = range.getMaxFrequency();
                    }
                }
            }catch (Exception e){
            }

        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String buildIrPattern(String im50supManufacturerPattern)
    {
        // Starts as the input, so every failure returns the hex text unchanged; it is replaced
        // only after all words have parsed.
        String irPattern = im50supManufacturerPattern;

        try {
            // Splits on single spaces, so words must be separated by exactly one space: a double
            // space creates an empty word that fails to parse, and the whole input comes back
            // unchanged. The list is copied into an ArrayList because Arrays.asList is fixed-size,
            // and the removals below need a resizable list.
            List<String> im50supPattern = new ArrayList<String>(Arrays.asList(im50supManufacturerPattern.split(" ")));

            // get carrier frequency code, drop the leading zero word and the two sequence counts
            im50supPattern.remove(0);
            // The second word, read as hex, is the modulation value used for the frequency below.
            // With fewer than four words, a remove throws IndexOutOfBoundsException, which is
            // caught below, and the input is returned.
            int modulation = Integer.parseInt(im50supPattern.remove(0), 16);
            im50supPattern.remove(0);
            im50supPattern.remove(0);

            // convert all our hex notes to ints
            for(int i = 0; i < im50supPattern.size(); i++)
            {
                // Worked example: the word "0010" is 16 in hex and becomes "416". Every remaining
                // word is converted the same way, because the two header counts were discarded and
                // are never checked against the list length.
                im50supPattern.set(i, Integer.toString(Integer.parseInt(im50supPattern.get(i), 16) * 26));
            }

            // carrier frequency goes first
            im50supPattern.add(0, Integer.toString((int) (1000000 / (modulation * 0.241246))));

            // join into a comma-separated string
            irPattern = "";
            // Worked example for "0000 0010 0001 0000 0002 0003": modulation 16, frequency
            // (int)(1000000 / 3.859936) = 259071, durations 52 and 78, giving "259071,52,78,". The
            // trailing comma is harmless because String.split in sendIrCode drops trailing empty
            // fields. A modulation of 0 divides by 0.0, the double result is infinite, and the int
            // cast turns it into Integer.MAX_VALUE.
            for(String s : im50supPattern)
            {
                irPattern += (s + ",");
            }
        }catch (Exception e){

        }

        // Returns either the converted comma string or, on any parse failure, the original
        // space-separated text; only sendIrCode's parse tells the two apart.
        return irPattern;
    }

    /**
     * Entry point for every transmitting key. It sends first, then vibrates for 100 ms whether or
     * not the send worked, so the user gets feedback even when a toast or the overlay is shown.
     */
    public void handleButtonPress(int id){
        try {
            sendIrCode(id);
        }catch (Exception e){

        }
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26 (O); older devices use the millisecond overload,
        // which gives the same 100 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Dispatches by view id; each transmitting case passes its own id, which must match a key put
     * into irCodes in initViews. A registered id with no case falls through the switch and does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.voldown:
                handleButtonPress(R.id.voldown);
                break;

            case R.id.volup:
                handleButtonPress(R.id.volup);
                break;

            case R.id.chanel_up:
                handleButtonPress(R.id.chanel_up);

                break;

            case R.id.chanel_down:
                handleButtonPress(R.id.chanel_down);
                break;

            case R.id.mute:
                handleButtonPress(R.id.mute);
                break;

            case R.id.btn_av:
                handleButtonPress(R.id.btn_av);
                break;

            case R.id.chanel_list:
                handleButtonPress(R.id.chanel_list);
                break;

            case R.id.index:
                handleButtonPress(R.id.index);
                break;

            case R.id.btn_one:
                handleButtonPress(R.id.btn_one);
                break;

            case R.id.btn_two:
                handleButtonPress(R.id.btn_two);
                break;

            case R.id.btn_three:
                handleButtonPress(R.id.btn_three);
                break;

            case R.id.btn_four:
                handleButtonPress(R.id.btn_four);
                break;

            case R.id.btn_five:
                handleButtonPress(R.id.btn_five);
                break;

            case R.id.btn_six:
                handleButtonPress(R.id.btn_six);
                break;

            case R.id.btn_seven:
                handleButtonPress(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                handleButtonPress(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                handleButtonPress(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                handleButtonPress(R.id.btn_zero);
                break;

            case R.id.power:
                handleButtonPress(R.id.power);
                break;

            // Shows the colour-key panel in place of the number panel. Visibility changes first,
            // so the swap still happens if reading or starting the shared animations throws; that
            // exception is ignored.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {

                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){

                }
                break;

            // Reverse of the case above: hides the colour-key panel. The number panel is made
            // visible after the animation block, so a failure there cannot leave both panels
            // hidden.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){

                }
                // Runs after the try block, so the number panel is shown whether or not the
                // animation calls threw.
                numbersLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.menu:
                handleButtonPress(R.id.menu);
                break;

            case R.id.button_up:
                handleButtonPress(R.id.button_up);
                break;

            case R.id.button_left:
                handleButtonPress(R.id.button_left);
                break;

            case R.id.button_right:
                handleButtonPress(R.id.button_right);
                break;

            case R.id.button_down:
                handleButtonPress(R.id.button_down);
                break;

            case R.id.button_ok:
                handleButtonPress(R.id.button_ok);
                break;

            // color buttons
            case R.id.r_buttton:
                // Colour keys take the same generic path as the other keys; each needs an irCodes
                // entry, or the press ends in the generic toast.
                handleButtonPress(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                handleButtonPress(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                handleButtonPress(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                handleButtonPress(R.id.b_buttton);
                break;
        }
    }


}
