/*
 * Drives a TV remote screen that sends infrared codes through the phone's emitter. The first time
 * the view is created, bindViews looks up every button, turns one stored hex code per key into a
 * comma-separated string of carrier frequency and durations with parseIrCode, and makes the
 * fragment the click listener of each button. A click goes from onClick to pressKey, which calls
 * sendCommand to split that string and transmit it, and then vibrates. If no emitter is available,
 * a no-IR overlay is shown instead. The numpad and direction buttons send nothing; they only swap
 * the color-key panel with the number panel.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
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

import infrared.IrHelper;
import infrared.IrTransmitter;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectTVBrands;
import com.design.universal.tv.remote.control.alltv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the one click listener for every key. A button's view id is also its key in commands, so
 * a new key needs a view, a commands entry and an onClick case, all with the same id.
 */
public class RemoteControlFragment31 extends Fragment implements View.OnClickListener{

    /**
     * Host activity, assigned at the start of onCreateView; sendCommand and pressKey use it for
     * toasts and the vibrator service.
     */
    Context context;

    IrHelper irHelper;

    /**
     * Emitter wrapper; sendCommand checks isAvailable before each transmit, so a missing emitter
     * leads to the no-IR overlay and not to a send.
     */
    IrTransmitter irManager;

    /**
     * Inflated once and kept across onCreateView calls, so bindViews and the command table are
     * built only for the first view.
     */
    View rootView;

    /**
     * Raw map from button view id to the string built by parseIrCode: carrier frequency first,
     * then durations, each followed by a comma.
     */
    SparseArray commands;

    LinearLayout topLayout;

    RelativeLayout rootLayout, numbersLayout;

    /**
     * rgbyLayout and numbersLayout are swapped by onClick for the numpad and direction buttons, so
     * one is shown while the other is gone.
     */
    ConstraintLayout rgbyLayout;

    LinearLayout channelBg, volumeBg;

    ImageView padBg;

    //top views
    ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton,muteButton,
            avButton, channelListButton, indexButton;

    ImageView oneButton, twoButton, threeButton, fourButton, fiveButton,
            sixButton, sevenButton, eightButton, nineButton, zeroButton;

    //middle layout

    ImageView upButton,leftButton,rightButton,downButton,okButton, menuButton,
            rButton,gButton, numpadButton, directionButton, yButton, bButton;

