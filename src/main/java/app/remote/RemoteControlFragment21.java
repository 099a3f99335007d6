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
import com.design.universal.tv.remote.control.alltv.R.ViewIds;

import infrared.IrHelper;
import infrared.IrTransmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class RemoteControlFragment21 extends Fragment implements View.OnClickListener
{
    Context context;
    ConstraintLayout rgbyLayout;

    SparseArray<String> irCodes;
    IrHelper helper;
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

    View contentView;


    private void bindViews() {
        rootLayout = (RelativeLayout) contentView.findViewById(ViewIds.root_layout);
        chBg = (LinearLayout) contentView.findViewById(ViewIds.ch_bg);
        volBg = (LinearLayout) contentView.findViewById(ViewIds.vol_bg);
        padBg = (ImageView) contentView.findViewById(ViewIds.pad_bg);

        power = (ImageView) contentView.findViewById(ViewIds.power);
        volDown = (ImageView) contentView.findViewById(ViewIds.voldown);
        volUp = (ImageView) contentView.findViewById(ViewIds.volup);
        channelUp = (ImageView) contentView.findViewById(ViewIds.chanel_up);
        channelDown = (ImageView) contentView.findViewById(ViewIds.chanel_down);
        mute = (ImageView) contentView.findViewById(ViewIds.mute);
        btnAv = (ImageView) contentView.findViewById(ViewIds.btn_av);
        channelList = (ImageView) contentView.findViewById(ViewIds.chanel_list);
        index = (ImageView) contentView.findViewById(ViewIds.index);
        //buttons pad

        btnOne =  (ImageView) contentView.findViewById(ViewIds.btn_one);
        btnTwo =  (ImageView) contentView.findViewById(ViewIds.btn_two);
        btnThree =  (ImageView) contentView.findViewById(ViewIds.btn_three);
        btnFour =  (ImageView) contentView.findViewById(ViewIds.btn_four);
        btnFive =  (ImageView) contentView.findViewById(ViewIds.btn_five);
        btnSix =  (ImageView) contentView.findViewById(ViewIds.btn_six);
        btnSeven =  (ImageView) contentView.findViewById(ViewIds.btn_seven);
        btnEight =  (ImageView) contentView.findViewById(ViewIds.btn_eight);
        btnNine = (ImageView) contentView.findViewById(ViewIds.btn_nine);
        btnZero =  (ImageView) contentView.findViewById(ViewIds.btn_zero);

        topLayout = (LinearLayout) contentView.findViewById(ViewIds.top_layout);
        rgbyLayout = (ConstraintLayout) contentView.findViewById(ViewIds.rgby_lo);
        numbersLayout = (RelativeLayout) contentView.findViewById(ViewIds.numbers_layout);
        buttonUp = (ImageView) contentView.findViewById(ViewIds.button_up);
        buttonLeft =(ImageView) contentView.findViewById(ViewIds.button_left);
        buttonRight =(ImageView) contentView.findViewById(ViewIds.button_right);
        buttonDown = (ImageView) contentView.findViewById(ViewIds.button_down);
        buttonOk = (ImageView) contentView.findViewById(ViewIds.button_ok);
        menu = (ImageView) contentView.findViewById(ViewIds.menu);

        rButton = (ImageView) contentView.findViewById(ViewIds.r_buttton);
        gButton = (ImageView) contentView.findViewById(ViewIds.g_buttton);
        numpadButton = (ImageView) contentView.findViewById(ViewIds.numpad_buttton);
        directionButton = (ImageView) contentView.findViewById(ViewIds.direction_buttton);
        yButton = (ImageView) contentView.findViewById(ViewIds.y_buttton);
        bButton = (ImageView) contentView.findViewById(ViewIds.b_buttton);



        // The top bar is always hidden on this remote.
        topLayout.setVisibility(View.GONE);

        //Update IR Codes
        irCodes = new SparseArray<>();
        irCodes.put(ViewIds.voldown, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0045 0021 0DAC"));
        irCodes.put(ViewIds.volup, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DCC"));

        irCodes.put(ViewIds.chanel_up, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0DCD"));
        irCodes.put(ViewIds.chanel_down, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0045 0021 0DAC"));

        irCodes.put(ViewIds.mute, buildIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0022 0021 0022 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0043 0045 0021 0DA9"));

        irCodes.put(ViewIds.btn_av, buildIrPattern("0000 006D 0000 000D 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0022 0022 0023 0022 0023 0021 0DAE"));
        // This entry uses carrier word 006C and leader pulses (00AB) unlike the rest. Its computed
        // frequency is 38384 Hz, but the durations still use the fixed 26 µs per cycle.
        irCodes.put(ViewIds.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(ViewIds.index, buildIrPattern("0000 006D 0000 000B 0021 0023 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0021 0045 0043 0DD2"));

        irCodes.put(ViewIds.btn_one, buildIrPattern("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0DAA"));
        irCodes.put(ViewIds.btn_two, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0DCE"));
        irCodes.put(ViewIds.btn_three, buildIrPattern("0000 006D 0000 000D 0021 0023 0043 0022 0021 0022 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0DA8"));
        irCodes.put(ViewIds.btn_four, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0DCD"));
        irCodes.put(ViewIds.btn_five, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0021 0DAA"));
        irCodes.put(ViewIds.btn_six, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0043 0DCD"));
        irCodes.put(ViewIds.btn_seven, buildIrPattern("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0023 0021 0DAC"));
        irCodes.put(ViewIds.btn_eight, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0022 0021 0045 0043 0023 0021 0023 0021 0DCC"));
        irCodes.put(ViewIds.btn_nine, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0045 0021 0DAA"));
        irCodes.put(ViewIds.btn_zero, buildIrPattern("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0DCD"));

        irCodes.put(ViewIds.power, buildIrPattern("0000 006D 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0043 0022 0021 0DCC"));
        irCodes.put(ViewIds.menu, buildIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0023 0043 0045 0021 0022 0021 0DA9"));
        irCodes.put(ViewIds.r_buttton, buildIrPattern("0000 006D 0000 000A 0043 0045 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0044 0045 0043 0045 0021 0023 0021 0DAB"));
        irCodes.put(ViewIds.g_buttton, buildIrPattern("0000 006D 0000 000A 0043 0045 0043 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0045 0022 0022 0043 0023 0021 0DCD"));
        irCodes.put(ViewIds.y_buttton, buildIrPattern("0000 006D 0000 000A 0043 0045 0043 0022 0022 0022 0022 0023 0022 0022 0021 0045 0043 0045 0021 0023 0043 0045 0022 0DAA"));
        irCodes.put(ViewIds.b_buttton, buildIrPattern("0000 006D 0000 000A 0044 0044 0043 0023 0021 0022 0022 0022 0022 0023 0022 0044 0043 0045 0022 0022 0021 0023 0043 0DCD"));

        //UP-DOWN-LEFT-RIGHT-OK
        irCodes.put(ViewIds.button_up, buildIrPattern("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DD1"));
        irCodes.put(ViewIds.button_left, buildIrPattern("0000 006D 0000 000B 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0043 0045 0021 0DAB"));
        irCodes.put(ViewIds.button_right, buildIrPattern("0000 006D 0000 000B 0022 0022 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0045 0043 0045 0021 0023 0043 0DCF"));
        irCodes.put(ViewIds.button_down, buildIrPattern("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0045 0021 0DAB"));
        irCodes.put(ViewIds.button_ok, buildIrPattern("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0021 0023 0021 0023 0021 0DAC"));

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
        // The numpad and direction buttons only switch between the two panels and are never sent
        // as IR codes.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    } //end bindViews


    private void transmitKey(int keyCode)
    {
        try
        {
            // A device with no emitter gets the no-IR overlay instead of a transmit attempt.
            if (irManager.hasIrEmitter())
            {
                // Stored pattern: frequency first, then the burst durations
                String strCode = String.valueOf(irCodes.get(keyCode));
                String[] irCode = strCode.split(",");
                // The pattern is one shorter than the split array because element 0 is the carrier
                // frequency, not a duration.
                int[] pattern = new int[irCode.length - 1];
                for (int i = 0; i < (irCode.length - 1); i++)
                {
                    pattern[i] = Integer.parseInt(irCode[i + 1]);
                }
                // Durations are in microseconds, alternating on and off, starting with on. That is
                // what ConsumerIrManager.transmit expects.
                irManager.transmit(Integer.parseInt(irCode[0]), pattern);
            }
            else
            {
                showNoIrLayout();
            }
        }
        catch (NullPointerException e1)
        {
            Toast.makeText(context, Y().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, Y().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }


    /**
     * The close and go-to-connection listeners are reattached on every call. Showing the overlay
     * more than once just replaces them, it does not stack them.
     */
    private void showNoIrLayout() {
        contentView.findViewById(ViewIds.no_ir_layout).setVisibility(View.VISIBLE);


        contentView.findViewById(ViewIds.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentView.findViewById(ViewIds.no_ir_layout).setVisibility(View.GONE);
            }
        });


        contentView.findViewById(ViewIds.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the connection screen and finishes the host activity, so going back
                // does not return to this remote.
                v().startActivity(new Intent(v(), SmartRemoteMainConnectionActivity.class));
                v().finish();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = v();
        // The inflated view is kept across onCreateView calls so the IR table and listeners are
        // built only once per fragment instance. Returning the cached view to a new container
        // needs it detached from its old parent first.
        if (contentView == null) {
            // bindViews must run after inflation and before any click, because transmitKey looks
            // up codes in the irCodes table it fills.
            contentView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            helper = IrHelper.getInstance(context);

            // irService is not used after this; transmissions go through irManager.
            ConsumerIrManager irService = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = IrTransmitter.getInstance(context);
            // Emitter probes are wrapped because some devices throw from the IR service. Their
            // results are not kept: the frequency ranges are read and discarded.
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
            List<String> irData = new ArrayList<>(Arrays.asList(irCodeHEX.split(" ")));

            // Pronto layout: format word, frequency word, then two sequence-length words. The
            // first is dropped and the second parsed; the two lengths are discarded, so every word
            // after them is sent as one sequence.
            irData.remove(0);
            int freq = Integer.parseInt(irData.remove(0), 16);

            irData.remove(0);
            irData.remove(0);

            int lim = irData.size();
            for (int i = 0; i < lim; i++) {
                int n = Integer.parseInt(irData.get(i), 16);
                // Each duration word counts carrier cycles; multiplying by 26 turns it into
                // microseconds at roughly 38 kHz (one cycle ≈ 26 µs). For example, 0x0021 (33)
                // becomes 858 and 0x0DAC (3500) becomes 91000. The factor is fixed, so a code with
                // a different carrier word still gets 26 µs per cycle.
                n = (int) n * 26;
                irData.set(i, Integer.toString(n));
            }
            // Pronto word 1 is the carrier in units of 0.241246 µs, so the frequency is 1000000 /
            // (freq × 0.241246). For 0x006D (109) that is 1000000 / 26.296, cast down to 38028 Hz.
            // It goes in at position 0 because transmitKey reads element 0 as the carrier and the
            // rest as durations.
            irData.add(0, Integer.toString((int) (1000000 / (freq * 0.241246)))); // position 0
            result = "";
            for (String t : irData) {
                // Each value is followed by a comma, including the last, so the result ends in
                // ",". String.split drops that trailing empty piece, so transmitKey sees only real
                // numbers.
                result += t + ",";
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The vibration runs even if transmitKey failed or showed the no-IR overlay, so every press
     * gives 100 ms of haptic feedback.
     */
    public void pressKey(int keyCode) {
        try {
            transmitKey(keyCode);

        } catch (Exception e) {
        }
        // This needs a non-null context; it throws if called before onCreateView.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and up uses VibrationEffect; older versions fall back to the long-duration
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }

    RelativeLayout numbersLayout;

    @Override
    public void onClick(View view)
    {

        // Every transmitting case passes its own view ID. A new button needs a case here, an
        // irCodes entry and a click listener in bindViews.
        switch (view.getId())
        {

          case ViewIds.power:
                pressKey(ViewIds.power);
              break;
            case ViewIds.voldown:
                pressKey(ViewIds.voldown);
                break;
            case ViewIds.volup:
                pressKey(ViewIds.volup);
                break;
            case ViewIds.chanel_up:
                pressKey(ViewIds.chanel_up);
                break;
            case ViewIds.chanel_down:
                pressKey(ViewIds.chanel_down);
                break;
            case ViewIds.mute:
                pressKey(ViewIds.mute);
                break;
            case ViewIds.btn_av:
                pressKey(ViewIds.btn_av);
                break;
            case ViewIds.chanel_list:
                pressKey(ViewIds.chanel_list);
                break;

            case ViewIds.r_buttton:
                pressKey(ViewIds.r_buttton);
                break;
            case ViewIds.g_buttton:
                pressKey(ViewIds.g_buttton);
                break;
            case ViewIds.numpad_buttton:
                // Visibility is set before the animations, so if the shared animations are null
                // the panels still switch; the try only protects the animation calls.
                rgbyLayout.setVisibility(View.GONE);
                try
                {
                    // These fade animations are static fields on another activity, so they may not
                    // be set up yet. Any exception is swallowed.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);

                } catch (Exception e)
                {

                }

                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case ViewIds.direction_buttton:
                // This is the reverse of the numpad case: the colour/direction panel is shown and
                // the number pad hidden.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);

                } catch (Exception e) {

                }
                break;
            case ViewIds.y_buttton:
                pressKey(ViewIds.y_buttton);
                break;
            case ViewIds.b_buttton:
                pressKey(ViewIds.b_buttton);
                break;
            case ViewIds.button_up:
                pressKey(ViewIds.button_up);
                break;
            case ViewIds.button_left:
                pressKey(ViewIds.button_left);
                break;
            case ViewIds.button_right:
                pressKey(ViewIds.button_right);
                break;
            case ViewIds.button_down:
                pressKey(ViewIds.button_down);
                break;
            case ViewIds.button_ok:
                pressKey(ViewIds.button_ok);
                break;
            case ViewIds.menu:
                pressKey(ViewIds.menu);
                break;

            case ViewIds.btn_one:
                pressKey(ViewIds.btn_one);
                break;

            case ViewIds.btn_two:
                pressKey(ViewIds.btn_two);
                break;

            case ViewIds.btn_three:
                pressKey(ViewIds.btn_three);
                break;

            case ViewIds.btn_four:
                pressKey(ViewIds.btn_four);
                break;

            case ViewIds.btn_five:
                pressKey(ViewIds.btn_five);
                break;

            case ViewIds.btn_six:
                pressKey(ViewIds.btn_six);
                break;
            case ViewIds.btn_seven:
                pressKey(ViewIds.btn_seven);
                break;

            case ViewIds.btn_eight:
                pressKey(ViewIds.btn_eight);
                break;

            case ViewIds.btn_nine:
                pressKey(ViewIds.btn_nine);
                break;

            case ViewIds.btn_zero:
                pressKey(ViewIds.btn_zero);
                break;


            case ViewIds.index:
                pressKey(ViewIds.index);
                break;

            default:
                break;
        }
    }

}
