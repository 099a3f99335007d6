/*
 * Shows a TV remote screen whose buttons send infrared codes. bindViews looks up the views, fills
 * irCodes with one converted pattern per button id using buildIrPattern, and registers this
 * fragment as the click listener. On a click, onClick passes the view id to sendKeyPress, which
 * calls sendCode to split the stored string back into a frequency and an int array for
 * IrTransmitter, then vibrates. When no emitter is reported, sendCode shows an overlay that can be
 * closed or can open SmartRemoteMainConnectionActivity. Two buttons send nothing and instead swap
 * the number pad and the colour-key panel.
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
import java.util.Iterator;
import java.util.List;

/**
 * The fragment is its own click listener; the view tree, its lookups and the code table are built
 * once and kept in fields, so later onCreateView calls on the same instance reuse them.
 */
public class IrRemoteFragment5 extends Fragment implements View.OnClickListener {
    /**
     * Raw SparseArray keyed by button view id; each value is the comma-separated string built by
     * buildIrPattern, which sendCode reads back through String.valueOf.
     */
    SparseArray irCodes;
    RelativeLayout rootLayout;
    LinearLayout volumeBg;
    LinearLayout channelBg;
    ImageView padBg, powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton,
            eightButton, nineButton, zeroButton, upButton, leftButton, rightButton, downButton, okButton, menuButton, rButton, gButton, yButton, bButton, numpadButton, directionButton;

    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    /**
     * Set from getActivity() in onCreateView and used for toasts and the vibrator service, so it
     * stays null until onCreateView has run.
     */
    Context context;
    IrHelper irSupport;
    /**
     * sendCode uses this for both the emitter check and the transmission, so it must be set by
     * onCreateView before any key is sent.
     */
    IrTransmitter irTransmitter;
    /**
     * Inflated layout cached across onCreateView calls; bindViews, showNoIrLayout and every view
     * lookup go through it.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is refreshed before the null check, so it follows the current host activity even
        // when the cached view is reused.
        context = getActivity();
        // Only the first call inflates, binds and fetches the IR helpers; later calls return the
        // same rootView with its listeners and code table already in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // bindViews must run right after inflation, because it reads rootView and fills the
            // irCodes table that sendCode depends on.
            bindViews();
            irSupport = IrHelper.getInstance(context);
            ConsumerIrManager cir = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE); //Get an instance of the IR manager
            irTransmitter = IrTransmitter.getInstance(context);


            // Any exception from these emitter queries is caught and ignored, so the inflated view
            // is returned either way.
            try {
                irTransmitter.hasIrEmitter();

            } catch (Exception exp) {
            }

            try {
                if (irTransmitter.hasIrEmitter()) {
                    // Transmitter present
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception exp) {
            }
        }
        return rootView;
    }

    /**
     * Looks up the views from rootView, hides the top layout, builds the id-to-pattern table and
     * only then attaches listeners, so no click can reach sendCode before its pattern exists. If
     * an id is missing from the layout, its field stays null and the matching setOnClickListener
     * call throws a NullPointerException.
     */
    private void bindViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBg = rootView.findViewById(R.id.ch_bg);
        volumeBg = rootView.findViewById(R.id.vol_bg);

        padBg = rootView.findViewById(R.id.pad_bg);
        powerButton = rootView.findViewById(R.id.power);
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
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        // The top layout is hidden as soon as the views are bound.
        topLayout.setVisibility(View.GONE);

        // A fresh table is built on each bindViews call; its keys are R.id values, so the ids in
        // these put calls must match the ones onClick passes on.
        irCodes = new SparseArray();

