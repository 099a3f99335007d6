/*
 * Shows an infrared TV remote keypad and sends a Pronto-derived IR pattern for each key. On the
 * first onCreateView it inflates the layout and runs bindViews, which looks up every button, hides
 * the top row, converts each key's Pronto hex string with toIrPattern into a
 * "frequency,duration,..." string keyed by view id, and registers this fragment as the click
 * listener. Clicks arrive in onClick: IR keys go to pressIrButton, which calls sendIrCode and then
 * vibrates, while two buttons only swap the number pad and the rgbyLayout panel. sendIrCode turns
 * the stored string back into a carrier frequency and an int array for IrTransmitter, or shows an
 * overlay when the device reports no emitter.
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
 * The fragment is its own listener for every key, so all clicks meet in one onClick switch that
 * keys on the clicked view's id.
 */
public class IrRemoteFragment56 extends Fragment implements View.OnClickListener {

    Context context;
    /**
     * Raw SparseArray keyed by layout view id, whose values are the strings returned by
     * toIrPattern. sendIrCode reads an entry with get plus string concatenation, so an id with no
     * entry comes out as the text "null".
     */
    SparseArray irCodes;
    IrHelper irDeviceInfo;
    /**
     * Set from IrTransmitter.getInstance in onCreateView and null until then. sendIrCode's catch
     * turns a send attempted while it is null into the error toast.
     */
    IrTransmitter irTransmitter;
    View rootView;
    RelativeLayout rootLayout;

    ImageView padBackground;
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    LinearLayout volumeBackground, channelBackground;
    ImageView volUpButton, volDownButton;
    ImageView channelUpButton, channelDownButton;
    ImageView muteButton, avButton, channelListButton, indexButton;

    ImageView oneButton, twoButton, threeButton;
    ImageView fourButton, fiveButton, sixButton;
    ImageView sevenButton, eightButton, nineButton;
    ImageView zeroButton;
    ImageView powerButton;

    ImageView upButton, leftButton, rightButton, downButton, okButton, menuButton;
    ImageView rButton, gButton, numpadButton;
    ImageView directionButton, yButton, bButton;

    /**
     * Must run after rootView is inflated, because every lookup goes through it. A button id
     * missing from the layout leaves its field null, and the setOnClickListener call on it below
     * would then throw. The code table is built here once, so a click only splits a ready-made
     * string.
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


        // The top row is hidden for this remote, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // Each Pronto string is converted once, at bind time. A string that fails to parse is
        // stored as returned by toIrPattern and only fails later, in sendIrCode, when its key is
        // pressed, which shows the error toast.
        irCodes = new SparseArray();
        // Keys are the same layout ids the buttons carry, so onClick can pass a clicked view's id
        // straight through as the lookup key. To change what a key sends, replace its Pronto
        // string here.
        irCodes.put(R.id.voldown, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.volup, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        irCodes.put(R.id.index, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_five, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.power, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.menu, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        irCodes.put(R.id.button_up, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button_left, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button_right, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button_down, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));


        // BUTTONS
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
        // numpad_buttton and direction_buttton have no irCodes entry. onClick handles them by
        // swapping layouts and never sends IR for them.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }


    // Sends the stored pattern "frequency,duration,duration,..." for the given button id
    private void sendIrCode(int code) {
        // Both catch clauses show the same toast, so a null transmitter, a missing code or a bad
        // number all end in one message and nothing propagates to pressIrButton.
        try{
            // Checked on every send, so the no-emitter overlay reappears on each key press for as
            // long as the device reports no emitter.
            if (irTransmitter.hasIrEmitter()) {

                // Concatenating with "" turns a missing entry into the string "null". The failure
                // then happens at the parseInt below rather than here.
                String irCode = irCodes.get(code) + "";
                // String.split drops trailing empty strings, so the comma that toIrPattern leaves
                // at the end adds no empty element. For example, "41451,260,520," splits into
                // three parts.
                String[] irArr = irCode.split(",");
                // One slot fewer than the parts, because part 0 is the carrier frequency;
                // "41451,260,520," gives the array {260, 520}. A single part, such as "null" or an
                // unconverted Pronto string, gives an empty array, and parsing part 0 then throws.
                int[] irInt = new int[irArr.length - 1];

                for (int i = 0; i < (irInt.length); i++) {
                    irInt[i] = Integer.parseInt(irArr[i + 1]);
                }
                // The frequency is passed separately from the durations, in the order toIrPattern
                // placed them.
                irTransmitter.transmit(Integer.parseInt(irArr[0]), irInt);

            } else
                showNoIrMessage();
        }catch(NullPointerException e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            // Catches everything else, including the NumberFormatException from a missing or
            // unconverted code.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-emitter overlay and binds its two buttons. setOnClickListener replaces any
     * listener set by an earlier call, so repeated presses without an emitter do not stack
     * handlers.
     */
    private void showNoIrMessage(){

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);


