/*
 * Presents an infrared TV remote layout and turns each button tap into an IR transmission. On
 * first view creation it inflates the layout, looks up every button, builds a table from view id
 * to a "frequency,duration,..." string converted from hex code text, and registers itself as the
 * click listener for all keys. A tap on a code key runs onClick, then pressButton, then
 * sendIrCode, which parses the stored string back into a carrier frequency and an int array for
 * the transmitter, followed by a short vibration. Two buttons only swap between the colour-key
 * panel and the number panel. A device without an emitter gets an overlay that offers another
 * connection screen.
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
 * Serves as the single click listener for every key, and the view id doubles as the key into
 * irCodes. A new key therefore needs a layout view, an irCodes entry under the same id, and a case
 * in onClick.
 */
public class RemoteFragment4 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and then kept across onCreateView calls, so initViews and the code table are
     * built only on the first call. Every findViewById in this class goes through it.
     */
    View rootView;
    IrHelper irHelper;
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray keyed by view id. Each value is the String returned by convertToIrPattern,
     * which sendIrCode reads back through String.valueOf.
     */
    SparseArray irCodes;
    RelativeLayout rootLayout, numbersLayout;
    ConstraintLayout rgbyLayout;
    LinearLayout topLayout, channelBackground, volumeBackground;
    ImageView padBackground, powerButton, volumeDownButton, volumeUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton,
            indexButton, numberOneButton, numberTwoButton, numberThreeButton, numberFourButton, numberFiveButton, numberSixButton,
            numberSevenButton, numberEightButton, numberNineButton, numberZeroButton, upButton, leftButton, rightButton, downButton,
            okButton, menuButton, redButton, greenButton, numpadButton, directionButton, yellowButton, blueButton;
    /**
     * Set in onCreateView from the host activity and used for toasts and the vibrator service, so
     * pressButton and sendIrCode depend on onCreateView having run.
     */
    Context context;

    /**
     * Must run after rootView is inflated. If an id is missing from the inflated layout, its
     * lookup returns null and the matching setOnClickListener call below throws.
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
        numberOneButton = rootView.findViewById(R.id.btn_one);
        numberTwoButton = rootView.findViewById(R.id.btn_two);
        numberThreeButton = rootView.findViewById(R.id.btn_three);
        numberFourButton = rootView.findViewById(R.id.btn_four);
        numberFiveButton = rootView.findViewById(R.id.btn_five);
        numberSixButton = rootView.findViewById(R.id.btn_six);
        numberSevenButton = rootView.findViewById(R.id.btn_seven);
        numberEightButton = rootView.findViewById(R.id.btn_eight);
        numberNineButton = rootView.findViewById(R.id.btn_nine);
        numberZeroButton = rootView.findViewById(R.id.btn_zero);

        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);


        // The top strip stays hidden for this layout.
        topLayout.setVisibility(View.GONE);
        // Each entry is converted once here, so a tap only parses decimal text. An entry whose
        // text cannot be converted is stored as its raw text and fails later in sendIrCode, which
        // shows the error toast.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.volup, convertToIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0343"));
        irCodes.put(R.id.chanel_up, convertToIrPattern("0000 006D 0000 0013 0130 0099 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0099 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 031F"));
        irCodes.put(R.id.chanel_down, convertToIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.mute, convertToIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.btn_av, convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.chanel_list, convertToIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irCodes.put(R.id.index, convertToIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.btn_one, convertToIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
        irCodes.put(R.id.btn_two, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
        irCodes.put(R.id.btn_three, convertToIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.btn_four, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038F"));
        irCodes.put(R.id.btn_five, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.btn_six, convertToIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.btn_seven, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0344"));
        irCodes.put(R.id.btn_eight, convertToIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
        irCodes.put(R.id.btn_nine, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.btn_zero, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 03B4"));
        irCodes.put(R.id.power, convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.menu, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.r_buttton, convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.g_buttton, convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.y_buttton, convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.b_buttton, convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button_up, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0344"));
        irCodes.put(R.id.button_left, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 02F8"));
        irCodes.put(R.id.button_right, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031F"));
        irCodes.put(R.id.button_down, convertToIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031E"));
        irCodes.put(R.id.button_ok, convertToIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 031F"));

        // Every looked-up key, including the numpad and direction toggles, routes to this
        // fragment's onClick.
        powerButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        numberOneButton.setOnClickListener(this);
        numberTwoButton.setOnClickListener(this);
        numberThreeButton.setOnClickListener(this);
        numberFourButton.setOnClickListener(this);
        numberFiveButton.setOnClickListener(this);
        numberSixButton.setOnClickListener(this);
        numberSevenButton.setOnClickListener(this);
        numberEightButton.setOnClickListener(this);
        numberNineButton.setOnClickListener(this);
        numberZeroButton.setOnClickListener(this);
        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }


    /**
     * Reverses the string format built by convertToIrPattern. Splitting "41451,416,416," on commas
     * gives three items, because split drops the trailing empty string. Item 0 becomes the
     * frequency and the other two form the duration array.
     */
    private void sendIrCode(int keyCode) {
        try {
            // The emitter is checked on every send, so a device without one goes to the overlay
            // instead of transmitting.
            if (irTransmitter.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf yields "null". That
                // text fails parseInt below and lands in the catch, which shows the toast.
                final String pattern = String.valueOf(irCodes.get(keyCode));
                final String[] patternsCode = pattern.split(",");
                // Minus one because element 0 is the frequency and is passed separately, not as a
                // duration.
                int patternsCount = patternsCode.length - 1;
                int[] array = new int[patternsCount];
                for (int i = 0; i < patternsCount; i++) {
                    array[i] = Integer.parseInt(patternsCode[i + 1]);
                }

                irTransmitter.transmit(Integer.parseInt(patternsCode[0]), array);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same message, so a parse or transmit failure ends in a
            // toast and never reaches pressButton.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-emitter overlay and wires its two buttons. The listeners are assigned again on
     * each call, replacing the previous ones, so repeated sends without an emitter don't stack
     * handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; a later tap on a code key shows it again through
                // sendIrCode.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the connection screen and then finishes the host activity, so Back does
                // not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Context is refreshed on every call, but the layout, views and code table are built only
     * while rootView is still null. Later calls return the same view with its listeners already
     * attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            // Obtained once per inflated view, alongside the transmitter.
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Must be assigned before any tap, because sendIrCode calls hasIrEmitter on it.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                // Any exception from this probe is swallowed, so view creation continues on
                // devices where the check throws.
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {

            }
            try {
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange freqs : irTransmitter.getCarrierFrequencies()) {
                        int minFreq = freqs.getMinFrequency();
                        int maxFreq = freqs.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String convertToIrPattern(String raw) {
        // Starts as the raw text and is reset to an empty string only after every parse has
        // succeeded. Any exception, such as too few words or a non-hex word, therefore returns the
        // input unchanged.
        String irpattern = raw;
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // remove and add calls below would throw on it.
            List<String> splitList = new ArrayList<>(Arrays.asList(raw.split(" ")));
            splitList.remove(0);  // remove raw/pronto
            // The second word, parsed as hex, is the frequency code used below.
            int frequencyCode = Integer.parseInt(splitList.remove(0), 16);
            splitList.remove(0); // remove seq1
            splitList.remove(0); // remove seq2
            // Each remaining hex word is converted to a decimal count multiplied by 26. For
            // example, "0010" parses to 16 and becomes "416".
            for (int i = 0; i < splitList.size(); i++)
                splitList.set(i, Integer.toString(Integer.parseInt(splitList.get(i), 16) * 26));
            // The frequency goes at the front. A code of 100 gives 1E06 / 24.1246, about 41451.46,
            // which the int cast truncates to 41451. A code of 0 divides by double zero, producing
            // Infinity, and the cast turns that into Integer.MAX_VALUE instead of throwing.
            splitList.add(0, Integer.toString((int) (1E06 / (frequencyCode * 0.241246))));
            irpattern = "";
            // Every item gets a trailing comma, including the last. sendIrCode relies on split
            // dropping the resulting empty tail.
            for (String p : splitList)
                irpattern += p + ",";
        } catch (Exception e) {
        }
        return irpattern;
    }

    /**
     * Public entry for one key press. sendIrCode already catches its own exceptions, so the
     * vibration follows whether the code was sent, failed, or the overlay was shown.
     */
    public void pressButton(int code) {
        try {
            sendIrCode(code);
        } catch (Exception e) {
        }
        // Vibrates for 100 ms. API 26 and later uses a one-shot VibrationEffect at default
        // amplitude; older versions use the long overload.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Each IR key passes its own view id, which is also its irCodes key. Ids not listed here
        // fall through and do nothing.
        switch (view.getId()) {
            case R.id.power: {
                pressButton(R.id.power);
                break;
            }
            case R.id.voldown: {
                pressButton(R.id.voldown);
                break;
            }
            case R.id.volup: {
                pressButton(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                pressButton(R.id.chanel_up);
                break;
            }
            case R.id.chanel_down: {
                pressButton(R.id.chanel_down);
                break;
            }
            case R.id.mute: {
                pressButton(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                pressButton(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                pressButton(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                pressButton(R.id.index);
                break;
            }
            case R.id.btn_one: {
                pressButton(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                pressButton(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                pressButton(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                pressButton(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                pressButton(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                pressButton(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                pressButton(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                pressButton(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                pressButton(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                pressButton(R.id.btn_zero);
                break;
            }
            case R.id.button_up: {
                pressButton(R.id.button_up);
                break;
            }
            case R.id.button_left: {
                pressButton(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                pressButton(R.id.button_right);
                break;
            }
            case R.id.button_down: {
                pressButton(R.id.button_down);
                break;
            }
            case R.id.button_ok: {
                pressButton(R.id.button_ok);
                break;
            }
            case R.id.menu: {
                pressButton(R.id.menu);
                break;
            }
            case R.id.r_buttton: {
                pressButton(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                pressButton(R.id.g_buttton);
                break;
            }
            case R.id.numpad_buttton: {
                // Switches from the colour-key panel to the number panel. The animations are
                // static fields of another class, and the try lets a failure there skip only the
                // animation while the visibility changes still apply.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.direction_buttton: {
                // Reverse of the numpad case: it restores the colour-key panel and hides the
                // numbers.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;
            }
            // Yellow and blue follow the same path as red and green, using their own irCodes
            // entries.
            case R.id.y_buttton: {
                pressButton(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                pressButton(R.id.b_buttton);
                break;
            }
        }
    }
}
