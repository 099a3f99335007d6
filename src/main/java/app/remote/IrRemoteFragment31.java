/*
 * Shows a TV remote screen and sends one fixed infrared code per remote button. onCreateView
 * inflates the layout only once and keeps it in rootView. It then calls initViews, which binds the
 * views, builds the irCodes table by converting each hex code string with parseIrPattern, and
 * makes the fragment the click listener for every button. After that it gets the IrTransmitter. A
 * click goes from onClick to pressKey to sendIr, which splits the stored string and calls
 * irTransmitter.transmit; if the device has no emitter, an overlay is shown instead. Two buttons
 * only switch between the number pad and the colour and direction panel.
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
 * One listener, this fragment, serves every button, so each button's view id is both the switch
 * key in onClick and the key into irCodes.
 */
public class IrRemoteFragment31 extends Fragment implements View.OnClickListener{

    /**
     * Inflated once and reused on later onCreateView calls, so views and listeners are bound only
     * the first time.
     */
    View rootView;
    /**
     * Set from getActivity() on every onCreateView; pressKey and sendIr use it for system services
     * and toasts, so they must not run before the view is created.
     */
    Context context;

    LinearLayout chBg, volBg;
    ImageView padBg;
    IrTransmitter irTransmitter;
    IrHelper irSettings;
    /**
     * Maps a button's view id to the "frequency,duration,duration,...," string produced by
     * parseIrPattern; ids with no entry give null from get().
     */
    SparseArray<String> irCodes;
    RelativeLayout numbersLayout, rootLayout;
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    ImageView powerButton,
            volUpButton, volDownButton,
            channelUpButton, channelDownButton,
            muteButton, avButton,
            channelListButton,
            indexButton,
            buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonZero,
            buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk,
            menuButton,
            rButton, gButton, numpadButton, directionButton, yButton, bButton;



