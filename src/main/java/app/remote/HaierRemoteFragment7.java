/*
 * Runs a TV remote screen as a Fragment. It inflates the remote layout once, looks up every key
 * view and fills a map from each key's view id to a comma-separated IR pattern built from a hex
 * burst string. A tap reaches onClick, which sends IR keys through pressKey to sendIrCode; that
 * method splits the stored string into a carrier value and an int array, hands both to the shared
 * IrTransmitter, and pressKey then vibrates. When the transmitter reports no IR hardware, an
 * overlay appears with a button that starts another activity and finishes this one. Two toggle
 * keys swap the colour-key panel and the number panel instead of sending anything.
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
 * The fragment is its own click listener for every key, so a single onClick switch decides what
 * each view id does.
 */
public class HaierRemoteFragment7 extends Fragment implements View.OnClickListener
{
    /**
     * Inflated once in onCreateView and kept for later onCreateView calls; every findViewById in
     * this class searches this tree, so it must be set before bindViews or showNoIrLayout runs.
     */
    View inflatedView;
    LinearLayout topLayout;
    RelativeLayout rootLayout;
    LinearLayout volumeBackground, channelBackground;
    ImageView padBackground;
    ImageView powerButton,volDownButton,volUpButton,channelUpButton,channelDownButton,muteButton, avButton, channelListButton, indexButton;
    ImageView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton;
    ImageView upButton,leftButton,rightButton,downButton,okButton,menuButton;
    /**
     * numpadButton and directionButton get listeners like the other keys but have no irCodes
     * entry; onClick uses them only to switch between numbersLayout and colorLayout.
     */
    ImageView redButton,greenButton,numpadButton,directionButton, yellowButton, blueButton;

    /**
     * The two panels swapped by the toggle keys: after either toggle one is VISIBLE and the other
     * GONE.
     */
    ConstraintLayout colorLayout;
    RelativeLayout numbersLayout;

    /**
     * Taken from getActivity on every onCreateView call; used for the error toasts and the
     * vibrator service.
     */
    Context context;
    IrHelper remoteConfig;
    /**
     * Raw SparseArray keyed by view id whose values are the strings from buildIrPattern, so get
     * returns Object and sendIrCode turns it back into text with String.valueOf.
     */
    SparseArray irCodes;
    /**
     * Shared instance from IrTransmitter.getInstance; sendIrCode asks isAvailable before every
     * transmit and falls back to the no-IR overlay.
     */
    IrTransmitter irTransmitter;


