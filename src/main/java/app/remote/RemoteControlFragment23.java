/*
 * Shows a TV remote-control screen whose buttons send infrared codes through the phone's IR
 * emitter. On first view creation the layout is inflated, every button is looked up, and each IR
 * button's hex code string is converted once by buildIrPattern into a comma-separated
 * frequency-and-durations string, stored in irCodes under the button's view id. A click goes from
 * onClick to sendIrAndVibrate and then to sendIrCode, which splits that string back into a carrier
 * frequency and an int array and hands them to IrTransmitter. When no emitter is reported, a panel
 * is shown instead. Two buttons only swap the number pad and the colour-button panel.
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
 * Registers itself as the click listener of every button, so all presses arrive at the single
 * onClick below and are dispatched by view id.
 */
public class RemoteControlFragment23 extends Fragment implements View.OnClickListener {

    /**
     * Cached inflated hierarchy. Because onCreateView inflates only while this is null, a later
     * onCreateView returns the same views with their listeners and irCodes already set up.
     */
    View rootView;
    /**
     * Set from getActivity() on every onCreateView. It is used for system services and toasts, so
     * it must be set before any click is handled.
     */
    Context context;
    IrHelper remoteHelper;
    /**
     * Raw SparseArray keyed by view id. Values are the strings built by buildIrPattern, and get
     * returns Object, which is why sendIrCode turns the value into a String with String.valueOf.
     */
    SparseArray irCodes;

    /**
     * Buttons looked up in initViews. Most send an IR code, but numpadButton and directionButton
     * only switch panels, and padBg is only looked up.
     */
    ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton,
            muteButton, avButton, channelListButton, indexButton, buttonOne, buttonTwo, buttonThree,
            buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonZero,
            redButton, blueButton, greenButton, yellowButton, numpadButton, directionButton, menuButton, padBg;

    ImageView buttonUp, buttonDown, buttonLeft, buttonRight, buttonOk;
    /**
     * numbersLayout is shown by the numpad button, and rootLayout is only looked up.
     */
    RelativeLayout rootLayout, numbersLayout;
    /**
     * topLayout is hidden in initViews. chBg and volBg are only looked up.
     */
    LinearLayout topLayout, chBg, volBg;
    /**
     * Transmitter used by sendIrCode. It is assigned in onCreateView after initViews has
     * registered the listeners, and before the view is returned, so it is set by the time a click
     * can arrive.
     */
    IrTransmitter irManager;
    /**
     * Panel holding the colour buttons. It is swapped with numbersLayout by the numpad and
     * direction buttons.
     */
    ConstraintLayout rgbyLayout;