    /**
     * Must run after rootView is inflated, because every lookup goes through it. The click
     * listeners are registered last, so the code table is already full when the first click can
     * arrive.
     */
    private void initViews() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        chBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        buttonOne = (ImageView) rootView.findViewById(R.id.btn_one);
        buttonTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        buttonThree = (ImageView) rootView.findViewById(R.id.btn_three);
        buttonFour = (ImageView) rootView.findViewById(R.id.btn_four);
        buttonFive = (ImageView) rootView.findViewById(R.id.btn_five);
        buttonSix = (ImageView) rootView.findViewById(R.id.btn_six);
        buttonSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        buttonEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        buttonNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        buttonZero = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);

        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden on this remote, so its buttons never reach the user.
        topLayout.setVisibility(View.GONE);

        // Built fresh each time initViews runs; the keys are the same R.id values that onClick
        // later passes to pressKey.
        irCodes = new SparseArray<>();

        // Each entry is converted once, here, rather than on every press; a string that fails to
        // parse is stored unchanged, and sending it later fails with the error toast.
        irCodes.put(R.id.voldown, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.volup, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_up, parseIrPattern("0000 006D 0000 000C 0021 0021 0021 0021 0043 0021 0021 0021 0021 0021 0021 0021 0021 0043 0043 0021 0021 0021 0021 0021 0021 0021 0021 0DD6"));
        irCodes.put(R.id.chanel_down, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.mute, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_av, parseIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_list, parseIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.index, parseIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));

        irCodes.put(R.id.btn_one, parseIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_two, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_three, parseIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_four, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.btn_five, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_six, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.btn_seven, parseIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_eight, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_nine, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_zero, parseIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));

        irCodes.put(R.id.power, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.menu, parseIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0A40"));

        // Colour keys are looked up by the same ids that onClick forwards, so a key's id in the
        // layout, in this table and in the switch must match.
        irCodes.put(R.id.r_buttton, parseIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton, parseIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.y_buttton, parseIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.b_buttton, parseIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0044 0A40"));

        irCodes.put(R.id.button_up, parseIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.button_left, parseIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.button_right, parseIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.button_down, parseIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.button_ok, parseIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0022 0A40"));


        // Every button, including the numpad and direction switches that have no IR code, is
        // routed to onClick.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);

        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        buttonFour.setOnClickListener(this);
        buttonFive.setOnClickListener(this);
        buttonSix.setOnClickListener(this);
        buttonSeven.setOnClickListener(this);
        buttonEight.setOnClickListener(this);
        buttonNine.setOnClickListener(this);
        buttonZero.setOnClickListener(this);

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menuButton.setOnClickListener(this);

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // numpadButton and directionButton have no entry in irCodes; onClick handles them by
        // swapping panels and never calls pressKey for them.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the converted string for the given view id, splits off the frequency and turns the
     * remaining fields into the int pattern passed to the transmitter. Any parse or lookup failure
     * ends in the same error toast rather than an exception.
     */
    private void sendIr(int button) {
        try {
            String infraredSequance = "";
            // Without an emitter nothing is looked up or sent; the no-IR overlay is shown instead.
            if (irTransmitter.hasIrEmitter()) {
                // String.valueOf turns a missing (null) entry into the text "null", which then
                // fails parseInt below and shows the toast.
                infraredSequance = String.valueOf(irCodes.get(button));
                // The first comma field is the carrier frequency; the others are the pulse and gap
                // durations.
                String frequency = infraredSequance.split(",")[0];
                String[] parts = infraredSequance.split(",");
                // split drops the trailing empty string left by parseIrPattern's final comma, so
                // for example "41451,416,832," gives three parts and a pattern of two values, 416
                // and 832.
                int[] pattern = new int[parts.length - 1];
                for (int i = 0; i < pattern.length; ++i) {
                    pattern[i] = Integer.parseInt(parts[i + 1]);
                }
                // The frequency is parsed last, after the pattern loop, so a bad duration field
                // fails before anything is sent.
                irTransmitter.transmit(Integer.parseInt(frequency), pattern);
            } else {
                // Shown again on every press while there is no emitter.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same message, so any failure during lookup, parsing or
            // transmitting looks the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows the overlay and sets its two handlers again on each call; setting a listener replaces
     * the earlier one, so repeated calls do not pile up handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // Closing only hides the overlay; the next press without an emitter shows it again.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // Leaves this remote for the connection screen and finishes the hosting activity, so Back
        // does not return here.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is used directly, so this handler assumes the fragment is still
                // attached when tapped.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Inflation, view binding and transmitter setup happen only when rootView is still null; later
     * calls return the cached view with its existing listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // context is refreshed on every call, even when the cached view is reused.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            irSettings = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (irTransmitter.hasIrEmitter())
                    for (ConsumerIrManager.CarrierFrequencyRange rg : irTransmitter.getCarrierFrequencies()) {
                        int min = rg.getMinFrequency();
                        int max = rg.getMaxFrequency();
                    }
            } catch (Exception e) {
            }
        }
        // The same View instance is returned each time, so its state, such as which panel is
        // visible, carries over between calls.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for the IR transmitter;
    // returns the input unchanged if it cannot be parsed
    protected String parseIrPattern(String input) {
        // Starts as the input so that the catch path returns the original string.
        String outputString = input;
        try {
            // Fields must be separated by single spaces; a double space yields an empty field,
            // whose hex parse throws and leaves the input unchanged.
            String[] splitPattern = input.split(" ");
            List<String> splitPatternList = new ArrayList<>(Arrays.asList(splitPattern));
            // The first field is dropped without being read.
            splitPatternList.remove(0);
            // The second field, read as hex, is the value the frequency is derived from.
            int hz = Integer.parseInt(splitPatternList.remove(0), 16);
            // The third and fourth fields are dropped without being read; every remaining field is
            // treated as a duration, whatever those two fields say.
            splitPatternList.remove(0);
            splitPatternList.remove(0);
            // Worked example: a field of "0064" is 100, 100 × 0.241246 = 24.1246, and 1000000 /
            // 24.1246 = 41451.6, which the int cast truncates to 41451. A zero field makes the
            // division infinite, and the cast then gives Integer.MAX_VALUE rather than throwing.
            int finalHz = (int) (1000000 / ((double) hz * 0.241246));
            for (int index = 0; index < splitPatternList.size(); index++) {
                int currentPattern = Integer.parseInt(splitPatternList.get(index), 16);
                // Each duration field is scaled by 26; for example "0010" is 16 and becomes 416.
                int newPattern = currentPattern * 26;
                splitPatternList.set(index, Integer.toString(newPattern));
            }
            // The frequency goes at index 0, the position sendIr reads it from.
            splitPatternList.add(0, Integer.toString(finalHz));
            outputString = "";
            // Every value, including the last, is followed by a comma; sendIr's split discards the
            // trailing empty field.
            for (String value : splitPatternList) {
                outputString += value + ",";
            }
        } catch (Exception e) {
        }
        // On success the string holds only decimal numbers and commas; on failure it is the
        // original space-separated hex text.
        return outputString;
    }

    /**
     * The haptic pulse comes after the send attempt and happens whether or not the send worked, so
     * the user feels every press.
     */
    public void pressKey(int button) {
        // sendIr already catches its own exceptions; this outer catch only swallows anything that
        // escapes it.
        try {
            sendIr(button);
        } catch (Exception e) {
        }
        // Relies on context being set by onCreateView; before that it is null and this call would
        // throw.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and newer take a VibrationEffect; older releases use the millisecond overload.
        // Both give a 100 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //deprecated in API 26
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Every IR key forwards its own id unchanged to pressKey; only the numpad and direction
     * buttons are handled here.
     */
    @Override
    public void onClick(View view) {
        // An id with no case does nothing, so a new button needs a case here as well as an irCodes
        // entry.
        switch (view.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;

            case R.id.volup:
                pressKey(R.id.volup);
                break;

            case R.id.voldown:
                pressKey(R.id.voldown);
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

            //PRESS NUMBER BUTTONS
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

            // Shows the number pad in place of the colour and direction panel.
            case R.id.numpad_buttton:
                // Visibility is set outside the try, so the panels still switch if the shared
                // animations fail.
                rgbyLayout.setVisibility(View.GONE);
                // The fade animations are static fields of another activity; any failure here is
                // swallowed, and only the visual transition is lost.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                // Set after the animation attempt so the number pad appears even when the try
                // block throws.
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // The reverse swap: both visibilities are set before the animations, so the panel
            // state does not depend on them.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;

            // The colour keys send IR like any other key, but they are only reachable while the
            // colour and direction panel is visible.
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

        }
    }
}
