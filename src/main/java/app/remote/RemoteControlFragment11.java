/*
 * Drives a set of infrared remote keys from one inflated screen. onCreateView inflates the layout
 * once and calls bindViews. bindViews looks up the key views, hides the top bar and turns each
 * key's Pronto hex code into a comma-separated string of carrier frequency and burst durations; it
 * then registers the fragment as click listener for every key. onClick hands a key's view id to
 * pressButton, which calls sendIrCode and then vibrates; sendIrCode parses the stored string back
 * into integers for IrTransmitter, or opens a no-emitter panel when no IR hardware is reported.
 * Two keys only swap the colour-key panel and the number pad. View ids double as code-table keys,
 * so each sending key needs a table entry, a listener and a switch case.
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
 * One instance keeps its inflated view, code table and transmitter in fields; onCreateView fills
 * them and every later click reads them.
 */
public class RemoteControlFragment11 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and then reused: onCreateView only inflates and binds while this is null, so
     * later view creations return the same tree with its listeners and code table already set.
     */
    View rootView;

    /**
     * All views below are looked up in bindViews, but only topLayout, rgbyLayout and numbersLayout
     * are changed afterwards.
     */
    private RelativeLayout rootLayout;
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    LinearLayout channelBackground, volumeBackground;
    /**
     * numpadButton and directionButton switch panels; every other button here except padBackground
     * sends the code stored under its own view id.
     */
    ImageView powerButton, volumeDownButton, volumeUpButton, channelUpButton, channelDownButton, muteButton,
            avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton,
            sevenButton, eightButton, nineButton, zeroButton, upButton, leftButton, rightButton, downButton,
            okButton,menuButton, rButton, gButton, numpadButton, directionButton, yButton, bButton, padBackground;

    Context context;
    IrHelper irHelper;
    /**
     * Raw map from key view id to the string built by buildIrPattern, frequency first and then
     * durations, such as 35428,452,...; sendIrCode reads values through String.valueOf, so they
     * are expected to be Strings.
     */
    SparseArray irCodes;
    /**
     * Set in onCreateView before any click can arrive; sendIrCode uses it both to test for an
     * emitter and to transmit.
     */
    IrTransmitter irTransmitter;

    /**
     * Must run after rootView is inflated, since every lookup goes through it; an id missing from
     * the layout yields null, and the matching setOnClickListener below then throws.
     */
    private void bindViews() {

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
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // Hidden for this remote, and nothing else in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // Each code is converted once here, so a click only splits and parses the stored result.
        // Most codes share the header 0000 0075 0000 0011 and so the same carrier; a few use other
        // carrier words, and buildIrPattern handles them the same way.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0016 0010 003D 0010 0016 0010 003D 0010 0015 0010 0016 0014 032B"));
        irCodes.put(R.id.volup, this.buildIrPattern("0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0014 032B"));
        irCodes.put(R.id.chanel_up, this.buildIrPattern("0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 0015 0014 032B"));
        irCodes.put(R.id.chanel_down, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0014 032A"));
        irCodes.put(R.id.mute, this.buildIrPattern("0000 0075 0000 0011 0010 003C 0010 003C 0010 003C 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003C 0010 003C 0010 0015 0010 0015 0014 0329"));
        irCodes.put(R.id.btn_av, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0011 003D 0010 003D 0010 0016 0010 0015 0010 0016 0010 003D 0011 0016 0010 0016 0010 003D 0010 0015 0010 003D 0010 003D 0011 003D 0010 0016 0010 0016 0014 032B"));
        irCodes.put(R.id.chanel_list, this.buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0016 0010 003D 0010 003D 0010 0016 0010 003D 0010 003D 0010 0015 0010 0015 0010 0016 0014 032B"));
        irCodes.put(R.id.btn_one, this.buildIrPattern("0000 0075 0000 0011 0010 003C 0010 003C 0010 003C 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0014 032A"));
        irCodes.put(R.id.btn_two, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0016 0010 003C 0010 0015 0010 0015 0010 0016 0010 0015 0014 032B"));
        irCodes.put(R.id.btn_three, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0010 0015 0010 0016 0010 0015 0010 003D 0010 0015 0010 0016 0010 0016 0014 032C"));
        irCodes.put(R.id.btn_four, this.buildIrPattern("0000 0074 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0015 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0014 032C"));
        irCodes.put(R.id.btn_five, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0010 0015 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0014 032B"));
        irCodes.put(R.id.btn_six, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0016 0010 003D 0010 0015 0010 0015 0010 0016 0010 0016 0010 003D 0010 0015 0010 003D 0010 0016 0010 0016 0014 032C"));
        irCodes.put(R.id.btn_seven, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0016 0010 0016 0010 0016 0010 003D 0010 003D 0010 0016 0010 0015 0014 032B"));
        irCodes.put(R.id.btn_eight, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0016 0010 0015 0010 0016 0010 0016 0010 003D 0010 003D 0010 003D 0010 0015 0010 0016 0014 032C"));
        irCodes.put(R.id.btn_nine, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003C 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0014 032A"));
        irCodes.put(R.id.btn_zero, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0016 0010 0016 0010 0016 0010 0015 0014 032C"));
        irCodes.put(R.id.power, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0011 0015 0011 0016 0010 0015 0010 003D 0010 0015 0010 0016 0010 003D 0011 0016 0010 0016 0010 0016 0010 0016 0010 0016 0010 0016 0014 032B"));
        irCodes.put(R.id.menu, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 003D 0010 003D 0010 0015 0010 0015 0014 032A"));
        // These colour-key codes put a pair count in the third header word and zero in the fourth;
        // buildIrPattern drops both words unread, so every word after the header still becomes a
        // duration.
        irCodes.put(R.id.r_buttton, this.buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton, this.buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton, this.buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton, this.buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button_up, this.buildIrPattern("0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 0015 0014 032B"));
        irCodes.put(R.id.button_left, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0016 0010 003D 0010 0016 0010 003D 0010 0015 0010 0016 0014 032B"));
        irCodes.put(R.id.button_right, this.buildIrPattern("0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0014 032B"));
        irCodes.put(R.id.button_down, this.buildIrPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0014 032A"));
        irCodes.put(R.id.button_ok, this.buildIrPattern("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));

        // Every key, including the two panel-switch keys, routes to onClick on this fragment; a
        // key with a listener but no case there does nothing.
        powerButton.setOnClickListener(RemoteControlFragment11.this);
        volumeDownButton.setOnClickListener(RemoteControlFragment11.this);
        volumeUpButton.setOnClickListener(RemoteControlFragment11.this);
        channelUpButton.setOnClickListener(RemoteControlFragment11.this);
        channelDownButton.setOnClickListener(RemoteControlFragment11.this);
        muteButton.setOnClickListener(RemoteControlFragment11.this);
        avButton.setOnClickListener(RemoteControlFragment11.this);
        channelListButton.setOnClickListener(RemoteControlFragment11.this);
        indexButton.setOnClickListener(RemoteControlFragment11.this);
        oneButton.setOnClickListener(RemoteControlFragment11.this);
        twoButton.setOnClickListener(RemoteControlFragment11.this);
        threeButton.setOnClickListener(RemoteControlFragment11.this);
        fourButton.setOnClickListener(RemoteControlFragment11.this);
        fiveButton.setOnClickListener(RemoteControlFragment11.this);
        sixButton.setOnClickListener(RemoteControlFragment11.this);
        sevenButton.setOnClickListener(RemoteControlFragment11.this);
        eightButton.setOnClickListener(RemoteControlFragment11.this);
        nineButton.setOnClickListener(RemoteControlFragment11.this);
        zeroButton.setOnClickListener(RemoteControlFragment11.this);
        upButton.setOnClickListener(RemoteControlFragment11.this);
        leftButton.setOnClickListener(RemoteControlFragment11.this);
        rightButton.setOnClickListener(RemoteControlFragment11.this);
        downButton.setOnClickListener(RemoteControlFragment11.this);
        okButton.setOnClickListener(RemoteControlFragment11.this);
        menuButton.setOnClickListener(RemoteControlFragment11.this);
        rButton.setOnClickListener(RemoteControlFragment11.this);
        gButton.setOnClickListener(RemoteControlFragment11.this);
        numpadButton.setOnClickListener(RemoteControlFragment11.this);
        directionButton.setOnClickListener(RemoteControlFragment11.this);
        yButton.setOnClickListener(RemoteControlFragment11.this);
        bButton.setOnClickListener(RemoteControlFragment11.this);

    }

    /**
     * Reverses the string layout from buildIrPattern: token 0 is the carrier frequency and the
     * rest form the pattern. With a pair count of 0x0011 there are 34 burst words, so split yields
     * 35 tokens and pattern gets 34 entries. The trailing comma adds no empty token, because
     * String.split drops trailing empty strings.
     */
    private void sendIrCode(int viewid) {

        try {

            // Checked on each press rather than cached, so the panel appears whenever the
            // transmitter reports no emitter.
            if (irTransmitter.hasIrEmitter()) {
                // An id with no entry makes get return null, which String.valueOf turns into the
                // text null; that fails in parseInt below and ends in the toast.
                String s = String.valueOf(irCodes.get(viewid));
                String[] sA = s.split(",");
                int[] pattern = new int[sA.length - 1];

                for (int i = 0; i < pattern.length; i++) {

                    // Tokens after the first are decimal durations already scaled by
                    // buildIrPattern, so parseInt uses base 10 here.
                    pattern[i] = Integer.parseInt(sA[i + 1]);
                }
                // A code left as raw hex because conversion failed splits into one token holding
                // spaces, so this parseInt throws and the toast is shown instead.
                irTransmitter.transmit(Integer.parseInt(sA[0]), pattern);


            } else {
                showNoIrLayout();
            }

        } catch (NullPointerException e) {
            // Both handlers show the same long toast for any failure, such as a null field or a
            // parse error; nothing is rethrown, so pressButton still goes on to vibrate.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-emitter panel and binds its two buttons on each call; setOnClickListener
     * replaces any earlier listener, so repeated calls do not stack handlers.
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
                // Opens the connection screen and finishes the hosting activity, so it is removed
                // from the back stack rather than left behind the new screen.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Refreshed on every call, so context follows the current activity even when the cached
        // view is reused.
        context = getActivity();

        if (rootView == null) {


            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Binds views and builds the code table before the transmitter is fetched; clicks
            // cannot arrive until the view is returned, so irTransmitter is set by the time
            // sendIrCode runs.
            bindViews();

            irHelper = IrHelper.getInstance(context);
            String irKey = Context.CONSUMER_IR_SERVICE;
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(irKey);
            irTransmitter = IrTransmitter.getInstance(context);
            // Exceptions from the emitter query here and from the frequency-range lookup below are
            // swallowed, so a failing transmitter never stops the view from being returned.
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ex) {
            }


            try {
                if (irTransmitter.hasIrEmitter()) {

                    String freq = "";

                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs)
                        freq = Integer.toString(range.getMinFrequency()) + " to " + Integer.toString(range.getMaxFrequency());
                }
            } catch (Exception e) {
            }


        }
        return rootView;

    }

    /**
     * Parses a space-separated Pronto hex code: the first word is skipped, the second is the
     * carrier word, the third and fourth are discarded, and each remaining word becomes a
     * duration. The result is the frequency followed by all durations, each ending in a comma. Any
     * exception, such as a non-hex word or fewer than four words, leaves ret as the unchanged
     * input.
     */
    protected String buildIrPattern(String hexPattern) {
        String ret = hexPattern;
        { // Convert a Pronto hex pattern into "frequency,duration,duration,..."; on failure the input is returned
            try {
                // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
                // the removals below would throw on it.
                List<String> rawBitsList = new ArrayList<String>(Arrays.asList(hexPattern.split(" ")));
                rawBitsList.remove(0);
                // Parsed as base 16, so the common word 0075 gives 117.
                int freq = Integer.parseInt(rawBitsList.remove(0), 16);
                rawBitsList.remove(0);
                rawBitsList.remove(0);


                // Calculate microseconds from 16-bit
                for (int i = 0; i < rawBitsList.size(); i++) {
                    // Each burst word is a count of carrier cycles, scaled here by the carrier
                    // period of freq × 0.241246 µs. For example, with a frequency word of 0x0075
                    // the period is about 28.23 µs, so 0x0010 = 16 becomes 452.
                    rawBitsList.set(i, Integer.toString((int) Math.round(Integer.parseInt(rawBitsList.get(i), 16) * freq * 0.241246)));
                }

                // Carrier frequency in Hz from the Pronto frequency word
                double c = 1000000;
                // Worked through for 0x0075: f = 117 × 0.241246 ≈ 28.2258 µs, and 1000000 / f ≈
                // 35428.6, which the int cast truncates to 35428.
                double f = freq * 0.241246;
                c /= f;
                // Inserted at the front only after the loop, so the frequency is never scaled as a
                // duration; sendIrCode relies on it being token 0.
                rawBitsList.add(0, Integer.toString((int) c));

                // Reset only after all parsing has succeeded, so a failure above still returns the
                // original hex text.
                ret = "";
                for (String token : rawBitsList) {
                    ret += token + ",";
                }
            } catch (Exception e) {

            }
        }
        return ret;
    }

    // Sends the IR code stored for the given button id, then vibrates briefly
    public void pressButton(int ir) {
        // sendIrCode already catches its own exceptions; this guard keeps the vibration below
        // running whatever happens there.
        try {
            sendIrCode(ir);
        } catch (Exception e) {
        }

        // Vibrates for 100 ms on every press, even when nothing was sent or the no-emitter panel
        // was shown. VibrationEffect exists from API 26, so older devices fall back to the plain
        // duration overload.
        Vibrator vibrator = (Vibrator) (context.getSystemService(Context.VIBRATOR_SERVICE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Each sending case passes its own view id, which is also its key in irCodes; only the two
        // panel cases send nothing.
        switch (v.getId()) {
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // Visibility is set outside the try, so the panels still switch if starting an
                // animation throws.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // Reverse of the number-pad case, except that here both visibilities change before
                // the animations are attempted.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
            case R.id.voldown:
                pressButton(R.id.voldown);
                break;
            case R.id.volup:
                pressButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressButton(R.id.index);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.power:
                pressButton(R.id.power);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;
        }
    }
}
