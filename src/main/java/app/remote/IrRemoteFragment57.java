/*
 * Drives an on-screen infrared TV remote: the fragment inflates its layout once, binds the key
 * views and fills a table that maps each key's view id to a transmit string. initViews builds that
 * table by passing every Pronto-style hex string through convertProntoCode, then registers the
 * fragment as the click listener for every key. A click goes from onClick to pressKey, which calls
 * transmitKey and then vibrates. transmitKey looks up the key's string, splits it into a carrier
 * frequency and a pulse pattern, and hands both to IrTransmitter, or opens a "no IR" panel when no
 * emitter is reported. Two keys transmit nothing and instead swap between the colour-key panel and
 * the number panel.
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
 * Fragment that serves as its own click listener, so a single onClick switch dispatches every key;
 * the view, transmitter and code table must all be set up by onCreateView before any click
 * arrives.
 */
public class IrRemoteFragment57 extends Fragment
        implements View.OnClickListener {

    /**
     * Host activity captured in onCreateView; used for system services, toasts and the transmitter
     * singletons.
     */
    Context context;
    LinearLayout top_layout;

    IrHelper settingsHelper;
    ConstraintLayout rgbylayout;
    RelativeLayout graylayout, root_layout;
    LinearLayout channel_bg;
    LinearLayout volume_bg;
    ImageView pad_bg;
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray keyed by view id; each value is the String returned by convertProntoCode,
     * normally "frequency,d1,d2,...,".
     */
    SparseArray IR_CODES;
    /**
     * Inflated root view, kept across onCreateView calls so the layout, listeners and code table
     * are built only once per fragment instance.
     */
    View v;
    ImageView power, voldown, volup, channel_up, channel_down, mute, btn_av, chanel_list, btn_index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right, button_down, button_ok, menu, btn_r, btn_g, btn_numpad, btn_direction, btn_y, btn_b;

    /**
     * Needs v to be inflated already, because every lookup runs against it; a missing id would
     * leave a field null and make the matching setOnClickListener call below throw.
     */
    private void initViews() {
        root_layout = (RelativeLayout) v.findViewById(R.id.root_layout);
        channel_bg = (LinearLayout) v.findViewById(R.id.ch_bg);
        volume_bg = (LinearLayout) v.findViewById(R.id.vol_bg);
        pad_bg = (ImageView) v.findViewById(R.id.pad_bg);
        power = (ImageView) v.findViewById(R.id.power);
        voldown = (ImageView) v.findViewById(R.id.voldown);
        volup = (ImageView) v.findViewById(R.id.volup);
        channel_up = (ImageView) v.findViewById(R.id.chanel_up);
        channel_down = (ImageView) v.findViewById(R.id.chanel_down);
        mute = (ImageView) v.findViewById(R.id.mute);
        btn_av = (ImageView) v.findViewById(R.id.btn_av);
        chanel_list = (ImageView) v.findViewById(R.id.chanel_list);
        btn_index = (ImageView) v.findViewById(R.id.index);
        btn_one = (ImageView) v.findViewById(R.id.btn_one);
        btn_two = (ImageView) v.findViewById(R.id.btn_two);
        btn_three = (ImageView) v.findViewById(R.id.btn_three);
        btn_four = (ImageView) v.findViewById(R.id.btn_four);
        btn_five = (ImageView) v.findViewById(R.id.btn_five);
        btn_six = (ImageView) v.findViewById(R.id.btn_six);
        btn_seven = (ImageView) v.findViewById(R.id.btn_seven);
        btn_eight = (ImageView) v.findViewById(R.id.btn_eight);
        btn_nine = (ImageView) v.findViewById(R.id.btn_nine);
        btn_zero = (ImageView) v.findViewById(R.id.btn_zero);
        top_layout = (LinearLayout) v.findViewById(R.id.top_layout);
        rgbylayout = (ConstraintLayout) v.findViewById(R.id.rgby_lo);
        graylayout = (RelativeLayout) v.findViewById(R.id.numbers_layout);

        button_up = (ImageView) v.findViewById(R.id.button_up);
        button_left = (ImageView) v.findViewById(R.id.button_left);
        button_right = (ImageView) v.findViewById(R.id.button_right);
        button_down = (ImageView) v.findViewById(R.id.button_down);
        button_ok = (ImageView) v.findViewById(R.id.button_ok);
        menu = (ImageView) v.findViewById(R.id.menu);

        btn_r = (ImageView) v.findViewById(R.id.r_buttton);
        btn_g = (ImageView) v.findViewById(R.id.g_buttton);
        btn_numpad = (ImageView) v.findViewById(R.id.numpad_buttton);
        btn_direction = (ImageView) v.findViewById(R.id.direction_buttton);
        btn_y = (ImageView) v.findViewById(R.id.y_buttton);
        btn_b = (ImageView) v.findViewById(R.id.b_buttton);


        // The top bar is hidden from the start; nothing else in this class shows it again.
        top_layout.setVisibility(View.GONE);
        // The table is filled before any listener is registered, so no click can reach transmitKey
        // while it is still empty.
        IR_CODES = new SparseArray();
        IR_CODES.put(R.id.voldown, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        IR_CODES.put(R.id.volup, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        IR_CODES.put(R.id.chanel_up, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        IR_CODES.put(R.id.chanel_down, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        IR_CODES.put(R.id.mute, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        IR_CODES.put(R.id.btn_av, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        IR_CODES.put(R.id.chanel_list, convertProntoCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        IR_CODES.put(R.id.index, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        IR_CODES.put(R.id.btn_one, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 046B"));
        IR_CODES.put(R.id.btn_two, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        IR_CODES.put(R.id.btn_three, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        IR_CODES.put(R.id.btn_four, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        IR_CODES.put(R.id.btn_five, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        IR_CODES.put(R.id.btn_six, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        IR_CODES.put(R.id.btn_seven, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        IR_CODES.put(R.id.btn_eight, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        IR_CODES.put(R.id.btn_nine, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        IR_CODES.put(R.id.btn_zero, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        IR_CODES.put(R.id.power, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        IR_CODES.put(R.id.menu, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043A"));

        // The four colour keys use a longer code format than the keys above; convertProntoCode
        // converts every word after the four-word header, so header words 3 and 4 affect nothing
        // here.
        IR_CODES.put(R.id.r_buttton, convertProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        IR_CODES.put(R.id.g_buttton, convertProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        IR_CODES.put(R.id.y_buttton, convertProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        IR_CODES.put(R.id.b_buttton, convertProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        IR_CODES.put(R.id.button_up, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040B"));
        IR_CODES.put(R.id.button_left, convertProntoCode("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        IR_CODES.put(R.id.button_right, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        IR_CODES.put(R.id.button_down, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F2"));
        IR_CODES.put(R.id.button_ok, convertProntoCode("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040B"));


        // direction_buttton and numpad_buttton also get this listener even though they have no
        // table entry; onClick handles them as panel switches and never sends them to pressKey.
        power.setOnClickListener(this);
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        channel_up.setOnClickListener(this);
        channel_down.setOnClickListener(this);
        mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);
        chanel_list.setOnClickListener(this);
        btn_index.setOnClickListener(this);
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
        btn_r.setOnClickListener(this);
        btn_g.setOnClickListener(this);
        btn_numpad.setOnClickListener(this);
        btn_direction.setOnClickListener(this);
        btn_y.setOnClickListener(this);
        btn_b.setOnClickListener(this);


    }

    /**
     * Resolves a view id to its stored string and transmits it; every failure inside, including a
     * malformed string, ends in a "something went wrong" toast and is never thrown to the caller.
     */
    private void transmitKey(int key) {
        try {
            // The emitter check comes before parsing, so a device with no IR emitter sees the help
            // panel and no error toast.
            if (irTransmitter.hasIrEmitter()) {

                // SparseArray.get returns null for an unknown id, and String.valueOf turns that
                // into the text "null"; its single part then fails Integer.parseInt and lands in
                // the generic catch below.
                String freqANDpat = (String) String.valueOf(IR_CODES.get(key));
                // String.split drops trailing empty strings, so the trailing comma written by
                // convertProntoCode adds no empty element; with "39857,416,832," parts is
                // ["39857","416","832"].
                final String[] parts = freqANDpat.split(",");
                // Element 0 is the frequency, so the pattern is one shorter than parts; the
                // example above gives pattern {416, 832}.
                int[] pattern = new int[parts.length - 1];
                for (int i = 0; i < pattern.length; i++)
                    pattern[i] = Integer.parseInt(parts[i + 1]);

                // If convertProntoCode could not parse a code, it returned the raw space-separated
                // hex, which has no commas; parseInt of that single part throws and the toast is
                // shown.
                irTransmitter.transmit(Integer.parseInt(parts[0]), pattern);
            } else {
                // Only shows the panel; nothing is transmitted and nothing is retried.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same toast, so the user cannot tell a null failure from a
            // parse or transmit failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Called each time a key is pressed without an emitter; it re-attaches the same two listeners
     * each time, which simply replaces the previous ones.
     */
    private void showNoIrLayout() {
        v.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        // The close control only hides the panel again, leaving the remote usable.
        v.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // The second control leaves the remote: it opens the connection screen and finishes the
        // host activity, so returning from there does not land back here.
        v.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Inflation and setup run only while v is null; a later call, such as after the fragment's
     * view is recreated, returns the same cached view without rebuilding the code table or
     * listeners.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        context = getActivity();

        if (v == null) {
            v = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();

            // Both helpers are fetched through getInstance with the activity context;
            // irTransmitter must be set here before any click, because transmitKey dereferences
            // it.
            settingsHelper = IrHelper.getInstance(context);
            ConsumerIrManager cim = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {

            }

            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }


        // Returns the cached view whether or not this call created it.
        return v;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed.
    protected String convertProntoCode(String prontoCode) {
        // Starts as the input so that any parse failure below returns the unchanged text, which
        // transmitKey later rejects.
        String freqANDpat = prontoCode;
        try {
            // Copied into an ArrayList because the fixed-size list from Arrays.asList cannot
            // remove elements; a single space is the only separator, so double spaces would yield
            // an empty word and fail the hex parse.
            List<String> splittedProntoCode = new ArrayList<String>(Arrays.asList(prontoCode.split(" ")));
            // Drops the first header word unread.
            splittedProntoCode.remove(0);

            // The second word, read as hex, is the frequency code; for example "0068" gives 104.
            int frequencyCode = Integer.parseInt(splittedProntoCode.remove(0), 16);
            // Header words 3 and 4 are discarded without being checked against the number of words
            // that follow.
            splittedProntoCode.remove(0);
            splittedProntoCode.remove(0);

            // After the four removals every remaining word is a duration, converted in place; an
            // odd or even count makes no difference here.
            for (int i = 0; i < splittedProntoCode.size(); i++) {
                String value = splittedProntoCode.get(i);
                int val = Integer.parseInt(value, 16);
                // Each duration is multiplied by a fixed 26; for example "0010" is 16 and becomes
                // 416, and "0020" becomes 832.
                val = val * 26;
                splittedProntoCode.set(i, Integer.toString(val));
            }

            // The frequency code is multiplied by this fixed factor; with code 104 the factor is
            // 104 × 0.241246 = 25.089584.
            double frequencyPeriod = 0.241246;
            double frequencyFactor = frequencyPeriod * frequencyCode;
            // 1000000 / 25.089584 ≈ 39857.18, and the int cast truncates it to 39857; a frequency
            // code of 0 would make the divisor 0.0, which yields Infinity, and the cast would
            // clamp it to Integer.MAX_VALUE rather than throw.
            int frequency = (int) (1000000 / frequencyFactor);
            // The frequency goes in front, giving [39857, 416, 832] for the example input "0000
            // 0068 0000 0001 0010 0020".
            splittedProntoCode.add(0, Integer.toString(frequency));

            // Joined with a comma after every element, including the last, so the example becomes
            // "39857,416,832,".
            freqANDpat = "";
            for (String s : splittedProntoCode)
                freqANDpat += s + ",";

        } catch (Exception e) {
        }

        // Returns either the comma-joined string or, after any exception, the original Pronto
        // text.
        return freqANDpat;
    }

    /**
     * Public entry point used by onClick; it gives haptic feedback on every call, even when
     * nothing could be transmitted.
     */
    public void pressKey(int id) {
        // transmitKey already catches everything itself, so this outer catch only matters for
        // errors thrown outside its try block.
        try {
            transmitKey(id);
        } catch (Exception e) {

        }
        // This local v shadows the view field v for the rest of the method.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older releases fall back to the plain
        // millisecond vibrate call, both for 100 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }

    }

    /**
     * Each key case passes its own view id to pressKey, so adding a key needs a table entry in
     * initViews, a listener registration and a case here.
     */
    @Override
    public void onClick(View view) {
        // Ids with no case, for example top_layout, fall through the switch and do nothing.
        switch (view.getId()) {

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
            // Shows the colour-key panel and hides the number panel; the visibility is changed
            // before the animations, so it takes effect even if starting them throws.
            case R.id.direction_buttton:
                rgbylayout.setVisibility(View.VISIBLE);
                graylayout.setVisibility(View.GONE);
                try {
                    // The fade animations are static fields of another activity class; any
                    // exception while starting them is swallowed.
                    rgbylayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    graylayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            // Reverse of the direction case: the colour-key panel is hidden first, and the number
            // panel is made visible after the try, so it appears even if the animations fail.
            case R.id.numpad_buttton:
                rgbylayout.setVisibility(View.GONE);
                try {
                    rgbylayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    graylayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                graylayout.setVisibility(View.VISIBLE);
                break;

        }
    }
}
