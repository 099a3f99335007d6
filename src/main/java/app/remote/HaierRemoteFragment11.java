/*
 * Presents an on-screen TV remote that sends infrared commands through the phone's emitter. On the
 * first view creation it inflates the layout, looks up every button, and fills a table of
 * transmit-ready patterns keyed by view id. It also registers itself as the click listener for all
 * of them. A click either turns the stored pattern into a frequency and an int array, sends it
 * through IrTransmitter and vibrates, or swaps the number pad for the colour-button panel and
 * back. The cached rootView, irCodes and irTransmitter are all set in onCreateView, and every
 * click path relies on them being in place first.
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
 * Serves as both the fragment and the single click handler for every button, so the id of the
 * clicked view is the only thing that selects the action.
 */
public class HaierRemoteFragment11 extends Fragment implements View.OnClickListener{
    /**
     * Set from getActivity() on every onCreateView; it is used for toasts, the vibrator service
     * and the IR singletons, so it is null until the view has been created.
     */
    Context context;
    /**
     * Inflated once and kept across onCreateView calls, so the bound views, listeners and IR table
     * survive the fragment's view being recreated.
     */
    View rootView;
    ImageView powerButton;
    ImageView volDownButton;
    ImageView volUpButton;
    ImageView channelUpButton;
    ImageView channelDownButton;
    ImageView muteButton;
    ImageView avButton;
    ImageView channelListButton;
    ImageView indexButton;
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

    /**
     * These two buttons send nothing; onClick uses them to switch between the number pad and the
     * colour/direction panel.
     */
    ImageView numpadButton;
    ImageView directionButton;

    /**
     * Hidden unconditionally in bindViews.
     */
    LinearLayout topLayout;
    ImageView rButton;
    ImageView gButton;
    ImageView yButton;
    ImageView bButton;

    /**
     * Only one of these two panels is meant to be visible at a time; onClick flips them on the
     * numpad and direction buttons.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;

    ImageView upButton;
    ImageView leftButton;
    ImageView rightButton;
    ImageView downButton;
    ImageView okButton;
    ImageView menuButton;

    RelativeLayout rootLayout;
    LinearLayout channelBg;
    LinearLayout volumeBg;
    ImageView padBg;

    IrHelper irSupportHelper;

    IrTransmitter irTransmitter;
    /**
     * A raw SparseArray mapping a view id to the comma-separated string built by buildIrPattern;
     * sendIrCode reads it back with String.valueOf, so the values are only ever treated as text.
     */
    SparseArray irCodes;


