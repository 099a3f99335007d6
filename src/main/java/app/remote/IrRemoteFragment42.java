/*
 * Turns a fixed screen of TV-remote buttons into infrared transmissions from the phone's own IR
 * emitter. On first view creation the layout is inflated once and cached, every button is looked
 * up and given this fragment as its click listener, and a table of Pronto hex codes is converted
 * into comma-separated frequency and duration strings keyed by the button's view id. A click on a
 * key button looks up that string by the clicked view's id, splits it back into numbers and hands
 * them to the transmitter, then vibrates briefly. Two buttons carry no code and only swap which of
 * two button panels is visible. When no emitter is found, an overlay offers to close or to leave
 * for the connection screen.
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
 * Serves as the click listener for all its own buttons, so a view id is both the switch key in
 * onClick and the lookup key into irCodes.
 */
public class IrRemoteFragment42 extends Fragment implements View.OnClickListener {

    /**
     * Obtained in onCreateView through IrHelper.getInstance and not read anywhere else in this
     * class.
     */
    IrHelper irHelper;
    /**
     * Used by sendIrCode both to ask whether an emitter exists and to transmit; it is set only on
     * the first onCreateView, while rootView is still null.
     */
    IrTransmitter transmitter;
    /**
     * Cached inflated layout; because onCreateView only inflates while this is null, the views,
     * listeners and code table are built once per fragment instance and reused on later view
     * creations.
     */
    View rootView;
    /**
     * Refreshed from getActivity() on every onCreateView, and used for system services and toasts,
     * so clicks rely on the fragment having been attached.
     */
    Context context;

    RelativeLayout rootLayout;

    /**
     * Panel shown by the direction button; it and numbersLayout are toggled so that one replaces
     * the other in onClick.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    /**
     * Hidden unconditionally in bindViews.
     */
    LinearLayout topLayout;

    ImageView powerButton, volumeDownButton, volumeUpButton, channelUpButton,
            channelDownButton, muteButton, avButton, channelListButton, indexButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton,
            eightButton, nineButton, zeroButton, upButton, leftButton, rightButton, downButton,
            okButton, menuButton, rButton, gButton, numpadButton, directionButton, yButton, bButton;

    /**
     * Raw SparseArray mapping a button's view id to the converted pattern string built by
     * toIrPattern; ids with no entry return null from get.
     */
    SparseArray irCodes;

    /**
     * Found in bindViews but not otherwise used in this class.
     */
    LinearLayout volumeBackground, channelBackground;
    ImageView padBackground;