    /**
     * Must run after inflatedView is set. It resolves every view, hides the top bar, builds the
     * whole id-to-pattern map and only then attaches listeners, so no tap can reach sendIrCode
     * before irCodes is filled. An id missing from the inflated layout leaves its field null, and
     * the setOnClickListener call on it throws a NullPointerException.
     */
    private void bindViews() {

        //Background Layout
        rootLayout = inflatedView.findViewById(R.id.root_layout);

        //Background Image Layout
        channelBackground = inflatedView.findViewById(R.id.ch_bg);
        volumeBackground = inflatedView.findViewById(R.id.vol_bg);
        padBackground = inflatedView.findViewById(R.id.pad_bg);


        //First Layout All button
        powerButton = inflatedView.findViewById(R.id.power);
        volDownButton = inflatedView.findViewById(R.id.voldown);
        volUpButton = inflatedView.findViewById(R.id.volup);
        channelUpButton = inflatedView.findViewById(R.id.chanel_up);
        channelDownButton = inflatedView.findViewById(R.id.chanel_down);
        muteButton = inflatedView.findViewById(R.id.mute);
        avButton = inflatedView.findViewById(R.id.btn_av);
        channelListButton = inflatedView.findViewById(R.id.chanel_list);
        indexButton = inflatedView.findViewById(R.id.index);

        //Number pad All Button
        oneButton = inflatedView.findViewById(R.id.btn_one);
        twoButton = inflatedView.findViewById(R.id.btn_two);
        threeButton = inflatedView.findViewById(R.id.btn_three);
        fourButton = inflatedView.findViewById(R.id.btn_four);
        fiveButton = inflatedView.findViewById(R.id.btn_five);
        sixButton = inflatedView.findViewById(R.id.btn_six);
        sevenButton = inflatedView.findViewById(R.id.btn_seven);
        eightButton = inflatedView.findViewById(R.id.btn_eight);
        nineButton = inflatedView.findViewById(R.id.btn_nine);
        zeroButton = inflatedView.findViewById(R.id.btn_zero);

        //Color Button Layout
        topLayout = inflatedView.findViewById(R.id.top_layout);
        colorLayout = inflatedView.findViewById(R.id.rgby_lo);
        numbersLayout = inflatedView.findViewById(R.id.numbers_layout);


        //Direction Button
        upButton = inflatedView.findViewById(R.id.button_up);
        leftButton = inflatedView.findViewById(R.id.button_left);
        rightButton = inflatedView.findViewById(R.id.button_right);
        downButton = inflatedView.findViewById(R.id.button_down);
        okButton = inflatedView.findViewById(R.id.button_ok);
        menuButton = inflatedView.findViewById(R.id.menu);

        //Color Button
        redButton = inflatedView.findViewById(R.id.r_buttton);
        greenButton = inflatedView.findViewById(R.id.g_buttton);
        numpadButton = inflatedView.findViewById(R.id.numpad_buttton);
        directionButton = inflatedView.findViewById(R.id.direction_buttton);
        yellowButton = inflatedView.findViewById(R.id.y_buttton);
        blueButton = inflatedView.findViewById(R.id.b_buttton);

        // Hidden on each fresh inflation; nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // buildIrPattern runs once per entry here, so a tap only splits and parses a prepared
        // decimal string instead of converting hex. A second put under the same id replaces the
        // first, so each key keeps one pattern.
        irCodes = new SparseArray<String>();



        //Volume down
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        //Volume Up
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));

        //Channel Up
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        //Channel Down
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        //Mute
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));

        //AV
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));

        //Channel List
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        //Index
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));



        //Numberpad
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        // Digit keys use the same scheme: onClick passes the R.id value unchanged, so the key used
        // in each put must equal the id in its case label, or that digit finds no entry.
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));



        // Power Button
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));

        //Menu
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));

        //Red Color Button
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        //Green
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        //Yellow
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        //Blue
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 0E4C"));


        //directionButton
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        // Each replacement code must keep the four leading header words that buildIrPattern
        // strips; otherwise the entry stays raw hex text and fails to parse at send time.
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));



        //Power Button
        powerButton.setOnClickListener(this);

        // Listeners are attached only after the map is complete; each key below routes through
        // onClick.
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);


        //Numberpad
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

        //Directional Buttons
        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        //Color Button
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // These two toggle keys share this fragment as listener, but onClick handles them with the
        // panel-swap cases, not with pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Refreshed even when the cached view is reused, so toasts and vibration use the currently
        // attached activity.
        context = getActivity();

        // The view, the bound fields and the code map are built only once per fragment instance;
        // later calls just return the cached tree.
        if (inflatedView == null) {

            // attachToRoot is false because the container adds the returned view itself.
            inflatedView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Runs right after inflation because every lookup inside it reads inflatedView.
            bindViews();

            remoteConfig = IrHelper.getInstance(context);

            ConsumerIrManager irManager;
            irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Set before any tap can arrive; sendIrCode calls it directly, and if it were null the
            // resulting NullPointerException would surface as the error toast.
            irTransmitter = IrTransmitter.getInstance(context);



            try {

                irTransmitter.isAvailable();

            } catch (Exception e) {

            }


            try {

                if (irTransmitter.isAvailable()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }

            } catch (Exception e) {

            }
        }

        return inflatedView;
    }


    /**
     * Looks up the prepared string for keyId, splits it at commas, and sends the first number as
     * the carrier value and the rest as the int pattern. Any failure, whether a missing entry, a
     * pattern left in raw hex form or an exception from the transmitter, ends in a long error
     * toast instead of propagating.
     */
    private void sendIrCode(int keyId) {
        try {
            // When the transmitter reports no IR, nothing is parsed and the overlay is shown
            // instead.
            if (irTransmitter.isAvailable()) {

                // A missing entry yields null, which String.valueOf turns into the text null; the
                // carrier parse below then throws and the catch shows the toast.
                String keyPattern = String.valueOf(irCodes.get(keyId));

                // String.split drops trailing empty strings, so the comma buildIrPattern leaves
                // after the last value adds no empty part: 41451,260,520, gives three parts.
                String[] keyPatternArrays = keyPattern.split(",");

                // One slot fewer than the parts because part 0 is the carrier; a one-part string
                // gives an empty array, and parsing that single part still decides success.
                int[] ints = new int[keyPatternArrays.length - 1];

                for (int i = 0; i < ints.length; i++) {
                    // Offset by one to skip the carrier; any non-numeric part throws
                    // NumberFormatException, which the catch below turns into the toast.
                    ints[i] = Integer.parseInt(keyPatternArrays[i + 1]);
                }


                // Reached only after every part has parsed, so a bad pattern never reaches the
                // transmitter in part.
                irTransmitter.transmit(Integer.parseInt(keyPatternArrays[0]),
                        ints);


            } else
                showNoIrLayout();


        } catch (NullPointerException e) {
            // Gives the same message as the general branch below, so the user cannot tell a null
            // lookup from a parse or transmit failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Turns a space-separated hex burst into carrier,value,value,... text: drops the first word,
     * reads the second as a hex frequency code, drops the third and fourth, multiplies every
     * remaining hex word by 26 and puts the computed carrier in front. Example with a made-up
     * input 0000 0064 0001 0001 000A 0014: code 0x64 is 100, carrier 1000000 / (100 * 0.241246) is
     * about 41451.46, truncated to 41451; values 10*26=260 and 20*26=520; result 41451,260,520,
     * with a trailing comma.
     */
    protected String buildIrPattern(String rawIrBurst) {

        // If parsing fails the raw burst is returned unchanged
        String toReturn = rawIrBurst;

        // Fewer than four words, a non-hex word or an empty word from a double space throws here;
        // the exception is swallowed, so callers get either a fully converted string or the
        // untouched input, never a partial one.
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // removes and add below would throw UnsupportedOperationException on it.
            List<String> codes = new ArrayList<>(Arrays.asList(rawIrBurst.split(" ")));

            //Drop the leading format word
            codes.remove(0);

            //Next get the frequency code and then remove
            int frequency = Integer.parseInt(codes.remove(0), 16);

            //Drop both sequence lengths
            codes.remove(0);
            // After this second drop, codes holds only burst words, so the loop below starts at
            // the first burst value.
            codes.remove(0);

            //Convert every remaining hex burst value and scale it
            for (int i = 0; i < codes.size(); i++) {
                // Hex is read in radix 16 and stored back as decimal text, e.g. 000A becomes 10
                // and then 260.
                codes.set(i, Integer.toString(Integer.parseInt(codes.get(i), 16) * 26));
            }


            //Carrier frequency in Hz derived from the frequency code
            codes.add(0, Integer.toString(
                    (int) (1000000 / (frequency * 0.241246))));

            // Reset only after the carrier is inserted at index 0, so the carrier is always the
            // first comma-separated field. A frequency code of 0 divides by a double zero and
            // gives infinity, which the int cast turns into Integer.MAX_VALUE rather than
            // throwing.
            toReturn = "";
            // Every element, the last included, is followed by a comma; sendIrCode's split ignores
            // the final one.
            for (String s : (List<String>) codes) {
                toReturn = toReturn + s + ",";

            }
        } catch (Exception ex) {
        }


        return toReturn;
    }


    /**
     * Handles one key press: sends through sendIrCode, then vibrates whether the code was sent,
     * the no-IR overlay appeared or an error toast showed.
     */
    public void pressKey(int keyId) {

        try {
            sendIrCode(keyId);
        } catch (Exception e) {

        }

        // The vibrator service is looked up again on each press from the stored context.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later take a VibrationEffect with the default amplitude; both branches
            // ask for the same pulse length, so feedback matches across API levels.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            v.vibrate(100);
        }

    }


    /**
     * Shows the no-IR overlay and attaches its two button handlers; setOnClickListener replaces
     * any earlier listener, so showing the overlay repeatedly does not stack handlers.
     */
    private void showNoIrLayout() {

        View layout = inflatedView.findViewById(R.id.no_ir_layout);
        layout.setVisibility(View.VISIBLE);

        View closeBtn = inflatedView.findViewById(R.id.no_ir_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay; the next key press shows it again while the transmitter
                // still reports no IR.
                inflatedView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });


        View next = inflatedView.findViewById(R.id.no_ir_btn);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The new activity starts first and the host activity is then finished, so going
                // back does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();

            }
        });

    }

    /**
     * Each IR case passes its own view id to pressKey, and that id must match the irCodes key.
     * Adding a key takes a field, a findViewById, a put, a setOnClickListener and a case here; a
     * view id with no case does nothing on tap.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.power:
                pressKey(R.id.power);
                break;

            case R.id.volup:
                pressKey(R.id.volup);
                break;

            case R.id.voldown:
                pressKey(R.id.voldown);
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

            case R.id.menu:
                pressKey(R.id.menu);
                break;

                // Colour keys follow the same id-passing pattern as the keys above and have
                // entries in irCodes.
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

                // Direction Buttons
            case R.id.button_up:
                // Direction and OK keys likewise send the pattern stored under their own ids.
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



            // Visibility is switched before the fade calls, so the panels end in the right state
            // even if those calls throw and the catch skips the animation.
            case R.id.direction_buttton:
                colorLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    colorLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    // setAnimation only attaches the fade-out to the hidden number panel; unlike
                    // startAnimation, it does not start the animation itself.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }


                break;
            // The reverse of the direction case: the colour panel is hidden at once and faded out.
            case R.id.numpad_buttton:
                colorLayout.setVisibility(View.GONE);
                try {
                colorLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }

                // Set after the animation calls but still reached when they throw, because the
                // catch above swallows the error.
                numbersLayout.setVisibility(View.VISIBLE);
                break;



        }
    }


}
