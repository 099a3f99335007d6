/*
 * Turns a fixed set of on-screen buttons into a TV remote that sends infrared signals through the
 * phone's IR emitter. When the view is first created, bindViews looks up every button, converts
 * one hex code string per key into a comma-separated pattern, and stores the patterns in irCodes
 * keyed by the button's view id. A tap reaches onClick, which either swaps the number pad and
 * colour pad, or calls pressKey. pressKey looks up the stored pattern, splits it into a carrier
 * frequency and durations for IrTransmitter, and then vibrates. When no emitter is found, an
 * overlay offers a switch to another connection screen.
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
import infrared.IrPatternConverter;
import infrared.IrTransmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the click listener of every button, so all taps arrive in one onClick and
 * are told apart by view id.
 */
public class IrRemoteFragment20 extends Fragment implements View.OnClickListener {

    /**
     * Set from getActivity() on each onCreateView call; used for toasts and for getting the
     * vibrator service.
     */
    Context context;
    /**
     * Inflated once and kept across calls to onCreateView, so the bindings and irCodes built
     * against it stay valid while this fragment instance lives.
     */
    View rootView;
    IrHelper irHelper;
    /**
     * Raw SparseArray from view id to the String returned by encodeIrPattern; sendIrCode reads it
     * back through String.valueOf, so any stored Object is turned into text before parsing.
     */
    SparseArray irCodes;
    /**
     * Shared instance from IrTransmitter.getInstance; sendIrCode uses it both to check for an
     * emitter and to transmit.
     */
    IrTransmitter irTransmitter;

    LinearLayout volumeBackground;
    LinearLayout channelBackground;
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;


    RelativeLayout rootLayout;


    ImageView padBackground, powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton,
            muteButton, avButton, channelListButton, indexButton, oneButton, twoButton, threeButton,
            fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    ImageView dpadUpButton, dpadLeftButton, dpadRightButton, dpadDownButton, okButton, menuButton;
    /**
     * numpadButton and directionButton have no entry in irCodes; onClick handles them by switching
     * between numbersLayout and rgbyLayout instead of sending a signal.
     */
    ImageView rButton, gButton ,numpadButton , directionButton, yButton, bButton;


    /**
     * Must run after rootView is inflated, because every lookup goes through
     * rootView.findViewById. It wires the views, fills irCodes, and sets the listeners.
     * onCreateView calls it only once per inflation, so the map is built once per view.
     */
    private void bindViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBackground = rootView.findViewById(R.id.ch_bg);
        volumeBackground = rootView.findViewById(R.id.vol_bg);
        padBackground = rootView.findViewById(R.id.pad_bg);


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



        dpadUpButton = rootView.findViewById(R.id.button_up);
        dpadLeftButton = rootView.findViewById(R.id.button_left);
        dpadRightButton = rootView.findViewById(R.id.button_right);
        dpadDownButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // The top row is hidden in this layout, so its views stay bound but cannot be seen.
        topLayout.setVisibility(View.GONE);

        // A fresh map is built every time bindViews runs. Each key is a layout id that onClick
        // later passes to pressKey, and each value has already been converted by encodeIrPattern,
        // so no parsing happens while a key is being pressed.
        irCodes = new SparseArray();
        //region Parse IR codes

