/*
 * Drives an on-screen TV remote: it inflates a button layout once, builds a table from each
 * button's view id to a comma-separated infrared command, and sends that command when the button
 * is tapped. bindViews must run before any tap, because it fills irCodes from hex strings via
 * convertPronto and registers the fragment as the listener for every button. A tap goes from
 * onClick to sendKey, which calls transmitKey. transmitKey splits the stored string into a carrier
 * frequency and a pattern for irHelper.transmit, and sendKey then vibrates briefly. When irHelper
 * reports no emitter, a hidden panel is shown that either closes itself or opens the connection
 * activity and finishes the host, while two toggle buttons only swap which of rgbyLayout and
 * numbersLayout is visible.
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
 * Acts as the single click listener for every remote button. View ids double as keys into irCodes,
 * so a button's layout id and the id passed to sendKey must match for a code to be found.
 */
public class IrRemoteFragment4 extends Fragment implements View.OnClickListener {

    /**
     * Host activity captured in onCreateView; transmitKey, sendKey and the toasts use it, so none
     * of them can run before the view has been created.
     */
    Context context;
    /**
     * Raw SparseArray keyed by button view id. Each value is the string convertPronto returns:
     * carrier frequency first, then durations, each followed by a comma. It is filled once in
     * bindViews and read in transmitKey.
     */
    SparseArray irCodes;
    /**
     * Obtained from IrTransmitter.getInstance in onCreateView, after bindViews has run;
     * transmitKey relies on it being set before the first tap.
     */
    IrTransmitter irHelper;
    IrHelper settings;
    View rootView;
    /**
     * View references are filled only by bindViews and stay null until onCreateView has inflated
     * rootView.
     */
    RelativeLayout rootLayout;
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;
    LinearLayout chBg,volBg;
    ImageView powerButton,voldownButton,volupButton,chanelUpButton,chanelDownButton,muteButton,avButton,chanelListButton,indexButton,btnOne;
    ImageView btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine,btnZero,buttonUp,buttonLeft,buttonRight,buttonDown;
    ImageView buttonOk,menuButton,rButton,gButton,yButton,bButton,padBg;
    ImageView numpadButton,directionButton;
    LinearLayout topLayout;

