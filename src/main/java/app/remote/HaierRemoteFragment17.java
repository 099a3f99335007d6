/*
 * Implements a TV remote screen that sends infrared codes when its on-screen buttons are pressed.
 * When the view is first created, bindViews looks up every button and converts each stored hex
 * code string into a comma-separated "frequency,duration,..." string with buildPulseData, keyed by
 * the button's view id. A click goes through onClick to onRemoteKey, which calls transmitIr to
 * split that string into a carrier frequency and a duration array for the IR transmitter, then
 * vibrates briefly. If the transmitter is unavailable, an overlay is shown that can open the
 * connection activity. Two extra buttons send nothing and only swap which button panel is visible.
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

public class HaierRemoteFragment17 extends Fragment implements View.OnClickListener {

    /**
     * Reassigned from getActivity() on every onCreateView call, even when the cached view is
     * returned. Used for toasts, system services and creating the IR helper objects.
     */
    Context context;
    /**
     * Inflated once and then kept, so the null check in onCreateView means bindViews, and with it
     * every view field and irCodes, is set up only on the first creation.
     */
    View rootView;
    RelativeLayout rootLayout;
    LinearLayout volBg,chBg;
    ImageView volUp,volDown,chanelUp,chanelDown,power,mute,btnAv,chanelList,index,btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine,btnZero,buttonUp,buttonLeft,buttonRight,buttonDown,buttonOk,menu;
    ImageView rButton,gButton,yButton,bButton,numpadButton,directionButton;
    IrTransmitter irManager;
    IrHelper irHelper;
    /**
     * Raw SparseArray keyed by view id whose values are the Strings built by buildPulseData.
     * Because the type is raw, get returns Object, which transmitIr turns back into text with
     * String.valueOf.
     */
    SparseArray irCodes;
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    ImageView padBg;

    /**
     * Requires rootView to be inflated already, since every lookup goes through
     * rootView.findViewById. It hides the top layout, fills irCodes and registers this fragment as
     * the click listener.
     */
    private void bindViews()
    {
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);
        //view binding
        power = rootView.findViewById(R.id.power);
        volDown =  rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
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

        // Hidden from the start, and nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);
        // Every code is converted once here, at bind time, so a click only has to split an already
        // built string and parse its numbers.
        irCodes = new SparseArray<String>();
        irCodes.put(R.id.voldown,buildPulseData("0000 006d 0022 0002 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 0e55"));
        irCodes.put(R.id.volup,buildPulseData("0000 006d 0022 0002 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 0e55"));
        irCodes.put(R.id.chanel_up,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.chanel_down,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.mute,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_av,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        // The leading space in this string is removed by the trim in buildPulseData, so this entry
        // converts the same way as the others.
        irCodes.put(R.id.chanel_list,buildPulseData(" 0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.index,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_one,buildPulseData("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_two,buildPulseData("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_three,buildPulseData("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_four,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_five,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_six,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_seven,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_eight,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.btn_nine,buildPulseData("0000 006d 0022 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 00ac"));
        irCodes.put(R.id.btn_zero,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.power,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.menu,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // These strings use uppercase hex digits. Integer.parseInt with radix 16 accepts both
        // cases, so they convert like the lowercase ones.
        irCodes.put(R.id.r_buttton,buildPulseData("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton,buildPulseData("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton,buildPulseData("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton,buildPulseData("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.button_left,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.button_right,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.button_down,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.button_ok,buildPulseData("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // This one listener serves every button, including the numpad and direction toggles. Those
        // two have no entry in irCodes and are handled in onClick without transmitting.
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
     * Reads the stored string for the given view id and splits it on commas: element 0 is the
     * carrier frequency and the rest are durations. For example, "38028,546,546," splits into
     * three elements because split drops the trailing empty string, giving frequency 38028 and
     * durations {546, 546}.
     */
    private void transmitIr(int requestcode)
    {
        try {
            // When no transmitter is available, nothing is sent and the overlay is shown instead.
            if (irManager.isAvailable()) {
                // If the id has no entry, get returns null and String.valueOf yields "null", so
                // parseInt fails and the toast is shown. The same happens when buildPulseData
                // returned the raw space-separated hex, because the whole text becomes one element
                // that is not a decimal number.
                String[] pattern = String.valueOf(irCodes.get(requestcode)).split(",");
                // One shorter than the split result, because element 0 is the frequency and is
                // passed separately.
                int[] newIrSignal = new int[pattern.length - 1];
                for (int i = 0; i < newIrSignal.length; i++) {
                    newIrSignal[i] = Integer.parseInt(pattern[i + 1]);
                }
                irManager.transmit(Integer.parseInt(pattern[0]), newIrSignal);
            } else {
                showNoIrLayout();
            }
        }catch (NullPointerException e)
        {
            // Both catch blocks show the same long toast. Any failure, whether a null field or an
            // unparsable element, ends here and does not propagate to onRemoteKey.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }catch (Exception e)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }
    // no ir layout show code
    private void showNoIrLayout()
    {
        // The overlay is shown on each unavailable transmit attempt, and both listeners are set
        // again every time. setOnClickListener replaces the earlier listener, so repeated calls do
        // not stack handlers.
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay. The next key press with no transmitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the connection activity and finishes the hosting activity, so it is
                // removed from the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed before the null check, so it follows the current activity even when the cached
        // view is reused.
        context = getActivity();
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate above, because bindViews reads views from rootView.
            bindViews();
            irHelper = IrHelper.create(context);
            ConsumerIrManager mCIR = (ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The transmitter that transmitIr uses. It is only assigned here, so a transmitIr call
            // before the first onCreateView finds it null and ends in the NullPointerException
            // toast.
            irManager = IrTransmitter.create(context);
            try {
                boolean hasIr = irManager.isAvailable();
            }catch (Exception ignored)
            {}
            try
            {
                if (irManager.isAvailable()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencyRanges();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            }catch (Exception ignored)
            {}
        }
        // Later calls return this same cached view instance without binding again.
        return rootView;
    }

    // Converts a hex IR code into "carrier frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String buildPulseData(String irSignal) {
        try {
            // Trims, then splits on single spaces into a mutable list. Two adjacent spaces would
            // produce an empty token that parseInt rejects, and the method would then return its
            // input unchanged.
            List<String> result = new ArrayList<>(Arrays.asList(irSignal.trim().split(" ")));
            result.remove(0); // 0000
            // The second header token, parsed as hex, is the frequency source. For example, "006d"
            // gives 109. The first, third and fourth tokens are discarded, so the counts in the
            // header are never consulted and every remaining token is converted.
            int freq = Integer.parseInt(result.remove(0), 16);
            result.remove(0); // seq1
            result.remove(0); // seq2
            for (int i = 0; i < result.size(); i++) {
                // Each remaining token is parsed as hex and multiplied by 26. For example, "0015"
                // gives 21 × 26 = 546, "0155" gives 341 × 26 = 8866 and "00ac" gives 172 × 26 =
                // 4472.
                int x = Integer.parseInt(result.get(i), 16) * 26;
                result.set(i, Integer.toString(x));
            }
            // With freq 109: 109 × 0.241246 ≈ 26.2958, and 1000000 / 26.2958 ≈ 38028.9, which the
            // int cast truncates to 38028. A zero frequency token divides by 0.0, giving Infinity,
            // which the cast turns into Integer.MAX_VALUE.
            int hz = (int) (1000000 / (freq * 0.241246));
            // Inserted at index 0 so that transmitIr reads it as pattern[0], ahead of the
            // durations.
            result.add(0, Integer.toString(hz));
            String fin = "";
            // Every value gets a comma appended, so the result ends with one, for example
            // "38028,8866,4472,546,...,". The split in transmitIr discards the empty string after
            // it.
            for (String res : result) {
                fin += res + ",";
            }
            return fin;

        } catch (Exception e) {
            // Any parse failure returns the original hex text. It is still stored in irCodes, so
            // pressing that key later fails in transmitIr and shows the toast.
            return irSignal;
        }
    }

    /**
     * Public entry point for a key press. key must be a view id that has an entry in irCodes for a
     * code to be sent.
     */
    public void onRemoteKey(int key)
    {
        try {
            // transmitIr already catches its own exceptions. The vibration below therefore runs
            // whether the code was sent, the toast appeared, or the no-IR overlay was shown.
            transmitIr(key);
        } catch (Exception e) {
        }

        // Gives a 100 ms haptic pulse on every press. From API 26 it uses a one-shot
        // VibrationEffect at default amplitude; older versions use the long-duration vibrate
        // overload.
        Vibrator vibrator= (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Each key case passes its own id, so the code sent is always the one stored under the
        // clicked view's id in bindViews. An id with no case here does nothing.
        switch (view.getId())
        {
            case R.id.power :
                onRemoteKey(R.id.power);
                break;
            case R.id.voldown :
                onRemoteKey(R.id.voldown);
                break;
            case R.id.volup :
                onRemoteKey(R.id.volup);
                break;
            case R.id.chanel_up :
                onRemoteKey(R.id.chanel_up);
                break;
            case R.id.chanel_down :
                onRemoteKey(R.id.chanel_down);
                break;
            case R.id.mute :
                onRemoteKey(R.id.mute);
                break;
            case R.id.btn_av :
                onRemoteKey(R.id.btn_av);
                break;
            case R.id.chanel_list :
                onRemoteKey(R.id.chanel_list);
                break;
            case R.id.index :
                onRemoteKey(R.id.index);
                break;
            case R.id.btn_one :
                onRemoteKey(R.id.btn_one);
                break;
            case R.id.btn_two :
                onRemoteKey(R.id.btn_two);
                break;
            case R.id.btn_three :
                onRemoteKey(R.id.btn_three);
                break;
            case R.id.btn_four :
                onRemoteKey(R.id.btn_four);
                break;
            case R.id.btn_five :
                onRemoteKey(R.id.btn_five);
                break;
            case R.id.btn_six :
                onRemoteKey(R.id.btn_six);
                break;
            case R.id.btn_seven :
                onRemoteKey(R.id.btn_seven);
                break;
            case R.id.btn_eight :
                onRemoteKey(R.id.btn_eight);
                break;
            case R.id.btn_nine :
                onRemoteKey(R.id.btn_nine);
                break;
            case R.id.btn_zero :
                onRemoteKey(R.id.btn_zero);
                break;
            case R.id.button_up :
                onRemoteKey(R.id.button_up);
                break;
            case R.id.button_left :
                onRemoteKey(R.id.button_left);
                break;
            case R.id.button_right :
                onRemoteKey(R.id.button_right);
                break;
            case R.id.button_down :
                onRemoteKey(R.id.button_down);
                break;
            case R.id.button_ok :
                onRemoteKey(R.id.button_ok);
                break;
            case R.id.menu :
                onRemoteKey(R.id.menu);
                break;
            case R.id.r_buttton :
                onRemoteKey(R.id.r_buttton);
                break;
            case R.id.g_buttton :
                onRemoteKey(R.id.g_buttton);
                break;
            case R.id.y_buttton :
                onRemoteKey(R.id.y_buttton);
                break;
            case R.id.b_buttton :
                onRemoteKey(R.id.b_buttton);
                break;
            case R.id.numpad_buttton :
                // The numpad toggle hides the colour-button panel and shows the number panel. No
                // IR code is sent.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The animations come from static fields of the brand selection activity.
                    // Exceptions are swallowed, so the visibility change after this block still
                    // happens if an animation is unavailable.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e)
                {}
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.direction_buttton :
                // The direction toggle reverses the swap. Here both visibilities are set before
                // the animations are attached, and any animation failure is likewise ignored.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e)
                {}
                break;
        }
    }
}
