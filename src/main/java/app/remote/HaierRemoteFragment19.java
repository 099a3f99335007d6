/*
 * Shows a TV remote screen where most buttons send a fixed infrared code and then give a short
 * vibration. onCreateView inflates the layout once and calls bindViews. bindViews converts each
 * button's hex code with parsePattern into a comma-separated string of frequency and durations,
 * stores it in irCodes under the button's view id, and registers the fragment as the click
 * listener. onClick passes a button's id to sendAndVibrate, which calls sendIrCode. sendIrCode
 * splits the stored string into a frequency and an int array for the transmitter, or shows a
 * no-infrared panel when there is no emitter. Two buttons switch between the number pad and the
 * rgby_lo panel instead of transmitting.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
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
 * The fragment is its own click listener, so one onClick handles every button registered in
 * bindViews. The view tree and the code table live in fields and are built once per fragment
 * instance.
 */
public class HaierRemoteFragment19 extends Fragment implements View.OnClickListener {
    /**
     * Host activity, reassigned on each onCreateView and used for system services and toasts. Any
     * method that reads it needs onCreateView to have run first.
     */
    Context context;
    /**
     * sendIrCode asks this shared wrapper whether an emitter exists before every send.
     */
    IrTransmitter transmitter;
    /**
     * numbersLayout and rgbyLayout are the two panels onClick switches between. topLayout is
     * hidden in bindViews, and nothing in this class shows it again.
     */
    LinearLayout topLayout;
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;
    IrHelper settings;
    /**
     * Maps a button's view id to the String from parsePattern, for example
     * "38028,8892,4446,546,1638,...". The two panel toggles have no entry here.
     */
    SparseArray irCodes;
    /**
     * Cached inflated layout. A non-null value means bindViews has already run, so a repeated
     * onCreateView skips inflation and binding and returns this same view.
     */
    View rootView;
    RelativeLayout rootLayout;
    LinearLayout chBg;
    LinearLayout volBg;
    ImageView padBg;
    ImageView power;
    ImageView volDown;
    ImageView volUp;
    ImageView channelUp;
    ImageView channelDown;
    ImageView mute;
    ImageView btnAv;
    ImageView channelList;
    ImageView index;
    ImageView btnOne;
    ImageView btnTwo;
    ImageView btnThree;
    ImageView btnFour;
    ImageView btnFive;
    ImageView btnSix;
    ImageView btnSeven;
    ImageView btnEight;
    ImageView btnNine;
    ImageView btnZero;
    ImageView buttonUp;
    ImageView buttonLeft;
    ImageView buttonRight;
    ImageView buttonDown;
    ImageView buttonOk;
    ImageView menu;
    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is set on every call, even when the cached view is reused, so context follows the
        // current host activity.
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // bindViews must come after the inflate, because every lookup it does goes through
            // rootView.
            bindViews();

            settings = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This must be set before any click reaches sendIrCode, which calls it directly. A
            // failure there would only show up as the error toast.
            transmitter = IrTransmitter.getInstance(context);
            try {
                if (transmitter.hasIrEmitter()) ;
            } catch (Exception e) {
            }


