/*
 * Drives an on-screen TV remote that sends infrared signals through the device's emitter.
 * onCreateView inflates the layout once and calls bindViews, which looks up the buttons, fills
 * irCodes with one comma-separated frame per button id through buildIrFrame, and registers this
 * fragment as their click listener. A click goes through onClick to onKeyPressed with the clicked
 * view's id, which has sendIrCode split the stored frame into a carrier frequency and a pattern,
 * transmit it, and then vibrate. When the transmitter reports no emitter, sendIrCode shows an
 * overlay instead; numpad_buttton and direction_buttton only swap numbersLayout and rgbyLayout.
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
 * Acts as the single click listener for every button it binds, so onClick must tell the buttons
 * apart by view id.
 */
public class IrRemoteFragment25 extends Fragment implements View.OnClickListener

{
    IrHelper irHelper;
    IrTransmitter irTransmitter;
    Context context;
    View rootView;

    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout rootLayout;
    LinearLayout channelBg, volumeBg, topLayout;
    ImageView rButton, gButton, yButton, bButton, numpadButton, directionButton;
    ImageView padBg;

    ImageView buttonUp, buttonDown, buttonLeft, buttonRight, buttonOk, menu, index;

    ImageView power, volDown, volUp, channelUp, channelDown, mute, btnAv,channelList;
    ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;

    /**
     * Raw SparseArray keyed by the same R.id values that onClick passes on, each mapped to the
     * String that buildIrFrame returned; ids with no entry, such as numpad_buttton and
     * direction_buttton, are never looked up.
     */
    SparseArray irCodes;


