/*
 * Runs one infrared TV remote screen. onCreateView inflates the layout once and calls bindViews,
 * which looks up each button, stores one comma-separated pulse string per key in irCodes (built by
 * toIrPulses from a space-separated hex string), and makes this fragment the click listener. A
 * click goes through onClick, which passes the view id to onIrButtonPressed. That calls
 * transmitCode, which looks up the string by the same id, splits it into a carrier frequency and a
 * pattern, and hands both to IrTransmitter; the device then vibrates briefly. When no emitter is
 * reported, showNoIrLayout reveals an overlay instead, and two buttons send nothing but swap the
 * number pad with the colour-key layout.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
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

public class IrRemoteFragment21 extends Fragment implements View.OnClickListener
{
    /**
     * Inflated once in onCreateView and kept; every findViewById in this class goes through it, so
     * it must be set before bindViews or showNoIrLayout run.
     */
    View rootView;
    /**
     * Taken from getActivity() on each onCreateView call; used for system services, the IR
     * singletons and toasts.
     */
    Context context;
    ImageView menuButton;

    // Remote Background Views
    RelativeLayout rootLayout;
    LinearLayout channelBackground;
    LinearLayout volumeBackground;
    ImageView padBackground;

    // Top Buttons
    ImageView power;
    ImageView volumeDown;
    ImageView volumeUp;
    ImageView channelUp;
    ImageView channelDown;
    ImageView mute;
    ImageView avButton;
    ImageView channelList;
    ImageView indexButton;

    // Numbers
    ImageView buttonOne;
    ImageView buttonTwo;
    ImageView buttonThree;
    ImageView buttonFour;
    ImageView buttonFive;
    ImageView buttonSix;
    ImageView buttonSeven;
    ImageView buttonEight;
    ImageView buttonNine;
    ImageView buttonZero;

    ImageView buttonUp;
    ImageView buttonLeft;
    ImageView buttonRight;
    ImageView buttonDown;
    ImageView buttonOk;

    ImageView rButton;
    ImageView gButton;
    ImageView yButton;
    ImageView bButton;

    // Layouts
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    ImageView numpadButton;
    ImageView directionButton;

    // IR
    IrHelper irSupport;

    /**
     * Raw SparseArray from view id to the String made by toIrPulses; transmitCode reads it back
     * through String.valueOf, so its values are only ever treated as text.
     */
    SparseArray irCodes;
    /**
     * Singleton obtained in onCreateView; transmitCode relies on it having been assigned before
     * the first click.
     */
    IrTransmitter irTransmitter;

    /**
     * Must run after rootView is inflated, and onCreateView calls it only once per inflation. An
     * id missing from the layout leaves its field null, and the matching setOnClickListener call
     * below would then throw during view creation.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBackground = rootView.findViewById(R.id.ch_bg);
        volumeBackground = rootView.findViewById(R.id.vol_bg);
        padBackground = rootView.findViewById(R.id.pad_bg);

        power = rootView.findViewById(R.id.power);
        volumeDown = rootView.findViewById(R.id.voldown);
        volumeUp = rootView.findViewById(R.id.volup);
        channelUp = rootView.findViewById(R.id.chanel_up);
        channelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        channelList = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);

        buttonOne = rootView.findViewById(R.id.btn_one);
        buttonTwo = rootView.findViewById(R.id.btn_two);
        buttonThree = rootView.findViewById(R.id.btn_three);
        buttonFour = rootView.findViewById(R.id.btn_four);
        buttonFive = rootView.findViewById(R.id.btn_five);
        buttonSix = rootView.findViewById(R.id.btn_six);
        buttonSeven = rootView.findViewById(R.id.btn_seven);
        buttonEight = rootView.findViewById(R.id.btn_eight);
        buttonNine = rootView.findViewById(R.id.btn_nine);
        buttonZero = rootView.findViewById(R.id.btn_zero);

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
        directionButton = rootView.findViewById(R.id.direction_buttton);

        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // Nothing in this class makes topLayout visible again, so it stays hidden for the life of
        // this view.
        topLayout.setVisibility(View.GONE);

        // Pronto hex codes converted to pulse patterns, keyed by view id
        irCodes = new SparseArray();


        // Each key is the same view id that onClick forwards, which is how transmitCode finds the
        // entry for the clicked button. The hex is converted here, once per inflation, so a click
        // only has to split a ready string. The ids numpad_buttton and direction_buttton get no
        // entry, because onClick handles them without transmitting.
        irCodes.put(R.id.voldown, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.volup, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.chanel_up, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.chanel_down, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.mute, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_av, toIrPulses("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.chanel_list, toIrPulses("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.index, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 067B 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_one, toIrPulses("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067B 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_two, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4B"));
        irCodes.put(R.id.btn_three, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_four, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067B 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_five, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_six, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_seven, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_eight, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_nine, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_zero, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irCodes.put(R.id.power, toIrPulses("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.menu, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4B"));

        // Color Buttons
        irCodes.put(R.id.r_buttton, toIrPulses("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EB"));
        irCodes.put(R.id.g_buttton, toIrPulses("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.y_buttton, toIrPulses("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.b_buttton, toIrPulses("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));

        // D_Pad

        irCodes.put(R.id.button_up, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button_left, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button_right, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button_down, toIrPulses("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067B 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button_ok, toIrPulses("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 067B 0155 0055 0015 0E4A"));

        // Every bound button, including the two layout toggles, sends its clicks to this
        // fragment's onClick, which tells them apart by view id.
        power.setOnClickListener(this);
        volumeDown.setOnClickListener(this);
        volumeUp.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelList.setOnClickListener(this);
        indexButton.setOnClickListener(this);

        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        buttonFour.setOnClickListener(this);
        buttonFive.setOnClickListener(this);
        buttonSix.setOnClickListener(this);
        buttonSeven.setOnClickListener(this);
        buttonEight.setOnClickListener(this);
        buttonNine.setOnClickListener(this);
        buttonZero.setOnClickListener(this);

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);

        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);

        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Sends the code stored for a view id, or shows the no-emitter overlay if the transmitter
     * reports none. Every failure on the way, including a missing key or a string that never
     * converted, ends in the same toast instead of an exception.
     */
    private void transmitCode(int key) {
        try {
            if (irTransmitter.hasIrEmitter()) {

                // A key with no entry gives the text "null"; the pattern is then empty and parsing
                // "null" as the frequency throws, which lands in the catch below. split also drops
                // the trailing empty field left by the comma after the last value.
                String[] pulses = String.valueOf(irCodes.get(key)).split(",");
                // The first field is the carrier frequency, so the pattern is one shorter. With
                // "259071,260,520," the fields are 259071, 260 and 520, giving frequency 259071
                // and pattern [260, 520].
                int[] pattern = new int[(pulses.length) - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(pulses[i + 1]);
                }
                // The frequency is parsed only after the pattern is filled, so a bad first field
                // still costs one full parse loop before the call fails.
                irTransmitter.transmit(Integer.parseInt(pulses[0]), pattern);
            } else {
                // This branch is taken only when the check reports no emitter, so the overlay
                // replaces the transmission and no toast appears.
                showNoIrLayout();
            }
        }
        catch(NullPointerException e) {
            // A null field, such as an unset transmitter or a missing map, ends here with the same
            // message as any other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch(Exception e) {
            // Catches NumberFormatException from a string that toIrPulses returned unchanged, plus
            // any error raised by the transmitter itself.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay and attaches both of its listeners again on each call; each
     * setOnClickListener replaces the one set before, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only hides the overlay; the next failed transmission will show it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the connection screen and then finishes the host activity, so going back
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * The view is built only while rootView is null. A later call returns the same tree, so
     * bindViews and the irCodes conversion are not repeated, while context is still refreshed from
     * the current activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            bindViews();

            // Both IR helpers are singletons fetched with the current context; irTransmitter must
            // be set here before any click, because transmitCode uses it with no null check of its
            // own.
            irSupport = IrHelper.getInstance(context);
            ConsumerIrManager mIRManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);

            // Test if the module is functional.
            try {
                // Any exception from the emitter check is swallowed here, so view creation always
                // continues to the return.
                irTransmitter.hasIrEmitter();
            }
            catch(Exception e) {

            }

            // Test for available carrier frequencies
            try {
                // The carrier frequency ranges are read only when an emitter is reported, and any
                // exception is ignored, so devices without IR support still get the view.
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();

                    }
                }
            }
            catch(Exception e) {

            }
        }
        return rootView;
    }

    /**
     * Turns a space-separated hex string into "frequency,t1,t2,...," text for transmitCode. Word
     * one is skipped, word two sets the frequency, words three and four are dropped, and every
     * later word becomes a timing. Because words three and four are thrown away, strings that
     * differ only there, such as the colour-key ones, convert the same way.
     */
    protected String toIrPulses(String mPathString)
    {
        // On a parse failure the input is returned unchanged
        String mIRPulses = mPathString;

        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
            // remove calls below would throw on it.
            List<String> mHexList = new ArrayList<String>(Arrays.asList(mPathString.split(" ")));
            mHexList.remove(0);

            // The word is parsed as base 16. An input with fewer than two words throws on one of
            // these removes, and the catch then returns the input unchanged.
            int frequencyBase = Integer.parseInt(mHexList.remove(0), 16);
            mHexList.remove(0);
            mHexList.remove(0);

            for (int i = 0; i < mHexList.size(); i++) {
                // Each remaining word is parsed as hex and multiplied by 26, so "000A" becomes 260
                // and "0014" becomes 520.
                mHexList.set(i, Integer.toString(Integer.parseInt(mHexList.get(i), 16) * 26));
            }
            // Put at index 0 so the frequency comes first, as transmitCode expects; the cast
            // truncates the result. With a base of 16 the result is 1000000 / 3.859936 ≈ 259071.7,
            // which becomes 259071. A base of 0 divides by 0.0, giving Infinity, which the int
            // cast turns into Integer.MAX_VALUE.
            mHexList.add(0, Integer.toString((int) ((1000000.0 / (frequencyBase * 0.241246)))));

            // mIRPulses is overwritten only after every word has parsed, so a failure earlier
            // leaves the original input in place rather than a half-built list.
            mIRPulses = "";
            for (String item : mHexList) {
                // Every item is followed by a comma, the last one too. For "0000 0010 0001 0000
                // 000A 0014" the result is "259071,260,520,", and transmitCode's split ignores the
                // trailing comma.
                mIRPulses = mIRPulses + item + ",";
            }
        }
        catch(Exception e) {

        }
        // A non-hex word or a too-short input returns the original text. That text holds no
        // commas, so transmitCode later fails to parse it and shows its error toast.
        return mIRPulses;
    }

    /**
     * The transmission attempt is wrapped a second time, so nothing from it can stop the vibration
     * that follows.
     */
    public void onIrButtonPressed(int key) {
        try {
            transmitCode(key);
        } catch (Exception ignored) {
        }

        // Vibrates for 100 ms after every attempt, whether the code was sent, the overlay was
        // shown or a toast reported an error.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O); older devices fall back to the
        // long-duration vibrate overload.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Each IR case forwards its own view id, which is also its key in irCodes. An IR button
        // added here also needs an entry in bindViews, or its clicks end in the error toast.
        switch(v.getId()) {
            case R.id.voldown:
                onIrButtonPressed(R.id.voldown);
                break;

            case R.id.volup:
                onIrButtonPressed(R.id.volup);
                break;

            case R.id.chanel_up:
                onIrButtonPressed(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                onIrButtonPressed(R.id.chanel_down);
                break;

            case R.id.mute:
                onIrButtonPressed(R.id.mute);
                break;

            case R.id.btn_av:
                onIrButtonPressed(R.id.btn_av);
                break;

            case R.id.chanel_list:
                onIrButtonPressed(R.id.chanel_list);
                break;

            case R.id.index:
                onIrButtonPressed(R.id.index);
                break;

            case R.id.btn_one:
                onIrButtonPressed(R.id.btn_one);
                break;

            case R.id.btn_two:
                onIrButtonPressed(R.id.btn_two);
                break;

            case R.id.btn_three:
                onIrButtonPressed(R.id.btn_three);
                break;

            case R.id.btn_four:
                onIrButtonPressed(R.id.btn_four);
                break;

            case R.id.btn_five:
                onIrButtonPressed(R.id.btn_five);
                break;

            case R.id.btn_six:
                onIrButtonPressed(R.id.btn_six);
                break;

            case R.id.btn_seven:
                onIrButtonPressed(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                onIrButtonPressed(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                onIrButtonPressed(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                onIrButtonPressed(R.id.btn_zero);
                break;

            case R.id.power:
                onIrButtonPressed(R.id.power);
                break;

            case R.id.menu:
                onIrButtonPressed(R.id.menu);
                break;
            case R.id.r_buttton:
                onIrButtonPressed(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                onIrButtonPressed(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                onIrButtonPressed(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                onIrButtonPressed(R.id.b_buttton);
                break;

            case R.id.button_down:
                onIrButtonPressed(R.id.button_down);
                break;

            case R.id.button_up:
                onIrButtonPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onIrButtonPressed(R.id.button_left);
                break;

            case R.id.button_right:
                onIrButtonPressed(R.id.button_right);
                break;

            case R.id.button_ok:
                onIrButtonPressed(R.id.button_ok);
                break;

            // Shows the number pad and hides the colour-key layout; neither is transmitted.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
            try {
                rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
            } catch (Exception ignored) {
            }
                // The visibility changes sit outside the try, so the layouts still swap if either
                // shared fade animation throws.
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // Does the reverse of the numpad case: it shows the colour-key layout and hides the
            // number pad, setting both visibilities before the animations so an exception from
            // them cannot block the swap.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
            try {
                rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
            } catch (Exception ignored) {
            }
                break;
        }
    }
}