        (rootView.findViewById(R.id.no_ir_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; the next IR key press shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);

            }
        });
        (rootView.findViewById(R.id.no_ir_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection activity, and finishing the host activity means Back does
                // not return to this remote.
                getActivity().startActivity(new Intent(getActivity(),SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }


    /**
     * context is refreshed from getActivity on each call. The rootView null check keeps the first
     * inflated view, its bound fields and the converted code table for the life of the fragment
     * instance, so a recreated view reuses them instead of inflating and converting again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();


            //IR STUFF ********************
            irDeviceInfo = IrHelper.getInstance(context);
            ConsumerIrManager irm = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored in the field that sendIrCode reads on every key press.
            irTransmitter = IrTransmitter.getInstance(context);

            try {
                irTransmitter.hasIrEmitter();
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] cis = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange ci : cis) {
                        int min = ci.getMinFrequency();
                        int max = ci.getMaxFrequency();
                    }
                }
            } catch (Exception error) {
            }
        }
        // Returns the cached view on later calls; bindViews is not run again.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if parsing fails early
    protected String toIrPattern(String irCode) {
        // ir keeps the raw input until every word has parsed and the join starts. An exception
        // from a word or from the frequency arithmetic therefore returns the Pronto text itself,
        // which later fails in sendIrCode.
        String ir = irCode;
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
            // the remove calls below would throw UnsupportedOperationException on it.
            List<String> pulseList = new ArrayList<String>(Arrays.asList(irCode.split(" ")));

            // In the Pronto format the words are a format word, the frequency word, then the
            // burst-pair counts of the once and repeat sequences, followed by the durations. The
            // format word is dropped unread.
            pulseList.remove(0);
            // Must come before the next two removes, because each remove(0) shifts the list and
            // the frequency is always the current head here.
            int irFreq = Integer.parseInt(pulseList.remove(0), 16);
            // Both sequence counts are discarded, so the once and repeat sequences are joined and
            // sent back to back as one pattern.
            pulseList.remove(0);
            pulseList.remove(0);

            // Each remaining word is read as hex, multiplied by 26 and stored as decimal text. For
            // example, "000A" becomes 10 * 26 = 260 and "0014" becomes 20 * 26 = 520. A word that
            // is not hex throws, and the input is returned unchanged.
            for (int i = 0; i < pulseList.size(); i++)
                pulseList.set(i, "" + (int) (Integer.parseInt(pulseList.get(i), 16) * 26));

            // The Pronto frequency word counts units of 0.241246 microseconds, so 1000000 / (word
            // * 0.241246) gives hertz, and the int cast truncates it. For example, a word of 0x64
            // = 100 gives 1000000 / 24.1246 ≈ 41451.46, which becomes 41451. A word of 0 divides
            // by 0.0, giving Infinity, which casts to Integer.MAX_VALUE rather than throwing.
            String s1 = "" + (int) (1000000 / (irFreq * 0.241246));
            // Inserted at index 0 so that sendIrCode finds the frequency in part 0.
            pulseList.add(0, s1);

            // Appends a comma after every element, including the last. The example words give
            // "41451,260,520,".
            ir = "";
            for (String s : pulseList)
                ir += s + ",";

        } catch (Exception error) {
        }
        return ir;

    }


    /**
     * Sends, then always vibrates for 100 ms, even when the send failed or the no-emitter overlay
     * was shown, so the user feels every press. The try here is an outer guard, since sendIrCode
     * already catches its own exceptions.
     */
    public void pressIrButton(int code) {
        try {
            sendIrCode(code);
        } catch (Exception error) {
        }

        // Uses the activity context stored in onCreateView.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API level 26, so older devices take the deprecated
        // vibrate(long) with the same 100 ms duration.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }


    }

    /**
     * Every IR case passes the clicked view's own id, which is also its irCodes key. To add a key,
     * give it a layout id, an irCodes entry and a listener in bindViews, and a case here. Ids with
     * no case do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case (R.id.chanel_list):
                pressIrButton(R.id.chanel_list);
                break;
            case (R.id.mute):
                pressIrButton(R.id.mute);
                break;
            case (R.id.power):
                pressIrButton(R.id.power);
                break;
            case (R.id.button_ok):
                pressIrButton(R.id.button_ok);
                break;
            case (R.id.index):
                pressIrButton(R.id.index);
                break;
            case (R.id.chanel_down):
                pressIrButton(R.id.chanel_down);
                break;
            case (R.id.chanel_up):
                pressIrButton(R.id.chanel_up);
                break;
            case (R.id.voldown):
                pressIrButton(R.id.voldown);
                break;
            case (R.id.volup):
                pressIrButton(R.id.volup);
                break;

            case (R.id.btn_one):
                pressIrButton(R.id.btn_one);
                break;
            case (R.id.btn_two):
                pressIrButton(R.id.btn_two);
                break;
            case (R.id.btn_three):
                pressIrButton(R.id.btn_three);
                break;
            case (R.id.btn_four):
                pressIrButton(R.id.btn_four);
                break;
            case (R.id.btn_five):
                pressIrButton(R.id.btn_five);
                break;
            case (R.id.btn_six):
                pressIrButton(R.id.btn_six);
                break;
            case (R.id.btn_seven):
                pressIrButton(R.id.btn_seven);
                break;
            case (R.id.btn_eight):
                pressIrButton(R.id.btn_eight);
                break;
            case (R.id.btn_nine):
                pressIrButton(R.id.btn_nine);
                break;
            case (R.id.btn_zero):
                pressIrButton(R.id.btn_zero);
                break;
            case (R.id.btn_av):
                pressIrButton(R.id.btn_av);
                break;

            case (R.id.menu):
                pressIrButton(R.id.menu);
                break;
            case (R.id.r_buttton):
                pressIrButton(R.id.r_buttton);
                break;
            case (R.id.g_buttton):
                pressIrButton(R.id.g_buttton);
                break;
            case (R.id.y_buttton):
                pressIrButton(R.id.y_buttton);
                break;
            case (R.id.b_buttton):
                pressIrButton(R.id.b_buttton);
                break;
            case (R.id.button_up):
                pressIrButton(R.id.button_up);
                break;
            case (R.id.button_left):
                pressIrButton(R.id.button_left);
                break;
            case (R.id.button_right):
                pressIrButton(R.id.button_right);
                break;
            case (R.id.button_down):
                pressIrButton(R.id.button_down);
                break;

            // Shows rgbyLayout and hides the number pad in its place. The animations are static
            // fields of SmartRemoteSelectTVBrands, and any exception from them is swallowed, so
            // the visibility change made first still holds.
            case (R.id.direction_buttton):
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;
            // Reverse swap. numbersLayout is made visible after the animation calls, so a
            // swallowed animation exception still leaves the pad shown.
            case (R.id.numpad_buttton):
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                numbersLayout.setVisibility(View.VISIBLE);

                break;
        }
    }
}
