/*
 * Shows a TV remote screen whose buttons send infrared codes. initViews binds the layout's views,
 * converts one hex code per button id into irCodes and makes the fragment the click listener for
 * the buttons. A click goes through onClick to pressKey with the button's own view id.
 * transmitCode looks that id up in irCodes, splits the stored text into a frequency and a duration
 * array and passes them to irEmitter, and pressKey then vibrates. When hasIrEmitter reports no
 * emitter, showNoIrLayout reveals a panel that can lead to SmartRemoteMainConnectionActivity,
 * while two buttons send nothing and only swap the numbers panel and the coloured-button panel.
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
 * All state lives in fields set during the first onCreateView; because rootView is cached, views,
 * listeners and codes are not rebuilt when the view is requested again.
 */
public class HaierRemoteFragment13 extends Fragment implements View.OnClickListener {
    /**
     * Set from getActivity() on every onCreateView call; used for system services, the vibrator
     * and toasts.
     */
    Context context;
    /**
     * Inflated once and reused; a non-null value makes onCreateView skip inflation and initViews,
     * so listeners and irCodes are set up once per fragment instance.
     */
    View rootView;
    IrHelper remoteConfigStore;
    /**
     * Obtained through IrTransmitter.getInstance after initViews runs; transmitCode asks it for
     * hasIrEmitter before each transmission.
     */
    IrTransmitter irEmitter;
    /**
     * Maps a button's view id to the text built by buildIrFrames: carrier frequency first, then
     * durations, each followed by a comma. It is a raw SparseArray, so get returns Object, which
     * transmitCode turns into text with String.valueOf.
     */
    SparseArray irCodes;
    RelativeLayout rootLayout;
    LinearLayout channelBackground;
    LinearLayout volumeBackground;
    ImageView padBackground;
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
    /**
     * rgbyLayout and numbersLayout are shown alternately by the direction and numpad buttons in
     * onClick.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    ImageView upButton;
    ImageView leftButton;
    ImageView rightButton;
    ImageView downButton;
    ImageView okButton;
    ImageView menuButton;
    ImageView redButton;
    ImageView greenButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yellowButton;
    ImageView blueButton;

    /**
     * Must run after rootView is inflated, since every lookup goes through it. findViewById
     * returns null for an id absent from the layout, and the setOnClickListener calls below would
     * then throw, so each id here has to exist in the inflated layout.
     */
    private void initViews() {
        this.rootLayout = this.rootView.findViewById(R.id.root_layout);
        this.channelBackground = this.rootView.findViewById(R.id.ch_bg);
        this.volumeBackground = this.rootView.findViewById(R.id.vol_bg);
        this.padBackground = this.rootView.findViewById(R.id.pad_bg);
        this.powerButton = this.rootView.findViewById(R.id.power);
        this.volDownButton = this.rootView.findViewById(R.id.voldown);
        this.volUpButton = this.rootView.findViewById(R.id.volup);
        this.channelUpButton = this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = this.rootView.findViewById(R.id.mute);
        this.avButton = this.rootView.findViewById(R.id.btn_av);
        this.channelListButton = this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = this.rootView.findViewById(R.id.index);
        this.oneButton = this.rootView.findViewById(R.id.btn_one);
        this.twoButton = this.rootView.findViewById(R.id.btn_two);
        this.threeButton = this.rootView.findViewById(R.id.btn_three);
        this.fourButton = this.rootView.findViewById(R.id.btn_four);
        this.fiveButton = this.rootView.findViewById(R.id.btn_five);
        this.sixButton = this.rootView.findViewById(R.id.btn_six);
        this.sevenButton = this.rootView.findViewById(R.id.btn_seven);
        this.eightButton = this.rootView.findViewById(R.id.btn_eight);
        this.nineButton = this.rootView.findViewById(R.id.btn_nine);
        this.zeroButton = this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = this.rootView.findViewById(R.id.top_layout);
        this.rgbyLayout = this.rootView.findViewById(R.id.rgby_lo);
        this.numbersLayout = this.rootView.findViewById(R.id.numbers_layout);
        this.upButton = this.rootView.findViewById(R.id.button_up);
        this.leftButton = this.rootView.findViewById(R.id.button_left);
        this.rightButton = this.rootView.findViewById(R.id.button_right);
        this.downButton = this.rootView.findViewById(R.id.button_down);
        this.okButton = this.rootView.findViewById(R.id.button_ok);
        this.menuButton = this.rootView.findViewById(R.id.menu);
        this.redButton = this.rootView.findViewById(R.id.r_buttton);
        this.greenButton = this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = this.rootView.findViewById(R.id.numpad_buttton);
        this.directionButton = this.rootView.findViewById(R.id.direction_buttton);
        this.yellowButton = this.rootView.findViewById(R.id.y_buttton);
        this.blueButton = this.rootView.findViewById(R.id.b_buttton);
        // The top bar is hidden and takes no layout space.
        this.topLayout.setVisibility(View.GONE);
        // Keys are the same view ids that the switch in onClick passes to pressKey, so a button
        // transmits only if its id is added here. Each hex string is converted once here rather
        // than on every press.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.voldown, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AE 00AC 0018 003F 0018 0E87"));
        this.irCodes.put(R.id.volup, buildIrFrames("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0041 0015 0041 0015 05F2 00AE 00AC 0018 003F 0018 0E8A"));
        this.irCodes.put(R.id.chanel_up, buildIrFrames("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E88"));
        this.irCodes.put(R.id.chanel_down, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AF 00AC 0018 003F 0018 0E87"));
        this.irCodes.put(R.id.mute, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0014 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0014 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F0 00AF 00AC 0018 003F 0018 0E86"));
        // Entries differ in their header tokens, and buildIrFrames derives each entry's frequency
        // from that entry's own second token, so keys need not share a carrier value.
        this.irCodes.put(R.id.btn_av, buildIrFrames("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0431"));
        this.irCodes.put(R.id.chanel_list, buildIrFrames("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));
        this.irCodes.put(R.id.index, buildIrFrames("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        this.irCodes.put(R.id.btn_one, buildIrFrames("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EF 00AF 00AC 0018 003F 0018 0E89"));
        this.irCodes.put(R.id.btn_two, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        this.irCodes.put(R.id.btn_three, buildIrFrames("0000 006D 0022 0003 00B0 00AC 0015 0018 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0018 0015 0018 0015 0018 0015 0040 0015 0017 0015 0017 0015 0017 0015 0018 0015 0018 0015 0018 0015 0040 0015 0018 0015 0042 0015 0018 0015 0017 0015 0017 0015 0042 0015 0042 0015 0017 0015 0042 0015 0016 0015 0041 0015 0041 0015 0042 0015 05F1 00AF 00AC 0018 003F 0018 0E8D"));
        this.irCodes.put(R.id.btn_four, buildIrFrames("0000 006D 0022 0003 00B0 00AD 0015 0018 0015 0017 0015 0017 0015 0042 0015 0018 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0018 0015 0042 0015 0017 0014 0017 0015 0018 0015 0017 0015 0017 0015 0017 0015 0042 0014 0018 0015 0018 0015 0018 0015 0018 0015 0017 0015 0042 0014 0042 0015 0018 0015 0042 0015 0042 0015 0041 0015 0042 0015 0042 0015 05F2 00AF 00AC 0018 003F 0018 0E8C"));
        this.irCodes.put(R.id.btn_five, buildIrFrames("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        this.irCodes.put(R.id.btn_six, buildIrFrames("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E88"));
        this.irCodes.put(R.id.btn_seven, buildIrFrames("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
        this.irCodes.put(R.id.btn_eight, buildIrFrames("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EF 00AF 00AC 0018 003F 0018 0E89"));
        this.irCodes.put(R.id.btn_nine, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        this.irCodes.put(R.id.btn_zero, buildIrFrames("0000 006D 0022 0003 00B1 00AC 0015 0018 0015 0018 0015 0018 0015 0042 0014 0018 0015 0017 0015 0018 0015 0017 0015 0017 0015 0017 0015 0016 0015 0042 0015 0017 0015 0018 0015 0017 0015 0018 0015 0016 0015 0042 0015 0017 0015 0042 0015 0017 0015 0016 0015 0018 0015 0018 0015 0042 0015 0017 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0041 0015 05F3 00AF 00AC 0018 003F 0018 0E8E"));
        this.irCodes.put(R.id.power, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0018 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0042 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0014 05F3 00B0 00AC 0018 003F 0018 05F3"));
        this.irCodes.put(R.id.menu, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        this.irCodes.put(R.id.r_buttton, buildIrFrames("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        this.irCodes.put(R.id.g_buttton, buildIrFrames("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        this.irCodes.put(R.id.y_buttton, buildIrFrames("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        this.irCodes.put(R.id.b_buttton, buildIrFrames("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        this.irCodes.put(R.id.button_up, buildIrFrames("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EE 00AF 00AC 0018 003F 0018 0E87"));
        this.irCodes.put(R.id.button_left, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AF 00AC 0018 003F 0018 0E87"));
        this.irCodes.put(R.id.button_right, buildIrFrames("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
        this.irCodes.put(R.id.button_down, buildIrFrames("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        this.irCodes.put(R.id.button_ok, buildIrFrames("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        // Listeners are attached only after irCodes is filled. The numpad and direction buttons
        // are registered too but have no irCodes entry, and onClick handles them without pressKey.
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.avButton.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.oneButton.setOnClickListener(this);
        this.twoButton.setOnClickListener(this);
        this.threeButton.setOnClickListener(this);
        this.fourButton.setOnClickListener(this);
        this.fiveButton.setOnClickListener(this);
        this.sixButton.setOnClickListener(this);
        this.sevenButton.setOnClickListener(this);
        this.eightButton.setOnClickListener(this);
        this.nineButton.setOnClickListener(this);
        this.zeroButton.setOnClickListener(this);
        this.upButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.downButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.redButton.setOnClickListener(this);
        this.greenButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.directionButton.setOnClickListener(this);
        this.yellowButton.setOnClickListener(this);
        this.blueButton.setOnClickListener(this);
    }

    /**
     * Reads the stored text for view id i. Example: "41451,260,520," splits into three parts
     * because Java's split drops trailing empty strings, so iArr gets length 2 holding 260 and
     * 520, and 41451 goes as the frequency.
     */
    private void transmitCode(int i) {
        try {
            // Checked on every press rather than once at creation.
            if (this.irEmitter.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", and parsing it throws
                // NumberFormatException, which ends in the toast below. An entry that
                // buildIrFrames left unconverted has no commas and fails the same way.
                String[] split = String.valueOf(this.irCodes.get(i)).split(",");
                // One less than the part count, because split[0] is the frequency and not a
                // duration.
                int[] iArr = new int[(split.length - 1)];
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    iArr[i2] = Integer.parseInt(split[i2 + 1]);

                }
                // The first part is parsed as decimal, matching the decimal text that
                // buildIrFrames writes.
                this.irEmitter.transmit(Integer.parseInt(split[0]), iArr);
            } else {
                // Without an emitter nothing is sent and the panel is shown instead.
                showNoIrLayout();
            }
        } catch (NullPointerException  e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-IR panel and attaches its two listeners on each call. setOnClickListener
     * replaces the previous listener, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        this.rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the panel; the next press without an emitter shows it again.
                HaierRemoteFragment13.this.rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        this.rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the connection activity and finishes the host activity, so going back
                // does not return to this remote.
                HaierRemoteFragment13.this.getActivity().startActivity(new Intent(HaierRemoteFragment13.this.getActivity(), SmartRemoteMainConnectionActivity.class));
                HaierRemoteFragment13.this.getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Refreshed on every call, even when the cached view is returned.
        this.context = getActivity();
        // Inflation and setup happen only on the first call; later calls return the same view with
        // its listeners and irCodes intact.
        if (this.rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            initViews();

            this.remoteConfigStore = IrHelper.getInstance(this.context);

            ConsumerIrManager irManager = (ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after initViews, so it is still unset while initViews runs; transmitCode is
            // reached only from clicks, which come after this point.
            this.irEmitter = IrTransmitter.getInstance(this.context);
            // Exceptions from the emitter queries in these two blocks are swallowed, so view
            // creation still returns rootView.
            try {
                this.irEmitter.hasIrEmitter();
            } catch (Exception e) {
                // failures of the IR check are ignored here
            }

            try {
                if (this.irEmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.irEmitter.getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                // frequency ranges are optional
            }

        }
        // Returns the same cached view on every call after the first.
        return this.rootView;
    }

    // Turns a hex IR code into "frequency,duration,duration,...," text; on failure the input is returned
    protected String buildIrFrames(String str) {
        // Example: "0000 0064 0000 0001 000A 0014" drops the first token and reads 0x64 = 100 into
        // parseInt. It drops the next two, turns 000A and 0014 into 10*26 = 260 and 20*26 = 520,
        // and prefixes 1000000/(100*0.241246), truncated to 41451, giving "41451,260,520,".
        try {
            // Wrapped in ArrayList because the list from Arrays.asList is fixed-size and its
            // remove would throw. The split is on a single space, so a double space yields an
            // empty token whose hex parse fails, and the input comes back unchanged.
            ArrayList arrayList = new ArrayList(Arrays.asList(str.split(" ")));
            // The four removals consume the header, and each remove(0) takes the next token. With
            // fewer than four tokens an IndexOutOfBoundsException is thrown and the input is
            // returned.
            arrayList.remove(0);
            // The second token, read as hex, is the only header value the result uses.
            int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
            arrayList.remove(0);
            arrayList.remove(0);
            for (int i = 0; i < arrayList.size(); i++) {
                // Every remaining token is read as hex and scaled by 26; a four-digit token is at
                // most 0xFFFF and gives 1703910, well inside int range.
                arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
            }
            // Inserted at index 0 after the loop, so the loop scales only durations. A zero second
            // token divides by 0.0 and gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            arrayList.add(0, Integer.toString((int) (1000000.0d / (((double) parseInt) * 0.241246d))));
            // Cleared only after all parsing has succeeded, so any earlier exception leaves the
            // original input in str.
            str = "";
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                // Every value, the last one included, is followed by a comma; transmitCode relies
                // on split dropping the trailing empty piece.
                str = str + ((String) iterator.next()) + ",";
            }
        } catch (Exception e) {

        }
        // Failure and success return the same type; a failed result has no commas and fails to
        // parse later in transmitCode.
        return str;
    }

    /**
     * Sends the code for view id i, then vibrates for 100 ms whether the send succeeded, failed or
     * found no emitter.
     */
    public void pressKey(int i) {
        try {
            // Exceptions from transmitCode are swallowed here, so the vibration below still runs.
            transmitCode(i);
        } catch (Exception ex) {
        }
        // VibrationEffect exists from API 26, and older versions use the long-duration overload;
        // -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        if (Build.VERSION.SDK_INT >= 26) {
            ((Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100, -1));
        } else {
            ((Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Each IR case forwards its own view id, which is also its key in irCodes; an id with no
        // case falls to default and does nothing.
        switch (view.getId()) {


            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;

            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                break;

            case R.id.btn_five:
                pressKey(R.id.btn_five);
                break;

            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;

            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                break;

            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;

            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                break;

            case R.id.btn_six:
                pressKey(R.id.btn_six);
                break;

            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;

            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;

            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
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

            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;

            case R.id.button_right:
                pressKey(R.id.button_right);
                break;

            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;

            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;

            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;

            case R.id.direction_buttton:

                // Shows the coloured-button panel and takes the numbers panel out of the layout.
                // The fade animations are static fields of another class, and any exception from
                // them is ignored, so the swap takes effect anyway.
                this.rgbyLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    this.numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }

                break;


            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;

            case R.id.index:
                pressKey(R.id.index);
                break;

            case R.id.menu:

                pressKey(R.id.menu);
                break;


            case R.id.mute:
                pressKey(R.id.mute);
                break;

            case R.id.numpad_buttton:
                // Reverse of the direction case: the coloured panel is hidden first, and the
                // numbers panel is made visible only after the animation calls.
                this.rgbyLayout.setVisibility(View.GONE);
                try {
                    this.rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    this.numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                this.numbersLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.power:
                pressKey(R.id.power);
                break;

            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;


            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;

            // Any other clicked id is ignored.
            default:
                break;

        }
    }
}