    /**
     * Must run after rootView is inflated, because every lookup goes through it; a lookup that
     * finds nothing leaves a null field, and the later setOnClickListener call on it throws.
     */
    private void bindViews() {

        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView)rootView.findViewById(R.id.pad_bg);
        //Top
        powerButton = (ImageView)rootView.findViewById(R.id.power);
        volDownButton = (ImageView)rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView)rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView)rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView)rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView)rootView.findViewById(R.id.mute);
        avButton = (ImageView)rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView)rootView.findViewById(R.id.index);

        //Number Layout
        oneButton = (ImageView)rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView)rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView)rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView)rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView)rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView)rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView)rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView)rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView)rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView)rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout)rootView.findViewById(R.id.top_layout);
        //middle layout

        rgbyLayout = (ConstraintLayout)rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);

        upButton = (ImageView)rootView.findViewById(R.id.button_up);
        leftButton = (ImageView)rootView.findViewById(R.id.button_left);
        rightButton = (ImageView)rootView.findViewById(R.id.button_right);
        downButton = (ImageView)rootView.findViewById(R.id.button_down);
        okButton = (ImageView)rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView)rootView.findViewById(R.id.menu);
        rButton =  (ImageView)rootView.findViewById(R.id.r_buttton);
        gButton =  (ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton =  (ImageView)rootView.findViewById(R.id.numpad_buttton);
        directionButton =  (ImageView)rootView.findViewById(R.id.direction_buttton);
        yButton =  (ImageView)rootView.findViewById(R.id.y_buttton);
        bButton =  (ImageView)rootView.findViewById(R.id.b_buttton);



        // The top row is hidden on this screen, though its buttons still get codes and listeners
        // below.
        topLayout.setVisibility(View.GONE);

        // Each code is converted once here, so a click only has to split a ready string and not
        // parse hex again.
        commands = new SparseArray();

        // Each code is written as space-separated four-digit hex words and stored under the same
        // id as its button's view.
        commands.put(R.id.voldown, parseIrCode
                ("0000 0073 0000 000B 0022 0023 0021 0023 0043 0022 0022 0023 0022 0023 0021 0023 0021 0045 0043 0022 0022 0045 0044 0045 0022 0DAD"));
        commands.put(R.id.volup, parseIrCode
                ("0000 0073 0000 000B 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0023 0021 0045 0043 0022 0022 0DCE"));
        commands.put(R.id.chanel_up, parseIrCode
                ("0000 0073 0000 000C 0022 0022 0043 0023 0021 0023 0022 0023 0021 0023 0022 0023 0022 0022 0021 0045 0022 0022 0021 0023 0043 0023 0022 0DCF"));
        commands.put(R.id.chanel_down, parseIrCode
                ("0000 0073 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0043 0045 0022 0023 0021 0DAD"));
        commands.put(R.id.mute, parseIrCode
                ("0000 0073 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0045 0043 0045 0043 0044 0022 0022 0022 0DAD"));
        commands.put(R.id.btn_av, parseIrCode
                ("0000 0073 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0021 0DCB"));
        commands.put(R.id.chanel_list, parseIrCode
                ("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 09B7"));
        commands.put(R.id.index, parseIrCode
                ("0000 0073 0000 000B 0022 0022 0043 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0043 0DCA"));
        commands.put(R.id.btn_one, parseIrCode
                ("0000 0073 0000 000C 0021 0023 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0044 0022 0021 0023 0021 0045 0021 0DA8"));
        commands.put(R.id.btn_two, parseIrCode
                ("0000 0073 0000 000B 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0043 0DCE"));
        commands.put(R.id.btn_three, parseIrCode
                ("0000 0073 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0044 0043 0023 0021 0045 0021 0023 0021 0DAB"));
        commands.put(R.id.btn_four, parseIrCode
                ("0000 0073 0000 000B 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0043 0023 0021 0DC5"));
        commands.put(R.id.btn_five, parseIrCode
                ("0000 0073 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0044 0044 0022 0DA7"));
        commands.put(R.id.btn_six, parseIrCode
                ("0000 0073 0000 000B 0021 0022 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0045 0021 0023 0043 0DC8"));
        commands.put(R.id.btn_seven, parseIrCode
                ("0000 0073 0000 000C 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0022 0022 0022 0022 0022 0DA8"));
        commands.put(R.id.btn_eight, parseIrCode
                ("0000 0073 0000 000C 0022 0022 0022 0022 0043 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0043 0022 0022 0022 0021 0DC9"));
        commands.put(R.id.btn_nine, parseIrCode
                ("0000 0073 0000 000C 0021 0023 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0043 0023 0021 0045 0021 0DA5"));
        commands.put(R.id.btn_zero, parseIrCode
                ("0000 0073 0000 000C 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0022 0022 0021 0023 0021 0DC9"));
        commands.put(R.id.power, parseIrCode
                ("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0022 0022 0021 0DCE"));
        commands.put(R.id.menu, parseIrCode
                ("0000 0073 0000 000B 0022 0022 0043 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0044 0022 0021 0045 0022 0DAA"));
        commands.put(R.id.r_buttton, parseIrCode
                ("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        commands.put(R.id.g_buttton, parseIrCode
                ("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        commands.put(R.id.y_buttton, parseIrCode
                ("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        commands.put(R.id.b_buttton, parseIrCode
                ("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));
        commands.put(R.id.button_up, parseIrCode
                ("0000 0073 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0022 0023 0021 0023 0022 0023 0022 0045 0022 0023 0022 0022 0043 0022 0022 0DD0"));
        commands.put(R.id.button_left, parseIrCode
                ("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0023 0021 0045 0043 0045 0021 0DAD"));
        commands.put(R.id.button_right, parseIrCode
                ("0000 0073 0000 000B 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0045 0043 0023 0022 0DCE"));
        commands.put(R.id.button_down, parseIrCode
                ("0000 0073 0000 000C 0022 0023 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0043 0045 0022 0023 0022 0DAE"));
        commands.put(R.id.button_ok, parseIrCode
                ("0000 0073 0000 000B 0022 0022 0021 0023 0043 0023 0022 0023 0021 0023 0021 0023 0021 0045 0043 0045 0044 0022 0021 0023 0021 0DCE"));



//Press key listeners

        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        //Number button listeners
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
        // numpad_buttton and direction_buttton have no commands entry; onClick handles them
        // without calling pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the prepared string for the given view id, splits it into a carrier frequency and a
     * duration array, and hands both to the emitter. Any exception on the way, including a bad or
     * missing entry, ends in a long toast instead of a crash.
     */
    private void sendCommand(int keyPressedId) {
        try {
            if (irManager.isAvailable()) {
                // String.valueOf turns a missing entry into the text null, which then fails in
                // parseInt and reaches the toast. split drops the empty string after the last
                // comma that parseIrCode adds.
                String[] pattern = String.valueOf(commands.get(keyPressedId)).split(",");

                // Element 0 is the carrier frequency, so the duration array is one shorter. For
                // example, "38000,900,450," splits into three parts and gives a carrier of 38000
                // and the pattern [900, 450].
                int[] pattern2 = new int[pattern.length - 1];

                for (int i = 0; i < pattern2.length; i++) {

                    pattern2[i] = Integer.parseInt(pattern[i + 1]);
                }
                // The carrier goes as its own argument and the durations go as the pattern, in the
                // order parseIrCode produced them.
                irManager.transmit(Integer.parseInt(pattern[0]), pattern2);
            } else {
                // With no emitter nothing is sent; the overlay offers a way to the connection
                // screen.
                showNoIrLayout();
            }
        }catch (NullPointerException d)
        {
            // Both handlers show the same message. The NullPointerException case has to come
            // before the general Exception case, as Java requires.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-IR overlay and wires its two buttons. It is called on every failed availability
     * check, so the overlay can be shown many times.
     */
    private void showNoIrLayout() {

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        // setOnClickListener replaces any earlier listener, so calling this again does not stack
        // handlers.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is finished right after the launch, so going back does not
                // return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Taken first, because later steps here and all key handling read it.
        context = getActivity();
        // On a later call the kept view is returned as it is, with its bindings, listeners and
        // panel state unchanged.
        if(rootView==null) {
            // Not attached to container here; the fragment system adds the returned view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1,container,
                    false);
            bindViews();
            irHelper = IrHelper.create(context);
            android.hardware.ConsumerIrManager ir = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Created after bindViews; that order holds because only click handlers use irManager,
            // and no click arrives before this method returns.
            irManager = IrTransmitter.create(context);
            try {
                irManager.isAvailable();
            }
            catch (Exception e){

            }
            try {
                if (irManager.isAvailable()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            }catch (Exception e){

            }
        }
        return rootView;
    }

    /**
     * Converts a hex code into "frequency,d1,d2,...,dn," with the durations in microseconds. The
     * first word is skipped, the second is the timing unit, the third and fourth are skipped, and
     * every word after them is a count of carrier periods.
     */
    protected String parseIrCode(String irCode) {
        try
        {
            String[] pulseData = irCode.split(" ");
            List<String> irData = new ArrayList<>(Arrays.asList(pulseData));
            // Removing from the front shifts the list, so after these removals index 0 is the
            // first count.
            irData.remove(0);
            // The unit word is read as hex, so "0064" gives 100.
            double unit = Integer.parseInt(irData.remove(0), 16);
            // One carrier period lasts unit * 0.241246 µs. For example, a unit of 100 gives a
            // period of 24.1246 µs and 1000000 / 24.1246 ≈ 41451.46 Hz.
            double carrierFrequency = (double) 1000000 / (unit * 0.241246);
            irData.remove(0);
            irData.remove(0);
            // Counts are rounded to the nearest microsecond. For example, a count word "000A" is
            // 10 and, with a unit of 100, becomes 10 * 24.1246 = 241.246, which rounds to 241.
            for (int i = 0; i < irData.size(); i++)
            {
                // each burst count is scaled by the carrier period, unit * 0.241246 µs
                irData.set(i, Integer.toString((int) Math.round(Integer.parseInt(irData.get(i), 16) * unit * 0.241246)));
            }
            // The frequency is truncated by the int cast, not rounded, so 41451.46 becomes 41451;
            // it goes in front so sendCommand finds it at index 0.
            irData.add(0, Integer.toString((int) carrierFrequency));
            String processedIrCode = "";
            for (String s : irData)
            {
                // Every value, the last one too, is followed by a comma; sendCommand relies on
                // split dropping the empty tail.
                processedIrCode = processedIrCode + s + ",";
            }
             irCode = processedIrCode;
            return irCode;

        }catch (Exception e){
            // On any parse failure the input comes back unchanged. It has no commas, so
            // sendCommand's parseInt on it throws and the user sees the toast.
            return  irCode;
        }
    }



    /**
     * Sends the key's code and then gives haptic feedback. Errors from sending are swallowed, so
     * the vibration always follows a press.
     */
    public void pressKey(final int keyPressedId) {
        try {

            sendCommand(keyPressedId);
        }
        catch (Exception e){

        }
        // Vibrates for 100 ms on every press, whether or not a code was actually sent.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        /*
         * VibrationEffect is only available from API 26
         */
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // deprecated in API 26
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Every IR key passes its own view id to pressKey, and that id is also its key in
        // commands. Ids with no case here do nothing.
        switch (view.getId()) {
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
            case R.id.button_down:
                pressKey(R.id.button_down);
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
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // The color panel is hidden before its fade-out starts. If the shared animations
                // are null or fail, the empty catch still lets the visibility swap finish.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){}
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // The reverse of the numpad case: the color panel comes back and the number panel
                // is hidden, and the fade is tried afterwards so a failure there leaves the swap
                // done.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){}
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
