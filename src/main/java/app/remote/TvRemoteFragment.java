/*
 * Shows a TV remote keypad and sends an infrared code for each key the user taps. onCreateView
 * inflates the layout once and calls initViews, which binds the buttons and fills irCodes with one
 * converted pattern per key view id; it then fetches the shared IrTransmitter. A tap goes from
 * onClick to pressKey to sendCode, which parses the stored pattern and transmits it, or shows a
 * no-emitter panel when the device has no IR emitter, and then vibrates briefly. Two non-IR
 * buttons switch between a number-pad panel and a colour and direction panel.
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
 * Acts as the click listener for every key, so each click is told apart only by the clicked view's
 * id. Adding a key takes five matching edits: a field, a findViewById in initViews, an irCodes
 * entry under the same id, a setOnClickListener call, and a case in onClick.
 */
public class TvRemoteFragment extends Fragment implements View.OnClickListener  {
    View rootView;
    Context context;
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
    /**
     * Set in onCreateView from IrHelper.getInstance. Nothing else in this class reads it.
     */
    IrHelper settingsStore;
    /**
     * Maps a key's view id to the pattern string toIrPattern builds for it. It is filled only in
     * initViews, so it holds entries only once onCreateView has run. The numpad and direction
     * buttons have no entry here.
     */
    SparseArray irCodes;
    /**
     * Obtained in onCreateView after initViews has run. sendCode depends on it, so no key can
     * transmit before the view has been created.
     */
    IrTransmitter irTransmitter;
    LinearLayout topLayout;
    /**
     * Either this panel or numbersLayout is meant to be on screen; onClick switches between them.
     */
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
    /**
     * Toggles panels instead of sending a code, so it has no entry in irCodes.
     */
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;
    /**
     * Must run once per inflated rootView, because every findViewById here looks inside that view.
     * A missing id in the layout leaves its field null, and the setOnClickListener call below
     * would then throw.
     */
    private void initViews(){

        rootLayout = (RelativeLayout)rootView.findViewById(R.id.root_layout);
        channelBackground = (LinearLayout)rootView.findViewById(R.id.ch_bg);
        volumeBackground = (LinearLayout)rootView.findViewById(R.id.vol_bg);
        padBackground = (ImageView)rootView.findViewById(R.id.pad_bg);
        powerButton = (ImageView)rootView.findViewById(R.id.power);
        volDownButton = (ImageView)rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView)rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView)rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView)rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView)rootView.findViewById(R.id.mute);
        avButton = (ImageView)rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView)rootView.findViewById(R.id.index);
        oneButton = (ImageView)rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView)rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView)rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView)rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView)rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView)rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView)rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView)rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView)rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView)rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView)rootView.findViewById(R.id.button_up);
        leftButton = (ImageView)rootView.findViewById(R.id.button_left);
        rightButton = (ImageView)rootView.findViewById(R.id.button_right);
        downButton = (ImageView)rootView.findViewById(R.id.button_down);
        okButton = (ImageView)rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView)rootView.findViewById(R.id.menu);
        rButton = (ImageView)rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView)rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView)rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView)rootView.findViewById(R.id.b_buttton);

        // Hides the top row of the layout whenever the view is first built.
        topLayout.setVisibility(View.GONE);

        // The raw SparseArray stores plain Objects; sendCode turns each value back into a string
        // with String.valueOf.
        irCodes = new SparseArray();

        // Each key id is paired with a fixed code string that toIrPattern converts once, at setup.
        // If a string cannot be parsed, the unconverted text is stored, and sendCode later fails
        // on it and shows the error toast.
        irCodes.put(R.id.voldown, (toIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0055 0015 0E43")));
        irCodes.put(R.id.volup, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42")));
        irCodes.put(R.id.chanel_up, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42")));
        irCodes.put(R.id.chanel_down, (toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43")));
        irCodes.put(R.id.mute, (toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43")));
        irCodes.put(R.id.btn_av, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42")));
        irCodes.put(R.id.chanel_list, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46")));
        irCodes.put(R.id.index, (toIrPattern("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43")));
        irCodes.put(R.id.btn_one, (toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43")));
        irCodes.put(R.id.btn_two, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42")));
        irCodes.put(R.id.btn_three, (toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E43")));
        irCodes.put(R.id.btn_four, (toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43")));
        irCodes.put(R.id.btn_five, (toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43")));
        irCodes.put(R.id.btn_six, (toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0055 0015 0E43")));
        irCodes.put(R.id.btn_seven, (toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43")));
        irCodes.put(R.id.btn_eight, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42")));
        irCodes.put(R.id.btn_nine, (toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43")));
        irCodes.put(R.id.btn_zero, (toIrPattern("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43")));
        irCodes.put(R.id.power, (toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43")));
        irCodes.put(R.id.menu, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42")));
        irCodes.put(R.id.r_buttton, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47")));
        irCodes.put(R.id.g_buttton, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47")));
        irCodes.put(R.id.y_buttton, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46")));
        irCodes.put(R.id.b_buttton, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47")));
        irCodes.put(R.id.button_up, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E43")));
        irCodes.put(R.id.button_left, (toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42")));
        irCodes.put(R.id.button_right, (toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43")));
        irCodes.put(R.id.button_down, (toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43")));
        irCodes.put(R.id.button_ok, (toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43")));

        // Every key, including the two panel switches, routes its taps to this fragment's onClick.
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
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Splits the stored "first,d1,d2,...," string on commas. String.split drops the trailing empty
     * item, so codes[0] is the first number and the rest are durations. For the string
     * "41451,416,832," that gives transmit(41451, {416, 832}). When the id has no entry,
     * String.valueOf(null) yields "null", and parseInt("null") throws NumberFormatException, which
     * falls into the general catch and shows the toast.
     */
    private void sendCode(int id) {
        try {
            // The check happens on every press, so a device without an emitter gets the
            // explanatory panel each time it taps a key rather than a silent failure.
            boolean hasIrEmitter = irTransmitter.hasIrEmitter();
            if (hasIrEmitter){
                String[] codes = String.valueOf(irCodes.get(id)).split(",");
                // One slot shorter than codes, because codes[0] is passed on its own as transmit's
                // first argument and is not part of the duration array.
                int[] intPattern = new int[codes.length - 1];
                for (int i = 0; i < intPattern.length; i++) {
                    intPattern[i] = Integer.parseInt(codes[i + 1]);
                }
                irTransmitter.transmit(Integer.parseInt(codes[0]), intPattern);
            }else {
                // Nothing is transmitted on this path; the panel offers a way to another screen.
                showNoIrLayout();
            }

        }catch (NullPointerException npe){
            // Both catches show the same message, so any failure while parsing or transmitting
            // looks the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Called on each press that finds no emitter. Each call sets the two listeners again,
     * replacing the earlier ones, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout()
    {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // Closing only hides the panel; the next key press shows it again if there is still no
        // emitter.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and then finishes the host activity, so Back will
                // not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Inflates, binds and configures only when rootView is still null, so a fragment whose view is
     * recreated reuses the same view tree, listeners and code table. context is refreshed on every
     * call, because pressKey, sendCode and the toasts read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = this.getActivity();
        if (rootView == null){
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Runs before the transmitter is fetched; nothing in initViews needs irTransmitter.
            initViews();

            settingsStore = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The result of the emitter and frequency queries below is not stored; sendCode asks
            // hasIrEmitter again on each press.
            irTransmitter = IrTransmitter.getInstance(context);
            try{
                irTransmitter.hasIrEmitter();
            }catch (Exception e){

            }
            try {
                boolean hasIrEmitter = irTransmitter.hasIrEmitter();
                if (hasIrEmitter) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            }catch (Exception e){

            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,...,"; returns the input unchanged if it cannot be parsed.
    protected String toIrPattern(String pattern) {
        // Starts as the input so that any parse failure returns the text unchanged. newcode is
        // only replaced after all the parsing has succeeded.
        String newcode = pattern;

        try {
            // Copied into an ArrayList because the list returned by Arrays.asList is fixed-size
            // and would throw on remove and add.
            List<String> values = new ArrayList<String>(Arrays.asList(pattern.split(" ")));

            // Words are taken off the front in order: drop the first, read the second as the
            // frequency word, then drop the next two. With fewer than four words, remove throws
            // and the catch returns the input as it was.
            values.remove(0);

            // Parsed as base 16, so a word such as "0010" becomes 16. A word that is not hex
            // throws NumberFormatException and the catch keeps the original string.
            int frequency = Integer.parseInt(values.remove(0), 16);

            values.remove(0);
            values.remove(0);

            // Each remaining word is parsed as hex and multiplied by 26, so "0010" becomes 16 × 26
            // = 416 and "0020" becomes 832. Values are replaced in place, so the list keeps its
            // order of on and off durations.
            for (int i = 0; i < values.size(); i++) {
                int newi = Integer.parseInt(values.get(i), 16);
                newi *= 26;
                values.set(i, Integer.toString(newi));
            }

            // Uses double arithmetic and then truncates. For a frequency word of 100, 1000000 /
            // (100 × 0.241246) = 1000000 / 24.1246 ≈ 41451.6, which becomes 41451. A frequency
            // word of 0 divides by 0.0, giving Infinity, which the int cast turns into
            // Integer.MAX_VALUE; no exception is thrown.
            int period = (int)(1000000 / (frequency * 0.241246));

            // Put at index 0 so that sendCode reads it as codes[0] and passes it as transmit's
            // first argument, with the durations after it.
            values.add(0, Integer.toString(period));

            newcode = "";

            // Every value, the last included, is followed by a comma. With the example values this
            // gives "41451,416,832,"; sendCode relies on split dropping the empty item after the
            // final comma.
            for (String irval : values) {
                newcode += irval + ",";
            }

        } catch (Exception e) {

        }
        // The result is either the comma-joined numbers or the untouched input, never an empty or
        // partial string.
        return newcode;
    }

    /**
     * Vibrates for 100 ms after every attempt, whether the code was sent, the no-emitter panel was
     * shown, or an error toast appeared. sendCode already catches its own exceptions, so this
     * catch only guards against anything that escapes it.
     */
    public void pressKey(int keyId) {
        try {
            sendCode(keyId);

        } catch (Exception e) {

        }
        // Reads context, which onCreateView set, so this method relies on the view having been
        // created.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (Android O); older devices use the older
        // vibrate(long) call with the same 100 ms length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        else {
            v.vibrate(100);
        }

    }

    /**
     * Each IR key passes its own view id to pressKey, because that id is also its key in irCodes.
     * The numpad and direction cases change which panel is visible and send nothing.
     */
    @Override
    public void onClick(View v) {
        // R.id values can be used as case labels only because they are compile-time constants in
        // this module.
        switch (v.getId()) {

            // Each case pairs one view id with the irCodes entry stored under the same id in
            // initViews; a mismatch would send another key's code or none.
            case   R.id.power :
                pressKey(R.id.power);
                break;
            case   R.id.voldown :
                pressKey(R.id.voldown);
                break;
            case   R.id.volup :
                pressKey(R.id.volup);
                break;
            case   R.id.chanel_up :
                pressKey(R.id.chanel_up);
                break;
            case   R.id.chanel_down :
                pressKey(R.id.chanel_down);
                break;
            case   R.id.mute :
                pressKey(R.id.mute);
                break;
            case   R.id.btn_av :
                pressKey(R.id.btn_av);
                break;
            case   R.id.chanel_list :
                pressKey(R.id.chanel_list);
                break;
            case   R.id.index :
                pressKey(R.id.index);
                break;
            case   R.id.btn_one :
                pressKey(R.id.btn_one);
                break;
            case   R.id.btn_two :
                pressKey(R.id.btn_two);
                break;
            case   R.id.btn_three :
                pressKey(R.id.btn_three);
                break;
            case   R.id.btn_four :
                pressKey(R.id.btn_four);
                break;
            case   R.id.btn_five :
                pressKey(R.id.btn_five);
                break;
            case   R.id.btn_six :
                pressKey(R.id.btn_six);
                break;
            case   R.id.btn_seven :
                pressKey(R.id.btn_seven);
                break;
            case   R.id.btn_eight :
                pressKey(R.id.btn_eight);
                break;
            case   R.id.btn_nine :
                pressKey(R.id.btn_nine);
                break;
            case   R.id.btn_zero :
                pressKey(R.id.btn_zero);
                break;

            case R.id.button_up :
                pressKey(R.id.button_up);
                break;
            case  R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case  R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case  R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case  R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case  R.id.menu:
                pressKey(R.id.menu);
                break;
            case  R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case  R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case  R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case  R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            // Shows the number pad in place of the colour and direction panel.
            case R.id.numpad_buttton:
                // Hidden before the fade-out starts, and numbersLayout is shown only after the
                // fade-in has been assigned, so the panel switch happens even if the animation
                // calls throw.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The animations are static fields of SmartRemoteSelectTVBrands. Any exception
                    // from these calls is ignored, so a failing animation never blocks the panel
                    // switch.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e)
                {

                }
                // Done after the try, so the number pad becomes visible whatever happened with the
                // animations.
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // Reverses the numpad case: the colour and direction panel is shown and the number pad
            // is hidden, both before the animations, which are again guarded so the switch stands
            // even if they throw.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e)
                {

                }
                break;
            // Views without a case, such as padBackground or the layouts, are never given this
            // listener. Any other id reaching here does nothing.
            default:
                break;

        }


    }

}
