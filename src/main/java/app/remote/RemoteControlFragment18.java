/*
 * Shows a TV remote screen whose buttons send infrared signals, or switch between a number pad and
 * a colour-key pad. onCreateView inflates the layout once and calls initViews, which finds the
 * views, turns each button's Pronto hex string into a comma-separated frequency and pulse pattern
 * with convertIrCode, stores it in irCodes under that button's view id, and registers this
 * fragment as the click listener. A click goes from onClick to pressIrButton, which calls sendIr
 * and then vibrates. sendIr parses the stored string and hands it to IrTransmitter, or shows the
 * no-IR panel when there is no emitter.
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

import androidx.annotation.Nullable;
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

public class RemoteControlFragment18 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept across onCreateView calls; every findViewById lookup and the no-IR
     * panel go through it, so initViews must run only after it is set.
     */
    View rootView;

    /**
     * Each of these views gets this fragment as its click listener in initViews; numpadButton and
     * directionButton switch pads instead of sending a code.
     */
    ImageView power, volUp, volDown, channelUp, channelDown, mute, btnAv, channelList, index,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu,
            rButton, gButton, numpadButton, directionButton, yButton, bButton;
    LinearLayout volBg,chanelBg,topLayout;
    RelativeLayout numbersLayout;
    ImageView padBg;
    RelativeLayout rootLayout;
    ConstraintLayout rgbyLayout;
    /**
     * Raw SparseArray keyed by layout view id; each value is the String returned by convertIrCode,
     * which sendIr reads back through String.valueOf.
     */
    SparseArray irCodes;
    /**
     * Reassigned from getActivity on every onCreateView call, even when rootView is reused; it is
     * used for toasts and the vibrator service.
     */
    Context context;
    IrHelper irSupport;
    /**
     * Supplies hasEmitter, getCarrierFrequencies and transmit; it stays null until onCreateView
     * has run, so a click before then ends in sendIr's NullPointerException handler.
     */
    IrTransmitter irTransmitter;



    /**
     * Looks up every view from rootView, fills irCodes, then registers listeners. Codes are
     * converted once here rather than on each press.
     */
    private void initViews() {
        topLayout = rootView.findViewById(R.id.top_layout);
        chanelBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        rootLayout = rootView.findViewById(R.id.root_layout);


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
        // The top row is hidden for this remote layout.
        topLayout.setVisibility(View.GONE);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);

        buttonOk = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);

        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);



        // Each entry is converted at setup. Worked example for voldown: the frequency word 0x006E
        // is 110, and 110 × 0.241246 ≈ 26.537, so the first value is (int)(1000000 / 26.537) =
        // 37683. Then 0x0021 = 33 becomes 858, and the last word 0x0DAB = 3499 becomes 90974,
        // because every burst word is multiplied by 26.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, convertIrCode("0000 006E 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0045 0043 0023 0021 0022 0022 0045 0021 0DAB"));

        irCodes.put(R.id.volup, convertIrCode("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0022 0022 0044 0022 0DAA"));

        irCodes.put(R.id.chanel_up, convertIrCode("0000 006E 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0021 0023 0021 0DCC"));

        irCodes.put(R.id.chanel_down, convertIrCode("0000 006E 0000 000C 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0022 0022 0023 0022 0044 0022 0DAA"));

        // This entry and button_left use frequency word 0x006D and a non-zero third header word;
        // convertIrCode drops both count words without reading them, so every word after the
        // header still ends up in the pattern.
        irCodes.put(R.id.mute, convertIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));

        irCodes.put(R.id.btn_av, convertIrCode("0000 006E 0000 000D 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0021 0023 0021 0022 0022 0022 0022 0DAB"));

        irCodes.put(R.id.chanel_list, convertIrCode("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));

        irCodes.put(R.id.index, convertIrCode("0000 006E 0000 000B 0021 0023 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0043 0023 0021 0045 0043 0DCB"));

        irCodes.put(R.id.btn_one, convertIrCode("0000 006E 0000 000D 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0022 0DA9"));

        irCodes.put(R.id.btn_two, convertIrCode("0000 006E 0000 000C 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0043 0DCC"));

        irCodes.put(R.id.btn_three, convertIrCode("0000 006E 0000 000D 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0021 0F6E"));

        irCodes.put(R.id.btn_four, convertIrCode("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0DC5"));

        irCodes.put(R.id.btn_five, convertIrCode("0000 006E 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0022 0DA3"));

        irCodes.put(R.id.btn_six, convertIrCode("0000 006E 0000 000C 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0045 0022 0022 0043 0DCB"));

        irCodes.put(R.id.btn_seven, convertIrCode("0000 006E 0000 000D 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0021 0DA9"));

        irCodes.put(R.id.btn_eight, convertIrCode("0000 006E 0000 000C 0022 0022 0021 0023 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0022 0022 0021 0DC8"));

        irCodes.put(R.id.btn_nine, convertIrCode("0000 006E 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0044 0022 0DA3"));

        irCodes.put(R.id.btn_zero, convertIrCode("0000 006E 0000 000D 0021 0023 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0DC5"));

        irCodes.put(R.id.power, convertIrCode("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0022 0021 0DCA"));

        irCodes.put(R.id.menu, convertIrCode("0000 006E 0000 000C 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0022 0023 0022 0022 0043 0045 0021 0022 0022 0DA8"));

        irCodes.put(R.id.r_buttton, convertIrCode("0000 006E 0000 000B 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0044 0045 0022 0023 0022 0DAB"));

        irCodes.put(R.id.g_buttton, convertIrCode("0000 006E 0000 000B 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0045 0043 0045 0021 0023 0043 0023 0021 0DCC"));

        irCodes.put(R.id.y_buttton, convertIrCode("0000 006E 0000 000B 0044 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0045 0043 0045 0022 0022 0043 0045 0021 0DA9"));

        irCodes.put(R.id.b_buttton, convertIrCode("0000 006E 0000 000B 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0045 0022 0023 0022 0022 0043 0DCC"));

        irCodes.put(R.id.button_up, convertIrCode("0000 006E 0000 000C 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DCD"));

        irCodes.put(R.id.button_left, convertIrCode("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40"));

        irCodes.put(R.id.button_right, convertIrCode("0000 006E 0000 000B 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0045 0043 0045 0043 0044 0022 0DA7"));

        irCodes.put(R.id.button_down, convertIrCode("0000 006E 0000 000C 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0022 0022 0045 0021 0DA8"));

        irCodes.put(R.id.button_ok, convertIrCode("0000 006E 0000 000C 0043 0023 0021 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0022 0022 0022 0023 0022 0DAB"));

        // Only ids that have an irCodes entry are sent through pressIrButton by onClick;
        // numpad_buttton and direction_buttton are handled separately.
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
    }


    /**
     * Rebuilds the transmit arguments from the stored string: token 0 is the carrier frequency and
     * the rest are the on/off durations.
     */
    private void sendIr(int _id)
    {
        try {
            if(irTransmitter.hasEmitter()){

                // For an id with no entry, get returns null and String.valueOf gives "null". The
                // first parseInt then throws NumberFormatException, which the generic handler
                // below turns into a toast.
                String convertedCode = String.valueOf(irCodes.get(_id));
                // The stored string ends with a comma, but String.split drops trailing empty
                // strings, so no empty token reaches parseInt.
                String pattern[] = convertedCode.split(",");

                int carrierFrequency = Integer.parseInt(pattern[0]);
                // The pattern is one shorter than the token list because the frequency token is
                // consumed separately.
                int[] irSignalPattern = new int[(pattern.length - 1)];
                for(int i = 0; i < irSignalPattern.length; i++){
                    irSignalPattern[i] = Integer.parseInt(pattern[i + 1]);
                }
                irTransmitter.transmit(carrierFrequency, irSignalPattern);
            }else{
                // With no emitter, the overlay panel is shown instead of sending anything.
                showNoIrLayout();
            }
        }catch (NullPointerException ex){
            // Reached when irTransmitter or the stored value is missing. The toast uses context,
            // which onCreateView set.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception ie){
            // Parse failures land here. An example is a code that convertIrCode could not convert,
            // which stays as the original space-separated hex string.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Makes the overlay visible and binds its two buttons on every call; the close button only
     * hides the overlay again.
     */
    private void showNoIrLayout() {
        View v = rootView.findViewById(R.id.no_ir_layout);
        v.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener((View.OnClickListener) view -> rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE));
        // Starts the connection screen and finishes the host activity, so the user leaves this
        // remote entirely.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener((View.OnClickListener) view -> {
            getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
            getActivity().finish();
        });
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // Inflation, view lookup, code conversion and transmitter setup happen only the first
        // time. Later calls return the same view tree with its listeners already attached.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();

            irSupport = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            // Any exception from this first emitter query is swallowed, so setup continues even if
            // the transmitter cannot answer.
            try {
                irTransmitter.hasEmitter();
            } catch(Exception ex){
            }

            // Reads the supported carrier ranges only when an emitter exists; errors are ignored,
            // the same as in the check above.
            try {
                if(irTransmitter.hasEmitter()){
                    ConsumerIrManager.CarrierFrequencyRange[] ranges = irTransmitter.getCarrierFrequencies();
                    for(ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : ranges){
                        int minFrequency = carrierFrequencyRange.getMinFrequency();
                        int maxFrequency = carrierFrequencyRange.getMaxFrequency();
                    }
                }
            }catch (Exception e){

            }

        }
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..." for the IR emitter.
    protected String convertIrCode(String irCode){
        try {
            final double FREQBASE =  0.241246;

            List<String> irCodes = new ArrayList<>(Arrays.asList(irCode.split(" ")));

            // Each remove(0) shifts the list, so the four header removals must stay in this order
            // for the frequency word to be read second.
            irCodes.remove(0);
            int frequencyCode = Integer.parseInt(irCodes.remove(0), 16);
            double frequency = (frequencyCode * FREQBASE);
            irCodes.remove(0);
            irCodes.remove(0);
            // The multiplier is 26 for every code, whatever its frequency word.
            for (int index = 0; index < irCodes.size(); index++) {
                irCodes.set(index, Integer.toString(Integer.parseInt(irCodes.get(index), 16) * 26));
            }
            // The frequency is derived and inserted only after the durations are scaled, so it is
            // not multiplied by 26 itself.
            irCodes.add(0, Integer.toString((int) (1000000 / frequency)));

            irCode = "";
            for(String val: irCodes){
                irCode = irCode + val + ",";
            }
            return irCode;
        }catch (Exception e){

        }
        // If parsing throws before irCode is reassigned, the caller gets the unchanged Pronto
        // string, which sendIr later fails to parse.
        return irCode;
    }


    /**
     * Called for every key that has an IR code. sendIr catches its own exceptions, so the 100 ms
     * vibration happens whether or not a signal was sent, including when the no-IR panel appears.
     */
    public  void pressIrButton(int id){

        try {
            sendIr(id);
        } catch (Exception ex){

        }

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; the -1 amplitude is
        // VibrationEffect.DEFAULT_AMPLITUDE. Older devices use the deprecated duration-only
        // vibrate call.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100,-1));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Every IR case forwards its own view id, which is also its irCodes key. A view id not
        // listed here does nothing.
        switch (v.getId()) {

            case R.id.power:
                pressIrButton(R.id.power);
                break;
            case R.id.voldown:
                pressIrButton(R.id.voldown);
                break;
            case R.id.volup:
                 pressIrButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressIrButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressIrButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressIrButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressIrButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressIrButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressIrButton(R.id.index);
                break;
            case R.id.btn_one:
                pressIrButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressIrButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressIrButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressIrButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressIrButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressIrButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressIrButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressIrButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressIrButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressIrButton(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressIrButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressIrButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressIrButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressIrButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressIrButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressIrButton(R.id.menu);
                break;

            case R.id.r_buttton:
                pressIrButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressIrButton(R.id.g_buttton);
                break;
            // These two keys send no IR signal; they only switch which pad is visible.
            case R.id.numpad_buttton:
                handleNumPadClick();
                break;
            case R.id.direction_buttton:
                handleDirectionClick();
                break;
            case R.id.y_buttton:
                pressIrButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressIrButton(R.id.b_buttton);
                break;
        }
    }
    /**
     * Swaps from the colour-key pad to the number pad. The fade animations are static fields of
     * another activity, so a failure is caught and ignored, and the visibility changes still take
     * effect.
     */
    private void handleNumPadClick() {
        rgbyLayout.setVisibility(View.GONE);
        try {
            rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
            numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
        }catch (Exception ex){}
        numbersLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse of handleNumPadClick: shows the colour-key pad and hides the numbers. The visibility
     * changes happen before the animations, so the swap works even if the animations fail.
     */
    private void handleDirectionClick() {
        rgbyLayout.setVisibility(View.VISIBLE);
        numbersLayout.setVisibility(View.GONE);
        try {
            rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
            numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
        }catch (Exception ex){}
    }
}
