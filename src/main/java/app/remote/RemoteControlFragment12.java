/*
 * Drives a TV remote screen in which each on-screen button click is turned into an infrared
 * transmission, followed by a short vibration. On first view creation the layout is inflated and
 * bound, and each key's hex timing string is converted by buildIrPattern into a
 * "frequency,burst,burst,...," string stored in a SparseArray keyed by the button's view id.
 * onClick passes the clicked id to pressKey, and sendIrCode splits the stored string and hands the
 * carrier frequency and burst timings to the IrTransmitter. When no emitter is available, a panel
 * offering the connection screen is shown instead. Two further buttons only swap visibility
 * between numbersLayout and rgbyLayout.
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

public class RemoteControlFragment12 extends Fragment implements View.OnClickListener {

    //----------------------------------------- IR Hardware -------------------------------------------
    IrTransmitter irTransmitter;
    //----------------------------------------- IR Hardware -------------------------------------------

    IrHelper settings;
    /**
     * Raw SparseArray from a button's view id to its prepared string. Each value is
     * buildIrPattern's output, or the untouched hex string when conversion failed. It is filled
     * once in bindViews.
     */
    SparseArray irCodes;

    /**
     * Reassigned to the host activity on every onCreateView call, even when the cached view is
     * reused. It is used for toasts, the vibrator service and creating the transmitter.
     */
    Context context;

    /**
     * rgbyLayout and numbersLayout are the two panels swapped by the direction and numpad buttons
     * in onClick.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    /**
     * Hidden in bindViews; nothing in this class shows it again.
     */
    LinearLayout topLayout;

    RelativeLayout rootLayout;
    LinearLayout volBg;
    LinearLayout chBg;
    ImageView padBg;

    ImageView powerButton2;
    ImageView volDownButton;
    ImageView volUpButton;
    ImageView channelUpButton;
    ImageView channelDownButton;
    ImageView muteButton;
    ImageView avButton;
    ImageView channelListButton;
    ImageView indexButton;

    ImageView oneButton;
    ImageView twoButton;
    ImageView threeButton;
    ImageView fourButton;
    ImageView fiveButton;
    ImageView sixButton;
    ImageView sevenButton;
    ImageView eightButton;
    ImageView nineButton;
    ImageView zeroButton;


    ImageView upButton;
    ImageView leftButton;
    ImageView rightButton;
    ImageView downButton;
    ImageView okButton;

    ImageView menuButton;

    ImageView rButton;
    /**
     * Despite its name, this is bound to R.id.g_buttton and so sends the g_buttton code. The
     * R.id.power code goes through powerButton2.
     */
    ImageView powerButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;

    /**
     * Inflated once and kept across view recreations. Later onCreateView calls return this same
     * instance without rebinding or rebuilding the IR table.
     */
    View rootView;

    /**
     * Must run after rootView is inflated, because every lookup goes through it. Besides binding,
     * it hides topLayout, builds the id-to-pattern table and registers this fragment as the click
     * listener for every button, so all clicks funnel into onClick.
     */
    private void bindViews(){
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        powerButton2 = rootView.findViewById(R.id.power);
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

        topLayout = rootView.findViewById(R.id.top_layout);

        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);

        menuButton = rootView.findViewById(R.id.menu);

        rButton = rootView.findViewById(R.id.r_buttton);
        powerButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        topLayout.setVisibility(View.GONE);

        // Each key here is the same view id that onClick later passes to pressKey. A button whose
        // id were missing from this table would find no pattern.
        irCodes = new SparseArray();

        // buildIrPattern reads the second field of each string as the frequency code, drops the
        // first, third and fourth fields, and scales every remaining field into a burst length.
        irCodes.put(R.id.voldown, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0403"));
        irCodes.put(R.id.volup, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.mute, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0431"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));
        irCodes.put(R.id.index, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));

        irCodes.put(R.id.btn_one, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0449"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));

        irCodes.put(R.id.power, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irCodes.put(R.id.menu, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));

        irCodes.put(R.id.r_buttton, buildIrPattern("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));

        irCodes.put(R.id.button_up, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03D6"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));

        // The numpad and direction buttons are registered too but have no entry in irCodes;
        // onClick handles them by switching panels only.
        powerButton2.setOnClickListener(this);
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
        powerButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    } // Bind Views

    /**
     * Looks up the prepared string for key and splits it on commas, using element 0 as the carrier
     * frequency and the rest as burst timings. Example: "38028,416,832," splits into three
     * elements, because Java's split drops the trailing empty string, so irPattern becomes [416,
     * 832] and transmit receives 38028. A missing entry becomes the text "null" through
     * String.valueOf, and its parse throws into the generic catch. So does a raw hex fallback,
     * which contains spaces.
     */
    private void sendIrCode(int key) {

        try {
            //if an IR emitter is available, send the IR code
            if (irTransmitter.isAvailable()) {
                //get the IR code pattern for the selected control button
                //split the pattern into its comma-separated values
                String[] pattern = String.valueOf(irCodes.get(key)).split(",");

                //cast string of timings to integer array
                int[] irPattern = new int[pattern.length - 1];
                // The index is shifted by one so the frequency in element 0 is left out of the
                // timing array.
                for (int i = 0; i < irPattern.length; i++) {
                    irPattern[i] = Integer.parseInt(pattern[i + 1]);
                }

                //send IR pattern
                irTransmitter.transmit(Integer.parseInt(pattern[0]), irPattern);

            } else {
                // Nothing is transmitted on this path. The user only sees the overlay, and
                // pressKey still vibrates afterwards.
                showNoIrLayout();
            }
        }
        catch (NullPointerException e) {
            // Both catch branches show the same toast and swallow the error, so pressKey continues
            // to the vibration step.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no_ir_layout overlay and attaches fresh listeners to its two buttons on every
     * call; each call replaces the previous listeners. Close hides the overlay again. no_ir_btn
     * starts SmartRemoteMainConnectionActivity and finishes the current activity.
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
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }

    /**
     * Runs each time the fragment's view is created, but inflates, binds and creates the
     * transmitter only while rootView is null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set before the null check so that context tracks the current activity even when the
        // cached view is returned.
        context = getActivity();
        if(rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            settings = IrHelper.getInstance(context);
            ConsumerIrManager IR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Created only inside the first-inflation branch, so later view recreations keep using
            // this transmitter.
            irTransmitter = IrTransmitter.create(context);

            try {
                irTransmitter.isAvailable();
            } catch (Exception ignored) {
            }

            // Exceptions from querying the emitter are caught and ignored, so a failing hardware
            // query does not stop rootView from being returned.
            try {
                if (irTransmitter.isAvailable()) {
                    ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencies = irTransmitter.getCarrierFrequencyRanges();

                    for (ConsumerIrManager.CarrierFrequencyRange range : carrierFrequencies) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return rootView;
    }

    /**
     * Converts a space-separated hex timing string into the comma-separated form sendIrCode
     * expects. Example: "0000 006D 0000 0001 0010 0020" gives frequency code 0x6D = 109; 1000000 /
     * (109 * 0.241246) = 1000000 / 26.2958, which truncates to 38028. The bursts 0x10 and 0x20
     * become 16 * 26 = 416 and 32 * 26 = 832, so the result is "38028,416,832,". Any parse failure
     * returns the input unchanged.
     */
    protected String buildIrPattern(String pattern) {
        try {
            // The list is copied into an ArrayList because the list from Arrays.asList is
            // fixed-size, and the remove calls below would throw UnsupportedOperationException on
            // it.
            List increments = new ArrayList<>(Arrays.asList(pattern.split(" ")));
            List pattern_list;

            //Remove first string so it doesn't break the parse (this should be {'0000'}
            increments.remove(0);

            //Remove the frequency code and parse it as hex
            int frequency = Integer.parseInt((String) increments.remove(0), 16);

            //Remove the next two header fields
            increments.remove(0);
            // The two dropped fields are never compared with the number of tokens that follow, so
            // every token after the header is treated as a burst.
            increments.remove(0);

            //Convert each remaining burst length in place
            pattern_list = increments;
            // pattern_list is the same list object as increments, so set replaces values in place.
            // The later add(0, ...) puts the frequency in front of the converted bursts. A
            // frequency code of 0 does not throw: the double division gives Infinity, which the
            // int cast turns into Integer.MAX_VALUE.
            for (int incrementNum = 0; incrementNum < pattern_list.size();
                 incrementNum++) {
                //Gets the increment as an integer then multiplies it by 26
                String newInc = Integer.toString(Integer.parseInt((String) pattern_list.get(incrementNum), 16) * 26);
                //Set the item
                pattern_list.set(incrementNum, newInc);
            }

            //Prepend the carrier frequency computed from the frequency code
            pattern_list.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            //Convert the list to an IR code
            String fullList = "";
            // Every item, including the last, is followed by a comma. sendIrCode tolerates this
            // because split discards trailing empty strings.
            for (Object item : pattern_list) fullList += (String) item + ",";
            return fullList;
        }
        catch (Exception e) {
            // The raw hex string falls back here. It later fails to parse in sendIrCode, which
            // then shows the error toast.
            return pattern;
        }
    }

    /**
     * Sends the key's code and then vibrates. The vibration happens whether the send succeeded,
     * showed the no-IR overlay or hit an error toast.
     */
    public void pressKey(int key) {
        try {
            sendIrCode(key);
        } catch (Exception ignored) {
        }

        // The vibrator is looked up on each press through context, which onCreateView must already
        // have set.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and above use a VibrationEffect one-shot; older versions fall back to the
            // long-duration overload.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }

    @Override
    public void onClick(View v) {

        // Each IR case passes the clicked id unchanged to pressKey, which uses it as the key into
        // irCodes. The last two cases only swap panels, and an id not listed here does nothing.
        switch (v.getId()){

            case R.id.power: {
                pressKey(R.id.power);
                break;
            }
            case R.id.voldown: {
                pressKey(R.id.voldown);
                break;
            }
            case R.id.volup: {
                pressKey(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                pressKey(R.id.chanel_up);
                break;
            }
            case R.id.chanel_down: {
                pressKey(R.id.chanel_down);
                break;
            }
            case R.id.mute: {
                pressKey(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                pressKey(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                pressKey(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                pressKey(R.id.index);
                break;
            }

            case R.id.btn_one: {
                pressKey(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                pressKey(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                pressKey(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                pressKey(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                pressKey(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                pressKey(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                pressKey(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                pressKey(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                pressKey(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                pressKey(R.id.btn_zero);
                break;
            }

            case R.id.button_up: {
                pressKey(R.id.button_up);
                break;
            }
            case R.id.button_left: {
                pressKey(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                pressKey(R.id.button_right);
                break;
            }
            case R.id.button_down: {
                pressKey(R.id.button_down);
                break;
            }
            case R.id.button_ok: {
                pressKey(R.id.button_ok);
                break;
            }

            case R.id.menu: {
                pressKey(R.id.menu);
                break;
            }


            case R.id.r_buttton: {
                pressKey(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                pressKey(R.id.g_buttton);
                break;
            }
            case R.id.y_buttton: {
                pressKey(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                pressKey(R.id.b_buttton);
                break;
            }


            // Visibility is switched before the animations start. Because the animations are in a
            // try block, any exception they throw is ignored and the panel switch still takes
            // effect.
            case R.id.direction_buttton : {
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);

                } catch (Exception ignored) {}

                break;
            }

            // This case is the reverse of the direction case. rgbyLayout is hidden before the
            // animations, and numbersLayout is made visible after the try block, so it appears
            // even if the animations throw.
            case R.id.numpad_buttton : {

                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);

                } catch (Exception ignored) {}

                numbersLayout.setVisibility(View.VISIBLE);
                break;
            }

        } // Switch End
    }
}
