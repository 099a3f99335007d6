/*
 * Presents a TV remote screen whose key buttons each send a stored infrared code through the
 * device's IR emitter. When the view is first created, bindViews looks up the controls. It
 * converts each key's hex pattern with parseIrPattern into a comma-separated
 * frequency-and-durations string, stores it in irTransmitters under that button's view id, and
 * registers the fragment as click listener. A click reaches onClick, which passes the same view id
 * to pressKey. pressKey calls transmitKey, which splits the stored string into a carrier frequency
 * and an int array for irTransmitter.transmit, then vibrates briefly. Without an emitter the no-IR
 * overlay is shown instead, and two buttons only swap between the colour-key panel and the number
 * pad.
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
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the inflated view, the emitter handle and the code table in fields, so one instance reuses
 * its layout, listeners and map across repeated onCreateView calls.
 */
public class RemoteControlFragment26 extends Fragment implements View.OnClickListener {

    /**
     * Inflated layout cached for the fragment's lifetime; onCreateView inflates and binds only
     * while it is null, and showNoIrDialog looks up its overlay views inside it.
     */
    View view;
    ConstraintLayout rgbyLayout;
    IrHelper irHelper;
    /**
     * Maps a button's view id to the string built by parseIrPattern: frequency first, then
     * durations, each followed by a comma. transmitKey reads it back with the same id.
     */
    SparseArray<String> irTransmitters;
    LinearLayout layout;
    LinearLayout channelLayout;
    Context context;

    ImageView volDown;
    ImageView volUp;
    ImageView chUp;
    ImageView chDown;
    ImageView mute;
    /**
     * Emitter wrapper obtained in onCreateView; transmitKey checks hasIrEmitter on it before every
     * send.
     */
    IrTransmitter irTransmitter;
    RelativeLayout linearLayout;
    ImageView power;
    ImageView menu;
    ImageView down;
    ImageView right;
    ImageView left;
    ImageView up;
    ImageView one;
    ImageView two;
    ImageView three;
    ImageView five;
    ImageView four;
    ImageView six;
    ImageView seven;
    ImageView eight;
    ImageView nine;
    ImageView index;
    ImageView zero;
    ImageView av;
    ImageView ok;
    ImageView minus;
    ImageView qmark; //chanel list
    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;
    RelativeLayout rootLayout;
    LinearLayout layout3;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so toasts and the vibrator
        // use the activity the fragment is currently attached to.
        context = getActivity();
        // Inflation, binding and code parsing run only once per fragment instance; later calls
        // return the same view with its listeners and map intact.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow the inflate call, because every lookup in bindViews goes through the
            // view field.
            bindViews();
            irHelper = IrHelper.getInstance(context);

            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            // Any exception from probing the emitter is swallowed here and in the next block, so
            // the layout is still returned.
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {

            }
            try {
                ConsumerIrManager.CarrierFrequencyRange[] freqs = null;
                if (irTransmitter.hasIrEmitter()) {

                    freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {
            }
        }


        return view;
    }

