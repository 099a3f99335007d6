/*
 * Turns taps on a TV remote screen into infrared transmissions. The first onCreateView inflates
 * the layout, and initViews finds every button, stores one pattern string per button id in
 * irCodes, and makes the fragment the click listener for all of them. onClick sends key buttons to
 * pressKey, which calls sendIrSignal to parse the stored string back into a carrier frequency and
 * a duration array for IrTransmitter, then vibrates. Two buttons instead swap which of the number
 * pad and the rgbyLayout panel is shown. When the emitter check fails, an overlay linking to the
 * connection activity is shown in place of a transmission.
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

public class RemoteControlFragment35 extends Fragment implements View.OnClickListener {
    /**
     * Reassigned to the host activity on every onCreateView call, including calls that reuse
     * rootView. Toasts and the vibrator lookup depend on it being set.
     */
    Context context;
    /**
     * Kept across onCreateView calls. Because inflation happens only while it is null, initViews
     * and the irCodes table are built once per fragment instance.
     */
    View rootView;
    ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton ,indexButton , oneButton, twoButton, threeButton
            , fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    ImageView upButton ,leftButton,  rightButton, downButton , okButton , menuButton ,numpadButton ,
            rButton , gButton , yButton,bButton,directionButton;
    IrHelper remoteStore;

    /**
     * The numbers layout and rgbyLayout are swapped by the numpad and direction buttons in
     * onClick.
     */
    RelativeLayout rootLayout,numbersLayout;
    LinearLayout chBg , volBg  ,topLayout;
    ConstraintLayout rgbyLayout;
    ImageView padBg;
    /**
     * Raw SparseArray keyed by view id, holding the strings that buildIrPattern returns. Because
     * get returns Object, sendIrSignal turns the value back into text with String.valueOf.
     */
    SparseArray irCodes;
    /**
     * Set in onCreateView after initViews. sendIrSignal calls it on every key press.
     */
    IrTransmitter irTransmitter;

    /**
     * Must run after rootView is inflated, since every lookup goes through rootView. Each found
     * view is dereferenced below, so an id missing from the layout stops setup with a
     * NullPointerException.
     */
    private void initViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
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
        topLayout=rootView.findViewById(R.id.top_layout);
        rgbyLayout=rootView.findViewById(R.id.rgby_lo);
        numbersLayout=rootView.findViewById(R.id.numbers_layout);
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
        // The top strip is always hidden for this remote layout.
        topLayout.setVisibility(View.GONE);
        // Filled once here, so each later tap only splits and parses the stored text.
        irCodes = new SparseArray();



        //********************** IR Codes ***********************
        irCodes.put(R.id.voldown, buildIrPattern("0000 007E 000B 000A 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D"));
        // Each entry maps a button id to the text from buildIrPattern. If conversion fails, the
        // raw hex text is stored instead, and sendIrSignal's parse of it fails into the error
        // toast. The numpad and direction buttons get no entry because onClick never sends them to
        // pressKey.
        irCodes.put(R.id.volup, buildIrPattern("0000 007E 000B 000A 0012 0057 0012 0011 0012 0011 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0022 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F11"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 007E 000B 0008 0011 0059 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0290 0011 0058 0011 0023 0023 0023 0022 0023 0023 0023 0011 0012 0011 0012 0011 0F14"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 007E 000B 0009 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0E"));
        irCodes.put(R.id.mute, buildIrPattern("0000 007E 000B 000B 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 007E 000B 000A 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0B"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.index, buildIrPattern("0000 007E 000B 0009 0012 0058 0011 0013 0011 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0291 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F1A"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F06"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0023 0023 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F0C"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 007E 000B 000A 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 028F 0011 0057 0011 0012 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F09"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 007E 000B 0009 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 028E 0011 0057 0011 0023 0011 0012 0022 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F06"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0012 0011 0023 0022 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F09"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F07"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028E 0011 0057 0011 0012 0011 0012 0011 0012 0011 0023 0022 0023 0011 0012 0011 0012 0011 0012 0011 0F05"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F0B"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028C 0011 0057 0011 0012 0011 0023 0011 0012 0022 0012 0011 0023 0011 0012 0011 0012 0011 0011 0011 0EF8"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F0C"));
        irCodes.put(R.id.power, buildIrPattern("0000 007E 000B 000A 0012 0057 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 028D 0011 0057 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0A"));
        irCodes.put(R.id.menu, buildIrPattern("0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F0C"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 007E 000B 0009 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028E 0011 0057 0011 0023 0023 0023 0023 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F06"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028E 0011 0058 0011 0023 0023 0012 0011 0012 0011 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F08"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F0A"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0012 0011 0011 0012 0011 0012 0011 0290 0011 0058 0011 0023 0022 0012 0011 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F11"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 007E 000B 0008 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0023 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0F"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 007E 000B 000A 0012 0057 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0013 0011 0012 0011 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F11"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0F"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0F"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 007E 000B 000B 0012 0057 0011 0012 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0F"));



        // Every button shares this fragment as its listener, and onClick tells them apart by view
        // id.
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
     * Stored text is a comma list whose first field is the frequency and whose remaining fields
     * are durations. For example, "32897,517,2675," splits into three fields, because split drops
     * the trailing empty field. That gives frequency 32897 and pattern {517, 2675}.
     */
    private void sendIrSignal(int getViewId) {
        try {
            if (irTransmitter.hasIrEmitter()) {

                // For an id with no entry, get returns null and String.valueOf yields "null".
                // Parsing that as the frequency throws NumberFormatException, which the generic
                // catch turns into a toast.
                String irPatern = String.valueOf(irCodes.get(getViewId));
                String[] irPaternArray = irPatern.split(",");
                // One slot shorter than the field count because field 0 is the frequency. The loop
                // copies fields 1 onward into slots 0 onward.
                int[] pattern = new int[irPaternArray.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(irPaternArray[i + 1]);
                }
                // Called only after every field has parsed, so a bad duration stops the whole
                // transmission rather than sending part of it.
                irTransmitter.transmit(Integer.parseInt(irPaternArray[0]), pattern);
            } else {
                // With no emitter, nothing is sent and the user gets the overlay instead.
                showNoIrLayout();
            }


        } catch (NullPointerException nni) {
            // A null lookup anywhere in the transmit path ends here with the same toast as any
            // other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches parse errors and any exception from the transmitter, so a failed key press
            // never propagates to pressKey or onClick.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }



    /**
     * Called on every press while no emitter is reported. setOnClickListener replaces the previous
     * listener, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay. The next key press without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the connection activity and then finishes the host activity, so going back
                // does not return to this remote.
                Intent connectFragment = new Intent(getActivity(),SmartRemoteMainConnectionActivity.class);
                getActivity().startActivity(connectFragment);
                getActivity().finish();

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed even when the cached view is returned, so context follows the current host
        // activity.
        context = getActivity();



        // On a second onCreateView the existing view tree, listeners and irCodes are returned as
        // they are, and initViews is not run again.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            remoteStore = IrHelper.getInstance(context);

            ConsumerIrManager irManager = (ConsumerIrManager) (context.getSystemService(Context.CONSUMER_IR_SERVICE));
            irTransmitter = IrTransmitter.getInstance(context);

            // Any exception from this emitter check is swallowed so that view creation always
            // reaches the return.
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception unl) {
            }

            // Failures while reading the carrier frequency ranges are ignored, and the fragment
            // still shows its view.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : irTransmitter.getCarrierFrequencies()) {
                        int minFre = range.getMinFrequency();
                        int maxFre = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view whether or not this call built it.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    protected String buildIrPattern(String s) {
        // Expects space-separated hex words. The first is dropped, the second becomes the
        // frequency word, the next two are dropped, and every later word becomes a duration. Any
        // failure, such as fewer than four words or a word that is not hex, makes the method
        // return the input unchanged.
        try {

            List<String> itemsArrayList;
            String pattern = "";
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and
            // remove on it would throw UnsupportedOperationException.
            itemsArrayList = new ArrayList(Arrays.asList(s.split(" ")));
            itemsArrayList.remove(0);

            // After the first word is removed, this remove(0) takes the second word of the input.
            String frequency = itemsArrayList.remove(0);
            // Parsed as base 16. With 007E this gives 126, which scales every duration and sets
            // the carrier frequency.
            int irDelay = Integer.parseInt(frequency, 16);
            // These two removals discard the count words. The durations that follow are converted
            // without being checked against those counts.
            itemsArrayList.remove(0);
            itemsArrayList.remove(0);
            // Runs over the list after the header words are gone, so index 0 is the first
            // duration, and each value is replaced in place.
            for (int i = 0; i < itemsArrayList.size(); i++) {
                int x = Integer.parseInt(itemsArrayList.get(i), 16);
                // Each remaining word is a count of carrier cycles scaled by the carrier period
                // from the frequency word, which gives microseconds. For example, with 007E,
                // 0011 = 17 becomes 517 and 0058 = 88 becomes 2675.
                itemsArrayList.set(i, Integer.toString((int) Math.round(x * irDelay * 0.241246)));
            }
            // The frequency is the reciprocal of the same period, in hertz. With 126, the period
            // is 126 × 0.241246 = 30.396996, and 1000000 / 30.396996 ≈ 32897.99. The int cast
            // below truncates this to 32897 rather than rounding.
            double pulses = 1000000D / ((double) irDelay * 0.241246);
            String p = Integer.toString((int) pulses);
            // Inserted at the front so the frequency becomes field 0, which sendIrSignal reads as
            // the carrier.
            itemsArrayList.add(0, p);

            for (String item : itemsArrayList) {
                // Every item, including the last, gets a trailing comma, for example
                // "32898,517,2675,". sendIrSignal depends on split discarding that final empty
                // field.
                pattern += item + ",";
            }
            // Returns text such as "32897,517,2675,…," with a trailing comma.
            return pattern;

        } catch (Exception e) {
            // On failure the raw Pronto-style input is returned, and sendIrSignal later fails to
            // parse it.
            return s;
        }
    }

    @Override
    public void onClick(View view) {
        // Key buttons pass their own id to pressKey, so each id here must also have an entry in
        // irCodes. The numpad and direction ids only switch panels and send nothing.
        switch (view.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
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

            case R.id.numpad_buttton:
                // Shows the number pad. rgbyLayout is hidden before its fade-out starts, and the
                // number layout becomes visible after the try whether or not the animations could
                // be set.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // Both animations come from static fields of another activity class. Any
                    // exception is ignored, so the panel still switches without animation.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }   catch (Exception e) {

                }
                numbersLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.button_up:
                pressKey(R.id.button_up);
                break;

            case R.id.button_left:
                pressKey(R.id.button_left);
                break;

            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;

            case R.id.button_right:
                pressKey(R.id.button_right);
                break;


            case R.id.button_down:
                pressKey(R.id.button_down);
                break;


            case R.id.direction_buttton:
                // Reverse of the numpad case: rgbyLayout is shown and the number layout hidden.
                // Both visibilities are set before the animations run, and animation errors are
                // ignored.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                try {

                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);

                }   catch (Exception e) {

                }

                break;


            case R.id.menu:
                pressKey(R.id.menu);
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


        }
    }

    /**
     * Always vibrates for 100 ms after the send attempt, even when sending failed or the
     * no-emitter overlay was shown. sendIrSignal already catches its own exceptions, so this catch
     * only adds a second guard.
     */
    public void pressKey(int getViewId) {
        try {
            sendIrSignal(getViewId);
        } catch (Exception e) {

        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // VibrationEffect exists only from API 26. Older devices use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

}
