/*
 * Shows a TV remote-control screen as a fragment and sends infrared patterns when its buttons are
 * pressed. When the view is first created, bindViews looks up every control, fills irCodes with
 * one pattern per button (each built by buildIrPattern from a hex string), and registers the
 * fragment as the click listener for all of them. onClick routes each press by view id to
 * pressKey, which calls transmitKey and then vibrates briefly. transmitKey splits the stored
 * pattern into a frequency and a burst array and hands them to irManager, or shows an overlay when
 * no emitter is reported. Two buttons send nothing and instead swap between the colour/direction
 * panel and the number panel.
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
 * All views, the IR table and the transmitter are fields set once per fragment instance in
 * onCreateView. contentView, context, irCodes and irManager must all be set before any click
 * reaches transmitKey.
 */
public class RemoteControlFragment21 extends Fragment implements View.OnClickListener
{
    /**
     * Set from getActivity() on every onCreateView call and used for toasts, system services and
     * obtaining the transmitter instance.
     */
    Context context;
    ConstraintLayout rgbyLayout;

    /**
     * Maps a view id to the comma-separated pattern text from buildIrPattern, with the frequency
     * first. onClick passes the clicked view's id straight through as the key, so each entry's key
     * must equal the id of the button that sends it.
     */
    SparseArray<String> irCodes;
    IrHelper helper;
    /**
     * Obtained once through IrTransmitter.getInstance; transmitKey checks hasIrEmitter on it
     * before every transmit.
     */
    IrTransmitter irManager;
    LinearLayout chBg;
    LinearLayout volBg;
    RelativeLayout rootLayout;


    ImageView padBg;


    ImageView volDown;
    ImageView volUp;
    ImageView channelUp;
    ImageView channelDown;
    ImageView power;
    ImageView mute;
    ImageView btnAv;
    ImageView channelList;
    ImageView index;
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

    LinearLayout topLayout;
    ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu;

    /**
     * Inflated once and then reused: later onCreateView calls return this same view instead of
     * inflating again, so the lookups and listener registration in bindViews run only once per
     * fragment instance.
     */
    View contentView;


