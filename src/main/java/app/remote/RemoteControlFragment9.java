/*
 * Shows a TV remote layout and turns button taps into infrared transmissions through
 * IrTransmitter. onCreateView inflates the layout once and calls initViews, which looks up the
 * views, fills irCodes with one comma-joined "frequency,duration,..." string per IR button by
 * converting a hex frame in buildIrFrameString, and registers the fragment as click listener.
 * onClick sends IR buttons through handleButtonPress to sendIrCode, which splits the stored string
 * back into a carrier frequency and an int pattern, transmits it and then vibrates; two other
 * buttons swap the number pad with the colour-key panel. When the device reports no IR emitter,
 * sendIrCode reveals an overlay whose buttons either close it or open
 * SmartRemoteMainConnectionActivity and finish the host activity.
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
 * One listener instance serves every button, so a new button needs a setOnClickListener call in
 * initViews and a case in onClick, plus an irCodes entry if it should transmit.
 */
public class RemoteControlFragment9 extends Fragment implements View.OnClickListener
{
    /**
     * Reassigned from getActivity() on every onCreateView and used for system service lookups and
     * toasts; it stays null until the first onCreateView runs.
     */
    Context activityContext;
    /**
     * Kept across onCreateView calls; once it is non-null, the layout, view lookups and IR table
     * are not built again.
     */
    View contentView;

    ImageView powerButton;
    ImageView volUpButton;
    ImageView volDownButton;
    ImageView channelUpButton;
    ImageView channelDownButton;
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
    ImageView indexButton;
    ImageView menuButton;
    ImageView muteButton;
    ImageView channelListButton;
    ImageView avButton;
    ImageView upButton;
    ImageView leftButton;
    ImageView rightButton;
    ImageView downButton;
    ImageView okButton;
    ImageView numpadButton;
    ImageView directionButton;

    ImageView redButton;
    ImageView greenButton;
    ImageView yellowButton;
    ImageView blueButton;

    IrHelper irDeviceHelper;
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray keyed by view id; each value is the String returned by buildIrFrameString,
     * read back in sendIrCode through String.valueOf.
     */
    SparseArray irCodes;

    LinearLayout channelBg;
    LinearLayout volumeBg;
    ImageView padBg;
    LinearLayout topLayout;
    /**
     * Number pad panel; onClick always gives it the opposite visibility of rgbyLayout.
     */
    RelativeLayout numbersLayout;
    RelativeLayout rootLayout;
    /**
     * Colour-key panel that direction_buttton shows and numpad_buttton hides.
     */
    ConstraintLayout rgbyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Taken before the cache check, so activityContext follows the activity the fragment is
        // currently attached to even when the cached view is reused.
        activityContext = getActivity();