    /**
     * Looks up every widget in rootView, hides topLayout, fills irCodes and registers this
     * fragment as the click listener. It assumes rootView is already inflated from a layout
     * containing all these ids; a missing id gives null from findViewById, and the later getId or
     * setOnClickListener call throws NullPointerException.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);

        chBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);

        powerButton =(ImageView) rootView.findViewById(R.id.power);
        voldownButton =(ImageView) rootView.findViewById(R.id.voldown);
        volupButton =(ImageView) rootView.findViewById(R.id.volup);
        chanelUpButton =(ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDownButton =(ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton =(ImageView) rootView.findViewById(R.id.mute);
        avButton =(ImageView) rootView.findViewById(R.id.btn_av);
        chanelListButton =(ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton =(ImageView) rootView.findViewById(R.id.index);
        btnOne =(ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo =(ImageView) rootView.findViewById(R.id.btn_two);
        btnThree =(ImageView) rootView.findViewById(R.id.btn_three);
        btnFour =(ImageView) rootView.findViewById(R.id.btn_four);
        btnFive =(ImageView) rootView.findViewById(R.id.btn_five);
        btnSix =(ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven =(ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight =(ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine =(ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero =(ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);
        // topLayout is set GONE, so it takes no space in this screen's layout.
        topLayout.setVisibility(View.GONE);
        // Keys come from getId() of each bound view, which equals the R.id constant it was found
        // by, so the R.id values that onClick passes to sendKey hit these entries. Each code is
        // converted to its comma form once here rather than on every tap.
        irCodes = new SparseArray<String>();
        // Each string is a run of four-digit hex words separated by single spaces. convertPronto
        // drops the first, third and fourth words, reads the second as a divisor, and scales every
        // later word, so a new code must keep that four-word header in front.
        irCodes.put(voldownButton.getId(), convertPronto("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0055 0015 0E43"));
        irCodes.put(volupButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        irCodes.put(chanelUpButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        irCodes.put(chanelDownButton.getId(), convertPronto("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        irCodes.put(muteButton.getId(), convertPronto("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        irCodes.put(avButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        irCodes.put(chanelListButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46"));
        irCodes.put(indexButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        irCodes.put(btnOne.getId(), convertPronto("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        irCodes.put(btnTwo.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        irCodes.put(btnThree.getId(), convertPronto("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E43"));
        irCodes.put(btnFour.getId(), convertPronto("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        irCodes.put(btnFive.getId(), convertPronto("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        irCodes.put(btnSix.getId(), convertPronto("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0055 0015 0E43"));
        irCodes.put(btnSeven.getId(), convertPronto("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        irCodes.put(btnEight.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        irCodes.put(btnNine.getId(), convertPronto("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        irCodes.put(btnZero.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        irCodes.put(powerButton.getId(), convertPronto("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        irCodes.put(menuButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        irCodes.put(rButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47"));
        irCodes.put(gButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        irCodes.put(yButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46"));
        irCodes.put(bButton.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        irCodes.put(buttonUp.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E43"));
        irCodes.put(buttonLeft.getId(), convertPronto("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        irCodes.put(buttonRight.getId(), convertPronto("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        irCodes.put(buttonDown.getId(), convertPronto("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        irCodes.put(buttonOk.getId(), convertPronto("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        // Every mapped button plus numpadButton and directionButton routes here; those two have no
        // entry in irCodes and are handled by onClick as panel toggles instead.
        powerButton.setOnClickListener(this);
        voldownButton.setOnClickListener(this);
        volupButton.setOnClickListener(this);
        chanelUpButton.setOnClickListener(this);
        chanelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        chanelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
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
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Looks up the stored string for rid, splits it on commas, parses the first field as the
     * carrier frequency and the rest as the pattern, and hands both to irHelper.transmit. For
     * "41451,416,832," the split drops the trailing empty field, giving frequency 41451 and
     * pattern {416, 832}.
     */
    private void transmitKey(int rid) {
        try {
            if (irHelper.hasIrEmitter()) {
                // irCodes is untyped, so get returns Object. An id with no entry yields null,
                // which String.valueOf turns into the text "null", so parseInt below throws and
                // the catch shows the toast instead of sending anything.
                String ircode = String.valueOf(irCodes.get(rid));
                // Fields are separated by bare commas, as convertPronto writes them; a stray space
                // inside a field would make parseInt throw.
                String[] data = ircode.split(",");
                int frequency = Integer.parseInt(data[0]);
                // The frequency field is not part of the pattern, hence length minus one; every
                // later field is copied in order.
                int[] pattern = new int[data.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(data[i + 1]);
                }
                irHelper.transmit(frequency, pattern);
            } else {
                // With no emitter, nothing is sent and the explanatory panel is shown instead;
                // sendKey still vibrates afterwards.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // A null irHelper lands here. Both catch blocks show the same toast, so a failure
            // never propagates to sendKey.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }catch (Exception e){
            // Parse errors land here with the same message, for example from an id missing in
            // irCodes or a string convertPronto could not convert.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no_ir_layout panel and binds its two buttons each time it is called.
     * setOnClickListener replaces any earlier listener, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the panel again; a later tap on a remote button shows it once more as long
                // as hasIrEmitter still returns false.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection screen and finishes the host activity, so Back does not
                // return here. getActivity() is non-null only while the fragment is attached,
                // which holds when its own view receives a click.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Builds the view only on the first call and reuses rootView afterwards. This way bindViews,
     * irCodes and the listeners are set up once per fragment instance, while context is refreshed
     * on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // bindViews runs before irHelper is assigned. That order works because bindViews only
            // reads views and builds strings, and clicks cannot arrive until this method has
            // returned.
            bindViews();
            settings = IrHelper.getInstance(context);
            ConsumerIrManager ConsumerIrService = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irHelper = IrTransmitter.getInstance(context);
            try {
                irHelper.hasIrEmitter();
            } catch (Exception ignored) {
            }
            try {
                if (irHelper.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] mFreqs = irHelper.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : mFreqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();

                    }
                }
            } catch (Exception ignored) {
            }

        }


