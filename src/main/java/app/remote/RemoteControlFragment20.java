/*
 * Turns a screen of remote-control buttons into infrared transmissions. When the fragment's view
 * is first created, initViews binds every button, builds a table that maps each button's view id
 * to a pre-converted "frequency,duration,..." string, and registers the fragment as the click
 * listener. A click on a code-bearing button runs onClick, then pressKey, then sendIrCode, which
 * splits the stored string into a carrier frequency and an int pattern and hands both to the
 * shared IrTransmitter; a short vibration then confirms the press. Two buttons, numpad and
 * direction, send nothing and instead swap which of two button panels is visible. If no emitter is
 * reported, an overlay offers a way to the connection screen.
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

public class RemoteControlFragment20 extends Fragment implements View.OnClickListener {
    /**
     * Holds the activity captured in onCreateView. The toasts and the vibrator service use it, so
     * pressKey and sendIrCode need onCreateView to have run first.
     */
    Context context;
    /**
     * Keyed by button view id. Each value is the string returned by convertIrSignal: a
     * comma-separated frequency followed by durations, or the raw input text if conversion failed.
     * It is filled in initViews and only read afterwards.
     */
    SparseArray codes;
    ImageView powerButton;
    ImageView volumeDownButton;
    ImageView volumeUpButton;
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
    ImageView upButton;
    ImageView leftButton;
    ImageView rightButton;
    ImageView downButton;
    ImageView okButton;
    ImageView menuButton;
    ImageView rButton;
    ImageView gButton;
    /**
     * numpadButton and directionButton carry no IR code; onClick uses them to switch between the
     * number panel and the colour-button panel.
     */
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;
    /**
     * Inflated once and kept for the fragment's life. onCreateView reuses it, so every
     * findViewById in this class resolves against the same view tree.
     */
    View rootView;
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    /**
     * Set in onCreateView. sendIrCode uses it both to check for an emitter and to transmit.
     */
    IrTransmitter irTransmitter;
    IrHelper irHelper;
    RelativeLayout rootLayout;
    LinearLayout channelBackground;
    LinearLayout volumeBackground;
    ImageView padBackground;

    /**
     * Must run after rootView is inflated, since every lookup goes through it. The casts assume
     * the layout declares each id with the matching widget type; otherwise a ClassCastException is
     * thrown here.
     */
    private void initViews() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBackground = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBackground = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBackground = (ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volumeDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volumeUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden here and not shown again anywhere in this class.
        topLayout.setVisibility(View.GONE);

        // The table is built only when initViews runs, which onCreateView limits to the first
        // inflation.
        codes = new SparseArray();

        // Each entry below stores the converted form, not the hex text, so sendIrCode only has to
        // split and parse integers at press time. Every button that onClick sends through pressKey
        // needs an entry here. A press on an id without one reaches sendIrCode with the text
        // "null" and ends in the error toast.
        codes.put(R.id.voldown, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0157 0055 0015 0623"));
        codes.put(R.id.volup, convertIrSignal("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        codes.put(R.id.chanel_up, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));
        codes.put(R.id.chanel_down, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));
        codes.put(R.id.mute, convertIrSignal("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0016 0623"));
        codes.put(R.id.btn_av, convertIrSignal("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        codes.put(R.id.chanel_list, convertIrSignal("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codes.put(R.id.index, convertIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        codes.put(R.id.btn_one, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0623 0156 0055 0015 0E47"));
        codes.put(R.id.btn_two, convertIrSignal("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E48"));
        codes.put(R.id.btn_three, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E46"));
        codes.put(R.id.btn_four, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        codes.put(R.id.btn_five, convertIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E44"));
        codes.put(R.id.btn_six, convertIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E45"));
        codes.put(R.id.btn_seven, convertIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E44"));
        codes.put(R.id.btn_eight, convertIrSignal("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0623 0156 0055 0016 0E46"));
        codes.put(R.id.btn_nine, convertIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        codes.put(R.id.btn_zero, convertIrSignal("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0016 0623"));
        codes.put(R.id.power, convertIrSignal("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        codes.put(R.id.menu, convertIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0621 0155 0055 0016 0E42"));
        codes.put(R.id.r_buttton, convertIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        codes.put(R.id.g_buttton, convertIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        codes.put(R.id.y_buttton, convertIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        codes.put(R.id.b_buttton, convertIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156 0055 0015 0E4A"));
        codes.put(R.id.button_up, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));
        codes.put(R.id.button_left, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0157 0055 0015 0623"));
        codes.put(R.id.button_right, convertIrSignal("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        codes.put(R.id.button_down, convertIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));
        codes.put(R.id.button_ok, convertIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));

        // The same listener handles every button, including numpad and direction, which have no
        // code; onClick tells them apart by view id.
        avButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);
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
     * index is a view id used as the key into codes, not a position. The stored string is split on
     * commas. Because convertIrSignal ends every value with a trailing comma and String.split
     * drops trailing empty strings, tokens holds just the frequency followed by the durations. For
     * a stored value "41451,416,208," tokens is ["41451","416","208"], pattern becomes [416, 208]
     * and freq is 41451.
     */
    private void sendIrCode(int index) {
        try {
            // The emitter check runs on every press, so the no-emitter overlay can appear from any
            // code-bearing button, not only at startup.
            if (irTransmitter.hasIrEmitter()) {
                // SparseArray.get returns null for an unknown key, and String.valueOf turns that
                // into "null"; that token then fails Integer.parseInt and lands in the generic
                // catch below. The same happens when convertIrSignal returned its unconverted
                // input, because that text has no commas and its spaces cannot be parsed as an
                // int.
                String[] tokens = String.valueOf(codes.get(index)).split(",");
                // One slot fewer than tokens, because the first token is the carrier frequency,
                // not a duration.
                int[] pattern = new int[tokens.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(tokens[i + 1]);
                }
                int freq = Integer.parseInt(tokens[0]);
                irTransmitter.transmit(freq, pattern);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e3) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Listeners are attached each time the overlay is shown. Each call replaces the previous
     * listeners on the same views, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay; the next press without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the connection screen and finishes the hosting activity, so going back
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so the stored context
        // follows the activity the fragment is currently attached to.
        this.context = getActivity();
        // Prevents re-inflating when the fragment's view is requested again; the cached view, with
        // its listeners and code table already set up, is returned instead.
        if (this.rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            this.irHelper = IrHelper.getInstance(this.context);
            ConsumerIrManager cir = (ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // sendIrCode dereferences this without a null check. The click listeners set in
            // initViews can only fire once the returned view is on screen, which happens after
            // this assignment.
            this.irTransmitter = IrTransmitter.getInstance(this.context);
            try {
                this.irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (this.irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange cfr : irTransmitter.getCarrierFrequencies()) {
                        int minFrequency = cfr.getMinFrequency();
                        int maxHertz = cfr.getMaxFrequency();
                    }
                }
            } catch (Exception e2) {
            }
        }
        // Returns the same View instance on every call once it has been inflated.
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    protected String convertIrSignal(String commands) {
        // The input is whitespace-separated hex words. Word 1 is dropped, word 2 sets the carrier,
        // words 3 and 4 are dropped, and every remaining word becomes a duration equal to its hex
        // value times 26. For example, a second word "0064" (100) gives 100 × 0.241246 = 24.1246,
        // and 1000000 / 24.1246 truncates to 41451, which is placed first. A later word "0010"
        // (16) becomes 416.
        try {
            // Copied into an ArrayList because Arrays.asList is fixed-size, and the remove and add
            // calls below would throw on it.
            List<String> splittedList = new ArrayList<>(Arrays.asList(commands.split(" ")));
            // Each remove(0) shifts the list, so the order of these four removals decides which
            // word is read as the carrier. Reordering them changes the frequency and leaves header
            // words among the durations.
            splittedList.remove(0);
            int m_oneHertz = Integer.parseInt(splittedList.remove(0), 16);
            splittedList.remove(0);
            splittedList.remove(0);
            for (int i = 0; i < splittedList.size(); i++) {
                // Values are rewritten in place, so after the loop the list holds only decimal
                // strings. A word that is not valid hex throws and sends control to the catch.
                splittedList.set(i, Integer.toString(Integer.parseInt(splittedList.get(i), 16) * 26));
            }
            // The cast truncates toward zero. A second word of 0 makes the double division yield
            // Infinity, which casts to Integer.MAX_VALUE instead of throwing.
            splittedList.add(0, Integer.toString((int) (1000000 / (((double) m_oneHertz) * 0.241246d))));
            // Every element, including the last, is followed by a comma; sendIrCode relies on
            // split discarding that trailing empty piece.
            String tmp = "";
            for (String cmd : splittedList) {
                tmp = tmp + cmd + ",";
            }
            return tmp;
        } catch (Exception e) {
            return commands;
        }
    }

    /**
     * index is the view id of the button. Exceptions from sending are swallowed here, so the
     * vibration follows whether the code was transmitted or the error toast was shown.
     */
    public void pressKey(int index) {
        try {
            sendIrCode(index);
        } catch (Exception e) {
        }
        // Vibrates for 100 milliseconds on every press. API 26 and above use VibrationEffect with
        // the device's default strength; older versions use the plain duration call.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Each code-bearing case forwards its own id, so the clicked id and the key looked up in codes
     * are the same. A new button needs a case here, an entry in codes and a listener in initViews.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voldown :
                pressKey(R.id.voldown);
                return;
            case R.id.volup :
                pressKey(R.id.volup);
                return;
            case R.id.chanel_up :
                pressKey(R.id.chanel_up);
                return;
            case R.id.chanel_down :
                pressKey(R.id.chanel_down);
                return;
            case R.id.mute :
                pressKey(R.id.mute);
                return;
            case R.id.power :
                pressKey(R.id.power);
                return;
            case R.id.btn_av :
                pressKey(R.id.btn_av);
                return;
            case R.id.chanel_list :
                pressKey(R.id.chanel_list);
                return;
            case R.id.index :
                pressKey(R.id.index);
                return;
            case R.id.btn_one :
                pressKey(R.id.btn_one);
                return;
            case R.id.btn_two :
                pressKey(R.id.btn_two);
                return;
            case R.id.btn_three :
                pressKey(R.id.btn_three);
                return;
            case R.id.btn_four :
                pressKey(R.id.btn_four);
                return;
            case R.id.btn_five :
                pressKey(R.id.btn_five);
                return;
            case R.id.btn_six :
                pressKey(R.id.btn_six);
                return;
            case R.id.btn_seven :
                pressKey(R.id.btn_seven);
                return;
            case R.id.btn_eight :
                pressKey(R.id.btn_eight);
                return;
            case R.id.btn_nine :
                pressKey(R.id.btn_nine);
                return;
            case R.id.btn_zero :
                pressKey(R.id.btn_zero);
                return;
            case R.id.button_up :
                pressKey(R.id.button_up);
                return;
            case R.id.button_left :
                pressKey(R.id.button_left);
                return;
            case R.id.button_right :
                pressKey(R.id.button_right);
                return;
            case R.id.button_down :
                pressKey(R.id.button_down);
                return;
            case R.id.button_ok :
                pressKey(R.id.button_ok);
                return;
            case R.id.menu :
                pressKey(R.id.menu);
                return;
            case R.id.r_buttton :
                pressKey(R.id.r_buttton);
                return;
            case R.id.g_buttton :
                pressKey(R.id.g_buttton);
                return;
            case R.id.numpad_buttton :
                // Hides the colour-button panel and shows the number pad. The animations come from
                // static fields of SmartRemoteSelectTVBrands; if using them throws, the exception
                // is swallowed, so the visibility change still takes effect.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                return;
            case R.id.direction_buttton :
                // Reverses the numpad case. Visibility is switched before the animations, and both
                // paths out of the try return, so an animation failure never stops the panel swap.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.y_buttton :
                pressKey(R.id.y_buttton);
                return;
            case R.id.b_buttton :
                pressKey(R.id.b_buttton);
                return;
            // A click from any id not listed above does nothing.
            default :
        }
    }
}
