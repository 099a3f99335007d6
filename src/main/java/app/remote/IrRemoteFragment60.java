/*
 * Builds an infrared TV remote screen. onCreateView inflates the layout once and caches it. init
 * looks up the buttons, converts each key's Pronto hex string into a comma-separated
 * "frequency,duration,..." string stored in irCodes under that button's view id, and registers
 * this fragment as the click listener. onClick sends most buttons to pressButton, which calls
 * sendCode and then vibrates; the numpad and direction buttons instead swap which of numbersLayout
 * and rgbyLayout is visible. sendCode parses the stored string back into a frequency and an int
 * array and passes them to the shared IrTransmitter, or shows a no-emitter panel when the device
 * reports no IR emitter.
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

public class IrRemoteFragment60 extends Fragment implements View.OnClickListener {
    /**
     * The inflated layout is kept across onCreateView calls, so the view lookups, the code table
     * and the listeners are built only once per fragment instance.
     */
    View rootView;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    /**
     * Set from getActivity() on every onCreateView call; it is used for system services and
     * toasts, so it must be set before any click is handled.
     */
    Context context;
    RelativeLayout rootLayout;
    LinearLayout channelBg;
    LinearLayout volumeBg;
    ImageView padBg;
    LinearLayout topLayout;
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
     * Shared emitter from IrTransmitter.getInstance; sendCode checks hasIrEmitter on it before
     * every transmission.
     */
    IrTransmitter transmitter;
    /**
     * Maps a button's view id to the string built by buildIrPattern. It is a raw SparseArray, so
     * values come back as Object and sendCode turns them into text with String.valueOf. The numpad
     * and direction buttons have no entry because they switch panels instead of transmitting.
     */
    SparseArray irCodes;
    IrHelper irProfiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflation and init run only while rootView is null, so a later onCreateView call reuses
        // the existing hierarchy instead of rebuilding the codes and listeners.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            init();
            irProfiles = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            transmitter = IrTransmitter.getInstance(context);
            // The emitter queries are wrapped so that any exception from the transmitter cannot
            // stop the view from being returned.
            try {
                transmitter.hasIrEmitter();
            } catch (Exception e) {

            }
            try {
                if (transmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] frequencies = transmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : frequencies) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it. If an id is absent
     * from the layout, its field is left null and the matching setOnClickListener call below
     * throws.
     */
    private void init() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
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
        // These lookups rely on the generic return type of findViewById, so no cast is written;
        // the field's type decides the view class.
        rButton =  rootView.findViewById(R.id.r_buttton);
        gButton =  rootView.findViewById(R.id.g_buttton);
        numpadButton =  rootView.findViewById(R.id.numpad_buttton);
        directionButton =  rootView.findViewById(R.id.direction_buttton);
        yButton =  rootView.findViewById(R.id.y_buttton);
        bButton =  rootView.findViewById(R.id.b_buttton);
        // topLayout is hidden each time init runs, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);
        // Every entry is built eagerly here, so each Pronto string is parsed once up front. If a
        // string is malformed, buildIrPattern returns it unchanged, and the failure only shows up
        // as a toast when that button is pressed.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4B"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E50"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrPattern("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E50"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A5 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A6 0156 0055 0015 0E4B"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 06A6 0156 0055 0015 0E4B"));
        // One listener serves every button and onClick tells them apart by view id. A button added
        // here also needs a case there, plus an irCodes entry if it should transmit.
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
     * Looks up the built string for view id i and splits it on commas: element 0 is the frequency
     * and the rest are durations. Java's split drops the trailing empty string left by
     * buildIrPattern's final comma, so the durations array holds exactly length - 1 values. For
     * example, "41451,260,520," splits into three parts, giving frequency 41451 and durations
     * {260, 520}.
     */
    private void sendCode(int i) {
        try {
            if (transmitter.hasIrEmitter()) {
                // An id with no entry yields null, which String.valueOf turns into "null". That
                // splits into one element, giving an empty durations array, and
                // Integer.parseInt("null") then throws NumberFormatException, which is caught
                // below and shown as a toast.
                String[] pattern = String.valueOf(irCodes.get(i)).split(",");
                int[] sendPattern = new int[pattern.length - 1];
                // Shifts the values by one, so that sendPattern[k] = pattern[k + 1] and the
                // frequency at index 0 is skipped.
                for (int i2 = 0; i2 < sendPattern.length; i2++) {
                    sendPattern[i2] = Integer.parseInt(pattern[i2 + 1]);
                }
                // The frequency is passed exactly as parsed; the durations are in the units
                // buildIrPattern produced, each hex count multiplied by 26.
                transmitter.transmit(Integer.parseInt(pattern[0]), sendPattern);
            } else {
                // Without an emitter nothing is sent, and the user sees the no-IR overlay instead.
                showNoIrLayout();
            }

        } catch (NullPointerException e) {
            // Both handlers show the same long toast. getResources here requires the fragment to
            // still be attached to its activity.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no_ir_layout overlay inside rootView and wires its two buttons.
     * setOnClickListener replaces any earlier listener, so calling this repeatedly does not pile
     * up handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay; the next send attempt without an emitter shows
                // it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection activity and finishes the host activity, so this fragment
                // is torn down with it.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String buildIrPattern(String irPattern) {
        // Starts as the input so that, if any parse below throws, the caller gets the original
        // space-separated string back unchanged. A null input is also returned as null, because
        // the NullPointerException from split is caught.
        String builtpattern = irPattern;
        try {
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and the
            // remove and add calls below need a resizable one.
            List irList = new ArrayList(Arrays.asList(irPattern.split(" ")));
            // The first word is dropped, the second is read as the frequency word, and the next
            // two are dropped. Every word after those is treated as a duration. Fewer than four
            // words throws IndexOutOfBoundsException, which falls through to the silent catch.
            irList.remove(0);
            int Frequency = Integer.parseInt((String) irList.remove(0), 16);
            irList.remove(0);
            irList.remove(0);
            for (int i = 0; i < irList.size(); i++) {
                // Each remaining hex word is multiplied by 26; for example, 000A becomes 10 * 26 =
                // 260, and 0014 becomes 20 * 26 = 520.
                irList.set(i, Integer.toString(Integer.parseInt((String) irList.get(i), 16) * 26));
            }

            // The Pronto frequency word N maps to 1,000,000 / (N * 0.241246). For example, N =
            // 0x64 = 100 gives 1e6 / 24.1246 = 41451.46, which the int cast truncates to 41451. It
            // is inserted at index 0 so it becomes the first field. N = 0 divides by 0.0, which
            // gives Infinity, and the cast turns that into Integer.MAX_VALUE without throwing.
            irList.add(0, Integer.toString((int) (1E06 / (Frequency * 0.241246))));

            builtpattern = "";
            // Every field, including the last, is followed by a comma, so the result ends in ",";
            // sendCode's split discards the resulting empty tail. For example, "0000 0064 0000
            // 0001 000A 0014" yields "41451,260,520,".
            for (Iterator it = irList.iterator(); it.hasNext(); ) {
                builtpattern = builtpattern + ((String) it.next()) + ",";
            }

        } catch (Exception e) {
        }
        return builtpattern;
    }

    /**
     * Dispatches by view id. Each transmit case passes its own id to pressButton, which uses it as
     * the irCodes key, so a button's view id and its code key must be the same constant.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                pressButton(R.id.power);
                break;
            case R.id.voldown:
                pressButton(R.id.voldown);
                break;
            case R.id.volup:
                pressButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressButton(R.id.index);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
            // Shows rgbyLayout and hides the number pad. Visibility is set before the animations,
            // so it holds even if an animation call throws and the exception is ignored.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // The animations are static fields read from SmartRemoteSelectTVBrands; any
                    // exception from using them is swallowed, and the panels then switch without
                    // fading.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }

                break;
            // Reverses the direction case: rgbyLayout is hidden first, and the number pad is made
            // visible after the animation block, whether or not that block threw.
            case R.id.numpad_buttton:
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

    /**
     * Sends the code for the given view id and then always gives a 100 ms vibration, even when
     * sending failed or no emitter was found, because sendCode reports its own errors.
     */
    public void pressButton(int buttonId) {
        try {
            sendCode(buttonId);
        } catch (Exception e) {

        }
        // The Vibrator comes from context, so this needs onCreateView to have run while the
        // fragment was attached.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O); older devices use the vibrate(long)
        // overload with the same 100 ms length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
}