        // Each put converts its hex string once, at bind time. A string that fails to parse is
        // stored unchanged and later fails in sendCode, which then shows the error toast.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        irCodes.put(R.id.index, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0665"));

        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));

        // These four colour-key strings have nonzero third and fourth words and a longer tail than
        // the others. buildIrPattern drops those two words without reading them, so every word
        // after them is converted and transmitted.
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));

        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        // Its second word differs from the other keys, so buildIrPattern derives a different
        // carrier frequency for this key: 0x6E = 110 gives 1000000 / 26.537 = 37683.
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        // All 31 clickable views share this fragment as their listener, and onClick tells them
        // apart by view id.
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
        // numpadButton and directionButton have no entry in irCodes; onClick handles them by
        // swapping panels instead of sending.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Turns the stored string for id back into numbers and transmits it, or shows the no-IR
     * overlay when no emitter is reported.
     */
    private void sendCode(int id) {
        try {

            if (irTransmitter.hasIrEmitter()) {

                // SparseArray.get returns null for an unknown id, and String.valueOf turns that
                // into "null". Splitting it gives one element, the loop runs zero times, and
                // parseInt("null") below throws, which ends in the toast branch.
                String pattern = String.valueOf(irCodes.get(id));

                // buildIrPattern ends every string with a comma, and String.split drops trailing
                // empty strings, so "38028,546,1664," gives exactly three elements.
                String[] sourceArray = pattern.split(",");
                // Element 0 is the frequency, so the value array is one shorter than the split
                // result; for the example above it holds 546 and 1664.
                int[] irCodesArray = new int[sourceArray.length - 1];

                for (int i = 0; i < irCodesArray.length; i++) {
                    irCodesArray[i] = Integer.parseInt(sourceArray[i + 1]);
                }

                // The frequency goes first and then the remaining values, in the order
                // buildIrPattern wrote them.
                irTransmitter.transmit(Integer.parseInt(sourceArray[0]), irCodesArray);

            } else {
                // A missing emitter reaches here without an exception, so no toast is shown; the
                // overlay is the only feedback apart from the vibration in sendKeyPress.
                showNoIrLayout();
            }
        } catch (NullPointerException exp) {
            // Both catch branches show the same toast. The NullPointerException branch covers a
            // null irTransmitter or irCodes, for example when sendKeyPress is called before
            // onCreateView has bound the views.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception exp) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay and wires its two buttons on each call. setOnClickListener replaces any
     * earlier listener, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the overlay; the next key press without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection screen and then finishes the host activity. Both calls need
                // the fragment to still be attached, because getActivity() returns null otherwise.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Turns a space-separated hex string into a comma-separated decimal string. Word 1 is ignored,
     * word 2 becomes the carrier frequency, words 3 and 4 are dropped, and every later word is
     * multiplied by 26. Example: "0000 006D 0000 0001 0015 0040" gives divider 109, values
     * 21*26=546 and 64*26=1664, and frequency 38028, so the result is "38028,546,1664,".
     */
    protected String buildIrPattern(String irPattern) {
        // On a parse failure the input is returned unchanged
        String result = irPattern;

        // Any exception, such as a non-hex word or fewer than four words, is caught here. result
        // is only replaced after every conversion has succeeded, so a failure returns the original
        // input.
        try {
            String defpattern = irPattern;

            // Split the pattern elements on <space> char
            List<String> list = new ArrayList<String>(Arrays.asList(defpattern.split(" ")));

            //Remove first element of List
            list.remove(0);

            //Get the IR frequency divider from the 2nd value and convert to int
            int freqdiv = Integer.parseInt(list.remove(0), 16);

            //Remove next 2 elements from the list
            list.remove(0);
            // Words 3 and 4 are discarded without being read, so nothing checks how many words
            // follow them.
            list.remove(0);

            //Convert the rest of the IR pattern to int
            for (int i = 0; i < list.size(); i++) {
                // Converts the list in place, index by index, so positions stay aligned; for
                // example 0x15 = 21 becomes 546.
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }

            //Calculate the carrier frequency from the divider
            Double fFreqDiv = freqdiv * 0.241246;
            // The divider times 0.241246 is inverted against 1000000 and truncated to an int: for
            // 0x6D = 109 that is 1000000 / 26.2958 = 38028.87, kept as 38028. A divider of 0 gives
            // a double division by 0.0, which yields Infinity, and the int cast turns that into
            // Integer.MAX_VALUE instead of throwing.
            int iFreqDiv = (int) (1000000 / fFreqDiv);

            //Insert the frequency at 0 position
            list.add(0, Integer.toString(iFreqDiv));

            //Add a ',' char after each element of list
            result = "";
            // Every element is followed by a comma, including the last one; sendCode relies on
            // String.split discarding the empty tail.
            for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); ) {
                String current = iterator.next();
                result += current + ',';
            }

        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * Entry point for a key press. The send is attempted first, and the phone then vibrates for
     * 100 ms whether the send worked, ended in a toast or opened the no-IR overlay.
     */
    public void sendKeyPress(int id) {

        try {
            // sendCode already catches its own exceptions, so this outer catch only guards against
            // anything that escapes it.
            sendCode(id);
        } catch (Exception exp) {
        }

        // Needs context, so onCreateView must have run before any key press reaches this point.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // VibrationEffect exists from API 26 on; older releases use vibrate(long) with the same
        // 100 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each IR case passes on the same id it matched, which is also its
        // irCodes key; ids without a case are ignored, because there is no default branch.
        switch (v.getId()) {

            case R.id.power:
                sendKeyPress(R.id.power);
                break;

            case R.id.voldown:
                sendKeyPress(R.id.voldown);
                break;

            case R.id.volup:
                sendKeyPress(R.id.volup);
                break;

            case R.id.mute:
                sendKeyPress(R.id.mute);
                break;

            case R.id.btn_av:
                sendKeyPress(R.id.btn_av);
                break;

            case R.id.chanel_list:
                sendKeyPress(R.id.chanel_list);

                break;

            case R.id.chanel_up:
                sendKeyPress(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                sendKeyPress(R.id.chanel_down);
                break;

            case R.id.index:
                sendKeyPress(R.id.index);
                break;

            case R.id.btn_one:
                sendKeyPress(R.id.btn_one);
                break;

            case R.id.btn_two:
                sendKeyPress(R.id.btn_two);
                break;

            case R.id.btn_three:
                sendKeyPress(R.id.btn_three);
                break;

            case R.id.btn_four:
                sendKeyPress(R.id.btn_four);
                break;

            case R.id.btn_five:
                sendKeyPress(R.id.btn_five);
                break;

            case R.id.btn_six:
                sendKeyPress(R.id.btn_six);
                break;

            case R.id.btn_seven:
                sendKeyPress(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                sendKeyPress(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                sendKeyPress(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                sendKeyPress(R.id.btn_zero);
                break;


            case R.id.button_up:
                sendKeyPress(R.id.button_up);
                break;

            case R.id.button_left:
                sendKeyPress(R.id.button_left);
                break;

            case R.id.button_right:
                sendKeyPress(R.id.button_right);
                break;

            case R.id.button_down:
                sendKeyPress(R.id.button_down);
                break;

            case R.id.button_ok:
                sendKeyPress(R.id.button_ok);
                break;

            case R.id.menu:
                sendKeyPress(R.id.menu);
                break;

            // Hides the colour keys and shows the number pad. The animations come from static
            // fields of another class, and any exception they raise is ignored, so the visibility
            // still changes.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    // setAnimation only attaches the fade-in to numbersLayout, while
                    // startAnimation on rgbyLayout starts the fade-out at once.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception exp) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // The reverse of the numpad case: colour keys shown, number pad hidden. Visibility is
            // set before the animations, so a failed animation still leaves the panels switched.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception exp) {
                }

                break;

            // The colour keys follow the same send path as the other IR buttons; only their stored
            // patterns differ.
            case R.id.r_buttton:
                sendKeyPress(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                sendKeyPress(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                sendKeyPress(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                sendKeyPress(R.id.b_buttton);
                break;

        }
    }
}
