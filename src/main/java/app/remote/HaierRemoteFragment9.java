/*
 * Hosts a TV remote screen whose buttons send infrared codes. onCreateView inflates the layout
 * once and calls bindViews, which looks up each control, hides the top strip, fills irCodes with
 * one converted pattern per button id, and routes the controls' clicks to onClick. onClick sends
 * IR button ids through pressButton to sendCode, which splits the stored pattern into a carrier
 * frequency and a list of durations, hands them to the transmitter and then vibrates briefly; two
 * buttons instead swap between the number pad and the colour-key panel. When the transmitter
 * reports unavailable, showNoIrLayout reveals an overlay offering to open the connection screen.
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

public class HaierRemoteFragment9 extends Fragment implements View.OnClickListener {

    RelativeLayout rootLayout;
    /**
     * Inflated once and kept across onCreateView calls, so the lookups in bindViews and
     * showNoIrLayout always search the same view tree.
     */
    View rootView;
    IrHelper irHelper;
    /**
     * Set from getActivity() in onCreateView; sendCode and pressButton use it for toasts and the
     * vibrator, so they depend on onCreateView having run first.
     */
    Context context;
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray keyed by view id; each value is the comma-separated string built by
     * buildIrPattern, read back in sendCode through String.valueOf.
     */
    SparseArray irCodes;
    LinearLayout volBg;
    LinearLayout chBg;
    ImageView padBg;

    ImageView power;
    ImageView volDown;
    ImageView volUp;
    ImageView channelUp;
    ImageView channelDown;
    ImageView mute;
    ImageView avButton;
    ImageView channelList;
    ImageView indexButton;
    ImageView btnOne;
    ImageView btnTwo;
    ImageView btnThree;
    ImageView btnFour;
    ImageView btnFive;
    ImageView btnSix;
    ImageView btnSeven;
    ImageView btnEight;
    ImageView btnNine;
    ImageView btnZero;
    /**
     * topLayout is hidden once in bindViews, while rgbyLayout and numbersLayout are swapped back
     * and forth by onClick.
     */
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    ImageView buttonUp;
    ImageView buttonLeft;
    ImageView buttonRight;
    ImageView buttonDown;
    ImageView buttonOk;
    ImageView menuButton;

    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;

    /**
     * Must run after rootView is inflated, since every lookup searches it; an id missing from the
     * layout leaves its field null, and the later setOnClickListener call on it would throw.
     */
    private void bindViews(){
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = (LinearLayout)rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout)rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        power = (ImageView)rootView.findViewById(R.id.power);
        volDown = (ImageView)rootView.findViewById(R.id.voldown);
        volUp = (ImageView)rootView.findViewById(R.id.volup);
        channelUp = (ImageView)rootView.findViewById(R.id.chanel_up);
        channelDown = (ImageView)rootView.findViewById(R.id.chanel_down);
        mute = (ImageView)rootView.findViewById(R.id.mute);
        avButton = (ImageView)rootView.findViewById(R.id.btn_av);
        channelList = (ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView)rootView.findViewById(R.id.index);
        btnOne = (ImageView)rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView)rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView)rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView)rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView)rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView)rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView)rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView)rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView)rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout)rootView.findViewById(R.id.top_layout);
        rgbyLayout= (ConstraintLayout)rootView.findViewById(R.id.rgby_lo);
        numbersLayout= (RelativeLayout)rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView)rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView)rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView)rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView)rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView)rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView)rootView.findViewById(R.id.menu);
        rButton = (ImageView)rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView)rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView)rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView)rootView.findViewById(R.id.b_buttton);

        // Hidden here once; nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Patterns are converted into the frequency-and-durations form once, here, so each press
        // only splits a ready string. Every id that onClick passes to pressButton has an entry; an
        // id without one would make get return null, String.valueOf would turn that into the text
        // null, and the parse in sendCode would fail into the error toast.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.volup , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_up , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_down , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.mute , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_av , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_list , buildIrPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));

        irCodes.put(R.id.index , buildIrPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0044 0A40"));

        irCodes.put(R.id.btn_one , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_two , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_three , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_four , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.btn_five , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_six , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.btn_seven , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_eight , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_nine , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_zero , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));

        irCodes.put(R.id.power , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.menu , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.r_buttton , buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40"));

        irCodes.put(R.id.button_up , buildIrPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button_left , buildIrPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.button_right , buildIrPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.button_down , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.button_ok , buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0044 0022 0A40"));


        // All listeners point at this fragment, so onClick's switch on the view id decides what
        // each control does. numpadButton and directionButton have no IR entry; onClick treats
        // them as panel switches.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelList.setOnClickListener(this);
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
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Failures while parsing or transmitting are not passed on: every exception here ends in the
     * same long toast, so the catch in pressButton only sees what escapes these handlers.
     */
    private void sendCode(int resId) {
        try {

            // Checked on each press rather than cached, so the overlay appears every time the
            // transmitter reports unavailable.
            if (irTransmitter.isAvailable()) {

                // Look up the stored pattern for this button
                final String pattern = String.valueOf(irCodes.get(resId));
                // Split the comma separated string into an int[]
                // That's just the format Android uses to represent an IR pattern
                String[] irSegments = pattern.split(",");
                // For a stored pattern of "38000,416,832," the split gives three items, because
                // Java's split drops the trailing empty string left by the final comma; irSend
                // then holds the two durations and 38000 becomes the frequency.
                int[] irSend = new int[irSegments.length - 1]; //First element is freq
                for (int i = 0; i < irSend.length; i++) {
                    irSend[i] = Integer.parseInt(irSegments[i + 1]);
                }
                // If buildIrPattern had fallen back to the raw space-separated text, the split
                // yields a single item, irSend is empty and parsing that item here throws
                // NumberFormatException, which the catch turns into the toast.
                irTransmitter.transmit(Integer.parseInt(irSegments[0]), irSend);

            } else {
                // Nothing is queued while the overlay is shown, so the press that triggered it is
                // not sent later.
                showNoIrLayout();
            }

        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call attaches both listeners again; setOnClickListener replaces the previous listener
     * instead of adding one, so repeated failed presses still leave one handler per button.
     */
    private void showNoIrLayout()
    {
        // The overlay belongs to the fragment's own layout and is only toggled between visible and
        // gone.
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connection screen is started before finish() is called on the hosting
                // activity, so the new screen is launched from a still-running activity.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed on every call, while the view, bindings and transmitter below are built only
        // on the first, when rootView is still null.
        context = getActivity();
        if (rootView == null) {
            // Later calls return this same cached view, keeping the bound fields and irCodes from
            // the first inflate.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            irHelper = IrHelper.create(context);
            final ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The transmitter that sendCode checks and transmits through; it is created once,
            // together with the view.
            irTransmitter = IrTransmitter.create(context);
            try {
                irTransmitter.isAvailable();
            } catch (Exception e) {

            }

            try {
                if (irTransmitter.isAvailable()) {
                  ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {

                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }

                }
            } catch (Exception e) {
            }

        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String buildIrPattern(String pattern) {

        // Multiplier applied to every duration word after hex parsing; for example a word 0010
        // (16) becomes 416.
        final int freqConst = 26;
        List<String> tmpPattern;
        int i, freq;

        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // cannot remove items, and the next lines remove from its front.
            tmpPattern = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
            // The first word is dropped without being checked; the second is parsed as hex and
            // kept as the input for the frequency value.
            tmpPattern.remove(0);
            freq = Integer.parseInt(tmpPattern.remove(0), 16);
            tmpPattern.remove(0); // skip the two burst pair counts
            tmpPattern.remove(0);
            // From here the list holds only duration words, each replaced in place; any word that
            // is not valid hex throws and sends the method to its fallback.
            for (i = 0; i < tmpPattern.size(); i++) {
                tmpPattern.set(i, Integer.toString(Integer.parseInt(tmpPattern.get(i), 16) * freqConst));
            }
            // The frequency goes in front: a frequency word of 100 gives 1E06 / (100 * 0.241246) ≈
            // 41451.46, cut to 41451 by the int cast. A word of 0 makes the division infinite, and
            // the cast then yields Integer.MAX_VALUE instead of throwing.
            tmpPattern.add(0, Integer.toString((int) (1E06 / (freq * 0.241246))));
            String irPatternString = "";
            for (String value : tmpPattern) {
                // Every value, the last one included, is followed by a comma; sendCode's split
                // discards the trailing empty piece, so the result still reads correctly.
                irPatternString += value + ",";
            }
            return irPatternString;

        } catch (Exception e) {
            return pattern;
        }
    }

    @Override
    public void onClick(View view) {

        // Each IR button passes its own id on, so the clicked view's id is the key looked up in
        // irCodes; the two panel buttons are handled at the end, and any id not listed does
        // nothing.
        switch (view.getId()) {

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
            case R.id.power:
                pressButton(R.id.power);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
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
            // Shows the colour-key panel in place of the number pad. Both visibility changes come
            // before the animation calls, so the swap still takes effect if those calls throw and
            // the catch swallows the exception.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;
            // The reverse swap: the number pad is made visible only after the animation calls, but
            // their exceptions are swallowed, so that line is still reached.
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
     * Vibrates for 100 ms after every attempt, whether the code was sent, the overlay shown or the
     * error toast raised, since sendCode handles its own failures and this catch swallows anything
     * left over.
     */
    public void pressButton(final int resId) {
        try {
            sendCode(resId);
        } catch (Exception e) {

        }

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //deprecated in API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }



}
