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

public class HaierRemoteFragment22 extends Fragment implements View.OnClickListener {

    /**
     * rootView doubles as the marker that setup has already run. Clearing it forces a fresh
     * inflate and a full rebind.
     */
    View rootView;
    IrHelper remoteHelper;
    Context context;
    IrTransmitter irManager;
    ImageView power,volDown,volUp,chanelUp,chanelDown,mute,index,numpadButton,directionButton,yButton,bButton;
    ImageView btnOne, btnTwo, btnThree, btnFour,btnFive, btnSix, btnSeven, btnEight, btnNine,btnZero,btnAv, chanelList,rButton,gButton;
    ImageView buttonUp,buttonLeft,buttonRight,buttonDown,buttonOk,menu,padBg;
    RelativeLayout rootLayout;
    /**
     * Entries are Strings built by toPulseTimings, keyed by the button's view id.
     */
    SparseArray irCodes;
    LinearLayout chBg, volBg;
    ConstraintLayout rgbyLayout;

    LinearLayout topLayout;
    RelativeLayout numbersLayout;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // context is taken before the null check, so it is refreshed on every onCreateView even
        // when the view is reused.
        context = getActivity();
        // The view and the code table are built once per fragment instance. When the fragment
        // returns from the back stack, the cached rootView is reused and bindViews is not run
        // again.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);

