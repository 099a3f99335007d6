/*
 * Shows a TV remote screen inside a fragment and sends infrared patterns when its keys are tapped.
 * onCreateView inflates the layout once and caches it. bindViews then looks up every view, turns
 * each key's hex pattern string into a comma-separated string with parseIrPattern, stores it in
 * irCodes under that key's view id, and registers this fragment as the click listener. A tap runs
 * onClick, then pressKey, then sendIrCode, which splits the stored string into a carrier value and
 * durations for irEmitter.transmit, after which pressKey vibrates briefly. When the emitter
 * reports no IR hardware, a panel is shown instead; two keys only swap the color-key panel and the
 * number pad.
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
 * Acts as the single click listener for every key, so every tap arrives in onClick and is
 * dispatched on the view id.
 */
public class HaierRemoteFragment8 extends Fragment implements View.OnClickListener{

    LinearLayout channelBg, volumeBg;
    RelativeLayout rootLayout;
    /**
     * Key views, each bound in bindViews and given this fragment as its listener. Most send the
     * code stored under their own id; numpadButton and directionButton only switch panels.
     */
    ImageView padBg,powerButton,volDownButton,volUpButton, channelUpButton,channelDownButton, muteButton,avButton,
            channelListButton,indexButton,oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,
            nineButton,zeroButton, upButton,leftButton,rightButton,downButton,okButton,menuButton,rButton,gButton,numpadButton,
    directionButton,yButton,bButton;

    /**
     * Containers changed at runtime: topLayout is hidden once after binding, while rgbyLayout and
     * numbersLayout are swapped by the numpad and direction keys so that one of them is visible
     * after either key.
     */
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;


    /**
     * Set from getActivity() on every onCreateView call; used for toasts, system services and the
     * toast resources.
     */
    Context context;
    /**
     * Cached inflated layout; onCreateView builds it only while this is null, so binding and
     * pattern parsing run once per fragment instance even when the view is requested again.
     */
    View rootView;

    IrHelper irSupport;
    /**
     * Maps a key's view id to the string produced by parseIrPattern: first the carrier value, then
     * each duration, every value followed by a comma. Filled in bindViews and read in sendIrCode.
     */
    SparseArray<String> irCodes;
    /**
     * Assigned in onCreateView right after bindViews; sendIrCode relies on it being non-null,
     * otherwise its NullPointerException handler shows the error toast.
     */
    IrTransmitter irEmitter;