    /**
     * Called once from onCreateView after inflation: finds the controls, hides the top layout,
     * fills the code table and attaches the click listener. Lookups are used without null checks,
     * so a missing id for top_layout or any button that gets a listener throws here.
     */
    private void bindViews() {
        rootLayout = view.findViewById(R.id.root_layout);
        channelLayout = view.findViewById(R.id.ch_bg);
        layout = view.findViewById(R.id.vol_bg);
        minus = view.findViewById(R.id.pad_bg);
        power = view.findViewById(R.id.power);
        volDown = view.findViewById(R.id.voldown);
        volUp = view.findViewById(R.id.volup);
        chUp = view.findViewById(R.id.chanel_up);
        chDown = view.findViewById(R.id.chanel_down);
        mute = view.findViewById(R.id.mute);
        av = view.findViewById(R.id.btn_av);
        qmark = view.findViewById(R.id.chanel_list);
        index = view.findViewById(R.id.index);
        one = view.findViewById(R.id.btn_one);
        two = view.findViewById(R.id.btn_two);
        three = view.findViewById(R.id.btn_three);
        four = view.findViewById(R.id.btn_four);
        five = view.findViewById(R.id.btn_five);
        six = view.findViewById(R.id.btn_six);
        seven = view.findViewById(R.id.btn_seven);
        eight = view.findViewById(R.id.btn_eight);
        nine = view.findViewById(R.id.btn_nine);
        zero = view.findViewById(R.id.btn_zero);
        layout3 = view.findViewById(R.id.top_layout);
        rgbyLayout = view.findViewById(R.id.rgby_lo);
        linearLayout = view.findViewById(R.id.numbers_layout);
        up = view.findViewById(R.id.button_up);

        left = view.findViewById(R.id.button_left);
        right = view.findViewById(R.id.button_right);
        down = view.findViewById(R.id.button_down);
        ok = view.findViewById(R.id.button_ok);
        menu = view.findViewById(R.id.menu);

        rButton = view.findViewById(R.id.r_buttton);
        gButton = view.findViewById(R.id.g_buttton);
        numpadButton = view.findViewById(R.id.numpad_buttton);
        directionButton = view.findViewById(R.id.direction_buttton);
        yButton = view.findViewById(R.id.y_buttton);
        bButton = view.findViewById(R.id.b_buttton);

        layout3.setVisibility(View.GONE);
        // A fresh table for each binding. A lookup with an id that was never put returns null,
        // which transmitKey turns into the error toast.
        irTransmitters = new SparseArray<>();


        // Each pattern is converted once here rather than on every press. A pattern that fails to
        // parse is stored as given and later fails in transmitKey with the same toast.
        irTransmitters.put(R.id.voldown, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.volup, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.chanel_up, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irTransmitters.put(R.id.chanel_down, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irTransmitters.put(R.id.mute, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irTransmitters.put(R.id.btn_av, parseIrPattern("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));

        // Patterns differ in length and header words, but parseIrPattern treats them all alike: it
        // keeps only the second word as the carrier value and converts every word after the
        // fourth.
        irTransmitters.put(R.id.chanel_list, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irTransmitters.put(R.id.index, parseIrPattern("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));

        irTransmitters.put(R.id.btn_one, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irTransmitters.put(R.id.btn_two, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.btn_three, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irTransmitters.put(R.id.btn_four, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.btn_five, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));

        irTransmitters.put(R.id.btn_six, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.btn_seven, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irTransmitters.put(R.id.btn_eight, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.btn_nine, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irTransmitters.put(R.id.btn_zero, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.power, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.menu, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irTransmitters.put(R.id.r_buttton, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irTransmitters.put(R.id.g_buttton, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irTransmitters.put(R.id.y_buttton, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irTransmitters.put(R.id.b_buttton, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));


        irTransmitters.put(R.id.button_up, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irTransmitters.put(R.id.button_left, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irTransmitters.put(R.id.button_right, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));

        irTransmitters.put(R.id.button_down, parseIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E4F"));
        irTransmitters.put(R.id.button_ok, parseIrPattern("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));


        // Every button shares this fragment as listener; onClick dispatches on the clicked view's
        // id.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chUp.setOnClickListener(this);
        chDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        av.setOnClickListener(this);
        qmark.setOnClickListener(this);
        index.setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        nine.setOnClickListener(this);
        zero.setOnClickListener(this);
        up.setOnClickListener(this);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        down.setOnClickListener(this);
        ok.setOnClickListener(this);
        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // The numpad and direction buttons have no stored code; onClick handles them by switching
        // panels instead of calling pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }


    /**
     * Looks up the converted string for key, splits it on commas and sends token 0 as the carrier
     * frequency and the rest as the pattern array. String.split drops trailing empty strings, so
     * the final comma adds no element: "f,a,b," yields frequency f and array {a, b}.
     */
    private void transmitKey(int key) {
        try {
            if (irTransmitter.hasIrEmitter()) {
                // With no entry for key, String.valueOf turns null into the text "null". Parsing
                // that as a number throws NumberFormatException, which is caught below.
                String[] tempTokens = String.valueOf(irTransmitters.get(key)).split(",");
                // One slot fewer than the tokens, because token 0 is the frequency, not a
                // duration.
                int[] newIntTokens = new int[tempTokens.length - 1];
                for (int i = 0; i < newIntTokens.length; i++)
                    newIntTokens[i] = Integer.parseInt(tempTokens[i + 1]);
                // Tokens are parsed as decimal because parseIrPattern already converted the hex
                // words.
                irTransmitter.transmit(Integer.parseInt(tempTokens[0]), newIntTokens);
            } else {
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-IR overlay inside the cached view and binds its two buttons on each call.
     * Setting a listener replaces the previous one, so repeated presses without an emitter do not
     * stack handlers.
     */
    private void showNoIrDialog() {
        view.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.no_ir_close).setOnClickListener(v -> view.findViewById(R.id.no_ir_layout).setVisibility(View.GONE));
        view.findViewById(R.id.no_ir_btn).setOnClickListener(v -> {
            // Opens the connection screen and finishes the host activity, taking this fragment
            // with it.
            getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
            getActivity().finish();
        });
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..." for the IR transmitter.
    protected String parseIrPattern(String irPattern) {
        // Word 0 is dropped, word 1 becomes the carrier value, words 2 and 3 are dropped, and
        // every later word is turned from hex into a decimal duration multiplied by 26. For
        // example "0000 0064 0000 0001 0010 0020" gives carrier value 100 and durations 16*26=416
        // and 32*26=832.
        try {
            List<String> listTokens = new ArrayList<>(Arrays.asList(irPattern.split(" ")));
            listTokens.remove(0);
            // Read as hex, so "0064" becomes 100.
            int frequency = Integer.parseInt(listTokens.remove(0), 16);
            listTokens.remove(0);
            listTokens.remove(0);
            // Four-digit words stay far below int overflow: FFFF gives 65535*26 = 1703910.
            for (int i = 0; i < listTokens.size(); i++)
                listTokens.set(i, Integer.toString(Integer.parseInt(listTokens.get(i), 16) * 26));
            // The carrier value becomes 1000000 / (value * 0.241246), truncated to int: 100 gives
            // 1000000 / 24.1246, about 41451. It is put at index 0, where transmitKey expects the
            // frequency.
            listTokens.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            // The rebuilt string keeps a comma after the last duration, which transmitKey's split
            // discards; the example becomes "41451,416,832,".
            irPattern = "";
            for (String s : listTokens)
                irPattern += s + ",";
        } catch (Exception ignored) {
        }
        // If anything throws before the rebuild, such as a non-hex word or fewer than four words,
        // the input comes back unchanged with its spaces, and transmitKey then fails to parse it
        // and shows the toast. A null input returns null.
        return irPattern;
    }

    /**
     * Handles one key press: transmits, then vibrates for 100 ms whether or not a code was sent.
     * Feedback therefore appears even with no emitter or a failed send.
     */
    public void pressKey(int key) {

        try {
            transmitKey(key);
        } catch (Exception e) {
        }

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later use a one-shot VibrationEffect at default amplitude; older releases
        // fall back to the plain millisecond call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View view) {

        // Each key case passes its own id, which is the key it was stored under in bindViews. A
        // new key needs a pattern put there, a listener set, and a case here.
        switch (view.getId()) {
            case R.id.voldown: {
                pressKey(R.id.voldown);
                break;
            }
            case R.id.volup: {
                pressKey(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                pressKey(R.id.chanel_up);
                break;
            }
            case R.id.chanel_down: {
                pressKey(R.id.chanel_down);
                break;
            }
            case R.id.mute: {
                pressKey(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                pressKey(R.id.btn_av);
                break;
            }
            //button_up, button_left, button_ok, button_right, button_down
            case R.id.button_up: {
                pressKey(R.id.button_up);
                break;
            }
            case R.id.button_left: {
                pressKey(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                pressKey(R.id.button_right);
                break;
            }
            case R.id.button_down: {
                pressKey(R.id.button_down);
                break;
            }
            case R.id.button_ok: {
                pressKey(R.id.button_ok);
                break;
            }

            case R.id.power: {
                pressKey(R.id.power);
                break;
            }
            case R.id.menu: {
                pressKey(R.id.menu);
                break;
            }
            case R.id.chanel_list: {
                pressKey(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                pressKey(R.id.index);
                break;
            }
            case R.id.btn_one: {
                pressKey(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                pressKey(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                pressKey(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                pressKey(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                pressKey(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                pressKey(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                pressKey(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                pressKey(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                pressKey(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                pressKey(R.id.btn_zero);
                break;
            }

            case R.id.r_buttton: {
                pressKey(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                pressKey(R.id.g_buttton);
                break;
            }
            case R.id.y_buttton: {
                pressKey(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                pressKey(R.id.b_buttton);
                break;
            }

            // Shows the colour-key panel and hides the number panel. Visibility changes first, so
            // if the shared fade animations throw, the exception is ignored and the panels stay
            // switched.
            case R.id.direction_buttton: {
                rgbyLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    linearLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception ignored) {
                }

                break;
            }
            // Reverses the direction case. The number panel is made visible after the animation
            // calls, so it still appears if they throw.
            case R.id.numpad_buttton: {
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    linearLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ignored) {
                }
                linearLayout.setVisibility(View.VISIBLE);
                break;
            }


        }

    }
}