    /**
     * Returns the cached rootView. Only the first call inflates the layout, wires the views and
     * obtains the transmitter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The null check keeps views, listeners and the irCodes table from being rebuilt each time
        // the fragment's view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews reads from rootView, so it has to run after the inflate above.
            initViews();

            remoteHelper = IrHelper.getInstance(context);

            ConsumerIrManager irKitKatManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // IrTransmitter.getInstance gives the transmitter that sendIrCode later queries with
            // hasIrEmitter and calls transmit on.
            irManager = IrTransmitter.getInstance(context);
            try {
                irManager.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (irManager.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }
        // Returns the cached hierarchy when it already exists, so state such as which panel is
        // visible carries over.
        return rootView;
    }

    /**
     * Looks up every view from rootView, fills irCodes for each IR button, then registers this
     * fragment as the click listener. Because the table is filled before any listener exists, no
     * click can reach a button whose code is missing.
     */
    private void initViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);

        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        // The ids used here are the same ids used as irCodes keys and as the onClick cases, so a
        // button, its code and its case stay tied together by one resource id.
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        channelUpButton = rootView.findViewById(R.id.chanel_up);
        channelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        channelListButton = rootView.findViewById(R.id.chanel_list);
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

        // rgbyLayout and numbersLayout are the two panels that onClick shows and hides.
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);

        menuButton = rootView.findViewById(R.id.menu);

        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        // The numpad and direction buttons get no entry in irCodes. onClick handles them by
        // switching panels, never by sending.
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);
        // The top bar is hidden as soon as the views are wired.
        topLayout.setVisibility(View.GONE);

        // A fresh table is built on each initViews call. Since initViews runs only while rootView
        // is null, this happens once per cached view.
        irCodes = new SparseArray<>();
        // Each entry runs through buildIrPattern now, so a press only splits and parses the stored
        // string. If a conversion fails, the raw hex string is stored instead, and that later
        // fails to parse in sendIrCode and shows a toast.
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 05C4"));
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0000 0022 0151 00A9 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 003F 0015 0040 0015 0015 0015 0015 0015 0015 0015 003F 0015 0040 0015 0015 0015 0015 0015 0015 0015 003F 0015 0016 0015 003F 0015 0015 0015 003F 0015 0015 0015 0040 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05B8"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0000 0022 0153 00AA 0015 0016 0015 0016 0015 0016 0015 0015 0015 0015 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0015 0016 0015 0040 0015 0015 0015 0040 0015 0016 0015 0016 0015 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0015 0040 0015 05BE"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 0022 0153 00AA 0015 0015 0015 0016 0015 0015 0015 0016 0015 0015 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0015 0015 0015 0040 0015 0040 0015 0016 0015 0015 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 05BD"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 0022 0152 00A9 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 003F 0015 003F 0015 0015 0015 0016 0015 0015 0015 003F 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 003F 0015 003F 0015 003F 0015 0040 0015 003F 0015 003F 0015 0015 0015 05B9"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0000 0022 0153 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 003F 0015 0040 0015 0015 0015 0015 0015 0016 0015 003F 0015 0040 0015 0015 0015 0015 0016 003F 0015 0015 0015 0016 0015 003F 0015 0015 0016 0015 0015 0015 0015 0040 0015 0015 0015 003F 0016 003F 0015 0015 0015 0040 0015 003F 0016 003F 0015 05BE"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 05C5"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0000 0022 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C4"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C5"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 05C4"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C4"));

        // The direction-pad codes are stored the same way under their own button ids.
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 05C5"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 05C5"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));

        // One shared listener for all buttons. onClick tells them apart by getId.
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

        // The direction pad and menu button use the same listener.
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        // The colour buttons and the two panel-switch buttons are registered last. The switch
        // buttons have no IR code and are handled by their own onClick cases.
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);

    }

    /**
     * Looks up the prepared string for a view id and transmits it. Both catch blocks show the same
     * toast, so a failed lookup or parse never reaches the caller.
     */
    private void sendIrCode(int irCodeKey) {
        try {
            // Without an emitter, the no-IR panel is shown instead of parsing anything.
            if (irManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives "null". The
                // parseInt of splitCodes[0] then throws NumberFormatException, which the generic
                // catch turns into the toast.
                String irCodeString = String.valueOf(irCodes.get(irCodeKey));
                // The built strings end with a comma. String.split drops trailing empty strings,
                // so "41451,416,832," yields three parts, not four.
                String[] splitCodes = irCodeString.split(",");

                // first entry is the carrier frequency, the rest are the on/off durations
                int[] pattern = new int[splitCodes.length - 1];
                // Copies every part after the first. For "41451,416,832," the pattern becomes
                // [416, 832] and the frequency is 41451. A single-part string gives an empty
                // pattern.
                for (int j = 0; j < pattern.length; j++) {
                    pattern[j] = Integer.parseInt(splitCodes[j + 1]);
                }
                // The carrier is parsed here, after the loop, so a non-numeric first part throws
                // at this call and nothing is transmitted.
                irManager.transmit(Integer.parseInt(splitCodes[0]), pattern);

            } else {
                // The panel is only made visible. Its buttons are wired inside showNoIrLayout.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Context and resources are used here, so this path needs the fragment to still be
            // attached.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Number-format errors and failures inside transmit end up here and show the same
            // message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows the no-emitter panel and wires its two buttons. It runs on every press made without an
     * emitter, and each call replaces the previous listeners rather than adding to them.
     */
    private void showNoIrLayout() {
        // The panel is looked up by id on each call, since it is not held in a field.
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // The close button only hides the panel again. A later press without an emitter shows it
        // anew.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the panel is the only effect, and the remote stays on screen.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        // The second button leaves this screen entirely and opens the connection activity.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity is called at click time, so this relies on the fragment still being
                // attached when the button is tapped.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                // Finishing the host activity removes the remote screen from the back stack, so
                // Back does not return to it.
                getActivity().finish();
            }
        });
    }

    /**
     * Converts a space-separated hex code string into "carrier,d1,d2,...,". Worked example: "0000
     * 0064 0000 0001 0010 0020" drops the first word, reads 0x64 = 100 as the frequency word,
     * drops two more words and turns 0x10 and 0x20 into 416 and 832. It then puts 1000000 / (100 ×
     * 0.241246) ≈ 41451.46, truncated to 41451, in front. The result is "41451,416,832,".
     */
    protected String buildIrPattern(String irCodeHex) {
        // Starts as the input, so any parse failure returns the original hex string unchanged.
        String pattern = irCodeHex;
        try { //IR conversion formula
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // cannot remove or insert.
            List<String> tmp = new ArrayList<String>(Arrays.asList(irCodeHex.split(" ")));
            // Each remove(0) shifts the list left, so the four header removals must stay in this
            // order: word one is discarded, word two is the frequency, and words three and four
            // are discarded.
            tmp.remove(0);
            // The frequency word is read as hex. A value of 0 makes the division below produce
            // Infinity, whose int cast gives Integer.MAX_VALUE, rather than throwing.
            int frequency = Integer.parseInt(tmp.remove(0), 16);

            // These two header words are thrown away. The pattern length comes from the words
            // actually present, not from any count in the header.
            tmp.remove(0);
            tmp.remove(0);

            // Each remaining word is replaced in place by its hex value times 26, for example 0x14
            // = 20 becomes 520.
            for (int i = 0; i < tmp.size(); i++) {
                int item = Integer.parseInt(tmp.get(i), 16);
                // A word that is not valid hex throws here and leaves the input string as the
                // result.
                tmp.set(i, Integer.toString(item * 26));
            }

            // carrier frequency in Hz goes first
            tmp.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            // The pattern is reset only after every step has succeeded, so a partly converted list
            // is never returned.
            pattern = "";
            for (String row : tmp) {
                // Each value is followed by a comma, including the last, which sendIrCode relies
                // on split to drop.
                pattern += row + ",";
            }
        } catch (Exception e) {
        }

        // Returns either the converted string or, on failure, the untouched input.
        return pattern;
    }

    /**
     * Sends the code for a view id, then vibrates for 100 ms. The vibration runs even when sending
     * failed or no emitter was found, since sendIrCode catches its own errors.
     */
    public void sendIrAndVibrate(int pressedIndex) {
        try {
            // Any exception that still escapes sendIrCode is swallowed here so the vibration below
            // always runs.
            sendIrCode(pressedIndex);
        } catch (Exception e) {
        }
        // Vibrator comes from the stored context. It is looked up on each press, not cached.
        Vibrator vi = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later use a one-shot VibrationEffect. Older versions fall back to
        // vibrate(long).
        if (Build.VERSION.SDK_INT >= 26) {
            vi.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // 100 ms, the same length as the one-shot effect above.
            vi.vibrate(100);
        }
    }

    /**
     * Dispatches on the clicked view's id. Each IR case passes that same id as the irCodes key,
     * and the two panel cases switch layouts.
     */
    @Override
    public void onClick(View view) {
        // An id with no case does nothing, so a new button needs a case here as well as an irCodes
        // entry and a listener.
        switch (view.getId()) {

            // Every IR case has the same shape: its own id goes to sendIrAndVibrate, which sends
            // and then vibrates.
            case R.id.power: {
                sendIrAndVibrate(R.id.power);
                break;
            }
            case R.id.voldown: {
                sendIrAndVibrate(R.id.voldown);
                break;
            }
            case R.id.volup: {
                sendIrAndVibrate(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                sendIrAndVibrate(R.id.chanel_up);
                break;
            }
            case R.id.chanel_down: {
                sendIrAndVibrate(R.id.chanel_down);
                break;
            }
            case R.id.mute: {
                sendIrAndVibrate(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                sendIrAndVibrate(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                sendIrAndVibrate(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                sendIrAndVibrate(R.id.index);
                break;
            }
            case R.id.btn_one: {
                sendIrAndVibrate(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                sendIrAndVibrate(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                sendIrAndVibrate(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                sendIrAndVibrate(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                sendIrAndVibrate(R.id.btn_five);
                break;
            }

            case R.id.btn_six: {
                sendIrAndVibrate(R.id.btn_six);
                break;
            }

            case R.id.btn_seven: {
                sendIrAndVibrate(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                sendIrAndVibrate(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                sendIrAndVibrate(R.id.btn_nine);
                break;
            }

            case R.id.btn_zero: {
                sendIrAndVibrate(R.id.btn_zero);
                break;
            }
            case R.id.menu: {
                sendIrAndVibrate(R.id.menu);
                break;
            }
            case R.id.r_buttton: {
                sendIrAndVibrate(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                sendIrAndVibrate(R.id.g_buttton);
                break;
            }
            case R.id.y_buttton: {
                sendIrAndVibrate(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                sendIrAndVibrate(R.id.b_buttton);
                break;
            }

            // The direction-pad cases follow the same pattern with their own ids.
            case R.id.button_up: {
                sendIrAndVibrate(R.id.button_up);
                break;
            }
            case R.id.button_left:
            {
                sendIrAndVibrate(R.id.button_left);
                break;
            }
            case R.id.button_right:
            {
                sendIrAndVibrate(R.id.button_right);
                break;
            }
            case R.id.button_down:
            {
                sendIrAndVibrate(R.id.button_down);
                break;
            }
            case R.id.button_ok:
            {
                sendIrAndVibrate(R.id.button_ok);
                break;
            }

            // Shows the number pad in place of the colour panel. This sends no IR code and gives
            // no vibration.
            case R.id.numpad_buttton: {
                // Hidden before the fade-out starts, so the panel is already gone once the
                // animation finishes.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields of SmartRemoteSelectTVBrands. Any
                    // exception they raise is swallowed so the visibility switch below still
                    // happens.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                // Set visible after the animation call, outside the try, so the number pad appears
                // even if the animation step failed.
                numbersLayout.setVisibility(View.VISIBLE);

                break;
            }
            // The reverse swap: the colour panel is shown and the number pad hidden.
            case R.id.direction_buttton: {
                // Both visibilities are set before the animations, so the layout is already
                // correct if the animation calls throw.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }

                break;
            }
        }
    }
}
