/*
 * Shows an infrared TV remote screen: one key press sends one stored code through the IR emitter
 * and vibrates the phone. When the view is first built, initViews finds the buttons and fills
 * irCodes. Each code is turned from a spaced hex string into a comma-separated list: a carrier
 * frequency followed by durations. A click goes from onClick to pressKey, then to sendCode, which
 * looks up the clicked view's id in irCodes, splits the list into a frequency and an int pattern,
 * and passes them to IrTransmitter. If the device has no emitter, an overlay offers a way out to
 * another activity. Two further buttons switch which key panel is visible.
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
 * Fragment that is both the screen and the single click listener for every key. The view ids serve
 * as both switch cases and irCodes keys, so one id ties a button to its code.
 */
public class RemoteControlFragment39 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept across onCreateView calls; every findViewById in this class searches
     * it.
     */
    View rootView;
    IrHelper irHelper;
    /**
     * Taken from getActivity() in onCreateView and used for toasts and the vibrator service, so it
     * is null until the view has been created.
     */
    Context context;
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray from view id to the string made by parseIrPattern. Because it is untyped,
     * get returns Object, and sendCode turns that into text with String.valueOf before splitting.
     */
    SparseArray irCodes;
    RelativeLayout rootLayout, numbersLayout;
    LinearLayout channelBackground, volumeBackground, topLayout;
    ConstraintLayout rgbyLayout;
    ImageView padBackground, powerButton, muteButton, volUpButton, volDownButton, upButton, leftButton, rightButton, downButton,  zeroButton ,menuButton, okButton, channelUpButton, channelDownButton, channelListButton, indexButton, avButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, rButton, gButton, yButton, bButton;
    ImageView numpadButton, directionButton;



    /**
     * Looks up every view, fills the code table and registers listeners. Needs rootView already
     * inflated, and runs only once per fragment instance because onCreateView guards it.
     */
    private void initViews()
    {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);

        channelBackground = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBackground = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBackground = (ImageView) rootView.findViewById(R.id.pad_bg);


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

        upButton  = (ImageView)rootView.findViewById(R.id.button_up);
        leftButton  = (ImageView)rootView.findViewById(R.id.button_left);
        rightButton  = (ImageView)rootView.findViewById(R.id.button_right);
        downButton  = (ImageView)rootView.findViewById(R.id.button_down);
        okButton  = (ImageView)rootView.findViewById(R.id.button_ok);
        menuButton  = (ImageView)rootView.findViewById(R.id.menu);

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // The top bar is hidden outright; nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // Built in full before any listener is attached, so a click cannot reach sendCode while
        // the table is still empty.
        irCodes = new SparseArray();

        // vol down
        irCodes.put(R.id.voldown, parseIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0043 0023 0021 0022 0022 0045 0021 0DA8"));

        // vol up
        irCodes.put(R.id.volup, parseIrPattern("0000 006D 0000 000C 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0021 0DCB"));


        // channel up
        irCodes.put(R.id.chanel_up, parseIrPattern("0000 006D 0000 000C 0022 0023 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0022 0022 0021 0DCC"));



        // channel down
        irCodes.put(R.id.chanel_down, parseIrPattern("0000 006D 0000 000C 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0023 0021 0022 0022 0045 0021 0DA9"));

        //mute
        irCodes.put(R.id.mute, parseIrPattern("0000 006D 0000 000C 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0043 0045 0022 0F75"));

        irCodes.put(R.id.btn_av, parseIrPattern("0000 006D 0000 000C 0021 0023 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0022 0022 0043 0023 0021 0022 0022 0DCB"));

        // This entry and the one for button_ok have longer lists of words than most.
        // parseIrPattern handles any length, so each one becomes one longer pattern array.
        irCodes.put(R.id.chanel_list, parseIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));


        irCodes.put(R.id.index, parseIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));


        irCodes.put(R.id.btn_one, parseIrPattern("0000 006D 0000 000D 0021 0023 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0021 0DA9"));

        irCodes.put(R.id.btn_two, parseIrPattern("0000 006D 0000 000C 0022 0022 0021 0023 0043 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0043 0DCB"));

        irCodes.put(R.id.btn_three, parseIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0022 0DAA"));

        irCodes.put(R.id.btn_four, parseIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0DC8"));

        irCodes.put(R.id.btn_five, parseIrPattern("0000 006D 0000 000C 0022 0022 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0DAA"));

        irCodes.put(R.id.btn_six, parseIrPattern("0000 006D 0000 000C 0022 0023 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0DCE"));

        irCodes.put(R.id.btn_seven, parseIrPattern("0000 006D 0000 000D 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0022 0DAC"));

        irCodes.put(R.id.btn_eight, parseIrPattern("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0045 0043 0023 0021 0023 0021 0DCF"));

        irCodes.put(R.id.btn_nine, parseIrPattern("0000 006D 0000 000C 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0045 0021 0DAD"));

        irCodes.put(R.id.btn_zero, parseIrPattern("0000 006D 0000 000D 0022 0023 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0DCF"));




        irCodes.put(R.id.power, parseIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0022 0021 0DCC"));
        // Some entries, like this one, have a nonzero third word and a zero fourth word; others
        // have the reverse. parseIrPattern drops both words without reading them, so only the
        // second word and the words after the fourth affect the result.
        irCodes.put(R.id.r_buttton, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.menu, parseIrPattern("0000 006D 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0023 0021 0023 0021 0045 0043 0045 0021 0022 0022 0022 0043 0DCC"));
        irCodes.put(R.id.g_buttton, parseIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton, parseIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton, parseIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));

        irCodes.put(R.id.button_up, parseIrPattern("0000 006D 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0022 0043 0023 0021 0DCD"));

        irCodes.put(R.id.button_left, parseIrPattern("0000 006D 0000 000B 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0022 0022 0043 0023 0021 0DCB"));

        irCodes.put(R.id.button_right, parseIrPattern("0000 006D 0000 000B 0021 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0045 0043 0045 0043 0045 0021 0023 0021 0DAB"));

        irCodes.put(R.id.button_down, parseIrPattern("0000 006D 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0044 0044 0022 0DAA"));

        irCodes.put(R.id.button_ok, parseIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));



        // Every IR key and the two panel toggles share this fragment as their listener; onClick
        // tells them apart by view id.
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
     * Sends one code. A stored value such as "41451,416,416," splits into ["41451","416","416"],
     * because String.split drops the empty string after the trailing comma. Element 0 becomes the
     * frequency and the rest become a two-element pattern.
     */
    private void sendCode(int keyCode) {
        try {
            // Checked on every press, not cached, so the no-emitter overlay can appear on any key.
            if (this.irTransmitter.hasIrEmitter()) {
                // A key with no entry gives String.valueOf(null), which is "null". Parsing that
                // fails and falls into the toast. A string that parseIrPattern could not convert
                // still has its spaces and no commas, so it splits into one element and also ends
                // in the toast.
                String[] frequencyAndPattern = String.valueOf(this.irCodes.get(keyCode)).split(",");
                // Length minus one, because the first element is the frequency and not a duration.
                int[] pattern = new int[(frequencyAndPattern.length - 1)];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(frequencyAndPattern[i + 1]);
                }
                this.irTransmitter.transmit(Integer.parseInt(frequencyAndPattern[0]), pattern);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay and attaches its two handlers again on each call; setting a listener
     * replaces the old one, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        this.rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay, so the remote stays usable and the next press without an
                // emitter shows it again.
                RemoteControlFragment39.this.rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        this.rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the connection screen and then finishes the host activity, so Back does
                // not return to this remote.
                RemoteControlFragment39.this.getActivity().startActivity(new Intent(RemoteControlFragment39.this.getActivity(), SmartRemoteMainConnectionActivity.class));
                RemoteControlFragment39.this.getActivity().finish();
            }
        });
    }

    /**
     * The null check on rootView means later calls, such as after the view is torn down and
     * rebuilt, return the same view with its listeners and codes still in place, and initViews is
     * not run again.
     */
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        if (this.rootView == null) {
            // Inflated with attachToRoot false, because the fragment manager adds the returned
            // view to the container itself.
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            this.irHelper = IrHelper.getInstance(this.context);
            ConsumerIrManager irService = (ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Fetched after initViews has run, but before any click can arrive, which matters
            // because sendCode calls it on every press.
            this.irTransmitter = IrTransmitter.getInstance(this.context);
            try {
                this.irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (this.irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : this.irTransmitter.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e2) {
            }
        }
        return this.rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,...,"; returns the input unchanged if it cannot be parsed
    protected String parseIrPattern(String patternData) {
        // Set to the input before the try block, so any failure along the way returns the
        // unconverted text. That text later fails in sendCode and shows a toast there.
        String result = patternData;
        try {
            String[] bursts = patternData.split(" ");
            List<String> burstList = new ArrayList(Arrays.asList(bursts));
            // The list is a modifiable copy, because the list from Arrays.asList cannot shrink.
            // The first word is dropped, the second is read as the frequency, and the third and
            // fourth are dropped, so index 0 is the first duration when the loop starts.
            burstList.remove(0);
            // Parsed as hex, so a word of "0064" gives 100.
            int frequency = Integer.parseInt((String) burstList.remove(0), 16);
            burstList.remove(0);
            burstList.remove(0);
            for (int i = 0; i < burstList.size(); i++) {
                // Each remaining word is read as hex and multiplied by 26. For example, "0010" is
                // 16 and becomes 416. The loop works in place, so the output keeps the input's
                // order and count of durations.
                burstList.set(i, Integer.toString(Integer.parseInt((String) burstList.get(i), 16) * 26));
            }
            // Inserted at the front after the durations are converted, so the loop above never
            // touches it. For a frequency word of 100, 1000000 / (100 × 0.241246) is about
            // 41451.9, and the int cast truncates it to 41451. A frequency word of zero divides by
            // zero in double arithmetic, giving infinity, which the int cast clamps to
            // Integer.MAX_VALUE, not an exception.
            burstList.add(0, Integer.toString((int) (1000000.0d / (((double) frequency) * 0.241246d))));
            result = "";
            // Each value is followed by a comma, including the last; sendCode relies on split
            // discarding that final empty piece.
            for (String burst : burstList) {
                result = result + burst + ",";
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Public entry point for one key press. The catch here is a second guard around sendCode,
     * which already catches its own exceptions.
     */
    public void pressKey(int key) {
        try {
            sendCode(key);
        } catch (Exception e) {
        }
        // The vibration runs after the send attempt whether or not a code was sent, so the user
        // feels a press even when a toast or the no-emitter overlay appears.
        Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and above use VibrationEffect with the default strength; older devices use the
        // duration-only call. Both vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Each IR case passes its own id to pressKey, so a new key needs a matching irCodes entry
        // under the same id. Without one, sendCode falls into its toast.
        switch (v.getId()) {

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
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;

            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;

            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;

            // Hides the coloured-key panel and shows the number pad. Both visibility changes are
            // outside the try block, so the switch still happens if the shared animations throw.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields on another activity class and are
                    // shared, so starting one here may also affect other views using the same
                    // object.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);

                }
                catch (Exception e){}

                numbersLayout.setVisibility(View.VISIBLE);

                break;
            // The reverse of the numpad case: it shows the coloured-key panel and hides the number
            // pad, with the visibility set before the animations start.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }
                catch (Exception e){}

                break;

        }
    }

}
