/*
 * Drives an infrared TV remote screen. The first onCreateView call inflates the layout and runs
 * initViews, which looks up the buttons, fills irCodes with each key's pattern converted by
 * parseIrCode, and registers this fragment as every button's click listener. A click goes through
 * onClick to onKeyPress, which calls sendKey and then vibrates. sendKey splits the stored string
 * into a carrier frequency and a duration array and hands them to IrTransmitter, or shows the
 * no-emitter panel. Two buttons instead swap the coloured-key panel and the number pad, and all
 * state is built once on that first call and reused afterwards.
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
 * Implements View.OnClickListener itself, so one onClick method dispatches for every button
 * registered in initViews.
 */
public class IrRemoteFragment54 extends Fragment implements View.OnClickListener {

    /**
     * Set to the host activity on every onCreateView call and used for toasts, system services and
     * the singletons, so it is null until onCreateView first runs.
     */
    Context context;
    /**
     * Inflated once and kept; while it is non-null, later onCreateView calls skip inflation and
     * initViews and return this same view.
     */
    View rootView;
    ImageView powerButton;
    ImageView volDownButton;
    ImageView volUpButton;
    ImageView channelUpButton;
    ImageView channelDownButton;
    ImageView muteButton;
    ImageView avButton;
    ImageView channelListButton;
    ImageView indexButton;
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
    LinearLayout channelBg;
    LinearLayout volumeBg;
    ImageView padBg;
    RelativeLayout rootLayout;
    /**
     * Obtained in onCreateView; sendKey uses it on every key press, and a null value there ends in
     * the error toast rather than a crash.
     */
    IrTransmitter irTransmitter;
    LinearLayout topLayout;
    /**
     * Shown alternately with numbersLayout by the numpad and direction buttons handled in onClick.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    ImageView dpadUpButton;
    ImageView dpadLeftButton;
    ImageView dpadRightButton;
    ImageView dpadDownButton;
    ImageView okButton;
    ImageView menuButton;
    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;
    IrHelper irProvider;
    /**
     * Raw SparseArray keyed by a button's view id, holding the comma-separated string built by
     * parseIrCode; sendKey reads a value through String.valueOf, so the raw type needs no cast.
     */
    SparseArray irCodes;


