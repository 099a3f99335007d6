/*
 * Shows a TV remote screen whose buttons send infrared codes through the phone's emitter. On the
 * first view creation, initViews finds every button and converts each hex code string with
 * buildIrPattern into a comma-separated "frequency,duration,..." string. It stores each result in
 * irCodes under the button's view id and makes this fragment the click listener for all buttons. A
 * click goes from onClick to pressKey, which calls sendIrCode to parse the stored string and
 * transmit it, then vibrates briefly. Two buttons switch between the colour-key panel and the
 * number pad instead, and a missing emitter shows an overlay that can lead to another activity.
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
 * Acts as the one click listener for all of its buttons. Every button wired here needs either an
 * entry in irCodes or its own case in onClick that does not call pressKey.
 */
public class HaierRemoteFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and then reused on later onCreateView calls. Every view lookup in this class
     * goes through it, so it must be set before initViews or showNoIrLayout runs.
     */
    View rootView;
    RelativeLayout rootLayout;
    /**
     * The host activity, captured in onCreateView. sendIrCode uses it for its error toasts and
     * pressKey uses it to get the vibrator service.
     */
    Context context;
    IrHelper deviceHelper;
    ImageView power, volDown, volUp, channelUp, channelDown, mute, btnAv, channelList, index;
    ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix,
            btnSeven, btnEight, btnNine, btnZero;
    /**
     * Set in onCreateView before any click can arrive. sendIrCode asks it for hasIrEmitter on
     * every press before transmitting.
     */
    IrTransmitter irTransmitter;
    /**
     * Raw map from a button's view id to the string built by buildIrPattern, for example
     * "41451,416,832,". It is filled once in initViews and read only by sendIrCode, whose get
     * returns Object because the map is untyped.
     */
    SparseArray irCodes;
    LinearLayout topLayout;
    /**
     * The colour-key panel. onClick always leaves exactly one of this and numbersLayout visible
     * after either toggle button is pressed.
     */
    ConstraintLayout rgbyLayout;
    /**
     * The number pad panel, shown by the numpad toggle and hidden by the direction toggle.
     */
    RelativeLayout numbersLayout;
    LinearLayout chBg;
    LinearLayout volBg;
    ImageView padBg;
    ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu;
    ImageView rButton, gButton, numpadButton, directionButton, yButton, bButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Only the first call inflates and wires the layout. Later calls return the same cached
        // view, so initViews and the code table are built only once per fragment instance.
        if (rootView == null) {
            // Passes false so the inflater does not attach the view to container itself; the
            // fragment adds the returned view.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation, because initViews looks up every view in rootView and fills
            // irCodes before any click can reach sendIrCode.
            initViews();
            deviceHelper = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // sendIrCode dereferences this transmitter on every press. If it were never set, the
            // press would end in the NullPointerException toast branch there.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ex) {
            }
            // Queries the emitter's carrier ranges only when an emitter is reported. Any exception
            // from these calls is swallowed, so the screen still loads on a device without IR
            // hardware.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] ranges = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {
            }

        }
        return rootView;
    }

    /**
     * Binds every view field, fills irCodes and registers click listeners. The lookups must run
     * before the setOnClickListener calls, which would throw NullPointerException if any id were
     * missing from the inflated layout.
     */
    private void initViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        channelUp = rootView.findViewById(R.id.chanel_up);
        channelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        channelList = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);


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
        //Top layout
        topLayout = rootView.findViewById(R.id.top_layout);
        //rgby
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        //numbers
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        //DPAD VIEWS
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);

        //Layout Buttons
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // Hides the top bar as soon as the views are bound, before the user sees the screen.
        topLayout.setVisibility(View.GONE);
        // The keys are the same R.id values that onClick passes to pressKey, so each entry must
        // use the id of the button that should send it. A key button without an entry reaches
        // sendIrCode with a null value and ends in the error toast.
        irCodes = new SparseArray<>();
        // Each string is converted once here, not on every press. If a string fails to parse,
        // buildIrPattern stores it unchanged, and a later press of that button ends in the error
        // toast instead of a transmission.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.volup, buildIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        // This entry uses uppercase hex digits. Integer.parseInt with radix 16 accepts either
        // case, so it converts the same way as the lowercase entries.
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // Entries of any length work, because buildIrPattern converts however many words follow
        // the fourth word.
        irCodes.put(R.id.index, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.power, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.menu, buildIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        // The colour-key entries below follow the same format. Each must keep single spaces
        // between words, or the conversion falls back to storing the raw text.
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));

        // Each button shares this fragment as its listener, and onClick tells them apart only by
        // view id.
        power.setOnClickListener(this);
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

        //DPAD CLICK LSITENERS
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menu.setOnClickListener(this);

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // These two toggle buttons register here like the others but have no irCodes entry.
        // onClick handles them as panel switches instead of key presses.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Parses a stored pattern and transmits it: the first comma field is the carrier frequency and
     * the remaining fields are durations. For "41451,416,832,", split drops the trailing empty
     * field and gives three parts, so size is 2, mainArray is {416, 832} and code is 41451.
     */
    private void sendIrCode(int key) {
        try {
            // Checked on every press, so a device without an emitter gets the overlay rather than
            // an error toast.
            if (irTransmitter.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null". That gives one field
                // and an empty duration array, and parsing it throws NumberFormatException, which
                // the catch below turns into a toast.
                String str = String.valueOf(irCodes.get(key));
                String[] strings = str.split(",");
                // Subtracting one leaves out the frequency at index 0, which is why the loop reads
                // strings[i + 1] into mainArray[i].
                int size = strings.length - 1;
                int mainArray[] = new int[size];
                for (int i = 0; i < size; i++) {
                    mainArray[i] = Integer.parseInt(strings[i + 1]);
                }
                // The frequency is parsed only after all durations are parsed. Any parse failure
                // throws before transmit, so a partly parsed code is never sent.
                int code = Integer.parseInt(strings[0]);
                irTransmitter.transmit(code, mainArray);

            } else {
                // Reached only when hasIrEmitter reports no emitter. Nothing is sent in this case.
                showNoIrLayout();
            }
        } catch (NullPointerException ex) {
            // Both catch branches show the same toast. A NullPointerException lands here, for
            // example if irTransmitter or an irCodes lookup path hits null.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            // Catches everything else, such as NumberFormatException from a stored string that was
            // never converted, or an exception thrown by transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-emitter overlay and sets its two button handlers. setOnClickListener replaces
     * any earlier listener, so calling this on repeated presses does not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay. The next press without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen, then finishes the host activity so the user does
                // not come back to this remote with the back button.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    // Converts a hex IR code into "frequency,duration,duration,...,"; on a parse failure the input is returned unchanged.
    protected String buildIrPattern(String originalData) {
        // Starts out as the input, so any exception below returns originalData unchanged. Examples
        // are a non-hex word, fewer than four words, or a null argument.
        String brands = originalData;
        try {
            // Splits on single spaces. A double space creates an empty word whose hex parse
            // throws, so the raw input is returned instead.
            String items1[] = originalData.split(" ");
            List<String> list = new ArrayList<String>(Arrays.asList(items1));
            // The first word is dropped unread. The second word, parsed as hex, becomes the
            // frequency constant, and the third and fourth are dropped, leaving only the duration
            // words.
            list.remove(0);
            int freqConst = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            // Each remaining hex word is multiplied by 26, so "0010" becomes 16 and then 416. Even
            // FFFF times 26 stays within int range.
            for (int i = 0; i < list.size(); i++) {
                int quad = Integer.parseInt(list.get(i), 16);
                list.set(i, Integer.toString((int) (26 * quad)));
            }

            // Puts the frequency at the front. For a constant of "0064" (100), 1,000,000 / (100 ×
            // 0.241246) is about 41451.8, and the cast truncates it to 41451. A constant of zero
            // divides by zero in double arithmetic, and the cast then gives Integer.MAX_VALUE.
            list.add(0, Integer.toString((int) (1000 * 1000 / (freqConst * 0.241246))));
            String brands1 = "";
            // Every item, including the last, is followed by a comma, so a successful result ends
            // with one. sendIrCode relies on split dropping that trailing empty field.
            for (String item : list) {
                brands1 = brands1 + item + ",";
            }
            brands = brands1;

        } catch (Exception ex) {
        }
        return brands;
    }


    /**
     * Sends the code for a view id, then vibrates for 100 ms whether or not sending worked.
     * sendIrCode reports its own failures by toast, so the user gets both a vibration and the
     * toast when sending fails.
     */
    public void pressKey(int key) {
        try {
            sendIrCode(key);
        } catch (Exception ex) {
        }
        // Looked up from the captured context on every press rather than stored in a field.
        Vibrator vb = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the one-shot effect is used at the device's default strength.
            // Older devices take the plain duration call below.
            vb.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vb.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Each key case passes its own id to pressKey, and that id is also its irCodes key. An id
        // with no case, such as one of the overlay buttons, does nothing here.
        switch (v.getId()) {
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
            case R.id.power:
                pressKey(R.id.power);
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
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            // Hides the colour keys before starting the fade-out. The animations come from static
            // fields of SmartRemoteSelectTVBrands, and any exception from them is swallowed, so
            // the number pad below is still made visible.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ex) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // The reverse switch. Both visibilities are set before the animations, so a failure in
            // the animation calls cannot leave the panels half switched.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception ex) {
                }
                break;
            // The yellow and blue keys come after the toggle cases, but case order does not matter
            // in a switch, and they dispatch the same way as the other keys.
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
        }
    }
}
