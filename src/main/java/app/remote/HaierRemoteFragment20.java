/*
 * Drives an on-screen TV remote: it inflates one layout, binds each button to a single click
 * handler, and turns presses into infrared transmissions. During setup each button's view id is
 * mapped to a Pronto hex code, which toIrPattern converts into comma-joined text holding the
 * carrier frequency and then the durations. On a press, the path is onClick, then pressKey, then
 * sendIrCode, which parses that text back into numbers and passes them to IrTransmitter before a
 * short vibration. Two buttons send nothing and instead swap the digit pad with the rgby panel.
 * When the device reports no emitter, an overlay offers to leave for a connection screen.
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
 * Serves as the click listener for every button it binds, so onClick has to handle each bound id.
 * The IR text for every key is built once in initViews and kept in irCodes for the life of the
 * instance.
 */
public class HaierRemoteFragment20 extends Fragment implements View.OnClickListener {

    /**
     * Inflated on the first onCreateView and then reused, so the view tree, its listeners and
     * irCodes survive when the fragment's view is requested again.
     */
    View rootView;
    /**
     * Reassigned from getActivity() on every onCreateView, and used for Toasts and the vibrator
     * service.
     */
    Context context;

    IrHelper irHelper;
    IrTransmitter irTransmitter;

    RelativeLayout rootLayout;
    LinearLayout channelBg, volumeBg, topLayout;
    ImageView padBg;

    //Buttons
    ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton;
    ImageView avButton, channelListButton, indexButton;
    ImageView oneButton, twoButton, threeButton, fourButton, fiveButton;
    ImageView sixButton, sevenButton, eightButton, nineButton, zeroButton;
    ImageView upButton, leftButton, rightButton, downButton, okButton;
    ImageView menuButton, rButton, gButton, numpadButton, directionButton, yButton, bButton;


    //Layouts
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;

    /**
     * Must run after rootView is inflated, because every lookup reads from it. It also fills
     * irCodes, so sendIrCode has nothing to find before this runs. Each bound button and
     * top_layout is dereferenced without a null check, so the layout must contain all of those
     * ids.
     */
    private void initViews() {
        //Initializing RelativeLayout
        rootLayout = rootView.findViewById(R.id.root_layout);

        //Initializing LinearLayout
        channelBg = rootView.findViewById(R.id.ch_bg);

        volumeBg = rootView.findViewById(R.id.vol_bg);

        //Initializing ImageView
        padBg = rootView.findViewById(R.id.pad_bg);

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

        //Initializing LinearLayout
        topLayout = rootView.findViewById(R.id.top_layout);

        //Initializing ConstraintLayout
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);

        //Initializing RelativeLayout
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        //Initializing ImageView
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

        // Hidden here, and nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Keyed by view id, with each value being the string from toIrPattern: the frequency
        // first, then the durations, joined by commas.
        irCodes = new SparseArray();