    /**
     * Needs rootView already inflated from a layout that declares every id below; a missing id
     * leaves its field null, and the setOnClickListener calls at the end would then throw.
     */
    private void initViews() {

        rootLayout = (RelativeLayout) this.rootView.findViewById(R.id.root_layout);
        channelBg = this.rootView.findViewById(R.id.ch_bg);
        volumeBg =  this.rootView.findViewById(R.id.vol_bg);
        padBg = this.rootView.findViewById(R.id.pad_bg);
        powerButton = this.rootView.findViewById(R.id.power);
        volDownButton = this.rootView.findViewById(R.id.voldown);
        volUpButton = this.rootView.findViewById(R.id.volup);
        channelUpButton = this.rootView.findViewById(R.id.chanel_up);
        channelDownButton = this.rootView.findViewById(R.id.chanel_down);
        muteButton = this.rootView.findViewById(R.id.mute);
        avButton = this.rootView.findViewById(R.id.btn_av);
        channelListButton = this.rootView.findViewById(R.id.chanel_list);
        indexButton = this.rootView.findViewById(R.id.index);
        buttonOne = this.rootView.findViewById(R.id.btn_one);
        buttonTwo = this.rootView.findViewById(R.id.btn_two);
        buttonThree = this.rootView.findViewById(R.id.btn_three);
        buttonFour = this.rootView.findViewById(R.id.btn_four);
        buttonFive = this.rootView.findViewById(R.id.btn_five);
        buttonSix = this.rootView.findViewById(R.id.btn_six);
        buttonSeven = this.rootView.findViewById(R.id.btn_seven);
        buttonEight = this.rootView.findViewById(R.id.btn_eight);
        buttonNine = this.rootView.findViewById(R.id.btn_nine);
        buttonZero = this.rootView.findViewById(R.id.btn_zero);
        topLayout = this.rootView.findViewById(R.id.top_layout);
        rgbyLayout = this.rootView.findViewById(R.id.rgby_lo);
        numbersLayout = this.rootView.findViewById(R.id.numbers_layout);
        dpadUpButton = this.rootView.findViewById(R.id.button_up);
        dpadLeftButton = this.rootView.findViewById(R.id.button_left);
        dpadRightButton = this.rootView.findViewById(R.id.button_right);
        dpadDownButton = this.rootView.findViewById(R.id.button_down);
        okButton = this.rootView.findViewById(R.id.button_ok);
        menuButton = this.rootView.findViewById(R.id.menu);
        rButton = this.rootView.findViewById(R.id.r_buttton);
        gButton = this.rootView.findViewById(R.id.g_buttton);
        numpadButton = this.rootView.findViewById(R.id.numpad_buttton);
        directionButton = this.rootView.findViewById(R.id.direction_buttton);
        yButton = this.rootView.findViewById(R.id.y_buttton);
        bButton = this.rootView.findViewById(R.id.b_buttton);
        // The top bar is hidden for this remote, and nothing else in this class makes it visible
        // again.
        topLayout.setVisibility(View.GONE);
        // Codes are converted once here at view creation, so a click only splits an already
        // prepared string. Each entry's key is the same view id that onClick passes to onKeyPress,
        // so a new sending button needs both an entry here and a case in onClick.
        irCodes = new SparseArray<>();
        //cmnd 0
        irCodes.put(R.id.voldown, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 1
        irCodes.put(R.id.volup, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 2
        irCodes.put(R.id.chanel_up, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 3
        irCodes.put(R.id.chanel_down, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 4
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 5
        irCodes.put(R.id.btn_av, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 6
        irCodes.put(R.id.chanel_list, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46"));
        //cmnd 7
        irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 8
        irCodes.put(R.id.btn_one, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 9
        irCodes.put(R.id.btn_two, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 10
        irCodes.put(R.id.btn_three, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 11
        irCodes.put(R.id.btn_four, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 12
        irCodes.put(R.id.btn_five, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 13
        irCodes.put(R.id.btn_six, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 14
        irCodes.put(R.id.btn_seven, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 15
        irCodes.put(R.id.btn_eight, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 16
        irCodes.put(R.id.btn_nine, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 17
        irCodes.put(R.id.btn_zero, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 18
        irCodes.put(R.id.power, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 19
        irCodes.put(R.id.menu, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        //cmnd 20
        irCodes.put(R.id.r_buttton, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47"));
        //cmnd 21
        irCodes.put(R.id.g_buttton, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        //cmnd 22
        irCodes.put(R.id.y_buttton, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46"));
        //cmnd 23
        irCodes.put(R.id.b_buttton, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        //cmnd 24
        irCodes.put(R.id.button_up, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        //cmnd 25
        irCodes.put(R.id.button_left, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        //cmnd 26
        irCodes.put(R.id.button_right, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        //cmnd 27
        irCodes.put(R.id.button_down, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        //cmnd 28
        irCodes.put(R.id.button_ok, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        // Listeners are registered after the table is filled. numpadButton and directionButton
        // share this listener but have no table entry; onClick treats them as panel toggles and
        // sends nothing for them.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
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
    }

    /**
     * Looks up the prepared string for a view id, expects the form "frequency,duration,duration,"
     * from parseIrCode, and transmits it; failures end in a long toast instead of an exception.
     * Example: "41451,416,832," splits into three parts because split drops the trailing empty
     * string, giving freq 41451 and pattern [416, 832].
     */
    private void sendKey(int code) {

        try {

            // Checked on every press, so on a device without an emitter the panel from
            // showNoIrLayout appears for each attempt.
            if (irTransmitter.hasIrEmitter()) {

                // If the id has no entry, get returns null and String.valueOf yields the text
                // "null"; the parseInt of part 0 then throws NumberFormatException and the toast
                // is shown.
                String commandStr = String.valueOf(irCodes.get(code));
                String[] commands = commandStr.split(",");
                // One shorter than the number of parts because part 0 is the frequency. If
                // parseIrCode returned its space-separated input unchanged, there is a single
                // part, this array is empty, and parsing part 0 throws.
                int[] horizonPattern = new int[commands.length - 1];
                String temp;
                for (int i = 0; i < horizonPattern.length; i++) {
                    temp = commands[i + 1];
                    horizonPattern[i] = Integer.parseInt(temp);
                }
                // Parsed after the durations, so with malformed text the exception may come from
                // either step; both land in the catch below.
                int freq = Integer.parseInt(commands[0]);

                irTransmitter.transmit(freq, horizonPattern);
            } else {
                // Nothing is transmitted in this branch; the panel offers closing it or moving to
                // the connection screen.
                showNoIrLayout();
            }
        } catch (NullPointerException ex) {
            // A null transmitter or table lands here, while parse errors and other failures land
            // in the next handler; both show the same message through context.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay panel inside rootView and binds its two buttons each time it is called,
     * replacing listeners set on earlier calls.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the panel; the emitter is checked again on the next key press.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), SmartRemoteMainConnectionActivity.class);
                getActivity().startActivity(i);
                // Finishing removes the remote screen's activity, so going back from the
                // connection screen does not return here.
                getActivity().finish();
            }
        });
    }

    /**
     * Does the setup only on the first call; later calls return the cached view with its parsed
     * table and listeners intact. context is refreshed on every call so toasts and vibration use
     * the current host activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation, since initViews searches rootView for every control.
            initViews();
            irProvider = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Set after initViews but before any click can arrive; sendKey relies on it without
            // its own null check.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ex) {
            }
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {
            }
        }

        // The same view object on every call after the first.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String parseIrCode(String pulses) {
        // Starts as the input so that an exception in any step below returns it unchanged; the
        // result is replaced only after every word has been parsed.
        String irCodes = pulses;
        try {
            // Splits on single spaces into a mutable list so header words can be taken off the
            // front; the first word is discarded. An empty or too-short input throws on one of
            // these removes and is returned as given.
            List<String> preambleList = new ArrayList<String>(Arrays.asList(pulses.split(" ")));
            preambleList.remove(0);
            // The second word, read as hex, sets the frequency as 1000000 divided by (value ×
            // 0.241246). For a word 0064 (100): 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈
            // 41451.5, which becomes 41451 below.
            double decimal = (1000000 / (Integer.parseInt(preambleList.remove(0), 16) * 0.241246));
            // The third and fourth words are dropped without use; the loop treats every remaining
            // word as a duration, so the length of the list is not checked against them.
            preambleList.remove(0);
            preambleList.remove(0);
            for (int i = 0; i < preambleList.size(); i++) {
                // Each remaining word is read as hex and multiplied by 26, for example 0010 (16)
                // becomes 416. A word that is not valid hex throws, and the original text is
                // returned.
                preambleList.set(i, Integer.toString(Integer.parseInt(preambleList.get(i), 16) * 26));
            }
            // The frequency goes back in front after an int cast, which truncates rather than
            // rounds.
            preambleList.add(0, Integer.toString((int) decimal));
            irCodes = "";

            // Every element, the last one included, gets a trailing comma, as in "41451,416,";
            // String.split in sendKey drops the empty final part this leaves.
            for (String irCode : preambleList) {
                irCodes += irCode + ",";
            }
        } catch (Exception e) {

        }
        return irCodes;
    }


    /**
     * Entry point for a key press by view id: sends the code, then vibrates for 100 ms whether or
     * not sending worked, since sendKey reports its own failures and anything escaping it is
     * swallowed here.
     */
    public void onKeyPress(int cmnd) {
        try {
            this.sendKey(cmnd);
        } catch (Exception e) {
        }
        // The vibrator comes from context, so this also depends on onCreateView having run.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older devices fall back to vibrate(long) with
        // the same 100 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Switching on R.id values requires them to be compile-time constants, as they are in an
     * application module. Each sending case passes the clicked view's own id, which is also its
     * table key from initViews; a click on an id with no case does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.power: {
                onKeyPress(R.id.power);
                break;
            }
            case R.id.voldown: {
                onKeyPress(R.id.voldown);
                break;
            }
            case R.id.volup: {
                onKeyPress(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                onKeyPress(R.id.chanel_up);
                break;
            }
            case R.id.chanel_down: {
                onKeyPress(R.id.chanel_down);
                break;
            }
            case R.id.mute: {
                onKeyPress(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                onKeyPress(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                onKeyPress(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                onKeyPress(R.id.index);
                break;
            }
            case R.id.btn_one: {
                onKeyPress(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                onKeyPress(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                onKeyPress(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                onKeyPress(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                onKeyPress(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                onKeyPress(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                onKeyPress(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                onKeyPress(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                onKeyPress(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                onKeyPress(R.id.btn_zero);
                break;
            }
            case R.id.button_up: {
                onKeyPress(R.id.button_up);
                break;
            }
            case R.id.button_left: {
                onKeyPress(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                onKeyPress(R.id.button_right);
                break;
            }
            case R.id.button_down: {
                onKeyPress(R.id.button_down);
                break;
            }
            case R.id.button_ok: {
                onKeyPress(R.id.button_ok);
                break;
            }
            case R.id.menu: {
                onKeyPress(R.id.menu);
                break;
            }
            case R.id.r_buttton: {
                onKeyPress(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                onKeyPress(R.id.g_buttton);
                break;
            }
            // Shows the number pad and hides the coloured-key panel. The animations are static
            // fields of SmartRemoteSelectTVBrands, and any failure applying them, such as a null
            // field, is ignored so the panel switch still completes.
            case R.id.numpad_buttton: {
                rgbyLayout.setVisibility(View.GONE);

                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ex) {
                }

                numbersLayout.setVisibility(View.VISIBLE);
                break;
            }
            // Reverse of the numpad case: coloured keys shown, number pad hidden, with both
            // visibilities set before the animations so a failed animation cannot block the
            // switch.
            case R.id.direction_buttton: {
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception ex) {
                }
                break;
            }
            // Like the r and g keys, y and b send their own table entries through onKeyPress.
            case R.id.y_buttton: {
                onKeyPress(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                onKeyPress(R.id.b_buttton);
                break;
            }
        }
    }
}
