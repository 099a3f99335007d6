/*
 * Drives a TV remote screen. It inflates one layout, binds its buttons and fills a table that maps
 * each button's view id to an infrared pattern string built from hex code text. A tap reaches
 * onClick, which passes the button's own id to pressKey. pressKey calls sendCode and then
 * vibrates; sendCode looks the id up in the table, splits the string into a carrier frequency and
 * pulse timings, and hands them to the shared IrTransmitter. When the transmitter reports no
 * emitter, a hidden panel appears that offers a switch to another connection screen, and two extra
 * buttons swap the visible key panel instead of sending codes.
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

//remote screen
public class RemoteControlFragment10 extends Fragment implements View.OnClickListener {
    /**
     * Host activity, reassigned on every onCreateView call. sendCode uses it for toasts and
     * pressKey uses it to reach the vibrator service.
     */
    Context context;
    /**
     * Inflated once and kept for the life of the fragment instance, so later onCreateView calls
     * hand back the same tree. Every findViewById in this class runs against it.
     */
    View rootView;
    /**
     * Instance from IrTransmitter.getInstance. sendCode asks it for hasIrEmitter before each
     * transmit and then passes it the parsed frequency and pattern.
     */
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray keyed by layout view id, where each value is the comma-joined string from
     * buildIrData with the frequency first. Because the type is raw, get returns Object, and
     * sendCode turns that into text with String.valueOf.
     */
    SparseArray irCodes;
    IrHelper settingsHelper;
    RelativeLayout rootLayout;
    LinearLayout  channelBg, volumeBg;
    ImageView padBg;
    ImageView channelUpButton, channelDownButton;
    ImageView muteButton, avButton, channelListButton, indexButton;
    ImageView  upButton, numpadButton, directionButton, rButton, gButton, yButton, bButton, leftButton, rightButton, downButton;
    ImageView  oneButton, twoButton, threeButton, fourButton, fiveButton,
            sixButton, sevenButton, eightButton, nineButton,  okButton, menuButton, zeroButton;
    /**
     * topLayout is hidden in bindViews. numbersLayout and rgbyLayout are shown one at a time by
     * the numpad and direction buttons in onClick.
     */
    LinearLayout topLayout;
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;
    ImageView       powerButton, volUpButton, volDownButton;

    /**
     * Builds the view only when rootView is still null. Later calls, such as when the fragment's
     * view is rebuilt, return the cached tree, so bindViews and the code table run once per
     * fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the null check, so context always follows the current host activity even when
        // the view is reused.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run right after inflation, because it reads every control from rootView and
            // fills irCodes. The transmitter is fetched afterwards, which works because taps can
            // only arrive once the view is shown.
            bindViews();
            settingsHelper = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);


            irTransmitter = IrTransmitter.getInstance(context);
            // Exceptions from the emitter probes below are swallowed, so a device without IR
            // support still gets a usable screen. The lack of an emitter is reported only when a
            // key is pressed.
            try{
                irTransmitter.hasIrEmitter();
            }catch (Exception err){}

                try{
                    if(irTransmitter.hasIrEmitter()){
                        ConsumerIrManager.CarrierFrequencyRange[] patterns = irTransmitter.getCarrierFrequencies();
                        for (ConsumerIrManager.CarrierFrequencyRange pattern : patterns) {
                            pattern.getMinFrequency();
                            pattern.getMaxFrequency();
                        }
                    }
                }catch (Exception err){}
        }
        return rootView;
    }
    /**
     * Looks up every control in rootView, hides topLayout, fills irCodes with one converted
     * pattern per IR key, and registers this fragment as the click listener for all 31 buttons.
     * Each id must exist in activity_haier_1 with the widget type named in its cast. A wrong type
     * throws ClassCastException here, and an absent id leaves a null field that fails at
     * setOnClickListener further down.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout)rootView.findViewById(R.id.root_layout);
        channelBg = (LinearLayout)rootView.findViewById(R.id.ch_bg);
        volumeBg = (LinearLayout)rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView)rootView.findViewById(R.id.pad_bg);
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

        // Hidden before anything else, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);
        // Each key is the same R.id that onClick later gets from the tapped view, so the view id
        // alone selects the code. 29 ids get entries. numpad_buttton and direction_buttton have
        // none, because onClick treats them as panel switches.
        irCodes = new SparseArray<String>();
        // Each pattern is converted once here, when the view is first built, not on every tap. The
        // stored value is already in the frequency-first comma format that sendCode splits. If a
        // conversion fails, the raw text is stored instead and fails at send time.
        irCodes.put(R.id.voldown,  buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.volup,    buildIrData("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));

        irCodes.put(R.id.chanel_up,    buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_down,  buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        irCodes.put(R.id.mute,         buildIrData("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.btn_av,       buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_list,  buildIrData("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.index,        buildIrData("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));

        irCodes.put(R.id.btn_one,      buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_two,      buildIrData("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.btn_three,    buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_four,     buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_five,     buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_six,      buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_seven,    buildIrData("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0155 0055 0015 0E51"));
        irCodes.put(R.id.btn_eight,    buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_nine,     buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_zero,     buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.power,        buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.menu,         buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));


        irCodes.put(R.id.r_buttton,    buildIrData("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton,    buildIrData("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton,    buildIrData("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton,    buildIrData("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up,    buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_left,  buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_right, buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_down,  buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_ok,    buildIrData("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));


        // This fragment is the single listener for every button, and onClick tells the buttons
        // apart by view id.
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
        // These two ids have no entry in irCodes; onClick changes panel visibility for them
        // instead of calling pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }
    /**
     * Turns the stored string for a view id into a frequency and an int pattern and transmits it.
     * When the device reports no emitter, it shows the no-IR panel instead. Example: a stored
     * value "38000,100,200," splits into ["38000","100","200"], because split drops the trailing
     * empty piece. That gives frequency 38000 and pattern {100, 200}.
     */
    private void sendCode(int code) {
        try {
            // The emitter check runs on every press, so the no-IR panel can appear for any key,
            // not only the first one tried.
            if (irTransmitter.hasIrEmitter()) {
                //[freq,pat1,pat2,...]

                String[] frequencyPattern = String.valueOf(irCodes.get(code)).split(",");
                // Element 0 is the frequency, so the pattern array is one shorter than the split
                // result and is filled from index 1 onward.
                int patternLength = frequencyPattern.length - 1;
                int[] pattern = new int[patternLength];
                for (int idx = 0; idx < patternLength; ++idx) {
                    pattern[idx] = Integer.parseInt(frequencyPattern[idx + 1]);
                }
                irTransmitter.transmit(Integer.parseInt(frequencyPattern[0]), pattern);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException err) {
            // Both catch branches show the same long toast, so the user sees one message whatever
            // went wrong: a parse error, an absent entry or a transmitter exception.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception err) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Reveals no_ir_layout inside rootView and installs two handlers. The close control hides the
     * panel again. no_ir_btn opens SmartRemoteMainConnectionActivity and finishes the host
     * activity. A View holds a single click listener, so calling this again replaces the handlers
     * rather than stacking them.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen is started before finish, so the user lands on it, and this
                // remote screen is gone from the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class) );
                getActivity().finish();
            }
        });
    }
    /**
     * Converts space-separated hex code text into "frequency,t1,t2,...," form. The first token is
     * dropped and the second is read as hex for the frequency. The third and fourth are dropped,
     * and each remaining token is parsed as hex and multiplied by 26. Frequency example: token
     * "0064" is 100, and 100 * 0.241246 = 24.1246, so 1000000 / 24.1246 ≈ 41451.7, truncated to
     * 41451. A frequency token of 0 divides by 0.0, which gives Infinity and casts to
     * Integer.MAX_VALUE. Any exception returns the input unchanged.
     */
    protected String buildIrData(String rawIrData) {
        try{
            // Copied into a new ArrayList because the list from Arrays.asList is fixed-size, and
            // the remove calls below would throw UnsupportedOperationException on it.
            List<String> irData = new ArrayList<String>(Arrays.asList(rawIrData.split(" ")));
            // trim PP
            irData.remove(0);

            // Extract IR codes frequency from data
            int frequency = Integer.parseInt(irData.remove(0), 16);
            // These two header tokens are discarded, so only the tokens after them are converted
            // as timings. Input with fewer than four tokens fails here or at the parse above and
            // falls back to the raw text.
            irData.remove(0);
            irData.remove(0);

            // convert values to microseconds
            for (int i=0; i < irData.size(); i++){
                // Example: token "0010" is hex 16, so it becomes 16 * 26 = 416. A token that is
                // not valid hex throws and sends the whole input back unconverted.
                irData.set(i, Integer.toString(Integer.parseInt(irData.get(i), 16) * 26));
            }

            // convert frequency in step 1 format
            int convertedFrequency = (int) (1000000 / (frequency * 0.241246));

            // add frequency to first index
            irData.add(0, Integer.toString(convertedFrequency));

            // return output in format
            String output = "";
            // Every element is followed by a comma, so the result ends with one, and String.split
            // in sendCode discards that trailing empty piece.
            for (String s : irData) {
                output += s + ",";
            }
            return output;
        }catch(Exception err){return rawIrData;}
    }
    /**
     * Sends the code for the given view id and then vibrates for 100 ms, whether or not sending
     * worked. Exceptions from sendCode are swallowed here, so the vibration still runs after a
     * failed send.
     */
    public void pressKey(int key) {
        try {
            sendCode(key);
        }catch(Exception err){}
        Vibrator vi = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // createOneShot with amplitude -1 uses the platform default amplitude. VibrationEffect
        // exists only from API 26, so older devices take the vibrate(long) branch.
        if (Build.VERSION.SDK_INT >= 26) {
            vi.vibrate(VibrationEffect.createOneShot(100, -1));
        } else {
            vi.vibrate(100);
        }
    }
    /**
     * Dispatches by view id. Each IR key passes its own id to pressKey, where that id is the
     * lookup key into irCodes. The numpad and direction buttons swap which panel is visible, and
     * ids not listed fall to default and do nothing. A switch on R.id values needs them to be
     * constant expressions.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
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
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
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
            // Shows the number pad and hides the rgby panel. The fade animations come from static
            // fields on SmartRemoteSelectTVBrands, and any failure there is swallowed.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception err){}
                // Set after the animation calls, so the panel becomes visible even if those calls
                // threw.
                numbersLayout.setVisibility(View.VISIBLE);

                break;
            // Reverse of the numpad case: the rgby panel is shown and the numbers panel hidden
            // first, then the fades are applied the other way round. A failure in the animations
            // leaves the visibility change in place.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {

                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception err){

                }
                break;
            default:
                break;
        }
    }





}
