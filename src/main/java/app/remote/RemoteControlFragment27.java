/*
 * Turns a fixed table of Pronto-style hex IR codes into carrier-frequency and pulse-length lists,
 * and plays them when the matching remote button in this fragment is tapped. onCreateView inflates
 * the layout once and calls initViews, which looks up the views, parses every code into irCodes
 * keyed by view id, and registers the fragment as the click listener. onClick then routes taps
 * either to pressKey, which calls sendIrCode and vibrates, or to toggling between the colour-key
 * panel and the number pad. If the device reports no IR emitter, sendIrCode shows an overlay that
 * can be closed or used to open another activity.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import infrared.IrHelper;
import infrared.IrTransmitter;

/**
 * One click handler serves every button; the view id is both the switch key in onClick and the
 * lookup key into irCodes, so a new button needs its id in all three places: a put in initViews, a
 * listener registration and a case in onClick.
 */
public class RemoteControlFragment27 extends Fragment implements View.OnClickListener {
    View rootView;
    Context context;


    // Layout
    RelativeLayout rootLayout;
    LinearLayout channelBackground, volumeBackground;
    ImageView padBackground;

    //region Buttons
    ImageView powerButton, volumeDownButton, volumeUpButton, channelUpButton, channelDownButton, muteButton;


    ImageView avButton, channelListButton, indexButton;
    ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;
    LinearLayout topLayout;


    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menuButton;
    ImageView rButton, gButton, numpadButton, directionButton, yButton, bButton;

    //endregion

    // Ir
    IrHelper irConfig;
    /**
     * Obtained through IrTransmitter.getInstance in onCreateView; sendIrCode uses it to check for
     * an emitter and to transmit.
     */
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray whose values are the comma-joined strings returned by parseIrCode, keyed by
     * R.id values; filled once in initViews and read only in sendIrCode.
     */
    SparseArray irCodes;

    /**
     * Must run after rootView is inflated, since every lookup goes through it, and before any tap,
     * since it both fills irCodes and attaches the listeners that lead to sendIrCode.
     */
    private void initViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBackground = rootView.findViewById(R.id.ch_bg);
        volumeBackground = rootView.findViewById(R.id.vol_bg);
        padBackground = rootView.findViewById(R.id.pad_bg);