    //Bind All the Views
    private void bindViews() {
        // Requires rootView to be inflated first. Each lookup casts to the type the layout is
        // expected to hold, so a mismatched layout fails here with ClassCastException, and a
        // missing id leaves a null that fails when its listener is set below.
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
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

        //hide the heading Layout
        topLayout.setVisibility(View.GONE);

        //Setting up IrCodes
        irCodes = new SparseArray<>();
        // Every entry is parsed here, once, so a tap only has to split and parse decimal numbers.
        // Keys are the same R.id values that onClick switches on; a key with no entry would make
        // sendIrCode parse the text "null" and show the error toast.
        irCodes.put(R.id.voldown, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.volup, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_up, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_down, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irCodes.put(R.id.mute, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_av, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_list, parseIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        irCodes.put(R.id.index, parseIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 068A 0155 0055 0015 0E52"));
        irCodes.put(R.id.btn_one, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_two, parseIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.btn_three, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_four, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_five, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_six, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_seven, parseIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.btn_eight, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_nine, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.btn_zero, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.power, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.menu, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.r_buttton, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.g_buttton, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.y_buttton, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.b_buttton, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_up, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_left, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_right, parseIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.button_down, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_ok, parseIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));


        // numpadButton and directionButton are registered here too but have no entry in irCodes;
        // onClick handles them without sending anything.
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
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the pattern for viewId and converts it into the int arguments of
     * irEmitter.transmit. Any failure becomes a toast instead of reaching the caller, and when the
     * emitter reports no hardware the no-IR panel is shown instead of sending.
     */
    private void sendIrCode(int viewId) {
        try {
            // Availability is asked on every send, so a change in hardware state is seen at the
            // next tap.
            if (irEmitter.isAvailable()) {
                //get values from sparsearray
                String str = (String.valueOf(irCodes.get(viewId)));
                // Expects "carrier,duration,duration,...," and relies on Java's split dropping the
                // trailing empty piece. Example: "41451,416,546," gives pat_str
                // {"41451","416","546"}, so the carrier is 41451 and the pattern is {416, 546}.
                String[] pat_str = str.split(",");
                // One slot shorter than the pieces because the first piece is the carrier, not a
                // duration.
                int pat_int[] = new int[pat_str.length - 1];
                for (int i = 0; i < pat_int.length; i++) {
                    // Offset by one to skip the carrier; a non-numeric piece throws
                    // NumberFormatException, which the general handler below turns into a toast.
                    pat_int[i] = Integer.parseInt(pat_str[i + 1]);
                }
                //send this pattern
                irEmitter.transmit(Integer.parseInt(pat_str[0]), pat_int);

            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // This handler and the general one below behave the same way, showing the same
            // localized message for any failure.
            Toast toast = Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            Toast toast = Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG);
            toast.show();

        }
    }
    //function to show no ir available
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // Listeners are set again on each call, but setOnClickListener replaces the previous one,
        // so repeated calls do not stack handlers.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the panel; the next send that finds no emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection activity and finishes the hosting activity, which also
                // removes this fragment; getActivity() must still be non-null here, so the
                // fragment has to be attached when the button is tapped.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }
    //Main
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, before the cache check, so it follows the current activity even
        // when the cached view is returned.
        context = getActivity();
        // Only the first call inflates and binds; later calls return the same view with its
        // listeners and irCodes intact.
        if (rootView == null) {
            //Initialize
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation because it looks up views in rootView; it also fills
            // irCodes before any tap can read it.
            bindViews();
            //InitializeInfrared
            irSupport = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irEmitter = IrTransmitter.getInstance(context);
            try {
                if (irEmitter.isAvailable()) {
                }
            } catch (Exception e) {

            }
            try {
                if (irEmitter.isAvailable()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irEmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }
        // Returned without being detached from a previous parent, so the cached view is reused as
        // is.
        return rootView;
    }


    //parse the received pattern of Ir
    protected String parseIrPattern(String pattern) {
        // Reads space-separated hex words: drops the first, takes the second as the frequency
        // word, drops the next two, and multiplies every remaining word by 26. The result is the
        // computed carrier followed by those products, each with a trailing comma. If anything
        // throws, the input string is returned unchanged, because pattern is only reassigned after
        // all parsing has succeeded.
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
            // remove would throw UnsupportedOperationException.
            List<String> list = new ArrayList<>(Arrays.asList(pattern.split(" ")));
            list.remove(0);
            // Input with fewer than four words makes one of these removals throw
            // IndexOutOfBoundsException, which the empty catch absorbs, so the original string is
            // returned.
            int irFrequency = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            for (int i = 0; i < list.size(); i++) {
                // Example: a word 0010 is 16 and becomes 416; a word 0100 is 256 and becomes 6656.
                // A word that is not valid hex throws NumberFormatException before pattern is
                // reassigned.
                list.set(i, Integer.toString(26 * Integer.parseInt(list.get(i), 16)));
            }
            // Example: a frequency word of 0064 (100) gives 1000000 / 24.1246 ≈ 41451.46, which
            // the cast below truncates to 41451. A frequency word of 0000 divides by 0.0, giving
            // Infinity, which the int cast turns into Integer.MAX_VALUE.
            double pulse = 1000000 / (irFrequency * 0.241246);
            // Inserted at the front so that sendIrCode can treat the first comma-separated piece
            // as the carrier.
            list.add(0, Integer.toString((int) pulse));
            pattern = "";
            for (String s : list) {
                // Every value gets a trailing comma, the last one included; split in sendIrCode
                // discards the empty tail that this leaves.
                pattern = pattern + s + ",";
            }

        } catch (Exception e) {

        }
        return pattern;
    }

    /**
     * Sends one key, then vibrates for 100 ms whether the send succeeded, failed with a toast or
     * showed the no-IR panel.
     */
    public void pressKey(int viewId) {
        try {
            sendIrCode(viewId);

        } catch (Exception e) {
        }
        // Uses the context set in onCreateView, so this needs the view to have been created first.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26 (O); older versions fall back to the overload that
        // takes milliseconds.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(100);
        }
    }

    //clicking on keys
    @Override
    public void onClick(View v) {
        // Each key that sends a code passes its own id to pressKey, so that id must match an
        // irCodes key; the numpad and direction keys only change panel visibility.
        switch (v.getId()) {
                case R.id.chanel_list:
                pressKey(v.getId());
                break;
                case R.id.chanel_up:
                pressKey(v.getId());
                break;
                case R.id.chanel_down:
                pressKey(v.getId());
                break;
                case R.id.index:
                pressKey(v.getId());
                break;
                case R.id.volup:
                pressKey(v.getId());
                break;
                case R.id.voldown:
                pressKey(v.getId());
                break;
                case R.id.mute:
                pressKey(v.getId());
                break;
                case R.id.power:
                pressKey(v.getId());
                break;
                case R.id.btn_av:
                pressKey(v.getId());
                break;
                case R.id.btn_one:
                pressKey(v.getId());
                break;
                case R.id.btn_two:
                pressKey(v.getId());
                break;
                case R.id.btn_three:
                pressKey(v.getId());
                break;
                case R.id.btn_four:
                pressKey(v.getId());
                break;
                case R.id.btn_five:
                pressKey(v.getId());
                break;
                case R.id.btn_six:
                pressKey(v.getId());
                break;
                case R.id.btn_seven:
                pressKey(v.getId());
                break;
                case R.id.btn_eight:
                pressKey(v.getId());
                break;
                case R.id.btn_nine:
                pressKey(v.getId());
                break;
                case R.id.btn_zero:
                pressKey(v.getId());
                break;
                case R.id.button_up:
                pressKey(v.getId());
                break;
                case R.id.button_left:
                pressKey(v.getId());
                break;
                case R.id.button_right:
                pressKey(v.getId());
                break;
                case R.id.button_ok:
                pressKey(v.getId());
                break;
                case R.id.button_down:
                pressKey(v.getId());
                break;
                case R.id.menu:
                pressKey(v.getId());
                break;
                case R.id.r_buttton:
                pressKey(v.getId());
                break;
                case R.id.g_buttton:
                pressKey(v.getId());
                break;
                case R.id.numpad_buttton:
                // The visibility changes sit outside the try, so the panels still swap even if the
                // shared animations throw.
                rgbyLayout.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of SmartRemoteSelectTVBrands, and any
                        // exception raised while applying them is ignored.
                        rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                        numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    }catch (Exception e){}
                numbersLayout.setVisibility(View.VISIBLE);
                break;
                case R.id.direction_buttton:
                // Both visibilities are set before animating here, whereas the numpad case hides
                // rgbyLayout first and shows numbersLayout only after the animations.
                rgbyLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                        numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    }catch (Exception e){}

                break;
                case R.id.y_buttton:
                pressKey(v.getId());
                break;
                case R.id.b_buttton:
                pressKey(v.getId());
                break;

            // Ids not listed above are ignored, so they neither send a code nor vibrate.
            default:
                break;
        }
    }
}