        irCodes.put(R.id.voldown, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5E"));
        irCodes.put(R.id.volup, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5E"));
        irCodes.put(R.id.chanel_up, this.encodeIrPattern("0000 006D 002F 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0003 0001 0055 0015 0E60 0155 0055 0015 0E60"));
        irCodes.put(R.id.chanel_down, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));

        irCodes.put(R.id.mute, this.encodeIrPattern("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0003 0000 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_av, this.encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0640 0155 0055 0015 0E41"));
        irCodes.put(R.id.chanel_list, this.encodeIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, this.encodeIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 064B 0156 0055 0016 0E41"));

        irCodes.put(R.id.btn_one, this.encodeIrPattern("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0003 0001 0011 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_two, this.encodeIrPattern("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0003 0000 0011 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_three, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_four, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_five, this.encodeIrPattern("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_six, this.encodeIrPattern("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F"));
        irCodes.put(R.id.btn_seven, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_eight, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_nine, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irCodes.put(R.id.btn_zero, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));


        irCodes.put(R.id.power, this.encodeIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.menu, this.encodeIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 064C 0156 0055 0015 0E45"));
        irCodes.put(R.id.r_buttton, this.encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 0156 0055 0015 0E4C"));
        irCodes.put(R.id.g_buttton, this.encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 0156 0055 0015 0E4C"));
        irCodes.put(R.id.y_buttton, this.encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 0156 0055 0015 0E4C"));
        irCodes.put(R.id.b_buttton, this.encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 0156 0055 0015 0E4C"));

        irCodes.put(R.id.button_up, this.encodeIrPattern("0000 006D 0030 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0003 0000 0055 0015 0E57 0155 0055 0015 0E57 0155 0003 0000 0055 0015 0E57 0155 0055 0015 0E57"));
        irCodes.put(R.id.button_left, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0660 0155 0055 0015 0E57"));
        irCodes.put(R.id.button_right, this.encodeIrPattern("0000 006D 0024 0015 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0660 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0003 0000 0E56"));
        irCodes.put(R.id.button_down, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));
        irCodes.put(R.id.button_ok, this.encodeIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));

        //endregion

        //region set on click listeners

        powerButton.setOnClickListener(this);
        // Each bound button, including the two pad toggles, shares this fragment as its listener,
        // so adding a button needs both a listener line here and a case in onClick.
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

        dpadUpButton.setOnClickListener(this);
        dpadLeftButton.setOnClickListener(this);
        dpadRightButton.setOnClickListener(this);
        dpadDownButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

        //endregion
    }


    /**
     * Takes a view id, not a View. It finds the pattern stored for that id and sends it, or shows
     * the no-emitter overlay. Every failure, from a missing map entry to a parse error or a
     * transmitter exception, ends in the same long toast rather than propagating to pressKey.
     */
    private void sendIrCode(int view) {
        String toSend;
        try {
            if (irTransmitter.hasIrEmitter()) {

                // For an id with no entry, irCodes.get returns null, and String.valueOf gives the
                // text "null". Integer.parseInt then throws NumberFormatException, which is caught
                // below as a generic failure.
                toSend = String.valueOf(irCodes.get(view));

                // The stored string ends with a comma, but String.split drops trailing empty
                // strings. So "41451,416,416," splits into three items, not four.
                String[] irSignal = toSend.split(",");
                // One slot fewer than the pieces, because the first piece is the carrier frequency
                // and the rest are durations. If encodeIrPattern returned its input unchanged,
                // there are no commas, so this array is empty and parsing the single piece throws
                // below.
                int[] irSignalInts = new int[irSignal.length - 1];
                for (int i = 0; i < irSignalInts.length; i++) {
                    irSignalInts[i] = Integer.parseInt(irSignal[i + 1]);
                }

                // The frequency comes from piece zero, and the durations are every later piece,
                // shifted down by one index.
                irTransmitter.transmit(Integer.parseInt(irSignal[0]), irSignalInts);


            } else {
                // Reached only when the transmitter reports no emitter. Nothing is sent, and the
                // overlay is shown instead.
                this.showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // A NullPointerException, for example from a field that was never set, gets the same
            // message as any other exception in the catch below.
            Toast.makeText(context,
                    getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Makes the no_ir_layout overlay visible and attaches its two listeners. The listeners are set
     * again on every call, replacing earlier ones rather than adding more.
     */
    private void showNoIrDialog() {

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // Close only hides the overlay again, so later key presses can show it once more.
        rootView.findViewById(R.id.no_ir_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
                    }
                });

        // Starts SmartRemoteMainConnectionActivity from the hosting activity, then finishes that
        // activity, leaving this remote screen.
        rootView.findViewById(R.id.no_ir_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().startActivity(new Intent(getActivity(),
                                SmartRemoteMainConnectionActivity.class));

                        // Finishing after starting means Back from the new screen does not return
                        // to this remote.
                        getActivity().finish();
                    }
                });
    }

    /**
     * Builds the view only on the first call. Later calls return the same rootView without binding
     * again, so irCodes and the listeners are set up once per fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Refreshed on every call, even when rootView already exists, so context follows the
        // current activity.
        this.context = getActivity();

        if (null == rootView) {

            // Inflated with attachToRoot false, so the container attaches the returned view
            // itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            //region find views by IDs
            this.bindViews();
            //endregion


            //region Initialise
            this.irHelper = IrHelper.getInstance(this.context);
            // Fetched only on the first inflation, together with irHelper. sendIrCode depends on
            // this field being set before any key press.
            this.irTransmitter = IrTransmitter.getInstance(this.context);

            try {
                this.irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }

            // When an emitter is present, the carrier frequency ranges are read from the
            // transmitter. Any exception here is swallowed, so view creation continues on devices
            // where the query fails.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] frequencies = irTransmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange freq : frequencies) {
                        int min = freq.getMinFrequency();
                        int max = freq.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
            //endregion
        }

        // The same View object is returned on every call after the first.
        return rootView;

    }

    /**
     * method to encode a Pronto hex code into a comma separated IR pattern
     * (frequency first, then the durations)
     *
     * @return IR string signal, or the input unchanged if it cannot be parsed
     */
    protected String encodeIrPattern(String signalData) {
        // The frequency field is divided into a fixed base through this unit. For a frequency
        // field of hex 0064, which is 100, the result is 1000000 / (100 * 0.241246) = 41451.46,
        // which truncates to 41451.
        double PRONTO_UNIT = 0.241246;
        int base = 1000000;

        try {
            // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
            // size, and the remove calls below would throw UnsupportedOperationException on it.
            List<String> lista = new ArrayList<>(Arrays.asList(signalData.split(" ")));

            lista.remove(0);                                          // remove the type
            // Parsed as base-16, so "0064" gives 100. If there are fewer than two tokens, or a
            // token is not hex, an exception jumps to the catch, and the input is returned
            // unchanged.
            int frequency = Integer.parseInt(lista.remove(0), 16);    // get the carrier frequency

            lista.remove(0);        // not in use
            lista.remove(0);        // not in use

            // Each remaining token is replaced in place by its decimal value times 26. For
            // example, "0010" becomes 16 * 26 = 416. A four-digit token is at most 65535, so the
            // product 1703910 fits in an int.
            for (int i1 = 0; i1 < lista.size(); i1++) {           // convert all numbers from hex to dec and scale them
                lista.set(i1, Integer.toString(Integer.parseInt(lista.get(i1), 16) * 26));
            }

            // The return value, if any, is not used, so only changes that
            // IrPatternConverter.joinZeroSlices makes to this list reach the result.
            IrPatternConverter.joinZeroSlices(lista);

            // The converted frequency is inserted at index 0 after the durations are processed, so
            // sendIrCode finds it as the first comma piece. If the frequency field is 0, the
            // division gives positive infinity, and the int cast turns that into
            // Integer.MAX_VALUE.
            lista.add(0, Integer.toString((int) (base / (frequency * PRONTO_UNIT)))); // add the frequency

            // Every item, including the last, is followed by a comma, for example
            // "41451,416,416,". The reader tolerates this only because split discards the trailing
            // empty piece.
            String converted = "";
            for (String aLista : lista) {                         // recreate the string with format for the
                // ir transmitter
                converted += aLista + ",";
            }

            return converted;
        } catch (Exception e) {
        }
        // Reached only when parsing threw. The original space-separated text is returned, and
        // sendIrCode then fails to parse it and shows the error toast.
        return signalData;
    }


    /**
     * Called from onClick with the id of the button that was tapped. The send is wrapped in its
     * own try, so the 100 ms vibration below still happens whether or not a signal was sent.
     */
    public void pressKey(int view) {
        try {
            this.sendIrCode(view);
        } catch (Exception e) {
        }

        // The vibrator is fetched on every press rather than cached, using context, which
        // onCreateView has set.
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API 26 on, the one-shot VibrationEffect is used with the default amplitude. Older
        // versions fall back to the duration-only vibrate call, which was later deprecated.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {

        // Each IR case passes the same id it matched on, so the id is both the switch key and the
        // irCodes key. A new button needs a matching put in bindViews, or pressing it ends in the
        // error toast.
        switch (v.getId()) {

            case R.id.voldown:
                this.pressKey(R.id.voldown);
                break;
            case R.id.volup:
                this.pressKey(R.id.volup);
                break;
            case R.id.chanel_up:
                this.pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                this.pressKey(R.id.chanel_down);
                break;
            case R.id.mute:
                this.pressKey(R.id.mute);
                break;
            case R.id.btn_av:
                this.pressKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                this.pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                this.pressKey(R.id.index);
                break;
            case R.id.btn_one:
                this.pressKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                this.pressKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                this.pressKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                this.pressKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                this.pressKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                this.pressKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                this.pressKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                this.pressKey(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                this.pressKey(R.id.btn_nine);
                break;
            case R.id.button_up:
                this.pressKey(R.id.button_up);
                break;
            case R.id.button_left:
                this.pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                this.pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                this.pressKey(R.id.button_down);
                break;
            case R.id.button_ok:
                this.pressKey(R.id.button_ok);
                break;
            case R.id.btn_zero:
                this.pressKey(R.id.btn_zero);
                break;


            case R.id.power:
                this.pressKey(R.id.power);
                break;
            case R.id.r_buttton:
                this.pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                this.pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                this.pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                this.pressKey(R.id.b_buttton);
                break;
            case R.id.menu:
                this.pressKey(R.id.menu);
                break;

            // This case shows the colour and direction pad and hides the number pad. The
            // visibility changes are made before the animations start, so the switch happens even
            // if the animations fail.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                // The fade animations are static fields read from SmartRemoteSelectTVBrands. Any
                // exception while reading or starting them is ignored, so only the animation is
                // skipped, not the layout switch.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;

            // The reverse of the case above. The colour pad is hidden first, and the number pad is
            // made visible only after the animation calls.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);

                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }

                // Because the number pad becomes visible after the try, it still appears even when
                // the animation calls throw.
                numbersLayout.setVisibility(View.VISIBLE);
                break;


            // Taps on any bound view that has no case here, such as rootLayout if it were given
            // this listener, do nothing.
            default:
                break;
        }
    }
}