        // Each entry is keyed by the same view id that onClick passes to pressKey. A new sending
        // case in onClick needs a matching entry here, or sendIrCode fails to parse it and shows
        // the error Toast.
        irCodes.put(R.id.voldown, toIrPattern("0000 007D 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0E"));
        irCodes.put(R.id.volup, toIrPattern("0000 007D 000B 000A 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0C"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 007D 000B 0008 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0023 0022 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 007D 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0A"));
        irCodes.put(R.id.mute, toIrPattern("0000 007D 000B 000B 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0290 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 007D 000B 000A 0011 0058 0012 0011 0012 0012 0012 0012 0011 0013 0011 0012 0011 0012 0011 0013 0011 0012 0012 0012 0012 0292 0012 0058 0012 0023 0011 0012 0023 0024 0012 0012 0011 0012 0011 0012 0011 0012 0011 0012 0012 0F1C"));
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.index, toIrPattern("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0012 028F 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F0E"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 007D 000B 000A 0011 0059 0011 0012 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0291 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F15"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 007D 000B 0009 0011 0058 0012 0012 0012 0012 0012 0012 0011 0013 0011 0013 0011 0013 0011 0012 0012 0012 0012 0012 0012 0292 0011 0058 0011 0024 0023 0024 0011 0012 0023 0024 0011 0012 0011 0012 0011 0012 0011 0F1F"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 007D 000B 000A 0012 0058 0011 0013 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0013 0011 0291 0011 0058 0011 0012 0011 0012 0011 0024 0011 0012 0023 0024 0011 0012 0011 0012 0011 0012 0011 0F17"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 007D 000B 0009 0012 0058 0011 0012 0011 0012 0011 0012 0011 0013 0011 0012 0012 0011 0012 0012 0012 0011 0011 0012 0011 0291 0011 0058 0011 0023 0011 0012 0023 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F16"));
        irCodes.put(R.id.btn_five, toIrPattern("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F13"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0012 0011 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F13"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F11"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 007D 000B 000A 0011 0059 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0013 0011 0011 0012 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 007D 000B 000A 0011 0057 0012 0012 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));
        irCodes.put(R.id.power, toIrPattern("0000 007D 000B 000A 0011 0059 0011 0013 0011 0012 0012 0012 0012 0012 0012 0012 0012 0012 0011 0013 0011 0013 0011 0013 0011 0293 0011 0058 0011 0024 0023 0023 0012 0012 0011 0012 0012 0012 0012 0012 0011 0012 0011 0012 0011 0F20"));
        irCodes.put(R.id.menu, toIrPattern("0000 007D 000B 0009 0011 0058 0011 0013 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0013 0011 0290 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0024 0011 0012 0011 0012 0011 0F13"));
        irCodes.put(R.id.r_buttton, toIrPattern("0000 007D 000B 0009 0011 0058 0012 0012 0012 0012 0012 0011 0011 0012 0011 0012 0011 0013 0011 0012 0011 0012 0012 0012 0012 0291 0012 0058 0012 0023 0023 0024 0023 0012 0012 0012 0011 0024 0011 0012 0011 0012 0011 0F15"));
        irCodes.put(R.id.g_buttton, toIrPattern("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0011 0013 0011 0013 0011 0012 0011 0012 0012 0011 0012 0011 0012 0291 0012 0058 0011 0024 0023 0012 0011 0012 0011 0012 0011 0012 0011 0024 0011 0012 0012 0012 0011 0F17"));
        irCodes.put(R.id.y_buttton, toIrPattern("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 028E 0012 0058 0011 0012 0011 0012 0011 0023 0023 0012 0011 0012 0012 0023 0011 0012 0011 0012 0011 0F12"));
        irCodes.put(R.id.b_buttton, toIrPattern("0000 007D 000B 0009 0012 0057 0012 0012 0012 0012 0011 0013 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0012 0012 0290 0012 0058 0011 0023 0023 0012 0011 0012 0011 0023 0023 0023 0012 0012 0011 0012 0012 0F0F"));
        irCodes.put(R.id.button_up, toIrPattern("0000 007D 000B 0008 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0023 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0A"));
        irCodes.put(R.id.button_left, toIrPattern("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0012 0012 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));
        irCodes.put(R.id.button_right, toIrPattern("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.button_down, toIrPattern("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 007D 000B 000B 0011 0057 0012 0011 0012 0011 0012 0011 0011 0013 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));


        // Every button shares this fragment as its listener, and onClick tells them apart by view
        // id. That includes numpad_buttton and direction_buttton, which switch panels instead of
        // sending.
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
     * Written only in initViews and read only in sendIrCode. Because SparseArray is used as a raw
     * type, get returns Object, which is why sendIrCode routes the value through String.valueOf.
     */
    SparseArray irCodes;

    /**
     * Reverses the string form from toIrPattern. Element 0 becomes the carrier frequency, and the
     * rest become the duration array, which is one shorter than the split result. Example: a
     * stored "38000,500,250," splits into three elements because the trailing empty string is
     * dropped. That gives frequency 38000 and durations {500, 250}.
     */
    private void sendIrCode(int key) {
        try {
            // The emitter is checked on every press, so the no-emitter overlay appears when a key
            // is tried and not at startup.
            if (irTransmitter.hasIrEmitter()) {
                // A key with no entry gives the text "null", and a pattern left in Pronto form by
                // toIrPattern's fallback has no commas. Either way the parse below throws
                // NumberFormatException and ends in the error Toast.
                String codes = String.valueOf(irCodes.get(key));

                String[] toSend = codes.split(",");

                // Sized to skip element 0, so the loop reads toSend from index 1 onward.
                int[] convertedCode = new int[toSend.length - 1];

                for (int i = 0; i < convertedCode.length; i++) {
                    convertedCode[i] = Integer.parseInt(toSend[i + 1]);
                }

                irTransmitter.transmit(Integer.parseInt(toSend[0]), convertedCode);

            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay and binds its two buttons on each call. setOnClickListener replaces the
     * previous listener, so repeated presses without an emitter do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay, so the next press on a device without an emitter shows
                // it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the connection screen and finishes the hosting activity, so this remote
                // is removed from the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Builds the view, the key table and the transmitter only on the first call, and later calls
     * return the cached rootView. Context is refreshed before the null check because the setup
     * below reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        context = getActivity();

        if(rootView == null) {
            // Passing false for attachToRoot leaves attaching the view to the fragment machinery.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Runs before the transmitter is obtained. That order works because initViews only
            // builds strings and binds listeners, and no press can arrive until this method has
            // returned the view.
            initViews();

            irHelper = IrHelper.getInstance(context);

            ConsumerIrManager consumerIrManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irTransmitter = IrTransmitter.getInstance(context);

            // Exceptions from the emitter queries are swallowed here, so a device without IR
            // support still gets the layout, and sendIrCode handles the missing emitter later.
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {}

            try {
                if(irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencyRanges = irTransmitter.getCarrierFrequencies();

                    for(ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : carrierFrequencyRanges) {



                        int minimumCarrierFrequency = carrierFrequencyRange.getMinFrequency();

                        int maximumCarrierFrequency = carrierFrequencyRange.getMaxFrequency();
                    }
                }

            } catch (Exception e) {}


        }

        return rootView;
    }



    /**
     * Converts a Pronto hex string into the comma-joined text that sendIrCode parses: the carrier
     * frequency in Hz first, then each remaining word as an on/off duration. The result always
     * ends with a trailing comma, which String.split drops, so no empty last element reaches the
     * parser. Example: the word "0011" is 17, and gives a duration of 17 carrier periods.
     */
    protected String toIrPattern(String pronto) {
        String pattern = pronto;

        try
        {
            // Split the Pronto code into its hex words:
            List<String> codeList = new ArrayList<String>(Arrays.asList(pronto.split(" ")));

            // Remove code type, and leading codes
            codeList.remove(0); // Remove code type ("0000")
            // Parsed as hex. This one word sets both the scale for every duration and the
            // frequency Android receives. The four header words are removed by position, so input
            // with fewer than four words throws and falls through to the catch.
            int sampleFrequency = Integer.parseInt(codeList.remove(0), 16); // Frequency word is 2nd code in Pronto
            codeList.remove(0); // Remove length of codes for burst-pair #1
            codeList.remove(0); // Remove length of codes for burst-pair #2

            // Convert remainder of codes to decimal, scaled by the carrier period in microseconds:
            double period = sampleFrequency * 0.241246;
            // Each remaining hex word becomes round(word × period). With a frequency word of 100,
            // the period is 24.1246, so a duration word of 10 becomes round(241.246) = 241. A
            // non-hex word throws, and the whole conversion falls back to the input.
            for (int i = 0; i < codeList.size(); i++)
            {
                codeList.set(i, Integer.toString((int) Math.round(Integer.parseInt(codeList.get(i), 16) * period)));
            }

            // Insert IR Carrier Frequency Information for Android
            int frequency = (int)(1000000d / (sampleFrequency * 0.241246));
            // The frequency divides 1000000 by the same product but truncates instead of rounding.
            // For a word of 100, 1000000 / 24.1246 is about 41451.46, which is stored as 41451.
            // Inserting at index 0 places it where sendIrCode reads the frequency.
            codeList.add(0, Integer.toString(frequency));

            pattern = "";
            for (String s : codeList)
            {
                // Builds the result by repeated concatenation. The dropped trailing comma
                // described above is what keeps sendIrCode's array length equal to the number of
                // durations.
                pattern += s + ",";
            }
        }
        catch (Exception ex)
        {
            // On malformed input the original text is returned
        }
        return pattern;
    }

    /**
     * Sends the code and then vibrates for 100 ms whether or not the send worked. sendIrCode
     * reports its own failures through the Toast or the overlay and returns normally, so the
     * vibration is always reached.
     */
    public void pressKey(int key) {
        try {
            sendIrCode(key);
        } catch (Exception e) {}

        // Uses the context set in onCreateView. Clicks can only arrive after that point, because
        // the listeners are bound during that call.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // VibrationEffect exists only from API level 26. Older versions use the duration-only
        // vibrate call with the same 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }


    /**
     * The switch needs the R.id values to be compile-time constants. Each sending case passes its
     * own id, which is also its key in irCodes, so a mismatch between the two would send nothing
     * and show the Toast.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {

            case R.id.power :
                pressKey(R.id.power);
                break;

            case R.id.voldown :
                pressKey(R.id.voldown);
                break;

            case R.id.volup :
                pressKey(R.id.volup);
                break;

            case R.id.chanel_up :
                pressKey(R.id.chanel_up);
                break;

            case R.id.chanel_down :
                pressKey(R.id.chanel_down);
                break;

            case R.id.mute :
                pressKey(R.id.mute);
                break;

            case R.id.btn_av :
                pressKey(R.id.btn_av);
                break;

            case R.id.chanel_list :
                pressKey(R.id.chanel_list);
                break;

            case R.id.index :
                pressKey(R.id.index);
                break;

            case R.id.btn_one :
                pressKey(R.id.btn_one);
                break;

            case R.id.btn_two :
                pressKey(R.id.btn_two);
                break;

            case R.id.btn_three :
                pressKey(R.id.btn_three);
                break;

            case R.id.btn_four :
                pressKey(R.id.btn_four);
                break;

            case R.id.btn_five :
                pressKey(R.id.btn_five);
                break;

            case R.id.btn_six :
                pressKey(R.id.btn_six);
                break;

            case R.id.btn_seven :
                pressKey(R.id.btn_seven);
                break;

            case R.id.btn_eight :
                pressKey(R.id.btn_eight);
                break;

            case R.id.btn_nine :
                pressKey(R.id.btn_nine);
                break;

            case R.id.btn_zero :
                pressKey(R.id.btn_zero);
                break;

            case R.id.button_up :
                pressKey(R.id.button_up);
                break;

            case R.id.button_left :
                pressKey(R.id.button_left);
                break;

            case R.id.button_right :
                pressKey(R.id.button_right);
                break;

            case R.id.button_down :
                pressKey(R.id.button_down);
                break;

            case R.id.button_ok :
                pressKey(R.id.button_ok);
                break;

            case R.id.menu :
                pressKey(R.id.menu);
                break;

            case R.id.r_buttton :
                pressKey(R.id.r_buttton);
                break;

            case R.id.g_buttton :
                pressKey(R.id.g_buttton);
                break;

            // Switches to the digit pad. The visibility changes sit outside the try, so if the
            // shared animations are unavailable only the fade is lost and the panels still switch.
            case R.id.numpad_buttton :

                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The animations are static fields of another activity class, shared with
                    // other screens, and any exception they raise is ignored here. startAnimation
                    // runs the fade immediately, while setAnimation only attaches it to
                    // numbersLayout.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {}
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // Reverses the numpad case: the rgby panel is shown and the digits are hidden before
            // either fade is applied, so the visible state does not depend on the animations.
            case R.id.direction_buttton :

                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {}
                break;

            // Sends like the other colour keys. Its id is registered in irCodes alongside the r, g
            // and b buttons.
            case R.id.y_buttton :
                pressKey(R.id.y_buttton);
                break;

            // The last sending case. Ids not listed in this switch are ignored without sending or
            // vibrating.
            case R.id.b_buttton :
                pressKey(R.id.b_buttton);
                break;
        }
    }
}
