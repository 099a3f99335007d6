/*
 * A TV remote screen that maps on-screen buttons to infrared codes and sends them through the
 * device's IR emitter. On the first onCreateView, bindViews finds the buttons, fills irCodes with
 * one "frequency,duration,..." string per button id built by toIrPattern, and sets this fragment
 * as their click listener. A click runs onClick, then pressKey, then sendIrCommand, which splits
 * the stored string back into integers and passes them to IrTransmitter, and the phone then
 * vibrates briefly. If no emitter is available, a panel leading to another connection screen is
 * shown instead. Two buttons switch between the colour-key panel and the number pad and send
 * nothing.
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

public class IrRemoteFragment24 extends Fragment implements View.OnClickListener {

    IrHelper irDeviceInfo;
    /**
     * Transmitter used by sendIrCommand to check availability and to send. It is assigned in
     * onCreateView, which finishes before any click on this view can be handled.
     */
    IrTransmitter irManager;
    /**
     * Host activity captured in onCreateView, used for system services and toasts.
     */
    Context context;
    /**
     * Inflated once and kept for the fragment's lifetime, so a later onCreateView returns this
     * same view without rebinding or rebuilding irCodes.
     */
    View rootView;

    /**
     * Untyped map from a button's view id to the comma-separated string from toIrPattern.
     * sendIrCommand reads it back through String.valueOf, so ids with no entry come back as the
     * text "null".
     */
    SparseArray irCodes;

    ImageView power;
    ImageView voldown;
    ImageView volup;
    ImageView chanel_up;
    ImageView chanel_down;
    ImageView mute;
    ImageView btn_av;
    ImageView chanel_list;
    ImageView index;
    ImageView btn_one;
    ImageView btn_two;
    ImageView btn_three;
    ImageView btn_four;
    ImageView btn_five;
    ImageView btn_six;
    ImageView btn_seven;
    ImageView btn_eight;
    ImageView btn_nine;
    ImageView btn_zero;
    ImageView button_up;
    ImageView button_left;
    ImageView button_right;
    ImageView button_down;
    ImageView button_ok;
    ImageView menu;

    /**
     * The r, g, y and b buttons send codes. numpad_buttton and direction_buttton only swap which
     * panel is visible.
     */
    ImageView r_buttton,g_buttton,numpad_buttton,direction_buttton,y_buttton,b_buttton;


    RelativeLayout root_layout;
    LinearLayout ch_bg;
    LinearLayout vol_bg;
    ImageView pad_bg;

    LinearLayout top_layout;
    RelativeLayout numbers_layout;
    /**
     * Colour-key panel, shown in place of numbers_layout when direction_buttton is pressed and
     * hidden again by numpad_buttton.
     */
    ConstraintLayout rgby_lo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Refreshed on every call, even when rootView is reused, so context follows the activity
        // the fragment is currently attached to.
        context = getActivity();

        // Guards the one-time setup: inflation, view binding and code table construction happen
        // only while no view has been kept.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            bindViews();



            irDeviceInfo = IrHelper.getInstance(context);

            ConsumerIrManager ci = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Obtained after bindViews has already registered listeners, which is harmless because
            // clicks are delivered only after this method returns.
            irManager = IrTransmitter.getInstance(context);
            try {
                irManager.isAvailable();
            }catch (Exception e){

            }

            try {
                if (irManager.isAvailable()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                       range.getMinFrequency();
                       range.getMaxFrequency();
                    }

                }
            }
            catch (Exception e){

            }


        }

        // Returns the kept view on every call, whether it was just built or made earlier.
        return rootView;
    }




    /**
     * Depends on rootView already being inflated, since every lookup goes through it. irCodes is
     * filled before the listeners are attached, so no click can reach an empty table.
     */
    private void bindViews(){

        root_layout = rootView.findViewById(R.id.root_layout);

        ch_bg = rootView.findViewById(R.id.ch_bg);
        vol_bg = rootView.findViewById(R.id.vol_bg);
        pad_bg = rootView.findViewById(R.id.pad_bg);

        power = rootView.findViewById(R.id.power);
        voldown = rootView.findViewById(R.id.voldown);
        volup = rootView.findViewById(R.id.volup);

        chanel_up = rootView.findViewById(R.id.chanel_up);
        chanel_down = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);

        btn_av = rootView.findViewById(R.id.btn_av);
        chanel_list = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);

        btn_one = rootView.findViewById(R.id.btn_one);
        btn_two = rootView.findViewById(R.id.btn_two);
        btn_three = rootView.findViewById(R.id.btn_three);
        btn_four = rootView.findViewById(R.id.btn_four);
        btn_five = rootView.findViewById(R.id.btn_five);
        btn_six = rootView.findViewById(R.id.btn_six);
        btn_seven = rootView.findViewById(R.id.btn_seven);
        btn_eight = rootView.findViewById(R.id.btn_eight);
        btn_nine = rootView.findViewById(R.id.btn_nine);
        btn_zero = rootView.findViewById(R.id.btn_zero);


        top_layout = rootView.findViewById(R.id.top_layout);

        rgby_lo = rootView.findViewById(R.id.rgby_lo);
        numbers_layout = rootView.findViewById(R.id.numbers_layout);

        button_up = rootView.findViewById(R.id.button_up);
        button_left = rootView.findViewById(R.id.button_left);
        button_right = rootView.findViewById(R.id.button_right);
        button_down = rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);

        r_buttton = rootView.findViewById(R.id.r_buttton);
        g_buttton = rootView.findViewById(R.id.g_buttton);
        numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
        direction_buttton = rootView.findViewById(R.id.direction_buttton);
        y_buttton = rootView.findViewById(R.id.y_buttton);
        b_buttton = rootView.findViewById(R.id.b_buttton);

        // The top row of the layout is not used by this remote and is hidden as soon as it is
        // bound.
        top_layout.setVisibility(View.GONE);



        // Keys are the buttons' view ids, so onClick can pass view.getId() straight through
        // pressKey to sendIrCommand without a separate key mapping.
        irCodes = new SparseArray();

        // Every code is converted once here, at bind time, so a click only has to split and parse
        // an integer list. If a string cannot be converted, toIrPattern hands back its
        // space-separated input, and sending that later fails in parsing and shows the error
        // toast.
        irCodes.put(R.id.voldown, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.volup, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 04F1"));
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_five, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.power, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.menu, toIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 04F1"));


        // These four strings use a different header than the ones above. toIrPattern still drops
        // the third and fourth words without reading them and converts whatever words follow.
        irCodes.put(R.id.r_buttton,  toIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton,  toIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton,  toIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton,  toIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));


        irCodes.put(R.id.button_up, toIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 04F1"));
        irCodes.put(R.id.button_left, toIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0063 0021 0021 0021 0021 0021 04F1"));
        irCodes.put(R.id.button_right, toIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0021 0021 04F1"));
        irCodes.put(R.id.button_down, toIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 04F1"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));


        // All buttons share this fragment as listener; onClick tells them apart by view id.
        power.setOnClickListener(this);
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);
        mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);
        chanel_list.setOnClickListener(this);
        index.setOnClickListener(this);
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        btn_five.setOnClickListener(this);
        btn_six.setOnClickListener(this);
        btn_seven.setOnClickListener(this);
        btn_eight.setOnClickListener(this);
        btn_nine.setOnClickListener(this);
        btn_zero.setOnClickListener(this);


        button_up.setOnClickListener(this);
        button_left.setOnClickListener(this);
        button_right.setOnClickListener(this);
        button_down.setOnClickListener(this);
        button_ok.setOnClickListener(this);
        menu.setOnClickListener(this);

        r_buttton.setOnClickListener(this);
        g_buttton.setOnClickListener(this);
        // Registered like the key buttons but absent from irCodes; onClick handles these two
        // separately and never sends a code for them.
        numpad_buttton.setOnClickListener(this);
        direction_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);



    }

    /**
     * keyCode is a view id used as the irCodes key. The stored string's first field is the carrier
     * frequency and the rest are durations, which are sent as one pattern. Every failure along the
     * way, including a missing entry or a field that will not parse, is turned into the same
     * toast.
     */
    private void sendIrCommand(int keyCode) {
        try {
            if (irManager.isAvailable()) {
                // For an id with no entry this yields "null", which splits into one field and then
                // fails in Integer.parseInt, ending in the generic exception toast.
                String irCode = String.valueOf(irCodes.get(keyCode));
                // The trailing comma from toIrPattern adds no empty last element, because
                // String.split drops trailing empty strings.
                String[] pattern = irCode.split(",");
                // One slot fewer than the fields, because field 0 is the frequency. For example,
                // "40000,260,520," splits into three fields, giving frequency 40000 and the
                // pattern [260, 520].
                int[] irPattern = new int[pattern.length - 1];
                for (int i = 1; i < pattern.length; i++) {
                    irPattern[i - 1] = Integer.parseInt(pattern[i]);
                }
                // Send IR!
                irManager.transmit(Integer.parseInt(pattern[0]), irPattern);
            } else {
                // No emitter: the fallback panel is shown and nothing is sent.
                showNoIrLayout();
            }

        }
        catch (NullPointerException e){
            // Both handlers show the same message; the NullPointerException branch differs from
            // the general one only in catching first.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay stored in the layout under no_ir_layout and rewires its two buttons.
     * Calling it again just replaces the listeners, so repeated failed presses do not stack
     * handlers.
     */
    private void showNoIrLayout(){

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; the next press on an IR button shows it again if
                // the emitter is still unavailable.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the connection screen and finishes the host activity, so going back does
                // not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }


    // Converts a Pronto hex code to "frequency,duration,duration,..."; on failure the input is returned
    protected String toIrPattern(String raw) {
        // Starting from the input means any exception below leaves str equal to raw.
        String str = raw;
        try {
            // The list is copied into an ArrayList because the list from Arrays.asList is
            // fixed-size, and the remove calls below would throw UnsupportedOperationException on
            // it.
            List<String> objects = new ArrayList<String>(Arrays.asList(raw.split(" ")));

            // The first word is dropped without being checked. Word two is read next as the
            // frequency value, in hex.
            objects.remove(0); // remove pre raw data code
            // Parsed as base 16; a word that is not hex throws NumberFormatException, and the raw
            // string is returned.
            int frequency = Integer.parseInt(objects.remove(0), 16);
            // remove the two sequence length words
            objects.remove(0);
            objects.remove(0);

            // Replaces each remaining hex word in place with its value times 26, written in
            // decimal. For example "000A" becomes 10 * 26 = 260.
            for (int i = 0; i < objects.size(); i++) {
                int duration = Integer.parseInt(objects.get(i), 16);
                objects.set(i, Integer.toString(duration * 26));
            }
            // Converts the frequency word to hertz; the cast truncates. For a word worth 100:
            // 1000000 / 24.1246 ≈ 41451.46, stored as 41451. A word of zero divides by 0.0, giving
            // Infinity, which the cast turns into Integer.MAX_VALUE.
            int irHz = (int) (1000000 / (frequency * 0.241246));
            String irFreq = Integer.toString(irHz);
            // Placed at index 0, ahead of the durations, because sendIrCommand reads field 0 as
            // the frequency.
            objects.add(0, irFreq);
            // Reset only now, after all parsing succeeded, so a failure earlier still returns raw.
            str = "";
            for (String object : objects) {
                // Every element, the last included, is followed by a comma, e.g. "41451,260,520,".
                str += object + ",";
            }
        } catch (Exception e) {

        }
        return str;
    }

    /**
     * Public entry that sends the code stored for id and then vibrates. The vibration happens
     * whether the send worked, failed or showed the no-IR panel, since sendIrCommand handles its
     * own errors and anything else it throws is caught here.
     */
    public void pressKey(int id) {
        try {
            sendIrCommand(id);
        } catch (Exception e) {

        }
        // Fetched again on every press rather than kept in a field.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later take a VibrationEffect; earlier versions use the duration-only call.
        // Both vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {

        // For IR keys the view id is also the irCodes key, so each case passes its own id. An id
        // not listed here does nothing.
        switch (view.getId()) {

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

            case R.id.menu:
                pressKey(R.id.menu);
                break;

            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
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


            // Shows the colour-key panel and hides the number pad. Visibility is changed before
            // the animations start, so the switch holds even if starting them throws.
            case R.id.direction_buttton:

                rgby_lo.setVisibility(View.VISIBLE);
                numbers_layout.setVisibility(View.GONE);
                try {
                    // The animations are static fields of SmartRemoteSelectTVBrands. Any exception
                    // here is ignored and the panels still switch, just without fading.
                    rgby_lo.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbers_layout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;

            // The reverse of direction_buttton: the colour panel is hidden first, then the
            // animations are attached, then the number pad is made visible.
            case R.id.numpad_buttton:
                rgby_lo.setVisibility(View.GONE);
                try {
                    rgby_lo.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbers_layout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }

                // Set after the try block, so the number pad reappears even when attaching the
                // animations failed.
                numbers_layout.setVisibility(View.VISIBLE);


                break;


        }

    }

}
