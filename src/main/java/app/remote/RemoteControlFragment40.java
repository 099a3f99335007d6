/*
 * Shows a TV remote layout and sends infrared key codes when its buttons are tapped. onCreateView
 * inflates the layout once and calls bindViews, which looks up the views and converts each key's
 * hex code with parseIrSignal into a comma-separated frequency-and-durations string stored by view
 * id. bindViews then registers the fragment as every button's click listener. A tap goes onClick →
 * onKeyPressed → sendCode, which splits that string back into a carrier frequency and a pattern
 * for the transmitter, or shows a panel leading to another screen when no emitter is reported. Two
 * of the buttons only swap between the number pad and the colour-key layout.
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

public class RemoteControlFragment40 extends Fragment implements View.OnClickListener{

    RelativeLayout rootLayout;

    /**
     * Kept across onCreateView calls so the layout is inflated and bindViews runs only on the
     * first call; later calls return this same view.
     */
    View rootView;
    /**
     * Set from getActivity() on each onCreateView call; used for the error toasts and the vibrator
     * service.
     */
    Context context;
    ImageView channelUp,channelDown,volUp,volDown,power,mute,btnAv,channelList,index,
            btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine,btnZero;

    ImageView buttonUp,buttonLeft,buttonRight,buttonDown,buttonOk,menuButton;
    ImageView rButton,gButton,yButton,bButton;
    ImageView numpadButton,directionButton;

    LinearLayout topLayout,channelBg,volumeBg;
    ImageView padBg;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    /**
     * Obtained in onCreateView before it returns the view, so it is already set by the time any
     * click reaches sendCode; a null here would end in sendCode's NullPointerException handler.
     */
    IrTransmitter transmitter;
    IrHelper irSettings;
    /**
     * Raw SparseArray keyed by view id, holding the Strings returned by parseIrSignal; filled in
     * bindViews and read only in sendCode.
     */
    SparseArray irCodes;


    /**
     * Looks up all views, hides the top section, builds the key-code table and wires click
     * listeners, in that order. The table is filled before any listener is set, so no click can
     * reach sendCode before its code exists. It must run after rootView is inflated, since every
     * lookup goes through it.
     */
    private void bindViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);

        channelBg = rootView.findViewById(R.id.ch_bg);
        volumeBg = rootView.findViewById(R.id.vol_bg);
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

        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);

        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        topLayout.setVisibility(View.GONE);

        // A fresh table each run; since bindViews runs only on the first onCreateView, the codes
        // are converted once per fragment instance.
        irCodes = new SparseArray();


        // Each key keeps its own header, so parseIrSignal reads a separate frequency word per
        // entry. For example, this entry and the chanel_list and b_buttton entries start with
        // different second words, and each ends up with its own frequency at the front of its
        // stored string.
        irCodes.put(R.id.voldown, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.volup, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.chanel_up, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.chanel_down, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.mute, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_av, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.chanel_list, parseIrSignal("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irCodes.put(R.id.index, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_one, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_two, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_three, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_four, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_five, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_six, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_seven, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_eight, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_nine, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_zero, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));

        irCodes.put(R.id.power, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.menu, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.r_buttton, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.g_buttton, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.y_buttton, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.b_buttton, parseIrSignal("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));

        irCodes.put(R.id.button_up, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.button_left, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.button_right, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.button_down, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.button_ok, parseIrSignal("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));



        // All of these buttons share this fragment as their listener, and onClick tells them apart
        // by view id.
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
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // The numpad and direction buttons have no entry in irCodes; onClick handles them as
        // layout toggles and never passes them to onKeyPressed.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Rebuilds the transmit arguments from the stored string: the first comma field is the carrier
     * frequency and the remaining fields form the pattern array. Every failure along the way,
     * including a null transmitter, a missing entry or a field that is not a number, ends in the
     * same long toast and nothing is sent.
     */
    private void sendCode(int id) {
        try {

            if (transmitter.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf turns it into the
                // text "null". That splits to one field, the pattern array has length zero, and
                // parseInt("null") throws, which lands in the generic handler.
                String pattern = String.valueOf(irCodes.get(id));

                // String.split drops trailing empty strings, so the comma parseIrSignal appends
                // after the last value adds no empty field. With "32638,306,2083," this gives
                // three fields.
                String[] irFreqAndPattern = pattern.split(",");
                // One slot fewer than the fields, because field 0 is the frequency; the loop
                // shifts every later field down by one.
                int[] pattternArray = new int[irFreqAndPattern.length - 1];

                for (int i = 0; i < pattternArray.length; i++) {
                    pattternArray[i] = Integer.parseInt(irFreqAndPattern[i + 1]);
                }
                // If parseIrSignal fell back to returning the raw hex text, it has no commas, so
                // field 0 is the whole space-separated string. This parseInt then throws and the
                // toast is shown.
                transmitter.transmit(Integer.parseInt(irFreqAndPattern[0]), pattternArray);

            } else {
                // Checked on every key press, so the panel reappears on each tap while no emitter
                // is reported.
                showNoIrLayout();
            }
        }catch (NullPointerException e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-IR panel and wires its two buttons. Setting the listeners on each call
     * replaces the earlier ones instead of stacking them.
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
                // Opens the connection screen and finishes the hosting activity, so pressing back
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Inflates and prepares the remote only when rootView is still null, then returns the cached
     * view. On the first call it binds the views, converts the codes and fetches the IrHelper and
     * IrTransmitter instances. Exceptions from the emitter queries are caught here, so a device
     * without IR support still gets the layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // Because of this guard, the views, listeners and code table from the first inflation are
        // reused when the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            irSettings = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            transmitter = IrTransmitter.getInstance(context);
            try {
                transmitter.hasIrEmitter();
            } catch (Exception e) {

            }


            try {
                if (transmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencies = transmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : carrierFrequencies) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,...," form; returns the input unchanged if it cannot be parsed.
    protected String parseIrSignal(String code) {
        // Starts as the input, so any exception in the parsing below leaves the original hex text
        // as the return value. This includes fewer than four words or a word that is not hex.
        String irCode = code;
        try {


            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
            // the remove and add calls below would throw UnsupportedOperationException on it. A
            // double space would produce an empty word whose parse throws.
            List<String> list = new ArrayList<String>(Arrays.asList(code.split(" ")));

            // The first word is dropped and the second becomes the frequency word, parsed as hex;
            // for example "007F" gives 127 and "0073" gives 115.
            list.remove(0);
            int freqCode = Integer.parseInt(list.remove(0), 16);
            // The third and fourth words are discarded without being read, so every remaining word
            // is treated as a duration and sent as one flat sequence.
            list.remove(0);
            list.remove(0);

            // Each hex duration is multiplied by the carrier period (freqCode * 0.241246 µs) to get
            // the value passed on as a duration, for example "000A" with frequency word 007F
            // becomes round(10 * 30.638) = 306.
            for (int i = 0; i < list.size(); i++) {
                int x = (int) Math.round(Integer.parseInt(list.get(i), 16) * freqCode * 0.241246);
                list.set(i, Integer.toString(x));
            }
            // The frequency is inserted at index 0 after the loop, so it is not scaled like the
            // durations. It is truncated, not rounded: 1000000 / (127 * 0.241246) = 32638.95,
            // stored as 32638. A frequency word of 0 does not throw here, because the division is
            // floating point; Infinity is cast to Integer.MAX_VALUE and every duration becomes 0.
            list.add(0, Integer.toString((int) (1000000 / (freqCode * 0.241246))));
            irCode = "";
            // Every value, including the last, is followed by a comma, giving text such as
            // "32638,306,2083,...,"; sendCode relies on split ignoring that trailing comma.
            for (String s : list) {
                irCode = irCode + s + ",";
            }

        } catch (Exception e) {

        }

        return irCode;
    }


    /**
     * Sends the code and then vibrates for 100 ms. sendCode already catches its own exceptions, so
     * the outer catch only matters if something escapes those handlers.
     */
    public void onKeyPressed(int id) {
        try {
            sendCode(id);
        } catch (Exception e) {

        }

        // Runs after the send attempt whatever its outcome, so the phone vibrates even when no
        // emitter is reported or the send failed.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O); older devices fall back to the
        // duration-only vibrate call.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }else{
            vibrator.vibrate(100);
        }

    }

    @Override
    public void onClick(View view) {
        // Each IR key case forwards its own view id, which is also its key in irCodes. Only the
        // direction and numpad cases change the layout instead of sending a code.
        switch (view.getId()) {
            case R.id.b_buttton:
                onKeyPressed(R.id.b_buttton);
                break;
            case R.id.btn_av:
                onKeyPressed(R.id.btn_av);
                break;
            case R.id.btn_eight:
                onKeyPressed(R.id.btn_eight);
                break;
            case R.id.btn_five:
                onKeyPressed(R.id.btn_five);
                break;
            case R.id.btn_four:
                onKeyPressed(R.id.btn_four);
                break;
            case R.id.btn_nine:
                onKeyPressed(R.id.btn_nine);
                break;
            case R.id.btn_one:
                onKeyPressed(R.id.btn_one);
                break;
            case R.id.btn_seven:
                onKeyPressed(R.id.btn_seven);
                break;
            case R.id.btn_six:
                onKeyPressed(R.id.btn_six);
                break;
            case R.id.btn_three:
                onKeyPressed(R.id.btn_three);
                break;
            case R.id.btn_two:
                onKeyPressed(R.id.btn_two);
                break;
            case R.id.btn_zero:
                onKeyPressed(R.id.btn_zero);
                break;
            case R.id.button_down:
                onKeyPressed(R.id.button_down);
                break;
            case R.id.button_up:
                onKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onKeyPressed(R.id.button_left);
                break;
            case R.id.button_ok:
                onKeyPressed(R.id.button_ok);
                break;
            case R.id.button_right:
                onKeyPressed(R.id.button_right);
                break;
            case R.id.chanel_down:
                onKeyPressed(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                onKeyPressed(R.id.chanel_list);
                break;
            case R.id.chanel_up:
                onKeyPressed(R.id.chanel_up);
                break;
            // Shows rgbyLayout and hides numbersLayout; the visibility is set before the
            // animations, so the swap still holds if they fail.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                // The animations are static fields of SmartRemoteSelectTVBrands, and any exception
                // while applying them is swallowed so the tap only loses the fade.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){

                }
                break;
            case R.id.g_buttton:
                onKeyPressed(R.id.g_buttton);
                break;
            case R.id.index:
                onKeyPressed(R.id.index);
                break;
            case R.id.menu:
                onKeyPressed(R.id.menu);
                break;
            case R.id.mute:
                onKeyPressed(R.id.mute);
                break;
            // Hides rgbyLayout and shows numbersLayout, the reverse of the direction case.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){

                }
                // Placed after the try block, so the number pad becomes visible even when applying
                // the fade animations throws.
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.power:
                onKeyPressed(R.id.power);
                break;
            case R.id.r_buttton:
                onKeyPressed(R.id.r_buttton);
                break;
            case R.id.voldown:
                onKeyPressed(R.id.voldown);
                break;
            case R.id.volup:
                onKeyPressed(R.id.volup);
                break;
            case R.id.y_buttton:
                onKeyPressed(R.id.y_buttton);
                break;
        }
    }
}