        powerButton = rootView.findViewById(R.id.power);
        volumeDownButton = rootView.findViewById(R.id.voldown);
        volumeUpButton = rootView.findViewById(R.id.volup);
        channelUpButton = rootView.findViewById(R.id.chanel_up);
        channelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);

        avButton = rootView.findViewById(R.id.btn_av);
        channelListButton = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);

        btnOne = rootView.findViewById(R.id.btn_one);
        btnTwo = rootView.findViewById(R.id.btn_two);
        btnThree = rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive = rootView.findViewById(R.id.btn_five);
        btnSix = rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight = rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero = rootView.findViewById(R.id.btn_zero);

        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        // Directional Buttons
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);

        //Color and mode buttons
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        // The top row container is hidden for this layout, so whatever buttons it holds stay
        // invisible even though listeners may be attached to them below.
        topLayout.setVisibility(View.GONE);

        // Add codes to array
        irCodes = new SparseArray();
        // Each string is parsed once here rather than on every tap; a string that fails to parse
        // is stored unchanged and only fails later, in sendIrCode, when a tap reaches it.
        irCodes.put(R.id.voldown, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0015 0013 003C 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0015 0014 003C 0014 0014 0014 0014 0014 0306"));
        irCodes.put(R.id.volup, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0015 0014 0014 0014 0305"));
        irCodes.put(R.id.chanel_up, parseIrCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.chanel_down, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.mute, parseIrCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.btn_av, parseIrCode("0000 006D 0012 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 012D 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 030E"));
        irCodes.put(R.id.chanel_list, parseIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, parseIrCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.btn_one, parseIrCode("0000 006E 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0014 0015 0014 0014 0014 0015 0014 0015 0014 0305"));
        irCodes.put(R.id.btn_two, parseIrCode("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0013 0306"));
        irCodes.put(R.id.btn_three, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0014 0015 0014 003C 0014 0015 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.btn_four, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 0306"));
        irCodes.put(R.id.btn_five, parseIrCode("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0015 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0014 0015 0013 003D 0014 0015 0014 0015 0013 0306"));
        irCodes.put(R.id.btn_six, parseIrCode("0000 006D 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0014 0015 0014 003C 0014 0014 0014 003C 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.btn_seven, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0015 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.btn_eight, parseIrCode("0000 006E 0000 0011 0013 003C 0014 003C 0013 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0015 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.btn_nine, parseIrCode("0000 006D 0000 0011 0014 003C 0014 003C 0013 003C 0014 0015 0014 0015 0014 0015 0013 003C 0014 0014 0013 003C 0014 0015 0014 0015 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0013 0306"));
        irCodes.put(R.id.btn_zero, parseIrCode("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.power, parseIrCode("0000 006D 0000 0011 0014 003D 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 003D 0014 0015 0014 0014 0014 003D 0014 0015 0014 0014 0014 0014 0014 0015 0014 0016 0014 0015 0014 0309"));

        //Menu and color buttons
        irCodes.put(R.id.menu, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0015 0014 003C 0014 0015 0014 0015 0014 003C 0014 0015 0014 0015 0013 003D 0014 0015 0013 003D 0014 0015 0013 0307"));
        // These colour-key strings carry a nonzero third word and a zero fourth word, unlike most
        // other entries; parseIrCode drops both length words without checking them, so every
        // remaining word still ends up in the pulse list.
        irCodes.put(R.id.r_buttton, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40"));
        // Directional Buttons
        irCodes.put(R.id.button_up, parseIrCode("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.button_left, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0306"));
        irCodes.put(R.id.button_right, parseIrCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.button_down, parseIrCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.button_ok, parseIrCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0013 003C 0014 0014 0014 0015 0014 0015 0014 0014 0014 0014 0014 0305"));

        //  Register Listeners
        powerButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // The numpad and direction buttons get listeners but no entry in irCodes; onClick handles
        // them as panel toggles and never passes their ids to pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Rebuilds the transmit arguments from the stored string: the first comma-separated field is
     * the carrier frequency and the rest become the on/off pattern. Any failure while parsing or
     * transmitting is caught and reported with a long toast instead of being thrown.
     */
    private void sendIrCode(int pressedKey) {
        try {
            // The emitter check comes first, so a device without one gets the overlay and no
            // parsing or transmit attempt is made.
            if (irTransmitter.hasIrEmitter()) {

                // For an id with no entry, get returns null and String.valueOf gives the text
                // "null"; parsing that text as the frequency throws NumberFormatException, which
                // the generic catch turns into the toast.
                String code = String.valueOf(irCodes.get(pressedKey));

                // parseIrCode leaves a trailing comma, but split discards trailing empty strings,
                // so for "38029,520,1560," the array is ["38029","520","1560"] with no empty last
                // field.
                String[] pulses = code.split(",");
                // The pattern is one shorter than the field list because field 0 holds the
                // frequency; for the example above the pattern is {520, 1560}.
                int[] pattern = new int[pulses.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(pulses[i + 1]);
                }
                // A code stored unparsed still contains spaces and no commas, so pulses holds one
                // element, the pattern is empty, and parsing that whole string as the frequency
                // throws, leading to the toast.
                irTransmitter.transmit(Integer.parseInt(pulses[0]), pattern);
            } else
                showNoIrLayout();
        } catch (NullPointerException nu) {
            // Both catch branches show the same message, so a null reference and any other failure
            // look identical to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call attaches fresh listeners to the close and connect buttons, replacing the previous
     * ones, so repeated taps without an emitter do not pile up handlers.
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
                // Starting the connection activity and then finishing the host activity removes
                // this remote screen from the back stack, so Back does not return to it.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();

            }
        });

    }

    /**
     * The inflated view is cached in rootView, so when the fragment's view is created again, the
     * existing hierarchy, the parsed codes and the listeners are reused instead of being rebuilt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is reassigned on every call, even when rootView is reused, so the toasts and
        // vibration in later taps use the current activity.
        context = getActivity();
        // Guarding on rootView ensures initViews, with its lookups, parsing and listener
        // registration, runs at most once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            irConfig = IrHelper.getInstance(context);

            ConsumerIrManager consumerIrManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // irTransmitter must be set before any tap, because sendIrCode calls hasIrEmitter on
            // it directly.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            // Any exception from the emitter check or the carrier-range query is swallowed, so
            // view creation still returns rootView on devices where these calls fail.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : irTransmitter.getCarrierFrequencies()) {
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
     * Converts a space-separated hex string into "frequency,len,len,...," where the frequency is
     * in hertz and each length is a hex word times 26. The first four words are consumed as
     * header; every word after them, from all sequences, goes into the pattern. On any exception
     * the input is returned unchanged, which sendIrCode later fails to parse and reports with a
     * toast.
     */
    protected String parseIrCode(String irCodeString) {


        // On a parse failure the input string is returned unchanged
        String irData = irCodeString;
        try {
            // Split into hex words
            List<String> pronto = new ArrayList<>(Arrays.asList(irCodeString.split(" ")));

            pronto.remove(0); // Remove the format word

            // Each remove(0) shifts the list, so the order matters: after the first removal the
            // frequency word sits at index 0, and after the next two removals the first pulse word
            // does.
            int frequency = Integer.parseInt(pronto.remove(0), 16);
            // For "006D" the word is 109, and 109 × 0.241246 ≈ 26.296, so 1000000 / 26.296 ≈
            // 38029.2, cast down to 38029; "006E" (110) gives 37682 in the same way.
            frequency = (int) (1000000 / (frequency * 0.241246));
            pronto.remove(0); // Sequence length 1
            pronto.remove(0); // Sequence length 2

            // Build pattern
            for (int i = 0; i < pronto.size(); i++) {
                // Every remaining word is scaled by the fixed factor 26, not by the period derived
                // from the frequency above; for example "0014" is 20, so 20 × 26 = 520, and "003C"
                // is 60, so 60 × 26 = 1560.
                int value = Integer.parseInt(pronto.get(i), 16) * 26;
                pronto.set(i, Integer.toString(value));
            }

            // The frequency is placed back at index 0 so that sendIrCode can read it as the first
            // comma-separated field.
            pronto.add(0, Integer.toString(frequency));

            // irData is cleared only after every word has parsed, so an exception partway through
            // still leaves the original input as the return value.
            irData = "";
            for (String s : pronto) {
                irData += s + ",";
            }
        } catch (Exception e) {

        }

        return irData;
    }

    /**
     * Public entry point for a single key press: the IR send is attempted first and the vibration
     * follows, so the phone vibrates on every call whether or not anything was transmitted.
     */
    public void pressKey(int pressedKey) {
        try {

            // sendIrCode already catches its own exceptions; this outer catch covers anything
            // thrown around it so that the vibration step is still reached.
            sendIrCode(pressedKey);
        } catch (Exception e) {
        }

        // Vibrate for 100 milliseconds
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // VibrationEffect exists only from API 26, so older devices use the deprecated millisecond
        // overload; both give a 100 ms pulse, the newer one at the device's default strength.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }

    /**
     * Every IR case forwards its own id unchanged to pressKey. Only the numpad and direction cases
     * do something else: they swap which panel is visible. An id with no case, such as the top-row
     * container, is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //region Up Row
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;

            //endregion

            //region Middle
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            //endregion

            //region  Center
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
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            //endregion

            //region Bottom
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
            //endregion

            //region Color Button
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            //endregion

            case R.id.numpad_buttton:
                // The colour panel is hidden and the number pad shown; the visibility changes sit
                // outside the try, so they still apply if an animation call throws.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields of SmartRemoteSelectTVBrands; any
                    // exception from these calls is swallowed, so the panel switch still happens
                    // without the fade.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);

                } catch (Exception e) {

                }
                numbersLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.direction_buttton:
                // The mirror of the numpad case: the colour panel becomes visible and the number
                // pad is hidden before the fades are attempted.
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
