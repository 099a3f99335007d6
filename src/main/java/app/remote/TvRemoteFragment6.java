/*
 * Shows a TV remote screen whose buttons send infrared codes. onCreateView inflates the layout
 * once and calls bindViews. bindViews finds the buttons, builds a table that maps each button's
 * view id to a code string made by encodeIrPattern, and makes this fragment the click handler.
 * onClick passes most button ids to sendKey. sendKey calls transmitIrCode, which parses the stored
 * string into a frequency and a duration pattern and sends it through IrTransmitter, or shows a
 * no-IR overlay if there is no transmitter; sendKey then vibrates. Two other buttons only switch
 * between the number pad and the colour-key panel.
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
 * The fragment is its own click listener: every button registered in bindViews reports to onClick,
 * which either sends an infrared code or swaps the visible panel.
 */
public class TvRemoteFragment6 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and then kept: onCreateView only inflates and binds when this is null, so
     * later calls return the same view tree with its listeners and code table intact.
     */
    View rootView;
    /**
     * Raw map from a button's view id to its encoded "number,number,...," string from
     * encodeIrPattern; the same id is the click id in onClick and the key given to sendKey, so a
     * button and its code must share one id.
     */
    SparseArray irCodes;
    /**
     * Set from getActivity() in onCreateView; transmitIrCode and sendKey use it for toasts and the
     * vibrator service, so they rely on onCreateView having run first.
     */
    Context context;
    IrHelper settingsHelper;
    /**
     * Obtained in onCreateView; transmitIrCode asks it before each send whether a transmitter is
     * present.
     */
    IrTransmitter irTransmitter;
    /**
     * Views found in bindViews; all except padBg get this fragment as click listener, and all
     * registered ones except numpadButton and directionButton have an irCodes entry under their
     * own id.
     */
    ImageView power, volDown, volUp, channelUp, channelDown, mute, btnAv, channelList, index,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
            buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk,menu,
            rButton,gButton,numpadButton,directionButton,yButton,bButton,
            padBg;
    /**
     * numbersLayout and rgbyLayout are swapped by the numpad and direction buttons, topLayout is
     * hidden in bindViews, and the rest are only looked up.
     */
    RelativeLayout rootLayout, numbersLayout;
    LinearLayout chBg, volBg, topLayout;
    ConstraintLayout rgbyLayout;



    /**
     * Looks up the key's encoded string, splits it on commas, takes field 0 as the frequency and
     * the rest as the duration pattern, and passes both to IrTransmitter.transmit. Example:
     * "259071,52,78," splits into three fields because Java's split drops the trailing empty one,
     * giving frequency 259071 and pattern {52, 78}.
     */
    private void transmitIrCode(int key) {
        try {
            if (irTransmitter.isAvailable()) {

                // A key with no entry gives null, which String.valueOf turns into the text "null";
                // parsing that throws NumberFormatException, which reaches the generic catch and
                // shows the error toast.
                String code = String.valueOf(irCodes.get(key));
                String[] btnbytesm = code.split(",");
                // One slot fewer than the field count because field 0 is the frequency, not a
                // duration.
                int pattern[] = new int[btnbytesm.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(btnbytesm[i + 1]);
                }
                // The numbers are only parsed back from text here; all arithmetic on them was done
                // earlier in encodeIrPattern.
                irTransmitter.transmit(Integer.parseInt(btnbytesm[0]), pattern);
            } else {
                // With no IR hardware nothing is sent, and the overlay offering another way to
                // connect is shown instead.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Every failure here, such as a null field or a malformed code string, ends in the
            // same long toast and is not rethrown, so sendKey still vibrates afterwards.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Makes the no-IR overlay visible and sets its two buttons' listeners each time it is shown;
     * setting a listener replaces the earlier one, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the hosting activity, so pressing back
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Must run after rootView is inflated, since every lookup searches that tree; a view id
     * missing from the layout leaves its field null, and the setOnClickListener call below would
     * then throw.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = rootView.findViewById(R.id.ch_bg);
        volBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);
        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        channelUp = rootView.findViewById(R.id.chanel_up);
        channelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        channelList = rootView.findViewById(R.id.chanel_list);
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
        // The top row starts hidden, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // Each entry is converted once here, at bind time, so a click only splits and parses the
        // prepared string; the two panel toggle buttons get no entry because onClick never sends
        // for them.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.volup, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_up, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_down, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.mute, encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 064F 0155 0055 0015 0E47"));
        irCodes.put(R.id.btn_av, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        irCodes.put(R.id.chanel_list, encodeIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.index, encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 064F 0155 0055 0015 0E47"));
        irCodes.put(R.id.btn_one, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_two, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_three, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_four, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_five, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_six, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_seven, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_eight, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_nine, encodeIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_zero, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.power, encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 064F 0155 0055 0015 0E47"));

        irCodes.put(R.id.menu, encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 064E 0155 0055 0015 0E47"));


        irCodes.put(R.id.r_buttton, encodeIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.g_buttton, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.y_buttton, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.b_buttton, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0651 0156 0055 0015 0E4E"));


        irCodes.put(R.id.button_up, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_left, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_right, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_down, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0652 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_ok, encodeIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0651 0156 0055 0015 0E4E"));

        // Every button registered here routes to onClick; a view added to this list without a
        // matching case there does nothing when tapped.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        channelList.setOnClickListener(this);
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

    @Override
    public void onClick(View view) {
        // Each sending case passes its own view id as the key, so that id must be the one used for
        // its irCodes entry in bindViews.
        switch (view.getId()){
            case R.id.button_up: sendKey(R.id.button_up); break;
            case R.id.volup: sendKey(R.id.volup); break;
            case R.id.voldown: sendKey(R.id.voldown);break;
            case R.id.power:sendKey(R.id.power);break;
            case R.id.mute:sendKey(R.id.mute);break;
            case R.id.index:sendKey(R.id.index);break;
            case R.id.chanel_up:sendKey(R.id.chanel_up);break;
            case R.id.chanel_down:sendKey(R.id.chanel_down);break;
            case R.id.btn_av:sendKey(R.id.btn_av);break;
            case R.id.chanel_list:sendKey(R.id.chanel_list);break;
            case R.id.btn_one:sendKey(R.id.btn_one);break;
            case R.id.btn_two:sendKey(R.id.btn_two);break;
            case R.id.btn_three:sendKey(R.id.btn_three);break;
            case R.id.btn_four:sendKey(R.id.btn_four);break;
            case R.id.btn_five:sendKey(R.id.btn_five);break;
            case R.id.btn_six:sendKey(R.id.btn_six);break;
            case R.id.btn_seven:sendKey(R.id.btn_seven);break;
            case R.id.btn_eight:sendKey(R.id.btn_eight);break;
            case R.id.btn_nine:sendKey(R.id.btn_nine);break;
            case R.id.btn_zero:sendKey(R.id.btn_zero);break;
            case R.id.button_left:sendKey(R.id.button_left);break;
            case R.id.button_right:sendKey(R.id.button_right);break;
            case R.id.button_down:sendKey(R.id.button_down);break;
            case R.id.button_ok:sendKey(R.id.button_ok);break;
            case R.id.menu:sendKey(R.id.menu);break;

            case R.id.r_buttton:sendKey(R.id.r_buttton);break;
            case R.id.g_buttton:sendKey(R.id.g_buttton);break;
            case R.id.y_buttton:sendKey(R.id.y_buttton);break;
            case R.id.b_buttton:sendKey(R.id.b_buttton);break;

            // Switches to the number pad: the colour-key panel is hidden before the try and the
            // numbers are shown after it, so the panels still swap if the shared fade animations
            // throw.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {

                    // The animations are static fields of another screen's class; the empty catch
                    // means a failure there only loses the fade effect.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);

                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;


            // Reverse switch back to the colour-key panel; here both visibilities are set before
            // the animations are started.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }

                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so it tracks the current
        // activity.
        context = getActivity();
        // Only the first call builds the view, binds the buttons and fetches the helper and
        // transmitter instances; later calls return the existing tree unchanged.
        if (rootView == null) {
            // attachToRoot is false because the fragment system adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            settingsHelper = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.isAvailable();
            } catch (Exception e) {
            }
            try {
                if (irTransmitter.isAvailable()) {
                    for (ConsumerIrManager.CarrierFrequencyRange frequencyRange : irTransmitter.getCarrierFrequencyRanges()) {
                        frequencyRange.getMinFrequency();
                        frequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..." for the IR transmitter.
    protected String encodeIrPattern(String pattern) {
        try {
            // Copied into an ArrayList because the fixed-size list from Arrays.asList cannot have
            // elements removed or inserted.
            List<String> data = new ArrayList<>(Arrays.asList(pattern.split(" ")));
            // The first word is dropped, the second is parsed as hex to give the frequency word,
            // and the third and fourth are dropped, so only duration words remain in the list.
            data.remove(0);
            int frequency = Integer.parseInt(data.remove(0), 16);
            data.remove(0);
            data.remove(0);

            for (int i = 0; i < data.size(); i++) {
                // Each remaining hex word is multiplied by 26 and stored back as decimal text; for
                // example "0003" becomes 3 × 26 = 78.
                data.set(i, Integer.toString(Integer.parseInt(data.get(i), 16) * 26));
            }
            // The leading number is 1,000,000 / (frequency word × 0.241246), truncated to int and
            // inserted at index 0 ahead of the durations. For a word of 0x0010 = 16 that is
            // 1000000 / 3.859936 ≈ 259071.8, stored as 259071. A word of zero does not throw:
            // dividing by 0.0 gives infinity, which the int cast turns into Integer.MAX_VALUE.
            data.add(0, Integer.toString((int) ((1000 * 1000) / (frequency * 0.241246))));
            pattern = "";

            // Every value, the last included, is followed by a comma, so "0000 0010 0000 0000 0002
            // 0003" becomes "259071,52,78,". The trailing comma is harmless because
            // transmitIrCode's split drops the empty last field.
            for (String s : data) {
                pattern += s + ",";

            }
            return pattern;
        } catch (Exception e) {


        }
        // Reached only when parsing fails, for example with fewer than four words or a word that
        // is not hex. The input is returned unchanged; transmitIrCode cannot parse that text, so
        // the key shows the error toast when pressed.
        return pattern;
    }

    /**
     * Handles one key press: it sends the code, then always vibrates for 100 ms, whether or not
     * the send worked, because transmitIrCode catches its own errors.
     */
    public void sendKey(int code) {
        try {
            transmitIrCode(code);
        } catch (Exception e) {

        }
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // VibrationEffect exists only from API 26 (O); older devices use the plain millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {

            v.vibrate(100);
        }
    }

}
