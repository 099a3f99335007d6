/*
 * Drives a TV remote screen from a single inflated layout. bindViews looks up the key views, fills
 * irCodes with one converted code string per key via buildIrFrames, and makes this fragment the
 * click listener of each ImageView field except padBg. onClick hands a key's view id to
 * onRemoteButtonPressed, which sends through sendIrCode and then vibrates; two ids instead swap
 * rgbyLayout and numbersLayout. sendIrCode parses the stored "frequency,duration,..." string into
 * a carrier frequency and an int array for irSender, or opens the panel from showNoIrLayout when
 * no emitter is reported. The same R.id values serve as click ids and map keys, so a new key must
 * use its id in both places.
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
 * Acts as the single click listener for every key, dispatching on the clicked view's id.
 */
public class RemoteControlFragment44 extends Fragment implements
        View.OnClickListener {

    /**
     * Set from getActivity() in onCreateView and used for toasts, the vibrator service and the IR
     * helpers, so it is null before the view is first created.
     */
    Context context;
    /**
     * Raw SparseArray keyed by key view ids, holding the comma-separated strings from
     * buildIrFrames; get on an id with no entry returns null.
     */
    SparseArray irCodes;
    /**
     * Kept after the first inflation so later onCreateView calls reuse the same view and skip
     * bindViews.
     */
    View rootView;
    IrHelper irInfo;
    /**
     * Asked for emitter presence before every send and also performs the transmit.
     */
    IrTransmitter irSender;

    ImageView power, volumeDown, volumeUp, channelUp, channelDown, mute, btnAv, channelList, index, numpadButton, directionButton,
                btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
                buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu, rButton, gButton, yButton, bButton;

    LinearLayout channelBg, volumeBg, topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout rootLayout, numbersLayout;


    /**
     * Needs rootView already inflated; if an id is missing from the layout, findViewById returns
     * null and the setOnClickListener calls below throw a NullPointerException.
     */
    private void bindViews() {

        rootLayout=(RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBg=(LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBg=(LinearLayout) rootView.findViewById(R.id.vol_bg);
        // Assigns the padBg field declared at the end of the class.
        padBg=(ImageView) rootView.findViewById(R.id.pad_bg);

        power=(ImageView) rootView.findViewById(R.id.power);
        volumeDown=(ImageView) rootView.findViewById(R.id.voldown);
        volumeUp=(ImageView) rootView.findViewById(R.id.volup);
        channelUp=(ImageView) rootView.findViewById(R.id.chanel_up);
        channelDown=(ImageView) rootView.findViewById(R.id.chanel_down);
        mute=(ImageView) rootView.findViewById(R.id.mute);
        btnAv=(ImageView) rootView.findViewById(R.id.btn_av);
        channelList=(ImageView) rootView.findViewById(R.id.chanel_list);
        index=(ImageView) rootView.findViewById(R.id.index);

        btnOne=(ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo=(ImageView) rootView.findViewById(R.id.btn_two);
        btnThree=(ImageView) rootView.findViewById(R.id.btn_three);
        btnFour=(ImageView) rootView.findViewById(R.id.btn_four);
        btnFive=(ImageView) rootView.findViewById(R.id.btn_five);
        btnSix=(ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven=(ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight=(ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine=(ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero=(ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);

        rgbyLayout= (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp=(ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft=(ImageView) rootView.findViewById(R.id.button_left);
        buttonRight=(ImageView) rootView.findViewById(R.id.button_right);
        buttonDown=(ImageView) rootView.findViewById(R.id.button_down);
        buttonOk=(ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // Nothing else in this class makes topLayout visible again.
        topLayout.setVisibility(View.GONE);

        // Rebuilt only when onCreateView inflates a new rootView, so the conversions below run
        // once per view.
        irCodes = new SparseArray<>();

        // Each code is converted here once, so a key press only splits and parses an already
        // converted string.
        irCodes.put(R.id.voldown, buildIrFrames("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.volup, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 034B"));
        irCodes.put(R.id.chanel_up, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0324"));
        irCodes.put(R.id.chanel_down, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.mute, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.btn_av, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.chanel_list, buildIrFrames("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrFrames("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.btn_one, buildIrFrames("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0397"));
        irCodes.put(R.id.btn_two, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0397"));
        irCodes.put(R.id.btn_three, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.btn_four, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0397"));
        irCodes.put(R.id.btn_five, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.btn_six, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.btn_seven, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 034B"));
        irCodes.put(R.id.btn_eight, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0397"));
        irCodes.put(R.id.btn_nine, buildIrFrames("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.btn_zero, buildIrFrames("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 03BD"));
        irCodes.put(R.id.power, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 034B"));
        irCodes.put(R.id.menu, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0371"));

        // These strings carry more tokens than the entries above; buildIrFrames keeps every token
        // after the fourth, so longer inputs yield longer duration lists.
        irCodes.put(R.id.r_buttton, buildIrFrames("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, buildIrFrames("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, buildIrFrames("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, buildIrFrames("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.button_up, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0324"));
        irCodes.put(R.id.button_left, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.button_right, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 034B"));
        irCodes.put(R.id.button_down, buildIrFrames("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        irCodes.put(R.id.button_ok, buildIrFrames("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        // Every listener is this fragment, so all taps go through onClick.
        power.setOnClickListener(this);
        volumeDown.setOnClickListener(this);
        volumeUp.setOnClickListener(this);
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
        // numpad_buttton and direction_buttton have no irCodes entry; onClick switches panels for
        // them instead of sending.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);

        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Turns the stored string for a view id back into numbers and transmits it; all failures end
     * in a toast rather than propagating.
     */
    private void sendIrCode(int item) {
        try {

            // Checked on each press, so the no-emitter panel can appear on any key tap.
            if (irSender.hasIrEmitter()) {
                String sep = ",";

                // String.valueOf on a missing entry yields "null", whose parse below throws
                // NumberFormatException and shows the toast. Example: "41451,416,832," splits into
                // three parts because split drops the trailing empty string.
                String[] pattern = String.valueOf(irCodes.get(item)).split(sep);

                // Element 0 is the frequency, so the duration array is one shorter; with the
                // example above it becomes {416, 832}.
                int[] irPattern = new int[pattern.length - 1];
                for (int i = 0; i < pattern.length - 1; i++) {
                    irPattern[i] = Integer.parseInt(pattern[i + 1]);
                }

                // Integer.parseInt throws on an unconverted string that still contains spaces,
                // which lands in the generic catch.
                irSender.transmit(Integer.parseInt(pattern[0]), irPattern);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException exc_null) {
            Toast toast = Toast.makeText(context,
                    getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception exception) {
            Toast toast = Toast.makeText(context,
                    getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Listeners are attached each time the panel is shown, replacing the previous ones on the same
     * views.
     */
    private void showNoIrLayout() {
        View noIrLayout = rootView.findViewById(R.id.no_ir_layout);
        noIrLayout.setVisibility(View.VISIBLE);
        View backBtn = rootView.findViewById(R.id.no_ir_close);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the panel up again by id instead of capturing the outer local, with the
                // same result.
                View noIrLayout = rootView.findViewById(R.id.no_ir_layout);
                noIrLayout.setVisibility(View.GONE);
            }
        });
        // This button leaves the remote entirely rather than just hiding the panel.
        View accessIrBtn = rootView.findViewById(R.id.no_ir_btn);
        accessIrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is used as the activity that both starts the new screen and is finished.
                Intent i = new Intent(getActivity(), SmartRemoteMainConnectionActivity.class);
                getActivity().startActivity(i);
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed on every onCreateView, even when the cached rootView is reused.
        context = getActivity();

        // A second call, for example after the view was detached, returns the same view without
        // rebinding or rebuilding irCodes.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.activity_haier_1, container,
                    false);

            // Must run after inflation because it reads every view from rootView.
            bindViews();

            irInfo = IrHelper.getInstance(context);

            ConsumerIrManager cirManager = (ConsumerIrManager) context.getSystemService(
                    Context.CONSUMER_IR_SERVICE);

            // Created before the emitter checks below and kept for sendIrCode.
            irSender = IrTransmitter.getInstance(context);

            // Exceptions from the emitter queries here are swallowed, so the view is still
            // returned on devices where they fail.
            try {
                irSender.hasIrEmitter();

            } catch (Exception exc_ir_transmit) {

            }

            try {
                if (irSender.hasIrEmitter()) {

                    for (ConsumerIrManager.CarrierFrequencyRange freqRange : irSender.getCarrierFrequencies()) {
                        int minRange = freqRange.getMinFrequency();
                        int maxRange = freqRange.getMaxFrequency();
                    }

                }
            } catch (Exception e) {

            }
        }

        // Returns the cached view, so this fragment's layout is inflated at most once per
        // instance.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String buildIrFrames(String input) {

        // Any parse or size failure falls to the catch, which returns the input string unchanged.
        try {

            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
            // remove calls would throw.
            List<String> myList = new ArrayList<String>(
                    Arrays.asList(input.split(" ")));
            int i;
            myList.remove(0); // Remove pronto head
            // The second token is read as hexadecimal, e.g. "0064" gives 100.
            int frequency = Integer.parseInt(myList.remove(0), 16); // Remove frequency
            myList.remove(0); // Remove hdr1
            myList.remove(0); // Remove hdr2
            // Every token after the four removed header tokens is treated as a hex count and
            // scaled.
            for (i = 0; i < myList.size(); i++) {
                String ptk = myList.get(i);
                // Example: "0010" is 16, times 26 gives "416"; "0020" gives "832".
                myList.set(i, Integer.toString(Integer.parseInt(ptk, 16) * 26));
            }

            // With frequency 100: 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 is about
            // 41451.4; a zero frequency gives Infinity, which the cast turns into
            // Integer.MAX_VALUE.
            double time_period = 1000000 / (frequency * 0.241246);

            // The cast truncates, so 41451.4 becomes 41451.
            int firstFrame = (int) time_period;
            // Placed first so sendIrCode reads element 0 as the frequency, giving "41451,416,832,"
            // for the example.
            myList.add(0, Integer.toString(firstFrame));
            // String concatenation in a loop leaves a trailing comma, which sendIrCode's split
            // ignores.
            String concatenatedList = "";
            for (String sb : myList) {
                concatenatedList += sb + ",";
            }

            return concatenatedList;
        } catch (Exception ex_reformat) {
            // The returned input keeps its spaces, so a later press on that key fails to parse and
            // shows the toast.
            return input;
        }
    }

    /**
     * Vibrates for 100 ms after every call, whether or not the send succeeded or the no-emitter
     * panel was shown.
     */
    public void onRemoteButtonPressed(int item) {
        try {
            sendIrCode(item);
        } catch (Exception e) {

        }

        // Uses the context captured in onCreateView.
        Vibrator vibrator = (Vibrator) context.getSystemService(
                Context.VIBRATOR_SERVICE);

        // VibrationEffect exists only from API 26; older releases use the long-duration vibrate
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100,
                    VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // No default branch, so ids not listed here are ignored.
        switch (v.getId()) {
            // Each key case passes its own id on, which must also be its irCodes key.
            case R.id.power:
                onRemoteButtonPressed(R.id.power);
                break;

            case R.id.voldown:
                onRemoteButtonPressed(R.id.voldown);
                break;

            case R.id.volup:
                onRemoteButtonPressed(R.id.volup);
                break;

            case R.id.chanel_up:
                onRemoteButtonPressed(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                onRemoteButtonPressed(R.id.chanel_down);
                break;

            case R.id.mute:
                onRemoteButtonPressed(R.id.mute);
                break;

            case R.id.btn_av:
                onRemoteButtonPressed(R.id.btn_av);
                break;

            case R.id.chanel_list:
                onRemoteButtonPressed(R.id.chanel_list);
                break;

            case R.id.index:
                onRemoteButtonPressed(R.id.index);
                break;

            case R.id.btn_one:
                onRemoteButtonPressed(R.id.btn_one);
                break;

            case R.id.btn_two:
                onRemoteButtonPressed(R.id.btn_two);
                break;

            case R.id.btn_three:
                onRemoteButtonPressed(R.id.btn_three);
                break;

            case R.id.btn_four:
                onRemoteButtonPressed(R.id.btn_four);
                break;

            case R.id.btn_five:
                onRemoteButtonPressed(R.id.btn_five);
                break;

            case R.id.btn_six:
                onRemoteButtonPressed(R.id.btn_six);
                break;

            case R.id.btn_seven:
                onRemoteButtonPressed(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                onRemoteButtonPressed(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                onRemoteButtonPressed(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                onRemoteButtonPressed(R.id.btn_zero);
                break;

            case R.id.button_up:
                onRemoteButtonPressed(R.id.button_up);
                break;

            case R.id.button_left:
                onRemoteButtonPressed(R.id.button_left);
                break;

            case R.id.button_ok:
                onRemoteButtonPressed(R.id.button_ok);
                break;

            case R.id.button_right:
                onRemoteButtonPressed(R.id.button_right);
                break;

            case R.id.button_down:
                onRemoteButtonPressed(R.id.button_down);
                break;

            case R.id.menu:
                onRemoteButtonPressed(R.id.menu);
                break;

            case R.id.r_buttton:
                onRemoteButtonPressed(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                onRemoteButtonPressed(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                onRemoteButtonPressed(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                onRemoteButtonPressed(R.id.b_buttton);
                break;

            // Shows the number panel and hides rgbyLayout.
            case R.id.numpad_buttton:
                // Hidden before the fade-out starts, so the fade-out may not be visible.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The animations are static fields of SmartRemoteSelectTVBrands; a failure
                    // here is swallowed so the visibility change below still happens.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                // Set after the animation block so the panel switch completes even when the
                // animations are unavailable.
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            // Reverses the numpad case: rgbyLayout shown, numbersLayout hidden.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                // As in the numpad case, an animation failure leaves the visibility changes in
                // place.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);

                } catch (Exception e) {

                }
        }
    }

    /**
     * Assigned in bindViews; this class sets no listener on it and never reads it.
     */
    ImageView padBg;
}
