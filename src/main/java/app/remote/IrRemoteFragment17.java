/*
 * Drives a TV remote screen that sends infrared signals through the phone's IR emitter. On the
 * first onCreateView, initViews binds the buttons. It turns each button's hex code string into a
 * "frequency,duration,..." string with buildIrSignal, stores it in irCodes under the button's view
 * id, and makes this fragment the click listener of every button. A tap reaches onClick, which
 * either swaps the number pad and the color-key panel or calls pressKey with the same view id.
 * pressKey hands the id to sendIrCode, which parses the stored string, transmits it and then
 * vibrates. The inflated view is kept in rootView, so codes and listeners are built once per
 * fragment instance.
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

public class IrRemoteFragment17 extends Fragment implements View.OnClickListener {

    IrHelper irHelper;
    /**
     * Reassigned from getActivity() on every onCreateView and used for toasts and the vibrator
     * service, so pressKey and sendIrCode depend on onCreateView having run first.
     */
    Context context;
    /**
     * Kept across onCreateView calls. Being non-null is what stops the layout from being inflated
     * and initViews from running a second time.
     */
    View rootView;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout, rootLayout;
    LinearLayout topLayout, chBg, volBg;
    ImageView power, volDown, volUp, channelUp, channelDown, mute, btnAv, channelList, index,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
            buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu, padBg,
            rButton, gButton, numpadButton, directionButton, yButton, bButton;

    /**
     * Maps a button's view id to the comma-separated string made by buildIrSignal. It is a raw
     * type, so get returns Object, and sendIrCode turns it back into text with String.valueOf.
     */
    SparseArray irCodes;
    /**
     * Obtained in onCreateView after initViews has run. Both the emitter check and every
     * transmission go through it.
     */
    IrTransmitter irSender;

    /**
     * Must run after rootView is inflated, because every lookup goes through it. An id absent from
     * the layout leaves its field null, and the setVisibility or setOnClickListener call on it
     * below then throws a NullPointerException.
     */
    private void initViews() {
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
        // Hidden on first creation, and nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each code is converted once here, so a tap only has to split and parse the stored text.
        // Keys are the same view ids that onClick passes to pressKey. Buttons wired below without
        // an entry here (numpad_buttton and direction_buttton) must stay out of pressKey.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 040C"));
        irCodes.put(R.id.volup, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041C"));
        irCodes.put(R.id.chanel_up, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irCodes.put(R.id.chanel_down, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0421"));
        irCodes.put(R.id.mute, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0421"));
        irCodes.put(R.id.btn_av, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03DB"));
        // Most codes here start with 0000 0068 and have a short body, while this one and the color
        // and left keys start with 0000 006C and a longer body. buildIrSignal handles both shapes
        // the same way, reading only the second token as the frequency.
        irCodes.put(R.id.chanel_list, buildIrSignal("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        irCodes.put(R.id.index, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F3"));
        irCodes.put(R.id.btn_one, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 044A"));
        irCodes.put(R.id.btn_two, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0439"));
        irCodes.put(R.id.btn_three, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0439"));
        irCodes.put(R.id.btn_four, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irCodes.put(R.id.btn_five, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irCodes.put(R.id.btn_six, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0423"));
        irCodes.put(R.id.btn_seven, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irCodes.put(R.id.btn_eight, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 040C"));
        irCodes.put(R.id.btn_nine, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irCodes.put(R.id.btn_zero, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irCodes.put(R.id.power, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0403"));
        irCodes.put(R.id.menu, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irCodes.put(R.id.r_buttton, buildIrSignal("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, buildIrSignal("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        irCodes.put(R.id.y_buttton, buildIrSignal("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, buildIrSignal("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, buildIrSignal("0000 0068 0000 000D 0060 0017 0017 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F5"));
        irCodes.put(R.id.button_left, buildIrSignal("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_right, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F4"));
        irCodes.put(R.id.button_down, buildIrSignal("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03DD"));
        irCodes.put(R.id.button_ok, buildIrSignal("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));

        // The numpad and direction buttons are wired as well, but onClick only uses them to swap
        // panels.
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


    //Function used to send the ir code to the device.

    private void sendIrCode(int iRcodeRes) {
        // Expects the stored string to hold the frequency first and then the durations, as
        // buildIrSignal writes it. For "41451,416,416," the split yields three parts because Java
        // drops the trailing empty string, giving frequency 41451 and pattern {416, 416}.
        try {
            if (irSender.hasIrEmitter()) {
                // An id with no entry makes get return null, and String.valueOf turns that into
                // "null", so parseInt below throws and the toast is shown. The same happens when
                // buildIrSignal failed and returned its space-separated input, since that text has
                // no commas.
                String[] pa = String.valueOf(irCodes.get(iRcodeRes)).split(",");
                // One shorter than the parts, because part zero is the carrier frequency, not a
                // duration.
                int[] ya = new int[pa.length - 1];
                for (int i = 0; i < ya.length; i++) {
                    ya[i] = Integer.parseInt(pa[i + 1]);
                }
                int x = Integer.parseInt(pa[0]);
                // Reached only after hasIrEmitter returned true. Any parsing or transmit exception
                // is caught below and shown as a toast, so nothing propagates to pressKey.
                irSender.transmit(x, ya);
            } else {
                // With no emitter, an overlay is shown instead of a toast.
                showNoIrLayout();
            }
        } catch (NullPointerException ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call shows the overlay and sets both button listeners again. setOnClickListener
     * replaces the previous listener, so repeated taps do not pile up handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay. The next IR key tap on a device without an
                // emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the host activity, which removes this
                // remote from the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed even when the cached view is reused, so toasts and vibration use the activity
        // the fragment is currently attached to.
        context = getActivity();
        // On later calls the same rootView is returned without rebuilding codes or listeners, so
        // state set in initViews persists for the fragment's lifetime.
        if (rootView == null) {
            // Passes false so the layout is not added to container here; the fragment manager
            // attaches the returned view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();


//--------------Universal Infrared Code---------------------------------------------------
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager cim = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after initViews wires the listeners. Taps are only delivered once the view
            // has been returned, so a click handler does not run before this assignment.
            irSender = IrTransmitter.getInstance(context); //Use this afterwards to send IR messages.

            try {
                irSender.hasIrEmitter();
            } catch (Exception e) {
            }

            try {
                if (irSender.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] fset = irSender.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange f : fset) {
                        f.getMinFrequency();
                        f.getMaxFrequency();

                    }
                }

            } catch (Exception e) {

            }
        }

        return rootView;
    }

    // Converts a space-separated hex IR code into "frequency,duration,duration,..." form.
    protected String buildIrSignal(String c) {
        // Starts as the input, so any parse failure returns c unchanged. sendIrCode then fails to
        // parse it and shows its error toast.
        String str = c;

        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
            // the remove and add calls below need a resizable one.
            List a = new ArrayList<String>(Arrays.asList(c.split(" ")));
            // Token layout assumed: the first token is dropped, the second is the frequency word,
            // and the third and fourth are dropped. With fewer than four tokens a remove throws,
            // and the empty catch makes the method return c.
            a.remove(0);
            double fq = Integer.parseInt((String) a.remove(0), 16);
            a.remove(0);
            a.remove(0);

            // Each remaining token is parsed as hex and multiplied by 26. For example "0010" is 16
            // and becomes "416". A token that is not hex throws before str is cleared, so the
            // input comes back unchanged.
            for (int i = 0; i < a.size(); i++) {
                int v = Integer.parseInt((String) a.get(i), 16);
                a.set(i, Integer.toString(v * 26));
            }
            // Turns the frequency word into the value given to transmit. A word of "0064" is 100,
            // giving 1000000 / 24.1246, about 41451.46, which the int cast on the next line stores
            // as 41451.
            fq = 1000000 / (fq * 0.241246);
            // Inserted at index 0 so sendIrCode finds the frequency in the first comma field.
            a.add(0, Integer.toString((int) fq));
            str = "";
            // Every field, the last included, is followed by a comma, so the result ends with ",".
            // split in sendIrCode discards the empty piece after it.
            for (Object s : a) {
                str = str + s + ",";

            }
        } catch (Exception e) {
        }
        return str;
    }


    /**
     * Any exception from sendIrCode is swallowed here. The vibration below runs whether or not a
     * signal went out, including when the no-emitter overlay was shown instead.
     */
    public void pressKey(int i) {
        try {
            sendIrCode(i);
        } catch (Exception ex) {
        }
        // Uses the context stored in onCreateView, so this must not be called before the view has
        // been created.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists from API 26. Older releases use the millisecond overload, and
        // both paths vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }


    @Override
    public void onClick(View view) {


    // Each IR key passes its own view id, which is also its irCodes key. A new IR button needs
    // both an entry in initViews and a case here.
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
        case R.id.power:
            pressKey(R.id.power);
            break;
        case R.id.menu:
            pressKey(R.id.menu);
            break;
        // Shows the color-key and arrow panel in place of the number pad. There is no IR code
        // behind this button.
        case R.id.direction_buttton:
            rgbyLayout.setVisibility(View.VISIBLE);
            numbersLayout.setVisibility(View.GONE);

            // The animations are static fields of another class. If they are null or fail, the
            // exception is swallowed and only the visibility change above takes effect.
            try {
                rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
            } catch (Exception ex) {
            }
            break;
        // Reverses the direction case, bringing the number pad back and hiding the color-key
        // panel.
        case R.id.numpad_buttton:
            rgbyLayout.setVisibility(View.GONE);

            try {
                rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
            } catch (Exception ex) {
            }
            // The number pad is made visible only after its fade-in is set, which is the opposite
            // order from the direction case, where visibility changes first.
            numbersLayout.setVisibility(View.VISIBLE);
            break;
        case R.id.button_up:
            pressKey(R.id.button_up);
            break;
        case R.id.button_left:
            pressKey(R.id.button_left);
            break;
        case R.id.button_ok:
            pressKey(R.id.button_ok);
            break;
        case R.id.button_right:
            pressKey(R.id.button_right);
            break;
        case R.id.button_down:
            pressKey(R.id.button_down);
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
    }
}
}
