/*
 * Sends infrared remote-control commands when on-screen buttons are tapped, and switches between a
 * number pad and a colour/direction panel. Each key's signal is stored as a Pronto hex string,
 * turned once into a "frequency,duration,..." string and kept in a map keyed by the button's view
 * id. A tap goes from onClick to pressKey, which calls transmitKey and then vibrates. transmitKey
 * looks up the string by view id, parses it back into numbers and hands them to the transmitter.
 * If the device has no emitter, an in-layout overlay is shown instead. The view and its key map
 * are built once, on the first onCreateView, and reused afterwards.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import infrared.IrHelper;
import infrared.IrTransmitter;

/**
 * A single click listener serves every button. The view id of the tapped button is both the switch
 * label in onClick and the key into keyPatterns.
 */
public class RemoteControlFragment2 extends Fragment implements View.OnClickListener {
    RelativeLayout rootLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    LinearLayout     topLayout;
    /**
     * Inflated once and kept across later onCreateView calls. initViews and showNoIrMessage look
     * up every child view through it, so it must be set before either of them runs.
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
    ImageView upButton;
    ImageView leftButton;
    ImageView rightButton;
    ImageView downButton;
    ImageView okButton;
    ImageView menuButton;
    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;
    LinearLayout channelBg;
    LinearLayout volumeBg;
    ImageView padBg;

    /**
     * Reassigned from getActivity() on each onCreateView. It is used for toasts and for the
     * vibrator service, so it must be set before any key is pressed.
     */
    Context context;
    /**
     * A raw SparseArray whose keys are button view ids and whose values are the comma-separated
     * strings built by toCarrierPattern. Lookups give back Object, which is why transmitKey passes
     * the value through String.valueOf.
     */
    SparseArray keyPatterns;
    IrHelper irHelper;
    /**
     * Obtained in onCreateView after initViews has attached the click listeners. Clicks only
     * arrive once the view is shown, so transmitKey finds it already set.
     */
    IrTransmitter irTransmitter;
    /**
     * Binds every view field, hides the top bar, fills keyPatterns and registers this fragment as
     * the click listener. It must run after rootView is inflated, because every lookup goes
     * through rootView, and a missing id would give null and fail at setOnClickListener.
     */
    private void initViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBg = rootView.findViewById(R.id.ch_bg);
        volumeBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);
        powerButton =  rootView.findViewById(R.id.power);
        volDownButton =  rootView.findViewById(R.id.voldown);
        volUpButton =  rootView.findViewById(R.id.volup);
        channelUpButton =  rootView.findViewById(R.id.chanel_up);
        channelDownButton =  rootView.findViewById(R.id.chanel_down);
        muteButton =  rootView.findViewById(R.id.mute);
        avButton =  rootView.findViewById(R.id.btn_av);
        channelListButton =  rootView.findViewById(R.id.chanel_list);
        indexButton =  rootView.findViewById(R.id.index);
        oneButton =  rootView.findViewById(R.id.btn_one);
        twoButton =  rootView.findViewById(R.id.btn_two);
        threeButton =  rootView.findViewById(R.id.btn_three);
        fourButton =  rootView.findViewById(R.id.btn_four);
        fiveButton =  rootView.findViewById(R.id.btn_five);
        sixButton =  rootView.findViewById(R.id.btn_six);
        sevenButton =  rootView.findViewById(R.id.btn_seven);
        eightButton =  rootView.findViewById(R.id.btn_eight);
        nineButton =  rootView.findViewById(R.id.btn_nine);
        zeroButton =  rootView.findViewById(R.id.btn_zero);
        topLayout =  rootView.findViewById(R.id.top_layout);
        rgbyLayout =  rootView.findViewById(R.id.rgby_lo);
        numbersLayout =  rootView.findViewById(R.id.numbers_layout);
        upButton=  rootView.findViewById(R.id.button_up);
        leftButton=  rootView.findViewById(R.id.button_left);
        rightButton=  rootView.findViewById(R.id.button_right);
        downButton=  rootView.findViewById(R.id.button_down);
        okButton=  rootView.findViewById(R.id.button_ok);
        menuButton=  rootView.findViewById(R.id.menu);
        rButton=  rootView.findViewById(R.id.r_buttton);
        gButton=  rootView.findViewById(R.id.g_buttton);
        numpadButton=  rootView.findViewById(R.id.numpad_buttton);
        directionButton=  rootView.findViewById(R.id.direction_buttton);
        yButton=  rootView.findViewById(R.id.y_buttton);
        bButton=  rootView.findViewById(R.id.b_buttton);

        // The top bar stays hidden for this layout; nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);
        // Every pattern is converted here, once per inflated view, so a tap only has to split and
        // parse a short decimal string. A string that toCarrierPattern cannot parse is stored as
        // the raw hex text; it then fails in transmitKey and shows the error toast.
        keyPatterns = new SparseArray();
        // Each entry pairs the view id that onClick later passes to pressKey with that key's
        // converted pattern. A key whose id has no entry here reaches transmitKey as a null
        // lookup.
        keyPatterns.put(R.id.voldown, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.volup, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.chanel_up, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.chanel_down, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.mute, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_av, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.chanel_list, toCarrierPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        keyPatterns.put(R.id.index, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_one, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_two, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_three, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_four, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_five, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_six, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_seven, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_eight, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_nine, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.btn_zero, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.power, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.menu, toCarrierPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));
        keyPatterns.put(R.id.r_buttton, toCarrierPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        keyPatterns.put(R.id.g_buttton, toCarrierPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        keyPatterns.put(R.id.y_buttton, toCarrierPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        keyPatterns.put(R.id.b_buttton, toCarrierPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        keyPatterns.put(R.id.button_up, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.button_left, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.button_right, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.button_down, toCarrierPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        keyPatterns.put(R.id.button_ok, toCarrierPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E3B"));

        // Every button gets the same listener. numpad_buttton and direction_buttton have no
        // pattern entry, because onClick handles them by switching panels instead of transmitting.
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
     * Looks up the stored pattern for a view id, splits it on commas, and sends the first number
     * as the carrier frequency and the rest as the on/off durations. Any failure is caught and
     * shown as a long toast, so a bad or missing pattern never escapes to the click handler.
     */
    private void transmitKey(int key) {
        try {
            // Without an emitter nothing is parsed or sent, and the no-IR overlay appears instead.
            if(irTransmitter.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf turns it into the
                // text "null". That text then fails parseInt below and lands in the catch block,
                // which shows the toast.
                String keyData = String.valueOf(keyPatterns.get(key));
                // String.split drops trailing empty strings, so the trailing comma left by
                // toCarrierPattern adds no element. For example, "41451,416,832," splits into
                // ["41451","416","832"].
                String[] carrierpattern = keyData.split(",");
                // The first element is the frequency, so the duration array is one shorter. With
                // the example above it holds [416, 832]. A raw hex string that failed conversion
                // has no commas, so the array is empty and parsing element 0 throws.
                int[] pattern = new int[carrierpattern.length -1];
                for (int i = 0; i < pattern.length; i++){
                    pattern[i] = Integer.parseInt(carrierpattern[i + 1]);
                }
                // The frequency and durations come from the same string, so they always match the
                // key that was looked up.
                irTransmitter.transmit(Integer.parseInt(carrierpattern[0]),pattern);
            }else{
                showNoIrMessage();
            }
        }catch (java.lang.NullPointerException e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Shows the no-emitter overlay and attaches its two buttons. The listeners are set again on
     * each call, and each new one replaces the one set before.
     */
    private void showNoIrMessage(){
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // Closing only hides the overlay; the next key press without an emitter shows it again.
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // This button leaves the remote: it starts the connection screen and finishes the host
        // activity.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is called twice here; if the fragment has been detached it returns
                // null and this line throws.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }
    /**
     * Builds the view only when rootView is still null. Later calls return the same view, so
     * listeners, the key map and the transmitter are not set up twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so toasts and vibration
        // use the current host activity.
        context = getActivity();
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after inflation, because initViews finds every view through rootView.
            initViews();
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The transmitter that transmitKey uses for both the emitter check and the send.
            irTransmitter = IrTransmitter.getInstance(context);

            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if(irTransmitter.hasIrEmitter()){
                    ConsumerIrManager.CarrierFrequencyRange[] ciFR=irTransmitter.getCarrierFrequencies();
                   for(ConsumerIrManager.CarrierFrequencyRange cf:ciFR){
                       cf.getMinFrequency();
                       cf.getMaxFrequency();
                   }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    /**
     * Buttons that send a signal forward their own view id to pressKey. The numpad and direction
     * buttons swap which panel is shown. Ids not listed fall through and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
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
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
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
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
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
            // Shows the colour/direction panel and hides the number pad. Visibility is set first,
            // so the panel swap still happens even if starting the animations throws and is
            // ignored.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                // The fade animations are static fields of another class; any exception here is
                // dropped so that the tap never crashes.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {}

                break;
            // The reverse swap: the colour/direction panel is hidden before the animations start,
            // and the number pad is made visible after them, outside the try block.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {}
                numbersLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String toCarrierPattern(String pronto) {
        // Any parse error, such as a non-hex token or fewer than four words, drops to the catch
        // block. For example, "0000 0064 0000 0001 0010 0020" becomes "41451,416,832,".
        try {
            // The result of Arrays.asList is copied into an ArrayList because the code below
            // removes and inserts elements, which a fixed-size list would reject. Splitting on
            // single spaces means a doubled space yields an empty token, which fails parseInt.
            List<String> parts = new ArrayList<String>(Arrays.asList(pronto.split(" ")));

            // Each remove(0) shifts the list left, so the four calls drop the first four words in
            // order. Only the second of them is kept, as the carrier word.
            parts.remove(0);
            // In the example this is hex 0064, which is 100.
            int carrierFrequency = Integer.parseInt(parts.remove(0), 16);
            // The third and fourth words are discarded, so every repeat section that follows is
            // converted and sent as part of one flat duration list.
            parts.remove(0);
            parts.remove(0);

            // Each remaining word is turned into a decimal duration in place, in the same order as
            // the input.
            for (int i = 0; i < parts.size(); i++) {
                String entry = parts.get(i);
                int value = Integer.parseInt(entry, 16);
                // In the example, 0x10 = 16 × 26 = 416 and 0x20 = 32 × 26 = 832. The largest
                // four-digit word, 0xFFFF × 26, still fits in an int.
                value *= 26;
                parts.set(i, Integer.toString(value));
            }

            // The frequency is computed in double and truncated toward zero. For a word of 100,
            // 1000000 / 24.1246 ≈ 41451.7, which becomes 41451. A word of 0 throws nothing: the
            // division gives infinity, and the int cast clamps it to Integer.MAX_VALUE.
            parts.add(0, Integer.toString((int) (1000000 / (carrierFrequency * 0.241246))));
            // Every part, including the last one, is followed by a comma. transmitKey relies on
            // split to ignore that trailing comma.
            String result = "";
            for (String part : parts)
                result += part + ",";
            return result;

        } catch (Exception ex) {

        }
        return pronto;
    }
    /**
     * Public entry point used by onClick. It always vibrates for 100 ms after the transmit
     * attempt, whether the signal was sent, the overlay was shown or an error toast appeared.
     */
    public void pressKey(int key) {
        try {
        // transmitKey already catches its own exceptions, so this outer catch only guards against
        // anything that escapes it, and the vibration still runs.
        transmitKey(key);
        } catch (Exception e) {}

        // This relies on context having been set in onCreateView; getSystemService is called on it
        // directly.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API level 26 the one-shot VibrationEffect call is used with the default amplitude.
        // Older releases take the plain duration overload in the else branch.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // The same 100 ms duration as the branch above, passed as a plain millisecond count.
            vibrator.vibrate(100);
        }
    }
}