            bindViews();
            remoteHelper = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = IrTransmitter.getInstance(context);
            // hasIrEmitter is called inside try because failures here are ignored and must not
            // stop the view from being returned.
            try {
                irManager.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (irManager.hasIrEmitter()) {
                    // The carrier ranges are read but not kept. Codes are sent at the frequency
                    // from their own string whatever range the hardware reports.
                    for (ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }

                }
            } catch (Exception ignored) {
            }
        }
        return rootView;
    }

    /**
     * This runs once per inflated view. It fills irCodes and registers this fragment as the click
     * handler for every key.
     */
    private void bindViews() {

        rootLayout = rootView.findViewById(R.ViewIds.root_layout);

        chBg = rootView.findViewById(R.ViewIds.ch_bg);
        volBg = rootView.findViewById(R.ViewIds.vol_bg);
        padBg = rootView.findViewById(R.ViewIds.pad_bg);

        power = rootView.findViewById(R.ViewIds.power);
        volDown = rootView.findViewById(R.ViewIds.voldown);
        volUp = rootView.findViewById(R.ViewIds.volup);
        chanelUp = rootView.findViewById(R.ViewIds.chanel_up);
        chanelDown = rootView.findViewById(R.ViewIds.chanel_down);
        mute = rootView.findViewById(R.ViewIds.mute);
        btnAv = rootView.findViewById(R.ViewIds.btn_av);
        chanelList = rootView.findViewById(R.ViewIds.chanel_list);
        index = rootView.findViewById(R.ViewIds.index);
        btnOne = rootView.findViewById(R.ViewIds.btn_one);
        btnTwo = rootView.findViewById(R.ViewIds.btn_two);
        btnThree = rootView.findViewById(R.ViewIds.btn_three);
        btnFour = rootView.findViewById(R.ViewIds.btn_four);
        btnFive = rootView.findViewById(R.ViewIds.btn_five);
        btnSix = rootView.findViewById(R.ViewIds.btn_six);
        btnSeven = rootView.findViewById(R.ViewIds.btn_seven);
        btnEight = rootView.findViewById(R.ViewIds.btn_eight);
        btnNine = rootView.findViewById(R.ViewIds.btn_nine);
        btnZero = rootView.findViewById(R.ViewIds.btn_zero);

        topLayout = rootView.findViewById(R.ViewIds.top_layout);
        rgbyLayout = rootView.findViewById(R.ViewIds.rgby_lo);
        numbersLayout = rootView.findViewById(R.ViewIds.numbers_layout);

        buttonUp = rootView.findViewById(R.ViewIds.button_up);
        buttonLeft = rootView.findViewById(R.ViewIds.button_left);
        buttonRight = rootView.findViewById(R.ViewIds.button_right);
        buttonDown = rootView.findViewById(R.ViewIds.button_down);
        buttonOk = rootView.findViewById(R.ViewIds.button_ok);

        menu = rootView.findViewById(R.ViewIds.menu);

        rButton = rootView.findViewById(R.ViewIds.r_buttton);
        gButton = rootView.findViewById(R.ViewIds.g_buttton);
        numpadButton = rootView.findViewById(R.ViewIds.numpad_buttton);
        directionButton = rootView.findViewById(R.ViewIds.direction_buttton);
        yButton = rootView.findViewById(R.ViewIds.y_buttton);
        bButton = rootView.findViewById(R.ViewIds.b_buttton);

        // The top bar stays hidden for this layout. Only the number pad and the colour and
        // direction panels are toggled later.
        topLayout.setVisibility(View.GONE);

        // Keys are view ids, so each button's id must match both its entry here and its case in
        // onClick. A key without an entry makes sendIrCode fail to the toast.
        irCodes = new SparseArray<String>();

        //IRcodes for all buttons
        irCodes.put(R.ViewIds.voldown, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0676 0156 0055 0015 0676"));
        irCodes.put(R.ViewIds.volup, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0675 0155 0055 0016 0675"));
        irCodes.put(R.ViewIds.chanel_up, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0672 0155 0055 0015 0E3B"));
        irCodes.put(R.ViewIds.chanel_down, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0676 0155 0055 0016 0E45"));
        irCodes.put(R.ViewIds.mute, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0E39"));

        irCodes.put(R.ViewIds.btn_av, toPulseTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0672 0155 0055 0016 0672"));
        irCodes.put(R.ViewIds.chanel_list, toPulseTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0670 0154 0055 0016 0670"));
        irCodes.put(R.ViewIds.index, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));
        irCodes.put(R.ViewIds.btn_one, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0675 0155 0055 0015 0E43"));
        irCodes.put(R.ViewIds.btn_two, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0677 0156 0055 0016 0E44"));
        irCodes.put(R.ViewIds.btn_three, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0155 0055 0016 0676"));
        irCodes.put(R.ViewIds.btn_four, toPulseTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0677 0155 0055 0015 0E45"));
        irCodes.put(R.ViewIds.btn_five, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0156 0055 0015 0E42"));
        irCodes.put(R.ViewIds.btn_six, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0677 0156 0055 0016 0E46"));
        irCodes.put(R.ViewIds.btn_seven, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0677 0156 0055 0016 0E46"));
        irCodes.put(R.ViewIds.btn_eight, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0678 0156 0055 0016 0678"));
        irCodes.put(R.ViewIds.btn_nine, toPulseTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0675 0155 0055 0016 0E40"));
        irCodes.put(R.ViewIds.btn_zero, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0015 0E3D"));

        irCodes.put(R.ViewIds.power, toPulseTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        irCodes.put(R.ViewIds.menu, toPulseTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));

        irCodes.put(R.ViewIds.r_buttton, toPulseTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0677 0157 0055 0015 0677"));
        irCodes.put(R.ViewIds.g_buttton, toPulseTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 066E 0154 0055 0016 066E"));
        irCodes.put(R.ViewIds.y_buttton, toPulseTimings("0000 006D 0022 0002 0154 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 066F 0154 0055 0016 066F"));
        irCodes.put(R.ViewIds.b_buttton, toPulseTimings("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 066D 0154 0055 0016 066D"));

        irCodes.put(R.ViewIds.button_up, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0674 0156 0055 0016 0674"));
        irCodes.put(R.ViewIds.button_left, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0677 0157 0055 0015 0677"));
        irCodes.put(R.ViewIds.button_right, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0676 0156 0055 0016 0676"));
        irCodes.put(R.ViewIds.button_down, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 003F 0016 0676 0155 0055 0016 0E43"));
        irCodes.put(R.ViewIds.button_ok, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0677 0157 0055 0015 0677"));

        // Every listener below goes to onClick. Buttons with no case there do nothing when
        // pressed.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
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
        // The numpad and direction buttons only switch panels and have no IR code in irCodes.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    private void sendIrCode(int key_value) {
        try {
            // When no emitter is reported, nothing is transmitted and the no-IR panel is shown
            // instead.
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing key into the text "null". That text then fails
                // parseInt and ends in the generic exception toast instead of a
                // NullPointerException.
                String[] ir = String.valueOf(irCodes.get(key_value)).split(",");
                // Field 0 is the carrier frequency and all later fields are pulse and gap
                // durations, so the pattern is one shorter than the split.
                int[] irRawFrombyte = new int[ir.length - 1];
                for (int i = 0; i < irRawFrombyte.length; i++)
                    irRawFrombyte[i] = Integer.parseInt(ir[i + 1]);
                // A carrier of 0 or a string with no comma throws inside this try. The user sees
                // the "something went wrong" toast instead of a crash.
                irManager.transmit(Integer.parseInt(ir[0]), irRawFrombyte);
            } else
                showNoIrLayout();
        } catch (NullPointerException npe) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This rebinds both listeners each time it is shown. Repeated calls replace the previous
     * listeners, so presses do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.ViewIds.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.ViewIds.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.ViewIds.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.ViewIds.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the host activity, so this fragment is
                // not returned to with the back button.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                // getActivity() is null once the fragment is detached. A tap arriving after that
                // would throw here.
                getActivity().finish();
            }
        });
    }

    // On a parse failure the input string is returned unchanged.
    protected String toPulseTimings(String irString) {
        String irRaw = irString;
        try {
            List<String> codeData = new ArrayList<String>(Arrays.asList(irString.split(" ")));
            // The first word is discarded unread. Removing from the front shifts the list, so each
            // following remove(0) takes the next header word in order.
            codeData.remove(0);
            double frequency = Integer.parseInt(codeData.remove(0), 16);
            // Converts the second word from a carrier clock count to hertz. For example, a word of
            // 0x0064 (100) gives 1000000 / (100 * 0.241246), which is about 41451, and the int
            // cast below truncates it to 41451.
            frequency = 1000000 / (frequency * 0.241246);
            // The third and fourth words are dropped without being read. Every remaining word is
            // then kept as timing data, so the counts in those two words do not limit how many
            // values are sent.
            codeData.remove(0);
            codeData.remove(0);
            for (int i = 0; i < codeData.size(); i++)
                codeData.set(i, Integer.toString(Integer.parseInt(codeData.get(i), 16) * 26));
            // The frequency is placed at index 0 because sendIrCode treats the first comma field
            // as the carrier and every later field as a timing.
            codeData.add(0, Integer.toString((int) frequency));
            irRaw = "";
            // Each value gets a trailing comma. split(",") in sendIrCode drops the trailing empty
            // field, so no empty entry reaches parseInt.
            for (String e : codeData)
                irRaw += e + ",";
        } catch (Exception e) {
        }
        return irRaw;
    }

    /**
     * The vibration runs even when sending failed or no emitter exists, so every press gives
     * feedback.
     */
    public void pressKey(int key_value) {
        try {
            sendIrCode(key_value);
        } catch (Exception e) {
        }
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26. Older releases take the plain duration overload
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 100 ms at the default amplitude matches the 100 ms used for older releases.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Each sending case passes the same id it matched, and that id is the key into irCodes.
        switch (view.getId()) {
            case R.ViewIds.power:
                pressKey(R.ViewIds.power);
                break;
            case R.ViewIds.voldown:
                pressKey(R.ViewIds.voldown);
                break;
            case R.ViewIds.volup:
                pressKey(R.ViewIds.volup);
                break;
            case R.ViewIds.chanel_up:
                pressKey(R.ViewIds.chanel_up);
                break;
            case R.ViewIds.chanel_down:
                pressKey(R.ViewIds.chanel_down);
                break;
            case R.ViewIds.mute:
                pressKey(R.ViewIds.mute);
                break;
            case R.ViewIds.btn_av:
                pressKey(R.ViewIds.btn_av);
                break;
            case R.ViewIds.chanel_list:
                pressKey(R.ViewIds.chanel_list);
                break;
            case R.ViewIds.index:
                pressKey(R.ViewIds.index);
                break;
            case R.ViewIds.btn_one:
                pressKey(R.ViewIds.btn_one);
                break;
            case R.ViewIds.btn_two:
                pressKey(R.ViewIds.btn_two);
                break;
            case R.ViewIds.btn_three:
                pressKey(R.ViewIds.btn_three);
                break;
            case R.ViewIds.btn_four:
                pressKey(R.ViewIds.btn_four);
                break;
            case R.ViewIds.btn_five:
                pressKey(R.ViewIds.btn_five);
                break;
            case R.ViewIds.btn_six:
                pressKey(R.ViewIds.btn_six);
                break;
            case R.ViewIds.btn_seven:
                pressKey(R.ViewIds.btn_seven);
                break;
            case R.ViewIds.btn_eight:
                pressKey(R.ViewIds.btn_eight);
                break;
            case R.ViewIds.btn_nine:
                pressKey(R.ViewIds.btn_nine);
                break;
            case R.ViewIds.btn_zero:
                pressKey(R.ViewIds.btn_zero);
                break;
            case R.ViewIds.button_up:
                pressKey(R.ViewIds.button_up);
                break;
            case R.ViewIds.button_left:
                pressKey(R.ViewIds.button_left);
                break;
            case R.ViewIds.button_right:
                pressKey(R.ViewIds.button_right);
                break;
            case R.ViewIds.button_down:
                pressKey(R.ViewIds.button_down);
                break;
            case R.ViewIds.button_ok:
                pressKey(R.ViewIds.button_ok);
                break;
            case R.ViewIds.menu:
                pressKey(R.ViewIds.menu);
                break;

            case R.ViewIds.r_buttton:
                pressKey(R.ViewIds.r_buttton);
                break;
            case R.ViewIds.g_buttton:
                pressKey(R.ViewIds.g_buttton);
                break;
            case R.ViewIds.numpad_buttton:
                // The colour panel is hidden before its fade-out starts. The animation still plays
                // on the view, and the number pad is made visible afterwards.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The shared fade animations are static fields on another activity. Any
                    // failure with them is ignored, and the visibility changes still apply.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    // setAnimation only attaches the animation and does not start it. Unlike
                    // startAnimation, it may not play until the view is next drawn.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            case R.ViewIds.direction_buttton:
                // This is the reverse of the numpad case: the colour panel is shown and the number
                // pad hidden before the fades are attached.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;

            case R.ViewIds.y_buttton:
                pressKey(R.ViewIds.y_buttton);
                break;
            case R.ViewIds.b_buttton:
                pressKey(R.ViewIds.b_buttton);
                break;
        }
    }
}