            // Any exception thrown while querying the emitter or its carrier ranges is swallowed,
            // so the view is still returned.
            try {
                if (transmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = transmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }

                }
            } catch (Exception e) {

            }

        }
        return rootView;

    }

    /**
     * Looks up every view, hides the top bar, fills irCodes and registers this fragment on all
     * buttons. It needs rootView to be inflated. The ids must match the layout: findViewById
     * returns null for a missing id, and the matching setOnClickListener call then throws a
     * NullPointerException.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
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
        menu = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);
        topLayout.setVisibility(View.GONE);

        // A raw SparseArray gives values back as Object, so sendIrCode turns them back into text
        // with String.valueOf.
        irCodes = new SparseArray();
        // Each entry is converted once, here. Traced through parsePattern: the first word is
        // dropped. 006D parses to 109, giving 1000000 / (109 * 0.241246), truncated to 38028. The
        // next two words are dropped. Each later word is multiplied by 26, so 0156 (342) becomes
        // 8892 and 00AB (171) becomes 4446. The stored string therefore starts
        // "38028,8892,4446,546,1638," and ends with a comma.
        irCodes.put(R.id.voldown, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.volup, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_up, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_down, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.mute, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        // This entry's second word is 006C, which parses to 108. That gives 1000000 / (108 *
        // 0.241246) = 38380.98, stored as 38380, where most other entries get 38028.
        irCodes.put(R.id.btn_av, parsePattern("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_list, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.index, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_one, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_two, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_three, parsePattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_four, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_five, parsePattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_six, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_seven, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_eight, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_nine, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_zero, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        // The third and fourth words here (0000 0024) differ from most entries (0022 0002).
        // parsePattern discards both words, so the output has the same shape. The last word 04D8
        // (1240) becomes 32240.
        irCodes.put(R.id.power, parsePattern("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 04D8"));
        irCodes.put(R.id.menu, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        // The first duration word here is 0157, which parses to 343 and becomes 8918, where most
        // entries get 8892 from 0156.
        irCodes.put(R.id.r_buttton, parsePattern("0000 006D 0000 0024 0157 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0157 0055 0015 04D8"));
        irCodes.put(R.id.g_buttton, parsePattern("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.y_buttton, parsePattern("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.b_buttton, parsePattern("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.button_up, parsePattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_left, parsePattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_right, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_down, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_ok, parsePattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        // Every button, including the two panel toggles that have no irCodes entry, reports to
        // onClick.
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
        // These two only switch panels in onClick and never reach sendIrCode.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }


    /**
     * Turns the stored string back into numbers: split[0] is the frequency and the rest becomes
     * the pattern array. Without an emitter it shows the no-infrared panel instead. Any exception,
     * including a failed parse or one thrown inside showNoIrLayout, ends in the same toast and is
     * not rethrown.
     */
    private void sendIrCode(int viewId) {

        try {
            if (transmitter.hasIrEmitter()) {
                // An id with no entry gives null, which String.valueOf turns into "null". That
                // string has no comma, so the pattern array is empty and parsing split[0] throws
                // NumberFormatException, which leads to the toast.
                String raw = String.valueOf(irCodes.get(viewId));
                // String.split drops trailing empty strings, so the comma after the last duration
                // adds no empty element. A string that parsePattern left unchanged has no commas,
                // yields a single element, and fails to parse.
                String[] split = raw.split(",");
                // The array has one slot fewer than split because split[0] holds the frequency.
                // The loop therefore reads from index i + 1.
                int[] intPattern = new int[split.length - 1];
                for (int i = 0; i < intPattern.length; i++) {
                    intPattern[i] = Integer.parseInt(split[i + 1]);
                }
                // The frequency is parsed only after the durations. A bad value anywhere throws
                // before transmit is reached, so nothing partial is sent.
                transmitter.transmit(Integer.parseInt(split[0]), intPattern);
            } else {
                // Nothing is transmitted in this branch, and sendAndVibrate still vibrates
                // afterwards.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // The message comes from string resources, so this needs the fragment to be attached
            // to its activity.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Reveals a panel already present in the layout and rebinds its two buttons on each call,
     * replacing any earlier listeners. The close button just hides the panel. The other button
     * opens SmartRemoteMainConnectionActivity and finishes the current activity.
     */
    private void showNoIrLayout() {
        // no_ir_layout, no_ir_close and no_ir_btn must exist in activity_haier_1. Otherwise
        // findViewById returns null, and the resulting NullPointerException reaches sendIrCode's
        // handler and shows the toast.
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The host activity is finished right after the start, so the connection screen
                // takes the place of this one.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if parsing fails early
    protected String parsePattern(String pattern) {
        // Holds the input until the last parse that can throw has run. Only then is it overwritten
        // with the empty string.
        String freq = pattern;
        try {
            // Copied into an ArrayList because Arrays.asList is fixed-size, and the removals and
            // insert below need a resizable list. Words must be separated by single spaces: a
            // double space yields an empty word, which parseInt rejects.
            List<String> patternItems = new ArrayList<>(Arrays.asList(pattern.split(" ")));

            // With fewer than four words, one of these removals throws IndexOutOfBoundsException,
            // which the catch absorbs.
            patternItems.remove(0);
            // Read as base 16, so 006D gives 109 and 006C gives 108.
            int khz = Integer.parseInt(patternItems.remove(0), 16);
            // The third and fourth words are dropped unread, so all words that follow are
            // converted however many there are.
            patternItems.remove(0);
            patternItems.remove(0);
            for (int i = 0; i < patternItems.size(); i++) {
                // Each remaining word is read as hex and multiplied by 26, so 0015 (21) gives 546
                // and 0040 (64) gives 1664. A four-digit word is at most FFFF (65535), and the
                // product, 1703910, fits in an int.
                patternItems.set(i, Integer.toString(Integer.parseInt(patternItems.get(i), 16) * 26));
            }
            // Inserted at index 0 after the loop so the frequency itself is not multiplied by 26.
            // The (int) cast truncates, so 38028.9 becomes 38028. A frequency word of 0000 divides
            // by 0.0, which gives Infinity, and the cast turns that into Integer.MAX_VALUE.
            patternItems.add(0, Integer.toString((int) (1000000.0 / (khz * 0.241246))));
            freq = "";
            // Every item gets a trailing comma, including the last, so the result always ends in
            // ','. sendIrCode relies on split discarding that trailing empty field.
            for (String patternItem : patternItems) {
                freq += patternItem + ",";
            }
        } catch (Exception e) {
        }
        // Returns either the comma-joined string or, if a parse or removal threw, the original
        // text. sendIrCode cannot parse that text and so reports it with the toast.
        return freq;
    }

    /**
     * Called from onClick with the clicked view's id. sendIrCode handles its own failures, so the
     * vibration below happens whether or not anything was transmitted.
     */
    public void sendAndVibrate(int viewId) {
        try {
            sendIrCode(viewId);
        } catch (Exception e) {

        }
        // Obtained through context, so onCreateView must already have run. The platform requires
        // the VIBRATE permission for the calls below.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

// Vibrate for 100 milliseconds
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // API 26 and up take a VibrationEffect. Older releases use the plain duration
            // overload, which is deprecated from API 26 onward.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }


    /**
     * Each transmitting case passes its own id unchanged to sendAndVibrate. A new button therefore
     * needs an irCodes entry and a listener in bindViews, plus a case here. Ids with no case are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voldown:
                sendAndVibrate(R.id.voldown);
                break;
            case R.id.volup:
                sendAndVibrate(R.id.volup);
                break;
            case R.id.chanel_up:
                sendAndVibrate(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendAndVibrate(R.id.chanel_down);
                break;
            case R.id.mute:
                sendAndVibrate(R.id.mute);
                break;
            case R.id.btn_av:
                sendAndVibrate(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendAndVibrate(R.id.chanel_list);
                break;
            case R.id.index:
                sendAndVibrate(R.id.index);
                break;
            case R.id.btn_one:
                sendAndVibrate(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendAndVibrate(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendAndVibrate(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendAndVibrate(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendAndVibrate(R.id.btn_five);
                break;

            case R.id.btn_six:
                sendAndVibrate(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendAndVibrate(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendAndVibrate(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                sendAndVibrate(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendAndVibrate(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendAndVibrate(R.id.button_up);
                break;
            case R.id.button_left:
                sendAndVibrate(R.id.button_left);
                break;
            case R.id.button_right:
                sendAndVibrate(R.id.button_right);
                break;
            case R.id.button_down:
                sendAndVibrate(R.id.button_down);
                break;

            case R.id.button_ok:
                sendAndVibrate(R.id.button_ok);
                break;

            case R.id.menu:
                sendAndVibrate(R.id.menu);
                break;

            case R.id.r_buttton:
                sendAndVibrate(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendAndVibrate(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // Shows the number pad and hides rgbyLayout. The animation calls sit in a try, and
                // the visibility changes outside it take effect even if reading or starting the
                // shared fade animations from SmartRemoteSelectTVBrands throws.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:
                // Mirrors the numpad case: rgbyLayout is shown and the number pad hidden, with the
                // fade directions reversed.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;
            case R.id.y_buttton:
                sendAndVibrate(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendAndVibrate(R.id.b_buttton);
                break;
            // Power's code was built from different third and fourth header words, but
            // parsePattern discards those, so it goes through the same path as every other button.
            case R.id.power:
                sendAndVibrate(R.id.power);
                break;
        }


    }
}