    /**
     * Needs contentView to be inflated first, since every lookup goes through it. Each id must
     * exist in that layout, because the listener registration at the end dereferences these
     * fields.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) contentView.findViewById(R.id.root_layout);
        chBg = (LinearLayout) contentView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout) contentView.findViewById(R.id.vol_bg);
        padBg = (ImageView) contentView.findViewById(R.id.pad_bg);

        power = (ImageView) contentView.findViewById(R.id.power);
        volDown = (ImageView) contentView.findViewById(R.id.voldown);
        volUp = (ImageView) contentView.findViewById(R.id.volup);
        channelUp = (ImageView) contentView.findViewById(R.id.chanel_up);
        channelDown = (ImageView) contentView.findViewById(R.id.chanel_down);
        mute = (ImageView) contentView.findViewById(R.id.mute);
        btnAv = (ImageView) contentView.findViewById(R.id.btn_av);
        channelList = (ImageView) contentView.findViewById(R.id.chanel_list);
        index = (ImageView) contentView.findViewById(R.id.index);
        //buttons pad

        btnOne =  (ImageView) contentView.findViewById(R.id.btn_one);
        btnTwo =  (ImageView) contentView.findViewById(R.id.btn_two);
        btnThree =  (ImageView) contentView.findViewById(R.id.btn_three);
        btnFour =  (ImageView) contentView.findViewById(R.id.btn_four);
        btnFive =  (ImageView) contentView.findViewById(R.id.btn_five);
        btnSix =  (ImageView) contentView.findViewById(R.id.btn_six);
        btnSeven =  (ImageView) contentView.findViewById(R.id.btn_seven);
        btnEight =  (ImageView) contentView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) contentView.findViewById(R.id.btn_nine);
        btnZero =  (ImageView) contentView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) contentView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) contentView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) contentView.findViewById(R.id.numbers_layout);
        buttonUp = (ImageView) contentView.findViewById(R.id.button_up);
        buttonLeft =(ImageView) contentView.findViewById(R.id.button_left);
        buttonRight =(ImageView) contentView.findViewById(R.id.button_right);
        buttonDown = (ImageView) contentView.findViewById(R.id.button_down);
        buttonOk = (ImageView) contentView.findViewById(R.id.button_ok);
        menu = (ImageView) contentView.findViewById(R.id.menu);

        rButton = (ImageView) contentView.findViewById(R.id.r_buttton);
        gButton = (ImageView) contentView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) contentView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) contentView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) contentView.findViewById(R.id.y_buttton);
        bButton = (ImageView) contentView.findViewById(R.id.b_buttton);



        // Hidden as soon as the views are bound, so nothing in the top bar is reachable from this
        // screen.
        topLayout.setVisibility(View.GONE);

        //Update IR Codes
        irCodes = new SparseArray<>();
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0045 0021 0DAC"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DCC"));

        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0DCD"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0045 0021 0DAC"));

        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0022 0021 0022 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0043 0045 0021 0DA9"));

        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0000 000D 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0022 0022 0023 0022 0023 0021 0DAE"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0000 000B 0021 0023 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0021 0045 0043 0DD2"));

        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0DAA"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0DCE"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0000 000D 0021 0023 0043 0022 0021 0022 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0DA8"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0DCD"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0021 0DAA"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0043 0DCD"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0023 0021 0DAC"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0022 0021 0045 0043 0023 0021 0023 0021 0DCC"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0045 0021 0DAA"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0DCD"));

        irCodes.put(R.id.power, buildIrPattern("0000 006D 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0043 0022 0021 0DCC"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0023 0043 0045 0021 0022 0021 0DA9"));
        // The colour keys are stored under the ids of their image buttons. numpad_buttton and
        // direction_buttton have no entry because onClick handles them by switching panels.
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0000 000A 0043 0045 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0044 0045 0043 0045 0021 0023 0021 0DAB"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0000 000A 0043 0045 0043 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0045 0022 0022 0043 0023 0021 0DCD"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0000 000A 0043 0045 0043 0022 0022 0022 0022 0023 0022 0022 0021 0045 0043 0045 0021 0023 0043 0045 0022 0DAA"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0000 000A 0044 0044 0043 0023 0021 0022 0022 0022 0022 0023 0022 0044 0043 0045 0022 0022 0021 0023 0043 0DCD"));

        //UP-DOWN-LEFT-RIGHT-OK
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DD1"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0000 000B 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0043 0045 0021 0DAB"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0000 000B 0022 0022 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0045 0043 0045 0021 0023 0043 0DCF"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0045 0021 0DAB"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0021 0023 0021 0023 0021 0DAC"));

        // Every control shares one listener, the fragment itself, so onClick needs a case for each
        // id registered here. An id without a case falls to default and does nothing.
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

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menu.setOnClickListener(this);

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    } //end bindViews


    /**
     * Looks up the pattern for keyCode and splits it on commas. The first field becomes the
     * carrier frequency, the rest become the pattern array, and both are transmitted. Example:
     * stored text "41451,416,832," splits into three fields (String.split drops the trailing empty
     * one), giving frequency 41451 and pattern {416, 832}.
     */
    private void transmitKey(int keyCode)
    {
        try
        {
            // Checked on every press, so a device without an emitter gets the explanatory overlay
            // instead of a transmit call.
            if (irManager.hasIrEmitter())
            {
                // Stored pattern: frequency first, then the burst durations
                String strCode = String.valueOf(irCodes.get(keyCode));
                String[] irCode = strCode.split(",");
                // One slot shorter than the field count because field 0 is the frequency, not a
                // burst. The loop reads from index i + 1 to copy the remaining fields.
                int[] pattern = new int[irCode.length - 1];
                for (int i = 0; i < (irCode.length - 1); i++)
                {
                    pattern[i] = Integer.parseInt(irCode[i + 1]);
                }
                irManager.transmit(Integer.parseInt(irCode[0]), pattern);
            }
            else
            {
                showNoIrLayout();
            }
        }
        catch (NullPointerException e1)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Shows the no-emitter overlay and wires its two buttons each time it is shown.
     * setOnClickListener replaces any listener from an earlier call, so repeated presses do not
     * stack handlers.
     */
    private void showNoIrLayout() {
        contentView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);


        contentView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; the next press on a device without an emitter
                // shows it again.
                contentView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });


        contentView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection screen and finishes the hosting activity, so this remote is
                // not left underneath it.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }

    /**
     * Binds views and obtains the transmitter only while contentView is still null. On later calls
     * the cached view is returned as is, with only context refreshed from the current activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = getActivity();
        if (contentView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            helper = IrHelper.getInstance(context);

            ConsumerIrManager irService = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Must be set before any click arrives, because transmitKey calls hasIrEmitter on it.
            // Clicks can only happen after this method has returned the view.
            irManager = IrTransmitter.getInstance(context);
            try {
                irManager.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (irManager.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return contentView;
    }

    ImageView rButton, gButton, numpadButton, directionButton, yButton, bButton;

    /**
     * Converts a Pronto hex code into a comma-separated string: the carrier
     * frequency first, followed by the burst durations. Returns the input
     * unchanged if it cannot be parsed.
     */
    protected String buildIrPattern(String irCodeHEX) {
        String result = irCodeHEX;
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // remove and add calls below need a resizable list.
            List<String> irData = new ArrayList<>(Arrays.asList(irCodeHEX.split(" ")));

            // Each remove(0) takes the current first word, so the four removals consume the four
            // header words in order and leave only the burst words. The second of these header
            // words is kept as freq.
            irData.remove(0);
            int freq = Integer.parseInt(irData.remove(0), 16);

            // These two header words are discarded unread. The number of burst words is taken from
            // whatever remains in the list rather than from the header.
            irData.remove(0);
            irData.remove(0);

            int lim = irData.size();
            for (int i = 0; i < lim; i++) {
                // Each burst word is parsed as hex and multiplied by 26; for example, 0010 is 16
                // and becomes 416. A word that is not valid hex throws, and the whole conversion
                // then falls back to returning the input.
                int n = Integer.parseInt(irData.get(i), 16);
                n = (int) n * 26;
                irData.set(i, Integer.toString(n));
            }
            // The carrier value is 1000000 divided by (freq times 0.241246), truncated to int and
            // inserted before the bursts. A frequency word of 0064 (100) gives 1000000 / 24.1246 =
            // 41451.46, stored as 41451. A frequency word of 0000 makes the divisor 0.0; the
            // double division then yields Infinity, which the int cast turns into
            // Integer.MAX_VALUE without throwing.
            irData.add(0, Integer.toString((int) (1000000 / (freq * 0.241246)))); // position 0
            result = "";
            // Every value, including the last, is followed by a comma. transmitKey's split drops
            // the trailing empty field, so the field count equals one frequency plus the burst
            // words.
            for (String t : irData) {
                result += t + ",";
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Vibrates for 100 ms after every press, whether the transmit succeeded, showed the error
     * toast, or showed the no-emitter overlay, because transmitKey catches its own exceptions and
     * returns normally.
     */
    public void pressKey(int keyCode) {
        try {
            transmitKey(keyCode);

        } catch (Exception e) {
        }
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later use a one-shot VibrationEffect at default amplitude; older releases use
        // the duration-only overload. Both vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }

    /**
     * The number panel that the numpad and direction buttons swap with rgbyLayout. After either
     * button is pressed, exactly one of the two panels is set visible.
     */
    RelativeLayout numbersLayout;

    /**
     * Routes each registered view by id. Most ids are passed unchanged to pressKey, so the same id
     * finds its pattern in irCodes. numpad_buttton and direction_buttton only change panel
     * visibility.
     */
    @Override
    public void onClick(View view)
    {

        switch (view.getId())
        {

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

            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // Visibility is set outside the try, so the panels still switch even if starting a
                // fade animation from SmartRemoteSelectTVBrands throws; that exception is ignored.
                rgbyLayout.setVisibility(View.GONE);
                try
                {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);

                } catch (Exception e)
                {

                }

                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // The reverse of the numpad case: the direction panel is shown and the number
                // panel hidden before the animations are attempted.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);

                } catch (Exception e) {

                }
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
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


            case R.id.index:
                pressKey(R.id.index);
                break;

            // Any other id, such as a view never registered in bindViews, is ignored.
            default:
                break;
        }
    }

}
