/*
 * Drives an on-screen TV remote by mapping each button's view id to a Pronto hex code. The code is
 * converted into comma-separated text holding a carrier frequency and a list of durations when the
 * view is first built. onCreateView inflates the layout and calls bindViews, which fills irCodes
 * and registers this fragment as click listener for every button. A click reaches onClick, which
 * either swaps between the number panel and the coloured-key panel or calls sendKey; sendKey has
 * sendIrCode parse the stored text back into numbers and hand them to irTransmitter, then vibrates
 * briefly. When the transmitter reports no emitter, an overlay offers to leave for the connection
 * screen.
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

public class RemoteControlFragment47 extends Fragment implements View.OnClickListener {

    /**
     * Inflated layout, kept across onCreateView calls so that the second and later calls return it
     * without rebinding views or rebuilding irCodes.
     */
    View rootView;
    /**
     * Host activity captured in onCreateView; sendKey and the error toasts use it for system
     * services and resources, so they depend on onCreateView having run first.
     */
    Context context;
    IrHelper irHelper;
    /**
     * Raw SparseArray keyed by button view id; each value is the text returned by toIrPattern,
     * which sendIrCode later splits on commas.
     */
    SparseArray irCodes;
    RelativeLayout rootLayout;
    LinearLayout chBg, volBg;
    ImageView padBg;
    ImageView power,volDown,volUp,chanelUp,chanelDown,mute,btnAv,chanelList,index,btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine,btnZero,buttonUp,buttonLeft,buttonRight,buttonDown,buttonOk,menu;
    ImageView rButton,gButton,numpadButton,directionButton,yButton,bButton;
    LinearLayout topLayout;
    /**
     * The number panel and this panel are swapped by the numpad and direction buttons in onClick,
     * each case making one visible and hiding the other.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    /**
     * Obtained in onCreateView after bindViews; sendIrCode asks it on each press whether an
     * emitter exists before transmitting.
     */
    IrTransmitter irTransmitter;

    /**
     * Resolves every view from rootView, fills the code table and wires the click listeners. It
     * must run after rootView is inflated, since every lookup goes through it, and an id missing
     * from the layout would leave a field null and fail at its setOnClickListener call.
     */
    private void bindViews() {

        // binding views with variables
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


        buttonUp =rootView.findViewById(R.id.button_up);
        buttonLeft =rootView.findViewById(R.id.button_left);
        buttonRight =rootView.findViewById(R.id.button_right);
        buttonDown =rootView.findViewById(R.id.button_down);
        buttonOk =rootView.findViewById(R.id.button_ok);
        menu =rootView.findViewById(R.id.menu);

        rButton=rootView.findViewById(R.id.r_buttton);
        gButton=rootView.findViewById(R.id.g_buttton);
        numpadButton=rootView.findViewById(R.id.numpad_buttton);
        directionButton=rootView.findViewById(R.id.direction_buttton);
        yButton=rootView.findViewById(R.id.y_buttton);
        bButton=rootView.findViewById(R.id.b_buttton);


        // Initially hide the top layout
        topLayout.setVisibility(View.GONE);


        // Pronto hex codes per button, converted to carrier frequency and pulse pattern
        irCodes = new SparseArray();

        irCodes.put(R.id.voldown,toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.volup,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0015 0623"));
        irCodes.put(R.id.chanel_up,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0016 0623"));
        irCodes.put(R.id.chanel_down,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0623 0157 0055 0015 0623"));
        irCodes.put(R.id.mute,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0621 0156 0055 0015 0621"));
        irCodes.put(R.id.btn_av,toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0625 0156 0055 0016 0625"));
        irCodes.put(R.id.chanel_list,toIrPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 061E 0156 0055 0015 061E"));
        irCodes.put(R.id.index,toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0054 0016 0622"));
        irCodes.put(R.id.btn_one,toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_two,toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.btn_three,toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.btn_four,toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.btn_five,toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.btn_six,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0016 0623"));
        irCodes.put(R.id.btn_seven,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.btn_eight,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0015 0623"));
        irCodes.put(R.id.btn_nine,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0622"));
        irCodes.put(R.id.btn_zero,toIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0E44"));
        irCodes.put(R.id.power,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0041 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0016 0624"));
        irCodes.put(R.id.menu,toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0156 0055 0015 0E48"));

        irCodes.put(R.id.r_buttton,toIrPattern(""));
        irCodes.put(R.id.g_buttton,toIrPattern(""));
        irCodes.put(R.id.y_buttton,toIrPattern(""));
        irCodes.put(R.id.b_buttton,toIrPattern(""));
        irCodes.put(R.id.button_up ,toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0016 0623"));
        irCodes.put(R.id.button_left ,toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.button_right ,toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.button_down ,toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0621 0155 0055 0016 0621"));
        irCodes.put(R.id.button_ok ,toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0622 0156 0055 0016 0622"));



        // Every button, including the two panel toggles, is routed to onClick below; a button
        // registered here but absent from onClick's switch would react to nothing.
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
     * Turns the stored text for viewId back into numbers: the first comma field is the carrier
     * frequency and the rest form the pattern. String.valueOf on the raw value yields the stored
     * text, or the text "null" when the id has no entry, whose parse then throws and ends in the
     * toast below.
     */
    private void sendIrCode(int viewId){
        try{
            // Checked on every press, so a device without an emitter gets the overlay instead of a
            // transmit attempt.
            if (irTransmitter.hasIrEmitter()) {

                String s=String.valueOf (irCodes.get (viewId));

                // Java's split drops the trailing empty field left by toIrPattern's final comma,
                // so s1 holds just the frequency followed by each duration.
                String []s1=s.split(",");

                // One slot fewer than s1 because index 0 is the frequency; for example
                // "38028,8918,4446," splits into three fields and gives a two-element pattern.
                int []s2=new int[s1.length-1];

                for (int i=0;i<s2.length;i++){
                    // Offset by one to skip the frequency field; a non-numeric field throws
                    // NumberFormatException here and is caught below.
                    s2[i]=Integer.parseInt (s1[i+1]);
                }
                // Sends at the frequency parsed from field 0 with the parsed durations; how the
                // pattern reaches hardware is left to IrTransmitter.
                irTransmitter.transmit (Integer.parseInt (s1[0]),s2);
            }else {
                // No emitter: nothing is sent and the overlay is shown instead.
                showNoIrLayout ();
            }
        }catch (NullPointerException ex){
            // Both handlers show the same toast; parse failures from a malformed entry land in the
            // general Exception branch, so sendIrCode returns normally either way.
            Toast.makeText (context,getResources ().getString (R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show ();
        }catch (Exception ex){
            Toast.makeText (context,getResources ().getString (R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show ();
        }
    }


    /**
     * Reveals the no-emitter overlay and attaches its two handlers again each time it is shown.
     * The close button only hides the overlay, while the other button opens the connection screen
     * and finishes the host activity, removing it from the back stack.
     */
    private void showNoIrLayout(){

        rootView.findViewById (R.id.no_ir_layout).setVisibility (View.VISIBLE);
        rootView.findViewById (R.id.no_ir_close).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                rootView.findViewById (R.id.no_ir_layout).setVisibility (View.GONE);
            }
        });

        rootView.findViewById (R.id.no_ir_btn).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                getActivity ().startActivity (new Intent (getActivity (), SmartRemoteMainConnectionActivity.class));
                getActivity ().finish ();
            }
        });
    }


    /**
     * Builds the view only once per fragment instance: when rootView already exists it is returned
     * untouched, which also skips a second bindViews and a rebuild of the code table. context is
     * refreshed before that check, so it follows the current host activity even on the early
     * return.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        if (rootView == null) {
            // Inflated without attaching, because the fragment framework adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
        }else {
            return rootView;
        }
        bindViews();


        irHelper= IrHelper.getInstance(context);
        ConsumerIrManager irManager =
                (ConsumerIrManager) (context.getSystemService (Context.CONSUMER_IR_SERVICE));
        // Assigned after bindViews; sendIrCode reads this field, so transmission depends on this
        // line having run.
        irTransmitter = IrTransmitter.getInstance (context);

        try {
            irTransmitter.hasIrEmitter ();
        }catch (Exception e ){}

        // Emitter probing and frequency reading are wrapped so that a device which throws here
        // still gets its view returned.
        try {
            if(irTransmitter.hasIrEmitter()){
                ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies ();
                for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                    range.getMinFrequency();
                    range.getMaxFrequency();
                }
            }
        }catch (Exception e){

        }
        return rootView;


    }

    /**
     * Converts a space-separated Pronto string into "frequency,d1,d2,...," text. It drops the
     * first word, reads the second as hex N and computes the carrier as 1000000 / (N * 0.241246),
     * drops the next two words, then multiplies every remaining hex word by 26. Example: 006D is
     * 109, 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 truncates to 38028; a following 0015
     * (21) becomes 546 and 003F (63) becomes 1638. Any parse or index failure is swallowed and the
     * input comes back unchanged, so a malformed code reaches sendIrCode as it was.
     */
    protected  String toIrPattern(String rawPronto) {

        try {
            // Copied into an ArrayList because the list returned by Arrays.asList is fixed-size
            // and would reject the remove and add calls below.
            List<String> prontoHex = new ArrayList<>(Arrays.asList(rawPronto.split(" ")));
            prontoHex.remove(0);

            int hz=Integer.parseInt(prontoHex.remove(0), 16);
            // These two header words are discarded unread, so only duration words stay in the list
            // for the loop.
            prontoHex.remove(0);
            prontoHex.remove(0);

            // The cast truncates toward zero; with 006E (110) the result is 1000000 / 26.5371,
            // giving 37683.
            int frequency=(int)(1000000/ (hz* 0.241246));
            for (int i= 0;i<prontoHex.size();i++){
                int a=Integer.parseInt (prontoHex.get(i), 16);
                // 26 is close to one carrier period in microseconds near 38 kHz (1000000 / 38028
                // is about 26.3), turning each count of carrier cycles into a time value.
                a=a*26;
                prontoHex.set(i, Integer.toString (a));
            }
            // Inserted after the loop so the frequency is not itself multiplied by 26, and placed
            // first because sendIrCode reads it from field 0.
            prontoHex.add(0, Integer.toString(frequency));
            rawPronto="";
            // Every value is followed by a comma, leaving a trailing one that the split in
            // sendIrCode drops.
            for(String hex:prontoHex){
                rawPronto=rawPronto+hex+",";
            }
        }catch (Exception e){}

        return rawPronto;


    }

    /**
     * Entry point used by onClick for every key. The vibration runs even when sending fails,
     * because sendIrCode reports its own errors and returns normally. The Vibrator lookup needs
     * context, so this depends on onCreateView having set it.
     */
    public void sendKey(int id){
        try {
            sendIrCode (id);
        }catch (Exception e){

        }

        // To provide Button Feedback Vibration.
        Vibrator v = (Vibrator) context.getSystemService (Context.VIBRATOR_SERVICE);

        // VibrationEffect exists from API 26; older devices use the deprecated millisecond
        // overload with the same 100 ms length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrate for 100 milliseconds
            v.vibrate (VibrationEffect .createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate (100);
        }

    }

    @Override
    public void onClick(View v) {

        // Each key case passes its own view id, which is also that button's irCodes key; only the
        // numpad and direction cases change layouts instead of sending.
        switch (v.getId ()){
            case R.id.volup:
                sendKey (R.id.volup);
                break;
            case R.id.voldown:
                sendKey (R.id.voldown);
                break;
            case R.id.mute:
                sendKey (R.id.mute);
                break;
            case R.id.chanel_up:
                sendKey (R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKey (R.id.chanel_down);
                break;
            case R.id.btn_one:
                sendKey (R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKey (R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKey (R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKey (R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKey (R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKey (R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKey (R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKey (R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKey (R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKey (R.id.btn_zero);
                break;
            case R.id.btn_av:
                sendKey (R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendKey (R.id.chanel_list);
                break;
            case R.id.index:
                sendKey (R.id.index);
                break;
            case R.id.power:
                sendKey (R.id.power);
                break;
            case R.id.button_up:
                sendKey (R.id.button_up );
                break;
            case R.id.menu:
                sendKey (R.id.menu);
                break;
            case R.id.button_left:
                sendKey (R.id.button_left );
                break;
            case R.id.button_right:
                sendKey (R.id.button_right );
                break;
            case R.id.button_down:
                sendKey (R.id.button_down );
                break;
            case R.id.button_ok:
                sendKey (R.id.button_ok );
                break;
            // Shows the number pad and hides the coloured-key panel. The number pad is made
            // visible after the animation try, so the panels still swap even if the shared
            // animations are unavailable and throw.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility (View.GONE);
                try {
                    rgbyLayout.startAnimation (SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation (SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){}
                numbersLayout.setVisibility (View.VISIBLE);
                break;
            // Reverse of the numpad case: both visibilities are set before the animations, so a
            // failure inside the try still leaves the coloured-key panel showing.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility (View.VISIBLE);
                numbersLayout.setVisibility (View.GONE);
                try {

                    rgbyLayout.startAnimation (SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation (SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){}
                break;
            case R.id.r_buttton:
                sendKey (R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKey (R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKey (R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKey (R.id.b_buttton);
                break;


        }
    }
}
