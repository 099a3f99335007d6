/*
 * Shows a TV remote layout whose buttons send infrared patterns through IrTransmitter and give a
 * short vibration on each press. On the first onCreateView, the layout is inflated and bindViews
 * runs: it looks up every button, hides the top bar, and fills codeMap with one pattern string per
 * button view id, built by parseIrCode. Each press then goes onClick → sendKey → transmitCode,
 * which splits the stored string into a carrier frequency and a pulse array. When the device
 * reports no emitter, a panel appears that can switch to SmartRemoteMainConnectionActivity
 * instead. The numpad and direction buttons only swap which of two panels is visible.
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
 * The fragment registers itself as the one click listener for every bound button, so onClick can
 * tell presses apart only by view id.
 */
public class RemoteControlFragment5 extends Fragment implements View.OnClickListener {
    /**
     * Stays non-null for the life of the fragment instance once it is inflated, so a later
     * onCreateView returns the same view without binding it again or rebuilding the codes.
     */
    View rootView;
    /**
     * Reassigned from getActivity() on every onCreateView; sendKey uses it for the vibrator and
     * transmitCode uses it for the error toast.
     */
    Context context;
    ConstraintLayout rlLayout;
    LinearLayout topLayout;
    /**
     * The only use shown is the release call in onDestroyView.
     */
    IrHelper remoteSession;
    /**
     * Answers hasIrEmitter before each send and performs the actual transmit with the parsed
     * frequency and pattern.
     */
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray keyed by button view id; each value is the comma-joined string returned by
     * parseIrCode, so get() yields an Object that transmitCode turns back into text.
     */
    SparseArray codeMap;
    /**
     * numbersLayout and rlLayout take turns being visible; the numpad and direction cases in
     * onClick switch between them.
     */
    RelativeLayout rootLayout, numbersLayout;
    LinearLayout chBg, volBg;
    ImageView padBg;
    ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index;
    ImageView rButton, gButton, numpadButton, directionButton, yButton, bButton, btnOne, btnTwo, btnThree, btnFour, btnFive;
    ImageView btnSix, btnSeven, btnEight, btnNine, btnZero, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken before the null check, so a re-created view still gets the current activity even
        // though the cached layout is reused.
        context = getActivity();
        // Guards the one-time setup: inflating, binding views, building codeMap and getting the IR
        // objects all happen only while rootView is still unset.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation because every lookup goes through rootView.
            bindViews();
            remoteSession = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] ranges = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // On a second call this returns the view built earlier, with its listeners and codeMap
        // still in place.
        return rootView;
    }


    /**
     * Precondition: rootView is inflated from the layout that holds all of these ids; if an id is
     * missing, findViewById returns null and the setOnClickListener calls below throw.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);
        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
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
        rlLayout = rootView.findViewById(R.id.rgby_lo);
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

        // The top bar is hidden at bind time, so this screen never shows it unless other code
        // makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each entry is parsed once here, not on every press; the map key is the same view id that
        // onClick later passes to sendKey.
        codeMap = new SparseArray<>();

        // Every string goes through parseIrCode. If one fails to parse, it is stored as the raw
        // space-separated text, and transmitCode later fails on it without any message.
        codeMap.put(R.id.voldown, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E51"));
        codeMap.put(R.id.volup, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        codeMap.put(R.id.chanel_up, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 05F3 0155 0055 0016 0E39"));
        codeMap.put(R.id.chanel_down, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E3A"));
        codeMap.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F6 0155 0055 0015 0E3C"));
        codeMap.put(R.id.btn_av, parseIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        codeMap.put(R.id.chanel_list, parseIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.index, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        codeMap.put(R.id.btn_one, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F4 0155 0055 0015 0E3B"));
        codeMap.put(R.id.btn_two, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E39"));
        codeMap.put(R.id.btn_three, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E39"));
        codeMap.put(R.id.btn_four, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 05F4 0155 0055 0015 0E37"));
        codeMap.put(R.id.btn_five, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 05F5 0155 0055 0015 0E3B"));
        codeMap.put(R.id.btn_six, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E45"));
        codeMap.put(R.id.btn_seven, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F6 0155 0055 0015 0E41"));
        codeMap.put(R.id.btn_eight, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F5 0155 0055 0015 0E3E"));
        codeMap.put(R.id.btn_nine, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F9 0156 0055 0015 0E43"));
        codeMap.put(R.id.btn_zero, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F5 0155 0055 0016 0E3D"));
        codeMap.put(R.id.power, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        codeMap.put(R.id.menu, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F7 0155 0055 0015 0E40"));
        codeMap.put(R.id.r_buttton, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.g_buttton, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        codeMap.put(R.id.y_buttton, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.b_buttton, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.button_up, parseIrCode("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F2 0155 0055 0016 0E37"));
        codeMap.put(R.id.button_left, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0016 0E39"));
        codeMap.put(R.id.button_right, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0016 0E3B"));
        codeMap.put(R.id.button_down, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F2 0155 0055 0015 0E38"));
        codeMap.put(R.id.button_ok, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E3B"));

        // Only buttons with a listener reach onClick. A new button needs a view lookup, a codeMap
        // entry, a listener here and a case in onClick. The numpad and direction buttons get
        // listeners but have no codeMap entry.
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
     * Reverses parseIrCode's output. The first comma field becomes the frequency, and the
     * remaining fields, in order, become the pattern passed to irTransmitter.transmit.
     */
    private void transmitCode(int button) {
        try {
            if (irTransmitter.hasIrEmitter()) {
                // codeMap.get returns null for an id that has no entry. String.valueOf then gives
                // the text "null", so the parseInt below throws and the broad catch drops the
                // press with no message.
                String hexCodes = String.valueOf(codeMap.get(button));
                String[] codesArray = hexCodes.split(",");
                // parseIrCode ends its string with a comma, and split drops the trailing empty
                // field. For example, "41451,416,832," splits into three fields, leaving a pattern
                // of length 2: {416, 832}.
                int pattern[] = new int[codesArray.length - 1];
                for (int k = 0; k < pattern.length; k++) {
                    pattern[k] = Integer.parseInt(codesArray[k + 1]);
                }
                int freq;
                // The frequency is parsed only after the pattern. A raw string left unconverted by
                // a failed parse splits into a single field, so the pattern is empty and this
                // parseInt throws.
                freq = Integer.parseInt(codesArray[0]);
                irTransmitter.transmit(freq, pattern);
            } else {
                // Shown on every press while no emitter is reported, so the panel reappears each
                // time the user closes it and presses again.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }

    }

    /**
     * Looks the panel up in rootView on each call and reassigns both listeners, so repeated calls
     * replace the previous handlers instead of stacking them.
     */
    private void showNoIrLayout() {
        View noIrLayout = rootView.findViewById(R.id.no_ir_layout);
        noIrLayout.setVisibility(View.VISIBLE);
        View close_layout = rootView.findViewById(R.id.no_ir_close);
        // Closing only hides the panel again; it does not change what the next press will do.
        close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        View use_inbuilt_remote = rootView.findViewById(R.id.no_ir_btn);
        use_inbuilt_remote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the other activity and then finishes the host activity, so this remote
                // screen is gone after the switch.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the session when the view is torn down, but rootView stays cached, so a later
        // onCreateView skips the block that obtained remoteSession.
        remoteSession.release();
    }

    // Turns a space-separated hex code into "frequency,duration,duration,...".
    // If parsing fails, the input is returned unchanged.
    protected String parseIrCode(String rawCode) {
        // Starts as the raw input so that any exception thrown before the join loop leaves the
        // original text as the return value.
        String numTxt = rawCode;
        try {
            List<String> list = new ArrayList<String>(Arrays.asList(rawCode.split(" ")));
            // Only position matters: the first, third and fourth tokens are discarded whatever
            // they contain, and the second is read as the frequency value. Fewer than four tokens
            // make remove throw, so the raw input is returned.
            list.remove(0);

            int freqInHz = Integer.parseInt(list.remove(0), 16);
            // Worked example: for the input "0000 0064 0000 0001 0010 0020", the token 0064 is
            // 100, 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.3, which truncates to
            // 41451. A value of 0 divides by 0.0, and the infinity cast to int becomes
            // Integer.MAX_VALUE.
            int frequency = (int) (1000000 / (freqInHz * 0.241246));

            // After the two removals in the example, only [0010, 0020] remain as duration tokens.
            list.remove(0);
            list.remove(0);

            for (int i = 0; i < list.size(); i++) {
                // Each duration token is multiplied by 26: 0010 → 16 × 26 = 416 and 0020 → 32 × 26
                // = 832. A four-digit token is at most FFFF, giving 1703910, well within int
                // range.
                int n = Integer.parseInt(list.get(i), 16) * 26;
                String txt = Integer.toString(n);
                list.set(i, txt);
            }

            // The frequency goes first because transmitCode reads field 0 as the frequency and
            // everything after it as the pattern.
            list.add(0, Integer.toString(frequency));

            // Cleared only after every token has parsed, so a failure earlier still returns
            // rawCode. For the example, the final text is "41451,416,832," with a trailing comma.
            numTxt = "";
            for (String s : list) {
                numTxt += s + ",";
            }
        } catch (Exception e) {
        }
        return numTxt;
    }

    /**
     * Public entry point for a key press; keyCode must be a codeMap key, which here is always a
     * button view id.
     */
    public void sendKey(int keyCode) {
        try {
            // transmitCode already catches its own exceptions, so this outer catch only matters if
            // something escapes that handler.
            transmitCode(keyCode);
        } catch (Exception e) {

        }
        // The 100 ms vibration runs whether or not the code was sent, including when the
        // no-emitter panel was shown or the string failed to parse.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older devices use the plain duration overload
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Every transmitting case passes its own id to sendKey, so the codeMap key and the view id
        // must match.
        switch (view.getId()) {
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
            case R.id.button_ok:
                sendKey(R.id.button_ok);
                break;
            case R.id.button_right:
                sendKey(R.id.button_right);
                break;
            case R.id.button_down:
                sendKey(R.id.button_down);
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
            // Hides the colour/direction panel and shows the number pad. Animation failures are
            // ignored, so the visibility swap still completes.
            case R.id.numpad_buttton:
                rlLayout.setVisibility(View.GONE);
                try {
                    rlLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // The reverse swap: the direction panel comes back and the number pad is hidden before
            // the fades start, with any animation failure ignored.
            case R.id.direction_buttton:
                rlLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rlLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;
        }
    }
}
