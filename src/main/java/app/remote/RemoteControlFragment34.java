/*
 * Shows a TV remote screen whose keys send infrared patterns through the device's emitter and
 * vibrate briefly on each press. onCreateView inflates the layout once. initViews then looks up
 * the views, fills a table that maps each view id to a comma-separated transmit string built by
 * buildIrPattern, and makes this fragment the click listener for every key. onClick sends each IR
 * key's id to onIrKeyPressed, which calls sendIrCode to parse the stored string into a carrier
 * frequency and a duration array and pass them to the transmitter. Two keys instead swap between
 * the colour-key panel and the number panel, and a device without an emitter gets an overlay that
 * leads to another connection screen.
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
 * Acts as the single OnClickListener for all key views, so onClick tells keys apart only by their
 * view id.
 */
public class RemoteControlFragment34 extends Fragment implements View.OnClickListener {
    /**
     * Obtained from IrTransmitter.getInstance in onCreateView, and sendIrCode relies on it being
     * set there. If it is null, sendIrCode ends in its NullPointerException handler and shows a
     * toast.
     */
    IrTransmitter irEmitter;
    /**
     * The hosting activity, taken in onCreateView on every call. It is used for toasts, the
     * vibrator service and the IR helper lookups.
     */
    Context context;
    /**
     * Cached inflated layout. Once it is set, later onCreateView calls return it without inflating
     * or initializing again, so views, codes and listeners are built only once per fragment
     * instance.
     */
    View rootView;
    /**
     * Number-key panel. The numpad key shows it and the direction key hides it, always the
     * opposite of rgbyLayout.
     */
    RelativeLayout numbersLayout;

    IrHelper irInfo;
    /**
     * Maps a key's view id to the string buildIrPattern produced, such as "41451,416,832,". An id
     * with no entry returns null, which sendIrCode turns into a failed parse and a toast.
     */
    SparseArray irCodes;

    LinearLayout topLayout;


    /**
     * Colour-key panel that the numpad and direction keys toggle against numbersLayout.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout rootLayout;
    LinearLayout chBg, volBg;
    ImageView padBg;

    ImageView power, volDown, volUp, channelUp, channelDown, mute, avButton, channelList, index;
    ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    ImageView upButton, leftButton, rightButton, downButton, okButton, menuButton;

    ImageView rButton, gButton, numpadButton, directionButton, yButton, bButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Reassigned on every call, even when the cached view is reused, so context follows the
        // current activity.
        context = getActivity();
        // Only the first call inflates and initializes; later calls skip to the return with the
        // existing view and its listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must come after inflation, because initViews looks up every view in rootView.
            initViews();

            irInfo = IrHelper.getInstance(context);

            ConsumerIrManager consumerIR = (ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored for sendIrCode, which checks hasIrEmitter on every key press rather than
            // relying on a single check here.
            irEmitter = IrTransmitter.getInstance(context);



            try{
                irEmitter.hasIrEmitter();
            }
            catch (Exception e){
            }

            try {
                if (irEmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irEmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            }
            catch (Exception e){
            }
        }
        // Returns the same view object on every call after the first.
        return rootView;
    }


    /**
     * Looks up each view, hides the top bar, builds the key code table and registers listeners. It
     * must run after rootView is inflated. If any looked-up id is absent from the layout,
     * findViewById returns null and the matching setOnClickListener below throws.
     */
    private void initViews(){
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);

        chBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);


        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        channelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);

        oneButton= (ImageView)rootView.findViewById(R.id.btn_one);
        twoButton= (ImageView)rootView.findViewById(R.id.btn_two);
        threeButton= (ImageView)rootView.findViewById(R.id.btn_three);
        fourButton= (ImageView)rootView.findViewById(R.id.btn_four);
        fiveButton= (ImageView)rootView.findViewById(R.id.btn_five);
        sixButton= (ImageView)rootView.findViewById(R.id.btn_six);
        sevenButton= (ImageView)rootView.findViewById(R.id.btn_seven);
        eightButton= (ImageView)rootView.findViewById(R.id.btn_eight);
        nineButton= (ImageView)rootView.findViewById(R.id.btn_nine);
        zeroButton= (ImageView)rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton= (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);

        menuButton = (ImageView) rootView.findViewById(R.id.menu);

        rButton= (ImageView)rootView.findViewById(R.id.r_buttton);
        gButton= (ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        directionButton= (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton= (ImageView)rootView.findViewById(R.id.y_buttton);
        bButton= (ImageView)rootView.findViewById(R.id.b_buttton);


        // The top bar is hidden for this remote as soon as the views are set up.
        topLayout.setVisibility(View.GONE);

        // Filled once here, with every entry converted up front, so a key press only has to split
        // and parse a ready string.
        irCodes = new SparseArray();

        // Volume, channel and mute keys. Each Pronto text is converted at load time by
        // buildIrPattern. A text that fails to convert is stored unchanged and later fails to
        // parse in sendIrCode.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0673 0155 0055 0016 0673"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0154 0055 0016 066D"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 066E 0154 0055 0016 0E32"));

        // AV, channel-list and index keys. Each entry carries its own frequency word, so the
        // carrier value is computed per key rather than shared.
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.index, buildIrPattern("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));

        // Digit keys one to nine and zero, keyed by the same ids that onClick passes to
        // onIrKeyPressed.
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0156 0054 0016 0672"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066E 0154 0055 0015 0E32"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0155 0055 0015 066F"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0155 0055 0016 066D"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0155 0055 0016 066D"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066F 0154 0055 0016 066F"));

        // Power and menu keys, stored the same way as the others.
        irCodes.put(R.id.power, buildIrPattern("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0671 0155 0055 0015 0E3A"));

        // Colour keys. numpad_buttton and direction_buttton get no entry because onClick handles
        // them as panel toggles, not transmissions.
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0670 0155 0055 0015 0670"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 066F 0155 0055 0015 066F"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 066F 0155 0055 0015 066F"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 066E 0155 0055 0016 066E"));

        // Direction pad and OK key.
        irCodes.put(R.id.button_up, buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 066E 0154 0055 0016 066E"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 066D 0155 0055 0015 066D"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0670 0154 0055 0015 0E36"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0671 0155 0055 0015 0671"));

        // Every key, including the two panel toggles, shares this fragment as its listener. A view
        // whose id has no case in onClick does nothing when clicked.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelList.setOnClickListener(this);
        index.setOnClickListener(this);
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



    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Each IR case passes that same id to onIrKeyPressed,
        // so the id must also be a key in irCodes for anything to be sent.
        switch (v.getId()) {
            case R.id.power:
                onIrKeyPressed(R.id.power);
                break;

            case R.id.voldown:
                onIrKeyPressed(R.id.voldown);
                break;

            case R.id.volup:
                onIrKeyPressed(R.id.volup);
                break;

            case R.id.chanel_up:
                onIrKeyPressed(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                onIrKeyPressed(R.id.chanel_down);
                break;

            case R.id.mute:
                onIrKeyPressed(R.id.mute);
                break;

            case R.id.btn_av:
                onIrKeyPressed(R.id.btn_av);
                break;

            case R.id.index:
                onIrKeyPressed(R.id.index);
                break;

            case R.id.chanel_list:
                onIrKeyPressed(R.id.chanel_list);
                break;

            case R.id.menu:
                onIrKeyPressed(R.id.menu);
                break;

            case R.id.btn_one:
                onIrKeyPressed(R.id.btn_one);
                break;

            case R.id.btn_two:
                onIrKeyPressed(R.id.btn_two);
                break;

            case R.id.btn_three:
                onIrKeyPressed(R.id.btn_three);
                break;

            case R.id.btn_four:
                onIrKeyPressed(R.id.btn_four);
                break;

            case R.id.btn_five:
                onIrKeyPressed(R.id.btn_five);
                break;

            case R.id.btn_six:
                onIrKeyPressed(R.id.btn_six);
                break;

            case R.id.btn_seven:
                onIrKeyPressed(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                onIrKeyPressed(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                onIrKeyPressed(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                onIrKeyPressed(R.id.btn_zero);
                break;

            case R.id.r_buttton:
                onIrKeyPressed(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                onIrKeyPressed(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                onIrKeyPressed(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                onIrKeyPressed(R.id.b_buttton);
                break;

            // Switches to the number panel: the colour panel is hidden first, then the animations
            // are attempted, then the numbers are shown.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                // The animations come from static fields of another activity class. Any exception
                // here is swallowed, so the visibility change after the try still happens.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // Switches back to the colour panel. Visibility is set before the animation attempt,
            // so a failed animation still leaves the panels correctly toggled.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){

                }
                break;

            case R.id.button_up:
                onIrKeyPressed(R.id.button_up);
                break;

            case R.id.button_left:
                onIrKeyPressed(R.id.button_left);
                break;

            case R.id.button_right:
                onIrKeyPressed(R.id.button_right);
                break;

            case R.id.button_down:
                onIrKeyPressed(R.id.button_down);
                break;

            case R.id.button_ok:
                onIrKeyPressed(R.id.button_ok);
                break;
        }
    }

    /**
     * Turns a stored string into transmitter arguments: the first comma field is the carrier
     * frequency and the rest form the duration array. For example, "41451,416,832," splits into
     * three fields because String.split drops the trailing empty field, giving frequency 41451 and
     * durations {416, 832}.
     */
    private void sendIrCode(int keyCode) {
        try {
            // Checked on every press. Without an emitter, nothing is parsed and the no-IR overlay
            // is shown instead.
            if (irEmitter.hasIrEmitter()) {
                // A missing entry becomes the text "null" through String.valueOf. The array below
                // is then empty, and parsing field 0 throws NumberFormatException, which the
                // general catch handles.
                String[] irSequenceString = String.valueOf(irCodes.get(keyCode)).split(",");
                // One slot fewer than the number of fields, since field 0 holds the frequency.
                int[] irSequence = new int[irSequenceString.length - 1];
                for (int i = 0; i < irSequence.length; i++) {
                    irSequence[i] = Integer.parseInt(irSequenceString[i + 1]);
                }
                // Parsed after the durations. A failure in either parse skips transmit and ends in
                // the toast.
                int carrierFrequency = Integer.parseInt(irSequenceString[0]);
                irEmitter.transmit(carrierFrequency, irSequence);
            }else{
                showNoIrView();
            }
        }catch (NullPointerException e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay for devices without an emitter. Listeners are attached on every call, and
     * each call replaces the previous listeners on the same views.
     */
    private void showNoIrView(){
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; the next key press without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection screen and finishes the hosting activity, removing it from
                // the back stack. This depends on getActivity still being attached when the button
                // is tapped.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String buildIrPattern(String patternData) {
        // Removes words from the front of a mutable list. Word one is dropped, word two becomes
        // the frequency, words three and four are dropped, and every remaining word is a duration.
        // Example: "0000 0064 0001 0000 0010 0020" gives frequency 1000000 / (100 × 0.241246) =
        // 41451.46, truncated to 41451, and durations 16 × 26 = 416 and 32 × 26 = 832. The method
        // returns "41451,416,832,".
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // remove calls below would throw on it.
            List<String> dataIr = new ArrayList<String>(Arrays.asList(patternData.split(" ")));
            double divisor = 0.241246;
            dataIr.remove(0);

            int frequency = Integer.parseInt(dataIr.remove(0), 16);
            // The hex word is scaled by the divisor and the result inverted in double arithmetic.
            // A zero word makes the division infinite, and the int cast clamps that to
            // Integer.MAX_VALUE rather than throwing.
            frequency = (int) (1000000 / (frequency * divisor));
            dataIr.remove(0);
            dataIr.remove(0);

            for (int i = 0; i < dataIr.size(); i++) {
                // Each duration word is read as hex, multiplied by 26 and written back in place. A
                // non-hex word throws and sends control to the catch.
                dataIr.set(i, Integer.toString(Integer.parseInt(dataIr.get(i), 16) * 26));
            }

            // The frequency goes back to the front so sendIrCode can read it as field 0.
            dataIr.add(0, Integer.toString(frequency));

            String irCode = "";

            for (String s : dataIr) {
                // Leaves a trailing comma, which String.split in sendIrCode drops.
                irCode += s + ",";
            }

            return irCode;
        } catch (Exception e) {
            // On any parse failure, or fewer than four words, the input comes back unchanged, with
            // spaces and no commas. sendIrCode then fails to parse it and shows a toast.
            return patternData;
        }
    }


    /**
     * Entry point for a key press. It sends the code, then vibrates for 100 ms whether or not
     * sending worked, including when the no-IR overlay appears.
     */
    public void onIrKeyPressed(int key) {
        try {
            // sendIrCode already catches its own exceptions, so this outer catch only guards
            // against anything escaping them; vibration runs either way.
            sendIrCode(key);
        } catch (Exception e) {
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26. Older devices use the deprecated duration-only
        // call with the same 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //if phone is android oreo or higher
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
}
