/*
 * Drives an on-screen TV remote: each button press looks up a prepared infrared pattern by the
 * button's view id and sends it through the device's IR emitter, with a short vibration as
 * feedback. onCreateView inflates the layout once and calls bindViews, which fills codeMap by
 * running each Pronto-style hex string through convertIrCode and registers this fragment as the
 * click listener for the buttons. onClick routes a press to pressKey, which calls transmitCode to
 * split the stored "frequency,duration,..." string back into numbers for IrTransmitter. When no
 * emitter is reported, an overlay lets the user close it or switch to
 * SmartRemoteMainConnectionActivity, and two toggle buttons swap the colour-key panel with the
 * number pad.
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
 * Acts as its own click listener, so one switch in onClick handles every remote button; this
 * depends on bindViews having run before any click arrives.
 */
public class IrRemoteFragment7 extends Fragment implements View.OnClickListener {

    /**
     * Set from getActivity() on every onCreateView call and used for toasts and the vibrator
     * service, so it is null until the view is first created.
     */
    Context context;
    /**
     * Inflated once and kept for the life of the fragment instance; onCreateView returns this same
     * view on later calls instead of inflating again.
     */
    View rootView;
    /**
     * Obtained in onCreateView and only released in onDestroyView here; transmission goes through
     * irBlaster instead.
     */
    IrHelper remoteController;
    RelativeLayout rootLayout;
    ImageView volDown, volUp, btnAv, mute, power, chanelUp, chanelDown, chanelList, index, btnOne,
            btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
            menu, buttonLeft, buttonRight, buttonUp, buttonDown, buttonOk, rButton, gButton,
            yButton, bButton, numpadButton, directionButton;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    LinearLayout volBg,chBg,topLayout;
    ImageView padBg;
    /**
     * Raw SparseArray keyed by button view id; each value is the String produced by convertIrCode,
     * which transmitCode reads back through String.valueOf.
     */
    SparseArray codeMap;
    /**
     * Singleton emitter wrapper, used both to check for IR hardware and to send patterns.
     */
    IrTransmitter irBlaster;