    /**
     * Inflation, view binding and code conversion all happen inside the null check, so the Pronto
     * strings are parsed only once per fragment instance rather than on each view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the null check so a later view creation picks up the current activity
        // even when the cached view is returned.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run right after inflation, because bindViews reads every view from rootView and
            // fails with a NullPointerException if any id is missing from the layout.
            bindViews();


            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            transmitter = IrTransmitter.getInstance(context);
            try {
                transmitter.hasIrEmitter();
            } catch (Exception e) {
                // probing the emitter may fail on some devices; ignored
            }

            try {
                if (transmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange range : transmitter.getCarrierFrequencies()) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }

        }

        // On a repeated call this is the same View object built the first time.
        return rootView;
    }

    /**
     * Looks up every widget, hides the top bar, fills irCodes and registers the click listener on
     * each of the 31 buttons; the order matters only in that rootView must already be inflated.
     */
    private void bindViews(){
        this.rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        this.channelBackground = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        this.volumeBackground = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        this.padBackground = (ImageView) rootView.findViewById(R.id.pad_bg);

        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volumeDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volumeUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);

        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);


        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden before any listener is set, so the top bar never shows for this remote.
        topLayout.setVisibility(View.GONE);

        // Created fresh here, so a second bindViews call would rebuild the table from scratch
        // rather than add to it.
        irCodes = new SparseArray();

        // Each put converts its Pronto string at bind time, so irCodes holds ready-made
        // "frequency,duration,..." strings and clicks never re-parse hex; if a string fails to
        // parse, toIrPattern returns it unchanged and the failure only shows up later in
        // sendIrCode.
        irCodes.put(R.id.voldown, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0678 0156 0055 0015 0E46"));
        irCodes.put(R.id.volup, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0156 0055 0015 0E45"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0675 0156 0055 0015 0E45"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0678 0156 0055 0015 0E46"));
        irCodes.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0675 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0157 0055 0015 0676"));
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0670 0154 0055 0016 0670"));
        irCodes.put(R.id.index, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0679 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0675 0155 0055 0015 0E44"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0677 0156 0055 0015 0E44"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_five, toIrPattern("0000 006D 0022 0002 0155 00AA 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0670 0155 0055 0016 0E38"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0671 0155 0055 0015 0E3C"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E44"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0672 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0679 0156 0055 0015 0E48"));
        irCodes.put(R.id.power, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0678 0157 0055 0015 0678"));
        irCodes.put(R.id.menu, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E44"));
        irCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0674 0155 0055 0016 0674"));
        irCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0679 0156 0055 0016 0679"));
        irCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0677 0156 0055 0016 0677"));
        irCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 003F 0016 0676 0157 0055 0015 0676"));
        irCodes.put(R.id.button_up, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0677 0156 0055 0015 0E48"));
        irCodes.put(R.id.button_left, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0678 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_right, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0678 0156 0055 0015 0E46"));
        irCodes.put(R.id.button_down, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0678 0156 0055 0015 0E46"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0679 0156 0055 0015 0E48"));


        // Every button, including numpad and direction which have no code, routes to onClick; a
        // missing view here would throw before the remaining listeners are set.
        powerButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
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
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored pattern for a view id, splits it into a leading frequency and the
     * following durations, and transmits them; every failure ends in the same toast instead of
     * propagating.
     */
    private void sendIrCode(int key) {
        try {
            // Keeps the empty string if the emitter check is false, but it is only read inside the
            // true branch.
            String hexStr = "";
            if (transmitter.hasIrEmitter()) {
                // String.valueOf(Object) turns a missing entry's null into the text "null", which
                // later fails the integer parse and reaches the generic catch.
                hexStr = String.valueOf(irCodes.get(key));
                // toIrPattern ends every field with a comma, and String.split drops trailing empty
                // strings, so no empty last field appears here.
                String[] hexArray = hexStr.split(",");

                // One slot fewer than the field count because field 0 is the carrier frequency;
                // for "41451,416,416," this gives a pattern of length 2.
                int[] patternArray = new int[hexArray.length - 1];
                for (int i = 0; i < (hexArray.length - 1); i++) {
                    patternArray[i] = Integer.parseInt(hexArray[i + 1]);
                }
                // For an entry that toIrPattern left as raw Pronto text there is no comma, so
                // hexArray has one element, the pattern is empty and parsing that element throws
                // NumberFormatException here.
                transmitter.transmit(Integer.parseInt(hexArray[0]), patternArray);
            } else {
                // Taken only when the transmitter reports no emitter; nothing is sent and no toast
                // is shown on this path.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // getResources() needs the fragment to be attached, as does the context used for the
            // toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches parse failures and anything thrown by the transmitter, with the same message
            // as the null case.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-emitter overlay and sets its two button handlers; each call replaces the
     * previous listeners, so repeated presses without an emitter do not stack handlers.
     */
    private void showNoIrLayout(){
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay; the next key press without an emitter will show it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and then finishes the hosting activity, so this
                // remote is not left on the back stack behind it.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..." form;
    // on a parse error the input is returned unchanged
    protected String toIrPattern(String protvariable) {
        // Starts as the input so that any exception below returns the original hex string
        // unchanged.
        String irPattern = protvariable;
        try {
            double timeBase;

            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // the remove calls below would throw; splitting on a single space means doubled spaces
            // yield empty tokens that fail parseInt and send control to the catch.
            List intList = new ArrayList<String>(Arrays.asList(protvariable.split(" ")));
            // Drops the leading word without reading it.
            intList.remove(0);

            // The second word is the Pronto frequency divisor, read as hex; parseInt accepts upper
            // or lower case digits with radix 16.
            int frequencyDivisor = Integer.parseInt((String) intList.remove(0), 16);
            // Despite its name this holds the carrier frequency in hertz from the Pronto formula;
            // for a divisor of 0x0064 (100) it is 1000000 / (100 * 0.241246) ≈ 41451.46, and a
            // zero divisor would give infinity rather than throw.
            timeBase = 1000000 / (frequencyDivisor * 0.241246);

            // These two removals discard the next two count words, so the loop below converts
            // every remaining word as one flat run of durations without checking those counts.
            intList.remove(0);
            intList.remove(0);

            int temp = 0;
            // After the four removals index 0 is the first duration word, and each entry is
            // overwritten in place with its converted decimal text.
            for (int i = 0; i < intList.size(); i++) {
                temp = Integer.parseInt((String) intList.get(i), 16);
                // Each word is scaled by a fixed 26, so 0x0010 (16) becomes "416"; the frequency
                // computed above plays no part in this scaling.
                String item = Integer.toString(temp * 26);
                intList.set(i, item);
            }

            // The frequency is truncated toward zero with an int cast, so 41451.46 becomes
            // "41451", and placed first because sendIrCode reads field 0 as the carrier.
            intList.add(0, Integer.toString((int) timeBase));

            // Reset only after every parse has succeeded, so a failure above still returns the
            // input untouched.
            irPattern = "";
            // Appends a comma after every item, giving for example "41451,416,416,"; the trailing
            // comma is harmless because String.split drops trailing empty fields.
            for (Object str : intList) {
                irPattern += (String) str + ",";
            }
        } catch (Exception e) {
        }


        return irPattern;
    }

    /**
     * Every key button forwards its own view id to pressIrButton, which is also the irCodes key,
     * while the numpad and direction buttons only swap panels.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
            // Shows the colour-button panel in place of the number pad; visibility is set before
            // the animations so the swap still holds if starting them throws.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields of another screen class, and any
                    // exception from them is swallowed, so the swap happens with or without
                    // animation.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }

                break;
            // Reverse of the direction case, except that the number pad is made visible only after
            // the animation calls.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }

                // Set outside the try so the number pad appears even when the animation calls
                // fail.
                numbersLayout.setVisibility(View.VISIBLE);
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
            case R.id.power:
                pressIrButton(R.id.power);
                break;
            case R.id.button_up:
                pressIrButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressIrButton(R.id.button_left);
                break;
            case R.id.button_ok:
                pressIrButton(R.id.button_ok);
                break;
            case R.id.button_right:
                pressIrButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressIrButton(R.id.button_down);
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
            case R.id.y_buttton:
                pressIrButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressIrButton(R.id.b_buttton);
                break;
            // Unknown ids, including any view that somehow reaches here without a code, do
            // nothing.
            default:
                break;
        }


    }

    /**
     * Sends the code and then vibrates for 100 milliseconds; the vibration runs whether the send
     * succeeded, showed the no-emitter overlay or hit an error.
     */
    public void pressIrButton(int i) {
        try {
            // sendIrCode already catches all exceptions itself, so this outer catch only adds a
            // second guard before the vibration.
            sendIrCode(i);
        } catch (Exception e) {

        }
        // The platform requires the VIBRATE permission for the vibrate calls below; a null context
        // here, from a detached fragment, would throw outside any catch.
        Vibrator myVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (Android O), so older devices use the plain
        // duration overload instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            myVibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // Same 100 millisecond buzz through the older vibrate(long) method.
            myVibrator.vibrate(100);
        }
    }
}
