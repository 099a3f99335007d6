/*
 * Drives a TV remote screen that sends infrared commands through the device's IR emitter. On first
 * view creation, initViews looks up every button and converts a fixed Pronto hex code for each
 * command key into a comma-separated frequency-and-timings string. It stores these in commandMap,
 * keyed by the button's view id, and registers the fragment as the click listener. A click runs
 * onClick, then pressKey, then sendCommand, which parses the stored string back into a frequency
 * and an int array for IrTransmitter.transmit; pressKey then vibrates briefly. When no emitter is
 * reported, a hidden panel is shown instead, and two extra buttons switch between a color-key
 * panel and a number panel.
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
 * Acts as its own click listener for every button, so onClick needs a case for each view id
 * registered in initViews; a registered id with no case does nothing when clicked.
 */
public class IrRemoteFragment11 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept on the instance, so later onCreateView calls hand back the same view
     * tree with its listeners and commandMap already in place.
     */
    View rootView;
    /**
     * Reassigned from getActivity on every onCreateView call; used for system services, the two
     * singleton lookups and the error toasts.
     */
    Context context;
    IrHelper irController;
    /**
     * Singleton emitter wrapper. It is assigned in onCreateView after initViews, before the view
     * is returned, so it is set before any click can reach sendCommand.
     */
    IrTransmitter irTransmitter;

    /**
     * Keys are view ids and values are the strings built by buildPulseString. It is filled once in
     * initViews and only read in sendCommand. Because it is a raw SparseArray, get returns Object,
     * which is why sendCommand passes the result through String.valueOf.
     */
    SparseArray commandMap;

    /**
     * directionButton and numpadButton only switch panels in onClick; the four color buttons send
     * IR codes like the other keys.
     */
    ImageView directionButton, numpadButton, rButton, gButton, yButton, bButton;
    ImageView power, volDown, volUp, channelUp, channelDown, mute, btnAv, channelList, index, menu, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;
    ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;
    LinearLayout volBg, chBg, topLayout;
    RelativeLayout rootLayout, numbersLayout;
    ImageView padBg;
    /**
     * rgbyLayout and numbersLayout are toggled in onClick so that, after each switch, one is
     * VISIBLE and the other GONE.
     */
    ConstraintLayout rgbyLayout;

    /**
     * Builds the view and the command table only on the first call. Later calls skip initViews and
     * the emitter queries and return the cached rootView. Any exception from the emitter queries
     * is swallowed, so a device without IR support still gets its view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate above, because every lookup in initViews goes through
            // rootView and would throw on null.
            initViews();
            irController = IrHelper.getInstance(context);

            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            try { irTransmitter.hasIrEmitter(); } catch (Exception ignored) {}
            try {
                // The carrier ranges are requested only after hasIrEmitter returns true; a failure
                // in either call is caught below and view creation carries on.
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : irTransmitter.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {}
        }
        return rootView;
    }

    // Converts a Pronto hex code into a comma-separated string: carrier frequency first, then the pulse timings.
    protected String buildPulseString(String irString) {
        // Starts as the raw input, so if any step below throws, the unchanged hex text is
        // returned. sendCommand then fails to parse that text and shows its error toast, rather
        // than sending anything.
        String irPulsString = irString;
        try {
            // Words are split on single spaces, so the input must use exactly one space between
            // words. The words are copied into an ArrayList because the fixed-size list from
            // Arrays.asList throws on remove.
            List<String> pulseParts = new ArrayList<>(Arrays.asList(irString.split(" ")));
            // Drops the first header word without checking it.
            pulseParts.remove(0);

            // The second word is the carrier frequency code, parsed as hex: 006D gives 109 and
            // 0073 gives 115.
            int frequency = Integer.parseInt(pulseParts.remove(0), 16);
            // The two pair-count words are discarded unread, so every remaining word is converted
            // whatever those counts say. This is how the color-key codes, with their different
            // headers and shorter bodies, pass through the same path as the others.
            pulseParts.remove(0);
            pulseParts.remove(0);

            // Each remaining word is a hex count of carrier cycles, and multiplying by the carrier
            // period (the frequency word times 0.241246 µs) gives its duration. For example, word
            // 0010 (16) becomes 421 at 006D. Every entry after the header
            // must be valid hex, or parsing stops and the raw input is returned.
            for (int i = 0; i < pulseParts.size(); i++)
                pulseParts.set(i, Integer.toString((int) Math.round(Integer.parseInt(pulseParts.get(i), 16) * frequency * 0.241246)));

            // Converts the code to hertz using the same per-unit factor as the timings. For 109,
            // one carrier cycle is 109 × 0.241246 = 26.2958 µs, and 1000000 / 26.2958 = 38028.9,
            // which the cast truncates to 38028. For 0073 the result is 36044. A code of 0000 does
            // not throw here: the double division gives infinity, the cast yields
            // Integer.MAX_VALUE, and every timing above becomes 0.
            int frequencyTime = (int) (1000000 / (frequency * 0.241246));

            // The frequency goes to index 0, ahead of the timings; sendCommand relies on this
            // layout and reads field 0 as the frequency.
            pulseParts.add(0, Integer.toString(frequencyTime));

            // Every value is followed by a comma, including the last. Word 0155 (341) at 006D
            // becomes 341 × 26.2958 = 8967, so the result looks like "38028,8967,...,".
            // sendCommand's split drops the trailing empty field.
            irPulsString = "";
            for (String s : pulseParts) irPulsString += s + ",";

        } catch (Exception ignored) {}

        return irPulsString;
    }

    /**
     * Looks up every view, hides topLayout, fills commandMap and then attaches listeners. Each
     * lookup is cast to a specific widget class, so the layout must declare every id with a
     * matching type. A wrong type throws ClassCastException, and a missing id leaves a null that
     * throws when its listener is set; both escape from onCreateView.
     */
    private void initViews() {

        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        chBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        channelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        channelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);
        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden each time the view is built; nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each code is converted once here, at view creation, so a click only splits and parses
        // integers. The table is complete before onCreateView returns, so no click can find it
        // partly filled.
        commandMap = new SparseArray<>();

        // ---- Volume Down ----
        commandMap.put(R.id.voldown,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Volume Up ----
        commandMap.put(R.id.volup,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Channel Up ----
        commandMap.put(R.id.chanel_up,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Channel Down ----
        commandMap.put(R.id.chanel_down,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Mute ----
        commandMap.put(R.id.mute,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- AV ----
        commandMap.put(R.id.btn_av,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Channel List ----
        commandMap.put(R.id.chanel_list,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Index ----
        commandMap.put(R.id.index,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Number Keys ----
        commandMap.put(R.id.btn_one,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_two,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_three,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_four,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_five,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_six,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_seven,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_eight,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_nine,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.btn_zero,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Power ----
        commandMap.put(R.id.power,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Menu ----
        commandMap.put(R.id.menu,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Color Buttons ----
        commandMap.put(R.id.r_buttton,
                buildPulseString("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        // These color codes carry a 0073 frequency word and their own pair counts.
        // buildPulseString ignores the counts and converts all words after the header, so they
        // need no separate handling.
        commandMap.put(R.id.g_buttton,
                buildPulseString("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        commandMap.put(R.id.y_buttton,
                buildPulseString("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        commandMap.put(R.id.b_buttton,
                buildPulseString("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));

        // ---- Direction Buttons ----
        commandMap.put(R.id.button_up,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.button_left,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.button_right,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.button_down,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandMap.put(R.id.button_ok,
                buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        // ---- Click Listeners ----
        power.setOnClickListener(this);
        // Each of the 29 commandMap keys is wired here, plus the two panel-switch buttons further
        // down. Those two have no map entry and are handled separately in onClick.
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        channelList.setOnClickListener(this);
        index.setOnClickListener(this);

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

        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // numpadButton and directionButton get the same listener but never reach pressKey; onClick
        // switches panels for them instead.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Rebuilds the transmit arguments from the stored string: field 0 is the frequency in hertz
     * and the rest are timing values. For an id with no entry, String.valueOf turns the null
     * result into "null", parsing throws and the error toast appears. The same happens when
     * buildPulseString returned raw hex text.
     */
    private void sendCommand(int command) {
        try {
            // The emitter is checked on every press, so on a device without one the first key
            // press shows the no-IR panel and nothing is parsed.
            if (irTransmitter.hasIrEmitter()) {
                String[] pulseParts = String.valueOf(commandMap.get(command)).split(",");
                // One slot fewer than the split result, because field 0 is the frequency rather
                // than a timing. "38028,8967,4470," splits into three fields and yields a
                // two-element array.
                int[] pulseInts = new int[pulseParts.length - 1];
                for (int i = 0; i < pulseInts.length; i++) pulseInts[i] = Integer.parseInt(pulseParts[i + 1]);
                irTransmitter.transmit(Integer.parseInt(pulseParts[0]), pulseInts);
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
     * Shows the no-IR panel and attaches its two handlers each time it is called.
     * setOnClickListener replaces any earlier listener, so repeated presses on a device without IR
     * do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the panel; the next key press checks the emitter again and shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the connection activity and finishes the hosting activity, so the back
                // stack no longer holds this remote screen.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Entry point for a key press: sends the command, then vibrates for 100 ms whether or not
     * sending worked. sendCommand reports its own failures by toast, and anything left is dropped
     * by the catch here so the vibration still runs.
     */
    public void pressKey(int key) {
        try { sendCommand(key); } catch (Exception ignored) {}
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older versions use the millisecond overload,
        // with the same 100 ms length.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Each IR key passes its own view id as the command key, so a button's id doubles as its
     * commandMap key. Adding a key needs a put in initViews, a setOnClickListener call and a case
     * here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.power: pressKey(R.id.power); break;
            case R.id.btn_av: pressKey(R.id.btn_av); break;
            case R.id.index: pressKey(R.id.index); break;
            case R.id.btn_one: pressKey(R.id.btn_one); break;
            case R.id.btn_two: pressKey(R.id.btn_two); break;
            case R.id.btn_three: pressKey(R.id.btn_three); break;
            case R.id.btn_four: pressKey(R.id.btn_four); break;
            case R.id.btn_five: pressKey(R.id.btn_five); break;
            case R.id.btn_six: pressKey(R.id.btn_six); break;
            case R.id.btn_seven: pressKey(R.id.btn_seven); break;
            case R.id.btn_eight: pressKey(R.id.btn_eight); break;
            case R.id.btn_nine: pressKey(R.id.btn_nine); break;
            case R.id.btn_zero: pressKey(R.id.btn_zero); break;
            case R.id.voldown: pressKey(R.id.voldown); break;
            case R.id.volup: pressKey(R.id.volup); break;
            case R.id.chanel_down: pressKey(R.id.chanel_down); break;
            case R.id.chanel_up: pressKey(R.id.chanel_up); break;
            case R.id.mute: pressKey(R.id.mute); break;
            case R.id.chanel_list: pressKey(R.id.chanel_list); break;
            case R.id.button_up: pressKey(R.id.button_up); break;
            case R.id.button_left: pressKey(R.id.button_left); break;
            case R.id.button_right: pressKey(R.id.button_right); break;
            case R.id.button_down: pressKey(R.id.button_down); break;
            case R.id.button_ok: pressKey(R.id.button_ok); break;
            case R.id.menu: pressKey(R.id.menu); break;
            case R.id.r_buttton: pressKey(R.id.r_buttton); break;
            case R.id.g_buttton: pressKey(R.id.g_buttton); break;
            case R.id.y_buttton: pressKey(R.id.y_buttton); break;
            case R.id.b_buttton: pressKey(R.id.b_buttton); break;
            // Shows the color-key panel and hides the number panel. Visibility is set before the
            // try, so the switch takes effect even if calls on the static animations from
            // SmartRemoteSelectTVBrands throw and are skipped.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception ignored) {}
                break;
            // The reverse switch: the color panel is hidden and the number panel shown.
            // numbersLayout is made visible after the animation calls but outside the try, so a
            // failure there does not stop it from appearing.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ignored) {}
                numbersLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