    /**
     * Must run after rootView is inflated, because every lookup here goes through rootView;
     * onCreateView calls it just once, right after inflation.
     */
    private void bindViews(){

        rootLayout=(RelativeLayout)rootView.findViewById(R.id.root_layout);
        channelBg=(LinearLayout)rootView.findViewById(R.id.ch_bg);
        volumeBg=(LinearLayout)rootView.findViewById(R.id.vol_bg);
        padBg=(ImageView)rootView.findViewById(R.id.pad_bg);

        powerButton=(ImageView)rootView.findViewById(R.id.power);
        volDownButton=(ImageView)rootView.findViewById(R.id.voldown);
        volUpButton=(ImageView)rootView.findViewById(R.id.volup);
        channelUpButton=(ImageView)rootView.findViewById(R.id.chanel_up);
        channelDownButton=(ImageView)rootView.findViewById(R.id.chanel_down);
        muteButton=(ImageView)rootView.findViewById(R.id.mute);
        avButton=(ImageView)rootView.findViewById(R.id.btn_av);
        channelListButton=(ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton=(ImageView)rootView.findViewById(R.id.index);
        oneButton=(ImageView)rootView.findViewById(R.id.btn_one);
        twoButton=(ImageView)rootView.findViewById(R.id.btn_two);
        threeButton=(ImageView)rootView.findViewById(R.id.btn_three);
        fourButton=(ImageView)rootView.findViewById(R.id.btn_four);
        fiveButton=(ImageView)rootView.findViewById(R.id.btn_five);
        sixButton=(ImageView)rootView.findViewById(R.id.btn_six);
        sevenButton=(ImageView)rootView.findViewById(R.id.btn_seven);
        eightButton=(ImageView)rootView.findViewById(R.id.btn_eight);
        nineButton=(ImageView)rootView.findViewById(R.id.btn_nine);
        zeroButton=(ImageView)rootView.findViewById(R.id.btn_zero);

        topLayout=(LinearLayout)rootView.findViewById(R.id.top_layout);
        rgbyLayout=(ConstraintLayout)rootView.findViewById(R.id.rgby_lo);
        numbersLayout=(RelativeLayout)rootView.findViewById(R.id.numbers_layout);

        upButton=(ImageView)rootView.findViewById(R.id.button_up);
        leftButton=(ImageView)rootView.findViewById(R.id.button_left);
        rightButton=(ImageView)rootView.findViewById(R.id.button_right);
        downButton=(ImageView)rootView.findViewById(R.id.button_down);
        okButton=(ImageView)rootView.findViewById(R.id.button_ok);
        menuButton=(ImageView)rootView.findViewById(R.id.menu);

        rButton=(ImageView) rootView.findViewById(R.id.r_buttton);
        gButton=(ImageView) rootView.findViewById(R.id.g_buttton);

        numpadButton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton=(ImageView) rootView.findViewById(R.id.direction_buttton);

        yButton=(ImageView) rootView.findViewById(R.id.y_buttton);
        bButton=(ImageView) rootView.findViewById(R.id.b_buttton);

        // The top strip is hidden here for every instance, before any listener is set.
        topLayout.setVisibility(View.GONE);

        // Each key must be the same R.id constant that onClick passes to onButtonPressed; a button
        // with no entry here reaches sendIrCode with a missing value and ends in the error toast.
        irCodes=new SparseArray();
        // Each string is space-separated hex groups; buildIrPattern drops the first group, reads
        // the second as the frequency, drops the next two, and scales every remaining group by 26
        // before joining them with commas.
        irCodes.put(R.id.voldown,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.volup,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.chanel_up,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.chanel_down,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.mute,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_av,buildIrPattern("0000 006D 0000 0025 00AE 00AE 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0041 0015 05F7 00AE 00AE 0015 0041 0015 04D9"));
        irCodes.put(R.id.chanel_list,buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_one,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_two,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_three,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_four,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_five,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_six,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_seven,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_eight,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_nine,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.btn_zero,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.power,buildIrPattern("0000 006D 0000 0025 00AE 00AE 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 05F7 00AE 00AE 0015 0041 0015 04D9"));
        irCodes.put(R.id.menu,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        // The colour buttons and OK use a different header and timing set from the others, but
        // they pass through the same buildIrPattern conversion.
        irCodes.put(R.id.r_buttton,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        irCodes.put(R.id.g_buttton,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        irCodes.put(R.id.y_buttton,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.b_buttton,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_up,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button_left,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button_right,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button_down,buildIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button_ok,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));


        // All buttons share this fragment as their listener, so adding a button here also needs a
        // matching case in onClick, or clicks are silently ignored by the switch.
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

        // The numpad and direction buttons are registered too, but they have no irCodes entry
        // because onClick handles them without transmitting.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);

        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Turns the stored string for a view id back into numbers. For a stored "259071,260,520,",
     * split(",") drops the trailing empty piece and gives three parts, so the frequency is 259071
     * and the pattern is {260, 520}.
     */
    private void sendIrCode(int code){

        try {
            // Checked on every press rather than once, so a device without an emitter shows the
            // help panel instead of attempting a transmit.
            if (irTransmitter.hasIrEmitter()) {
                // If the id has no entry, String.valueOf(null) yields "null", and parseInt then
                // throws a NumberFormatException, which the generic catch turns into the error
                // toast.
                String irCode = String.valueOf(irCodes.get(code));
                String pattern[] = irCode.split(",");

                // The first comma-separated value is the carrier frequency that buildIrPattern put
                // at the front; the rest are the durations.
                int frequency = Integer.parseInt(pattern[0]);

                // The array is one shorter than the split result because index 0 was used as the
                // frequency, so element i comes from part i + 1.
                int intPattern[] = new int[pattern.length - 1];
                for (int i = 0; i < pattern.length - 1; i++)
                    intPattern[i] = Integer.parseInt(pattern[i + 1]);

                irTransmitter.transmit(frequency, intPattern);
            } else {
                // Reached only when the transmitter reports no emitter; parse or transmit failures
                // go to the catch blocks instead.
                showNoIrLayout();
            }
        }catch (NullPointerException e){
            // Both catch blocks show the same toast, so the user sees one message whatever the
            // cause.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }catch(Exception e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows the panel for devices with no emitter. The listeners are set again each time it is
     * shown, replacing the previous ones, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout(){

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the panel; the next press without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection activity and then finishes the hosting activity, so this
                // remote screen is not left on the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed on each call, even when the cached rootView is reused, so context follows the
        // current activity.
        context = getActivity();


        // The whole setup runs only on the first call; later calls return the same view with its
        // listeners and IR table already in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Runs before irTransmitter is assigned; that is fine because nothing in bindViews
            // transmits.
            bindViews();

            irSupportHelper = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The transmitter must be set here before any click, since sendIrCode dereferences it
            // at once; a null transmitter ends in the NullPointerException toast.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }


            // Reads the emitter's supported carrier ranges when one is present; any exception from
            // the query is swallowed, so a failing device still gets its view.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {

                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            }
            catch (Exception e){}
        }
        // Returns the cached view; on the second and later calls it is not inflated again.
        return rootView;
    }

    /**
     * Converts a space-separated hex pattern into the comma-separated decimal text that sendIrCode
     * parses. For "0000 0010 0001 0000 000A 0014": 0000 is dropped, 0010 gives frequency 16, and
     * 0001 and 0000 are dropped. 000A and 0014 become 10*26 = 260 and 20*26 = 520, and the front
     * value is (int)(1000000 / (16 * 0.241246)) = 259071. The result is "259071,260,520,".
     */
    protected String buildIrPattern(String pattern) {
        // On a parse failure the input is returned unchanged
        String originalPattern = pattern;

        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // throw on the remove and add calls below.
            List<String> patternList = new ArrayList<String>(
                    Arrays.asList(pattern.split(" ")));

            // Remove type
            patternList.remove(0);

            // Extract frequency, number of first burst pairs and number of
            // second burst pairs
            int frequency = Integer.parseInt(patternList.remove(0), 16);
            // These two removals drop the groups that follow the frequency; the numbers in them
            // are not used, so every group after them is scaled as timing data.
            patternList.remove(0);
            patternList.remove(0);

            // Each entry is replaced in place, so after the loop the list holds decimal strings
            // instead of hex ones; a group that is not valid hex throws, and the method keeps its
            // original input.
            for (int i = 0; i < patternList.size(); i++) {
                int patternPart = Integer
                        .parseInt(patternList.get(i), 16);

                patternList.set(i, Integer.toString(patternPart * 26));
            }

            // Insert the frequency on the top of the pattern
            patternList.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            // Cleared only after every step above has succeeded, so a parse failure returns the
            // input unchanged and not a partial result.
            originalPattern = "";
            for (String irPart : patternList) {
                // Every part, including the last, is followed by a comma; sendIrCode relies on
                // split(",") dropping the trailing empty piece.
                originalPattern += irPart + ",";
            }
        } catch (Exception e) {

        }

        // On success the text starts with the frequency; on failure it is the original
        // space-separated string, which sendIrCode cannot parse and reports with the error toast.
        return originalPattern;
    }

    /**
     * Transmits first and then vibrates for 100 ms; the vibration happens even when the transmit
     * failed, because the call is wrapped and its exceptions are swallowed.
     */
    public void onButtonPressed(int resId) {
        try {
            sendIrCode(resId);
        }catch (Exception e){}
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API 26 the one-shot VibrationEffect form is used at the default amplitude; older
        // versions fall back to the plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }



    @Override
    public void onClick(View v) {

        // A switch on view ids needs the R.id values to be compile-time constants; every
        // transmitting case passes its own id on, so the id is also the irCodes key.
        switch (v.getId()) {

            case R.id.power:
                onButtonPressed(R.id.power);
                break;
            case R.id.voldown:
                onButtonPressed(R.id.voldown);
                break;
            case R.id.volup:
                onButtonPressed(R.id.volup);
                break;
            case R.id.r_buttton:
                onButtonPressed(R.id.r_buttton);
                break;
            case R.id.y_buttton:
                onButtonPressed(R.id.y_buttton);
                break;
            case R.id.chanel_up:
                onButtonPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onButtonPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onButtonPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onButtonPressed(R.id.btn_av);
                break;
            case R.id.menu:
                onButtonPressed(R.id.menu);
                break;
            case R.id.g_buttton:
                onButtonPressed(R.id.g_buttton);
                break;
            case R.id.chanel_list:
                onButtonPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onButtonPressed(R.id.index);
                break;
            case R.id.btn_one:
                onButtonPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onButtonPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onButtonPressed(R.id.btn_three);
                break;
            case R.id.btn_zero:
                onButtonPressed(R.id.btn_zero);
                break;
            case R.id.btn_four:
                onButtonPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onButtonPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onButtonPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onButtonPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onButtonPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onButtonPressed(R.id.btn_nine);
                break;
            case R.id.button_up:
                onButtonPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onButtonPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onButtonPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onButtonPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onButtonPressed(R.id.button_ok);
                break;
            case R.id.b_buttton:
                onButtonPressed(R.id.b_buttton);
                break;

            // Shows the colour/direction panel and hides the number pad; the visibility changes
            // come first, so the panels switch even if the animation step fails.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // The fade animations are shared static fields of SmartRemoteSelectTVBrands;
                    // any exception here is swallowed, which leaves only the visibility change.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){}
                break;
            // Here the number pad is made visible only after the animations are set, while the
            // colour panel is hidden first; the result is the reverse of the direction case.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){}
                // Restores the number pad, so the two panels end in the state that bindViews found
                // them in.
                numbersLayout.setVisibility(View.VISIBLE);
                break;

        }
    }
}