        // Only the first call inflates; later calls return the same view object, keeping the
        // listeners and irCodes from that first setup.
        if(contentView == null)
        {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            contentView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // initViews reads every child from contentView, so it has to follow inflation; it also
            // fills irCodes, which sendIrCode needs before any tap.
            initViews();

            irDeviceHelper = IrHelper.getInstance(activityContext);
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) activityContext.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Every emitter check and transmission in this fragment goes through this
            // irTransmitter instance.
            irTransmitter = IrTransmitter.getInstance(activityContext);

            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ex)
            {

            }
            try
            {
                if (irTransmitter.hasIrEmitter())
                {

                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e)
            {}
        }

        return contentView;
    }

    /**
     * Binds every view field from contentView, hides the top bar, fills irCodes and registers
     * click listeners; an id absent from the inflated layout makes findViewById return null and
     * the matching setOnClickListener call throw.
     */
    private void initViews()
    {
        rootLayout = (RelativeLayout) contentView.findViewById(R.id.root_layout);
        channelBg = (LinearLayout) contentView.findViewById(R.id.ch_bg);
        volumeBg = (LinearLayout) contentView.findViewById(R.id.vol_bg);
        padBg = (ImageView) contentView.findViewById(R.id.pad_bg);
        powerButton = (ImageView) contentView.findViewById(R.id.power);
        volDownButton = (ImageView) contentView.findViewById(R.id.voldown);
        volUpButton = (ImageView) contentView.findViewById(R.id.volup);
        channelUpButton = (ImageView) contentView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) contentView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) contentView.findViewById(R.id.mute);
        avButton = (ImageView) contentView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) contentView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) contentView.findViewById(R.id.index);
        oneButton = (ImageView) contentView.findViewById(R.id.btn_one);
        twoButton = (ImageView) contentView.findViewById(R.id.btn_two);
        threeButton = (ImageView) contentView.findViewById(R.id.btn_three);
        fourButton = (ImageView) contentView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) contentView.findViewById(R.id.btn_five);
        sixButton = (ImageView) contentView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) contentView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) contentView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) contentView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) contentView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) contentView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) contentView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) contentView.findViewById(R.id.numbers_layout);

        upButton = (ImageView) contentView.findViewById(R.id.button_up);
        leftButton = (ImageView) contentView.findViewById(R.id.button_left);
        rightButton = (ImageView) contentView.findViewById(R.id.button_right);
        downButton = (ImageView) contentView.findViewById(R.id.button_down);
        okButton = (ImageView) contentView.findViewById(R.id.button_ok);
        menuButton = (ImageView) contentView.findViewById(R.id.menu);
        redButton = (ImageView) contentView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) contentView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) contentView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) contentView.findViewById(R.id.direction_buttton);
        yellowButton = (ImageView) contentView.findViewById(R.id.y_buttton);
        blueButton = (ImageView) contentView.findViewById(R.id.b_buttton);

        // Nothing in this fragment shows the top bar again.
        topLayout.setVisibility(View.GONE);

        // Each put below converts its hex frame right away; a malformed frame is caught inside
        // buildIrFrameString and stored as its unconverted input rather than aborting initViews.
        irCodes = new SparseArray();

        // Keys are the same view ids that onClick passes to handleButtonPress, so each entry is
        // exactly what a tap on that button sends.
        irCodes.put(R.id.voldown, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.volup, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.chanel_up, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.chanel_down, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.mute, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_av, buildIrFrameString("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05EE 0156 0056 0015 0E47"));
        irCodes.put(R.id.chanel_list, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 06F3"));
        // Like every entry, only the words after the fourth become durations; the header counts
        // are discarded, not checked against the number of words that follow.
        irCodes.put(R.id.index, buildIrFrameString("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));

        irCodes.put(R.id.btn_one, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_two, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_three, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_four, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_five, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_six, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_seven, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_eight, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_nine, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_zero, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));

        irCodes.put(R.id.power, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.menu, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));


        irCodes.put(R.id.r_buttton, buildIrFrameString("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));
        irCodes.put(R.id.g_buttton, buildIrFrameString("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06FE"));
        irCodes.put(R.id.y_buttton, buildIrFrameString("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));
        irCodes.put(R.id.b_buttton, buildIrFrameString("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));

        irCodes.put(R.id.button_up, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        irCodes.put(R.id.button_left, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        irCodes.put(R.id.button_right, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        irCodes.put(R.id.button_down, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        irCodes.put(R.id.button_ok, buildIrFrameString("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));

        // Registration order doesn't matter, since onClick tells the buttons apart by view id.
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

        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // numpad_buttton and direction_buttton have no irCodes entry; onClick handles them as
        // panel switches instead of transmissions.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Looks up the string stored for a view id, splits it into carrier frequency and pulse pattern
     * and hands both to irTransmitter.transmit; failures show up as a toast rather than a thrown
     * exception.
     */
    private void sendIrCode(int code)
    {
        try
        {
            // Checked on every send, so the no-emitter overlay appears again on each tap while no
            // emitter is reported.
            if (irTransmitter.hasIrEmitter())
            {
                // irCodes.get returns Object, so String.valueOf(Object) is chosen; an id with no
                // entry yields null, which becomes the text "null", and parsing element zero below
                // then throws NumberFormatException, ending in the toast.
                String codeAsString = String.valueOf(irCodes.get(code));

                // first entry is the carrier frequency, the rest is the pattern
                String[] splittedPattern = codeAsString.split(",");

                // String.split drops trailing empty strings, so the trailing comma from
                // buildIrFrameString adds no element; "41451,260,520," splits into three elements
                // and ird gets length two.
                int[] ird = new int[splittedPattern.length - 1];

                // Element i+1 goes to ird[i], skipping the frequency; for the example above ird
                // becomes {260, 520}.
                for (int i = 0; i < ird.length; i++){
                    ird[i] = Integer.parseInt(splittedPattern[i + 1]);
                }

                // Frequency and durations are the decimal values written by buildIrFrameString,
                // passed to the transmitter unchanged.
                irTransmitter.transmit(Integer.parseInt(splittedPattern[0]), ird);
            } else
                {
                    // No transmission is attempted; the user sees the overlay instead of a toast.
                    showNoIrLayout();
                }
        }
        catch(NullPointerException npe)
        {
            Toast.makeText(activityContext, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch(Exception e)
        {
            // Catches NumberFormatException from a malformed stored string and any exception
            // thrown by transmit, showing the same toast; getResources needs the fragment to be
            // attached.
            Toast.makeText(activityContext, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-emitter overlay inside contentView and wires its two buttons; on repeated
     * calls setOnClickListener replaces the earlier listeners instead of adding more.
     */
    private void showNoIrLayout()
    {
        View noIrLayout = contentView.findViewById(R.id.no_ir_layout);
        noIrLayout.setVisibility(View.VISIBLE);

        contentView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Closing only hides the overlay; the next IR tap shows it again because
                // sendIrCode repeats the emitter check.
                contentView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        contentView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Finishing the current activity takes it off the back stack, so pressing back
                // from the connection screen does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Routes taps by view id: IR buttons call handleButtonPress with their own id, which is also
     * their irCodes key, and the two panel buttons only change visibility. An id without a case
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                handleButtonPress(R.id.power);
                break;
            case R.id.voldown:
                handleButtonPress(R.id.voldown);
                break;
            case R.id.volup:
                handleButtonPress(R.id.volup);
                break;
            case R.id.chanel_down:
                handleButtonPress(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                handleButtonPress(R.id.chanel_up);
                break;
            case R.id.mute:
                handleButtonPress(R.id.mute);
                break;
            case R.id.btn_av:
                handleButtonPress(R.id.btn_av);
                break;
            case R.id.chanel_list:
                handleButtonPress(R.id.chanel_list);
                break;
            case R.id.index:
                handleButtonPress(R.id.index);
                break;
            case R.id.btn_one:
                handleButtonPress(R.id.btn_one);
                break;
            case R.id.btn_two:
                handleButtonPress(R.id.btn_two);
                break;
            case R.id.btn_three:
                handleButtonPress(R.id.btn_three);
                break;
            case R.id.btn_four:
                handleButtonPress(R.id.btn_four);
                break;
            case R.id.btn_five:
                handleButtonPress(R.id.btn_five);
                break;
            case R.id.btn_six:
                handleButtonPress(R.id.btn_six);
                break;
            case R.id.btn_seven:
                handleButtonPress(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                handleButtonPress(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                handleButtonPress(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                handleButtonPress(R.id.btn_zero);
                break;
            case R.id.button_up:
                handleButtonPress(R.id.button_up);
                break;
            case R.id.button_left:
                handleButtonPress(R.id.button_left);
                break;
            case R.id.button_right:
                handleButtonPress(R.id.button_right);
                break;
            case R.id.button_down:
                handleButtonPress(R.id.button_down);
                break;
            case R.id.button_ok:
                handleButtonPress(R.id.button_ok);
                break;

            case R.id.menu:
                handleButtonPress(R.id.menu);
                break;

            case R.id.r_buttton:
                handleButtonPress(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                handleButtonPress(R.id.g_buttton);
                break;


            case R.id.y_buttton:
                handleButtonPress(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                handleButtonPress(R.id.b_buttton);
                break;

            // Visibility is set before the animation block, so the panel swap holds even if that
            // block throws.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);


                // The fade animations are static fields of SmartRemoteSelectTVBrands; any
                // exception here is swallowed so the visibility change above still stands.
                try

                {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch(Exception e){}

                break;
            // Reverse of direction_buttton: hides the colour-key panel and brings back the number
            // pad, fading each the other way.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch(Exception ex){}

                // Set after the animation block, so the number pad becomes visible even when that
                // block throws.
                numbersLayout.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Sends the IR code for buttonId, then vibrates for 100 ms whether the send transmitted,
     * showed a toast or showed the no-emitter overlay.
     */
    public void handleButtonPress(int buttonId){
        // sendIrCode catches Exception itself; this outer catch keeps anything that still escapes
        // from skipping the vibration below.
        try{
            sendIrCode(buttonId);
        }catch (Exception e){

        }

        // The Vibrator is looked up on each press through activityContext.
        Vibrator v = (Vibrator) activityContext.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26; earlier releases use the millisecond overload, and
        // both paths give a single 100 ms pulse.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Converts a space-separated hex frame into the comma-joined decimal form sendIrCode reads:
     * carrier frequency first, then each remaining word times 26. Example: "0000 0064 0000 0001
     * 000A 0014" drops the first word, reads 0x64 = 100 as the frequency word, drops the two
     * counts, turns 000A and 0014 into 260 and 520, and puts 1000000 / (100 * 0.241246) = 41451 in
     * front, giving "41451,260,520,". Input with fewer than four words or a non-hex word makes it
     * return the input unchanged.
     */
    protected String buildIrFrameString(String irFrame)
    {
        try
        {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow the removals
            // below.
            List<String> tokens = new ArrayList<>(Arrays.asList(irFrame.split(" ")));
            tokens.remove(0); // remove format word ("0000")

            // Parsed as hex here but only turned into a frequency at the end, after the loop has
            // converted the durations.
            int frequencyWord = Integer.parseInt(tokens.remove(0), 16); // remove carrier frequency word
            tokens.remove(0); // remove first pair group count
            tokens.remove(0); // remove second pair group count

            // Convert pulse/pause values using a fixed step
            for (int pulseIndex = 0; pulseIndex < tokens.size(); pulseIndex++) {
                // Each word is parsed as hex and scaled in place, so "000A" becomes "260"; a
                // non-hex word throws and the method returns the original frame.
                tokens.set(pulseIndex, Integer.toString(Integer.parseInt(tokens.get(pulseIndex), 16) * 26)); // 26 - default step
            }
            // The int cast truncates, as in 41451.46 becoming 41451; index 0 puts the frequency
            // first, where sendIrCode reads it. A frequency word of zero divides by 0.0, giving
            // Infinity, which the cast turns into Integer.MAX_VALUE.
            tokens.add(0, Integer.toString((int) (1000000 / (frequencyWord * 0.241246))));

            // irFrame is overwritten only after every conversion has succeeded; each value gets a
            // comma after it, including the last one.
            irFrame = "";
            for (String t : tokens)
                irFrame += t + ",";

        }catch(Exception e){}

        // Either the converted string or, after any exception, the input exactly as given.
        return irFrame;
    }

}