    /**
     * Needs rootView to be inflated already, because every lookup goes through it; onCreateView
     * calls this right after inflating and only on the first pass.
     */
    private void bindViews() {

        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        channelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        channelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);

        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);

        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);





        // Hides the top bar of the layout for this remote, leaving the rest of the buttons shown
        // as inflated.
        topLayout.setVisibility(View.GONE);

        // Filled before any listener is attached further down, so a click can never reach
        // sendIrCode while the map is still empty.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));  // vol down signal
        irCodes.put(R.id.volup, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_up, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_down, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.mute, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_av, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_list, buildIrFrame("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrFrame("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0044 0A40"));

        irCodes.put(R.id.btn_one, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_two, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_three, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_four, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.btn_five, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_six, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.btn_seven, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_eight, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_nine, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_zero, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));

        irCodes.put(R.id.power, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.menu, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));

        irCodes.put(R.id.r_buttton, buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40"));


        irCodes.put(R.id.button_up, buildIrFrame("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button_left, buildIrFrame("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.button_right, buildIrFrame("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.button_down, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.button_ok, buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0044 0022 0A40"));




        // Every bound button points at this fragment; keys without an irCodes entry must be
        // handled in onClick without sending.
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
     * Takes a view id, reads its frame from irCodes and hands the parsed values to irTransmitter;
     * any failure while parsing or sending ends in a toast instead of an exception.
     */
    private void sendIrCode(int mappedSignalId) {
        try {

            // Checked on every press, so the missing-emitter overlay can appear on the first key
            // the user taps.
            if (irTransmitter.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf turns that into the
                // text "null", which later fails parseInt and lands in the catch below.
                String key = String.valueOf(irCodes.get(mappedSignalId));
                // String.split drops trailing empty strings, so the trailing comma left by
                // buildIrFrame adds no element: "259071,52,78," gives three parts.
                String[] pairs = key.split(",");
                // One slot fewer than the parts, because the first part is the frequency; with
                // "259071,52,78," the pattern has two entries.
                int pattern[] = new int[pairs.length - 1];

                // If buildIrFrame could not parse its input and returned it unchanged, there are
                // no commas, the whole text lands here and parseInt throws, which the catch turns
                // into a toast.
                int irFrequency = Integer.parseInt(pairs[0]);

                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(pairs[i + 1]);
                }
                // Sends the frequency and the pattern values as produced by buildIrFrame, with no
                // further scaling here.
                irTransmitter.transmit(irFrequency, pattern);
            } else {
                // Shown instead of transmitting; the key press still ends in the vibration from
                // onKeyPressed.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same message, so a maintainer cannot tell a null
            // transmitter from a bad frame by what the user sees.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Reveals the overlay and wires its two buttons each time it is called; setOnClickListener
     * replaces the earlier listener, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // The close button only hides the overlay again; the remote underneath stays as it was.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // The other button leaves this remote for the connection screen.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity is finished after the new one starts, so going back does not
                // return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, because the cached view below may outlive the activity it was
        // first created under.
        context = getActivity();
        // The view and everything bindViews sets up are built once per fragment instance; later
        // calls return the same rootView without re-inflating or re-binding.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Must be set before any click reaches sendIrCode, which calls irTransmitter without
            // checking it for null; a NullPointerException there would only produce the toast.
            irTransmitter = IrTransmitter.getInstance(context);

            // Any exception from the emitter query is swallowed, so creating the view never fails
            // because of the infrared hardware.
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }

            // The carrier ranges are only read when an emitter is reported, and errors here are
            // swallowed like the one above.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : irTransmitter.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Same instance on every call after the first, holding the views, listeners and irCodes
        // bound earlier.
        return rootView;
    }


    // Converts a hex IR code into "frequency,duration,duration,...,"; returns the input unchanged if it cannot be parsed
    protected String buildIrFrame(String irCode) {
        // Worked trace with input "0000 0010 0001 0000 0002 0003": the first token is dropped,
        // 0x10 = 16 becomes freq, the next two tokens are dropped, 0x2 and 0x3 become 52 and 78,
        // freq becomes (int)(1000000 / (0.241246 * 16)) = 259071, and the result is
        // "259071,52,78,".
        String buffer = irCode;
        try {
            // Copied into an ArrayList because the list from Arrays.asList alone has a fixed size
            // and would throw on the remove and add calls below.
            List<String> frame = new ArrayList(Arrays.asList(irCode.split(" ")));

            // Each remove(0) shifts the list left, so the four steps here read tokens one to four
            // of the input in order.
            frame.remove(0);

            // Parsed as hexadecimal; fewer than four tokens or a non-hex token throws and leaves
            // buffer holding the unchanged input.
            int freq = Integer.parseInt(frame.remove(0), 16);
            frame.remove(0);
            frame.remove(0);
            // By now only the duration tokens remain, and each is replaced in place by its hex
            // value times 26, written in decimal.
            for (int i = 0; i < frame.size(); i++) {
                String val = frame.get(i);
                int iVal = Integer.parseInt(val, 16) * 26;
                frame.set(i, Integer.toString(iVal));
            }
            // Integer division is avoided by the double factor; the cast truncates, so 259071.6
            // becomes 259071; a freq token of 0 divides by zero as a double and the cast gives
            // Integer.MAX_VALUE rather than throwing.
            int finalFrequency = (int) (1000000 / (0.241246 * freq));  // conversion to final frequency
            // Put in front of the durations so the frequency is always the first comma-separated
            // value, which sendIrCode relies on.
            frame.add(0, Integer.toString(finalFrequency));
            // Cleared only after every token has parsed, so any failure earlier still returns the
            // original input.
            buffer = "";
            for (String value : frame) {
                // Every value, including the last, is followed by a comma, which is why the result
                // ends in a comma.
                buffer += value + ",";
            }
        } catch (Exception ex) {
        }

        // Either the comma-joined frame or, on any parse failure, the input exactly as given.
        return buffer;
    }


    /**
     * Public entry point that takes a view id, sends the matching signal and then gives 100 ms of
     * haptic feedback.
     */
    public void onKeyPressed(int resourceId) {

        // sendIrCode already catches its own errors, so this outer catch only covers what escapes
        // it.
        try {
            sendIrCode(resourceId);
        } catch (Exception ex) {
        }

        // Vibrates after every press whether or not a signal was sent, including when the
        // no-emitter overlay was shown.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from Android O on, so older versions take the plain duration
        // call.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }


    @Override
    public void onClick(View v) {
        // Every sending case forwards the clicked id unchanged, so the ids in this switch must
        // match the keys put into irCodes in bindViews.
        switch (v.getId()) {
            case R.id.chanel_up:
                onKeyPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onKeyPressed(R.id.chanel_down);
                break;
            case R.id.volup:
                onKeyPressed(R.id.volup);
                break;
            case R.id.voldown:
                onKeyPressed(R.id.voldown);
                break;
            case R.id.mute:
                onKeyPressed(R.id.mute);
                break;
            case R.id.power:
                onKeyPressed(R.id.power);
                break;

            case R.id.btn_av:
                onKeyPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onKeyPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onKeyPressed(R.id.index);
                break;
            case R.id.menu:
                onKeyPressed(R.id.menu);
                break;
            case R.id.btn_one:
                onKeyPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onKeyPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onKeyPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onKeyPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onKeyPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onKeyPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onKeyPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onKeyPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onKeyPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onKeyPressed(R.id.btn_zero);
                break;
            case R.id.button_up:
                onKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onKeyPressed(R.id.button_left);
                break;
            case R.id.button_down:
                onKeyPressed(R.id.button_down);
                break;
            case R.id.button_right:
                onKeyPressed(R.id.button_right);
                break;
            case R.id.button_ok:
                onKeyPressed(R.id.button_ok);
                break;
            case R.id.r_buttton:
                onKeyPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onKeyPressed(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                onKeyPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onKeyPressed(R.id.b_buttton);
                break;

            // Swaps the lower panel to the number pad without sending any signal.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The animations come from static fields of another class; any exception they
                    // raise is swallowed, so the visibility changes still apply.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                // Set after the animation calls, so numbersLayout ends up visible even if that
                // block failed.
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // Reverse of the numpad case: brings back rgbyLayout and hides numbersLayout, again
            // sending nothing.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                // Visibility was changed before this block, so a failing animation leaves the
                // panels switched, just without the fade.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;

        }
    }
}