    // Binds the views.
    private void bindViews()
    {
        rootLayout=rootView.findViewById(R.id.root_layout);
        chBg=rootView.findViewById(R.id.ch_bg);
        volBg=rootView.findViewById(R.id.vol_bg);
        padBg=rootView.findViewById(R.id.pad_bg);
        power=rootView.findViewById(R.id.power);
        volDown=rootView.findViewById(R.id.voldown);
        volUp=rootView.findViewById(R.id.volup);
        chanelUp=rootView.findViewById(R.id.chanel_up);
        chanelDown=rootView.findViewById(R.id.chanel_down);
        mute=rootView.findViewById(R.id.mute);
        btnAv=rootView.findViewById(R.id.btn_av);
        chanelList=rootView.findViewById(R.id.chanel_list);
        index=rootView.findViewById(R.id.index);
        btnOne=rootView.findViewById(R.id.btn_one);
        btnTwo=rootView.findViewById(R.id.btn_two);
        btnThree=rootView.findViewById(R.id.btn_three);
        btnFour=rootView.findViewById(R.id.btn_four);
        btnFive=rootView.findViewById(R.id.btn_five);
        btnSix=rootView.findViewById(R.id.btn_six);
        btnSeven=rootView.findViewById(R.id.btn_seven);
        btnEight=rootView.findViewById(R.id.btn_eight);
        btnNine=rootView.findViewById(R.id.btn_nine);
        btnZero=rootView.findViewById(R.id.btn_zero);
        topLayout=rootView.findViewById(R.id.top_layout);
        rgbyLayout=rootView.findViewById(R.id.rgby_lo);
        numbersLayout=rootView.findViewById(R.id.numbers_layout);
        buttonUp=rootView.findViewById(R.id.button_up);
        buttonLeft=rootView.findViewById(R.id.button_left);
        buttonRight=rootView.findViewById(R.id.button_right);
        buttonDown=rootView.findViewById(R.id.button_down);
        buttonOk=rootView.findViewById(R.id.button_ok);
        menu=rootView.findViewById(R.id.menu);
        rButton=rootView.findViewById(R.id.r_buttton);
        gButton=rootView.findViewById(R.id.g_buttton);
        numpadButton=rootView.findViewById(R.id.numpad_buttton);
        directionButton=rootView.findViewById(R.id.direction_buttton);
        yButton=rootView.findViewById(R.id.y_buttton);
        bButton=rootView.findViewById(R.id.b_buttton);
        // The top bar is hidden whenever views are bound, whatever the layout's default visibility
        // is.
        topLayout.setVisibility(View.GONE);
        // Codes are converted once here, at bind time, so a press only has to split and parse the
        // prepared string.
        codeMap=new SparseArray();
        // Each entry is a space-separated hex string; convertIrCode uses its second word for the
        // carrier frequency and turns every word after the fourth into a duration.
        codeMap.put(R.id.voldown, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.volup, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.chanel_up, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.chanel_down, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.mute, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_av, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        codeMap.put(R.id.chanel_list, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.index, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_one,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_two, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_three,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_four,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_five,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_six,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_seven,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_eight,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_nine,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.btn_zero,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.power,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        codeMap.put(R.id.menu,convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        // The four colour keys use strings with a different header and different word values from
        // the entries above, but convertIrCode handles them the same way, keeping only the second
        // word and the words from the fifth on.
        codeMap.put(R.id.r_buttton,convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.g_buttton,convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        codeMap.put(R.id.y_buttton,convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.b_buttton,convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.button_up, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.button_left, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.button_right, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.button_down, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.button_ok, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // Listeners are attached only after codeMap is filled, so no click can reach transmitCode
        // before its code exists. numpadButton and directionButton get no code entry; onClick
        // handles them as layout toggles.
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
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Sends the code stored for a view id. The converted string is split on commas: element 0 is
     * parsed as the carrier frequency and the rest as the pattern. A raw hex string that
     * convertIrCode returned on failure contains no commas, so parseInt meets the spaces, throws,
     * and the press ends in the toast.
     */
    private void transmitCode(int key){
        try {
            // Checked on every press, so on a device without an emitter the overlay appears again
            // each time a key is tapped.
            if (irBlaster.hasIrEmitter()) {

                // codeMap is raw, so get returns Object; a missing entry becomes the string
                // "null", whose parse then throws and ends in the toast.
                String code = String.valueOf(codeMap.get(key));
                String[] codeString = code.split(",");
                // One slot fewer than the split parts, because the first part is the frequency,
                // not a duration. String.split drops trailing empty strings, so the trailing comma
                // from convertIrCode adds no part.
                int[] codeNumbers = new int[codeString.length - 1];
                for (int i = 0; i < codeNumbers.length; i++) {
                    codeNumbers[i] = Integer.parseInt(codeString[i + 1]);
                }
                // Example: "38380,520,1664," splits into three parts, giving frequency 38380 and
                // the pattern {520, 1664}.
                irBlaster.transmit(Integer.parseInt(codeString[0]), codeNumbers);

            }else {
                // Nothing is sent in this branch, but pressKey still vibrates afterwards.
                showNoIrLayout();
            }
        }
        catch (NullPointerException e) {
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-emitter overlay and attaches its two button handlers each time it is called;
     * each new listener replaces the one set on the previous call.
     */
    private void showNoIrLayout(){

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only hides the overlay; the next press on a device without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the connection screen and finishes the host activity, so back does not
                // return to this remote; the fragment must still be attached to an activity when
                // the button is tapped.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused.
        context =getActivity();
        // Inflation, binding and helper lookups happen only the first time; later calls return the
        // cached view with its existing listeners and code map.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            remoteController = IrHelper.getInstance(context);


            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Fetched after bindViews, which only builds the code strings and never touches
            // irBlaster.
            irBlaster =IrTransmitter.getInstance(context);

            try {
                irBlaster.hasIrEmitter();
            } catch (Exception e){
            }

            // Exceptions from querying the emitter during creation are swallowed, so a failing IR
            // service cannot stop the view from being returned.
            try{
                if (irBlaster.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irBlaster.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }
        // Returned even when the emitter queries failed, so the remote is still shown on devices
        // without IR.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // remoteController is assigned only in the first-inflation branch of onCreateView, so this
        // call relies on that branch having run for this fragment instance.
        remoteController.release();
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    protected String convertIrCode(String irCode){
        // Works on a mutable copy of the split words so header words can be removed from the
        // front. A parse failure, such as a non-hex word or fewer than four words, falls to the
        // catch, which returns the input unchanged.
        try {
            List<String> pattern = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            // The first word is discarded unread.
            pattern.remove(0);
            // The second word is parsed as hex into cf; for example 006C gives cf = 108.
            int cf = Integer.parseInt(pattern.remove(0), 16);
            // The third and fourth words are dropped too, so every word from the fifth on is taken
            // as a duration, whatever the header words hold.
            pattern.remove(0);
            pattern.remove(0);
            for (int i = 0; i < pattern.size(); i++) {
                int val = Integer.parseInt(pattern.get(i), 16);
                // Each word is scaled by a fixed 26, independent of cf; for example 0014 (20)
                // becomes 520 and 0040 (64) becomes 1664.
                val = val * 26;
                pattern.set(i, Integer.toString(val));
            }
            // Trace for cf = 108: 108 * 0.241246 = 26.0546, and 1000000 / 26.0546 = 38380.99...,
            // which the int cast truncates to 38380. A cf of 0 divides by 0.0, giving Infinity,
            // and the cast turns that into Integer.MAX_VALUE instead of throwing.
            int val2 = (int) (1000000 / (cf * 0.241246));
            // The frequency goes first, matching transmitCode's reading of element 0.
            pattern.add(0, Integer.toString(val2));
            String pat = "";
            for (String p : pattern) {
                // Every value, the last one included, gets a trailing comma; transmitCode relies
                // on split discarding the final empty piece.
                pat += p + ",";
            }
            return pat;
        } catch(Exception e){
            return irCode;
        }
    }


    /**
     * Entry point for a key press: it transmits, then vibrates for 100 ms whether or not the
     * transmission worked or an emitter exists.
     */
    public void pressKey(int key) {

        try {
            transmitCode(key);
        } catch (Exception e) {

        }
        // Needs a non-null context, so it must run after onCreateView; the vibrator lookup and
        // call are outside any try.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26 (O); older versions use the overload that takes a
        // duration in milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }


    @Override
    public void onClick(View v) {

        // Each key case passes its own id to pressKey, and that id must match a key put into
        // codeMap in bindViews; the last two cases switch panels instead of sending.
        switch (v.getId()){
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
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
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
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.numpad_buttton:

                // The panel visibility changes outside the try, so the swap still happens if the
                // shared animations from SmartRemoteSelectTVBrands are missing or throw.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    // Unlike the startAnimation call above, setAnimation does not start the fade
                    // itself.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton:

                // Here both visibilities change before the animations, unlike the numpad case, and
                // they stay in effect if the animation step fails.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){

                }

                break;
        }
    }
}