        // On later calls the cached view is returned as is, so visibility changes such as the
        // chosen panel are kept.
        return rootView;
    }

    /**
     * Turns a space-separated hex code into the comma form transmitKey reads. It drops the first
     * word, reads the second as a divisor, drops the third and fourth, turns every remaining hex
     * word into its decimal value times 26, then prepends 1000000 / (divisor × 0.241246) cast to
     * int. For "0000 0064 0000 0001 0010 0020": divisor 0x64 = 100 gives 1000000 / 24.1246 ≈
     * 41451.5, cast to 41451, while 0x10 = 16 gives 416 and 0x20 = 32 gives 832, so the result is
     * "41451,416,832,".
     */
    protected String convertPronto(String input) {
        try {
            // Splitting on a single space means words must be separated by exactly one space.
            // Double spaces create empty words, and parseInt on an empty word throws.
            String[] data = input.split(" ");
            // The words are copied into an ArrayList because the list from Arrays.asList has a
            // fixed size, and remove on it would throw.
            List<String> outList = new ArrayList<String>(Arrays.asList(data));
            outList.remove(0); // We can ignore the first 4 digits
            // After the first removal the divisor sits at index 0, and each remove(0) shifts the
            // list, so these four removals must stay in this order. A divisor word of 0000 makes
            // the double division below yield Infinity, which the int cast turns into
            // Integer.MAX_VALUE rather than an exception.
            int freqDivisor = Integer.parseInt(outList.remove(0), 16);
            outList.remove(0); // Ignore as is not needed
            outList.remove(0); // Ignore as is not needed
            // Only words after the four-word header reach this loop, and all of them are converted
            // alike. The counts in the header are never checked against how many words remain.
            for (int i = 0; i < outList.size(); i++) {
                int time = Integer.parseInt(outList.get(i), 16);
                // The same factor of 26 is applied to every duration; it does not depend on the
                // divisor read above.
                time *= 26;
                outList.set(i, Integer.toString(time));
            }
            // Carrier frequency derived from the hex divisor
            outList.add(0, Integer.toString((int) (1000000 / (freqDivisor * 0.241246))));
            // The string is rebuilt by concatenation with a comma after every item, including the
            // last; transmitKey's split drops that trailing empty field.
            input = "";
            for (String irData : outList) {
                input += irData + ",";
            }
        } catch (Exception ex) {
        }
        // On any parse failure the catch is reached before input is reassigned, so the original
        // space-separated text is returned. In transmitKey that text later fails in parseInt, and
        // the toast is shown.
        return input;
    }

    /**
     * Entry point for a key press. transmitKey already catches its own exceptions, and the
     * vibration below runs whether or not a signal was sent, including when there is no emitter.
     */
    public void sendKey(int val) {
        try {
            transmitKey(val);
        } catch (Exception ignored) {
        }
        // context must have been set by onCreateView before this runs; the vibrator service is
        // looked up again on every press.
        Vibrator v = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Dispatches by view id: two ids swap the visible panel, every other listed id is forwarded
     * unchanged to sendKey, and any id not listed falls through without action.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            // Shows the number pad in place of rgbyLayout. The fade animations are static fields
            // of another class and are wrapped in try, so a failure there cannot stop the
            // visibility change after it.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception ignored){

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // The reverse of the numpad case: rgbyLayout becomes visible and numbersLayout is
            // hidden before the animations are attached.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception ignored){

                }
                break;
            // Each case passes its own id, which is also the key bindViews stored for that button.
            // Adding a button therefore needs an irCodes entry, a listener in bindViews and a case
            // here.
            case R.id.power:
                sendKey(R.id.power);
                break;
            case R.id.voldown:
                sendKey(R.id.voldown);
                break;
            case R.id.volup:
                sendKey(R.id.volup);
                break;
            case R.id.chanel_up:
                sendKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKey(R.id.chanel_down);
                break;
            case R.id.mute:
                sendKey(R.id.mute);
                break;
            case R.id.btn_av:
                sendKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendKey(R.id.chanel_list);
                break;
            case R.id.index:
                sendKey(R.id.index);
                break;
            case R.id.btn_one:
                sendKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKey(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKey(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKey(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendKey(R.id.button_up);
                break;
            case R.id.button_left:
                sendKey(R.id.button_left);
                break;
            case R.id.button_right:
                sendKey(R.id.button_right);
                break;
            case R.id.button_down:
                sendKey(R.id.button_down);
                break;
            case R.id.button_ok:
                sendKey(R.id.button_ok);
                break;
            case R.id.menu:
                sendKey(R.id.menu);
                break;
            case R.id.r_buttton:
                sendKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKey(R.id.b_buttton);
                break;
        }
    }
}
