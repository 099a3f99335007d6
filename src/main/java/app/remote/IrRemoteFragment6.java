/*
 * Presents a TV remote screen as a fragment that sends infrared codes through the device's IR
 * emitter. When the view is first built, initViews binds the buttons, converts each hard-coded hex
 * pattern into a comma-separated "frequency,duration,..." string and stores it in irCodes under
 * the id of its button. A click reaches onClick, which passes the button id to pressButton; that
 * calls transmitCode to look up, parse and send the stored string, then vibrates briefly. If the
 * device reports no emitter, an overlay offers a way to a connection screen. Two buttons send
 * nothing and only swap the number pad and the colour-key panel.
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

public class IrRemoteFragment6 extends Fragment implements View.OnClickListener {

    RelativeLayout rootLayout;
    /**
     * Inflated once and kept for the life of this fragment instance; initViews and showNoIrLayout
     * look up every child through it, so it must be set before either runs.
     */
    View rootView;
    /**
     * Host activity, refreshed in each onCreateView; used for toasts, system services and the two
     * singletons.
     */
    Context context;
    /**
     * Obtained in onCreateView after initViews; if it were still null when a button is pressed,
     * transmitCode's NullPointerException handler would show the error toast.
     */
    IrTransmitter irTransmitter;
    IrHelper remoteSettings;
    /**
     * Maps a button's view id to its converted pattern string. The keys are the same ids onClick
     * passes to pressButton, so a new IR button needs both an entry here and a case there.
     */
    SparseArray<String> irCodes;

    /**
     * All of these use this fragment as their click listener; each one except the numpad and
     * direction toggles has a pattern stored in irCodes.
     */
    ImageView hf6_power, hf6_voldown, hf6_volup, hf6_channelup,
            hf6_channeldown, hf6_mute, hf6_av, hf6_channel_list,
            hf6_index, hf6_btn_one, hf6_btn_two, hf6_btn_three, hf6_btn_four,
            hf6_btn_five, hf6_btn_six, hf6_btn_seven, hf6_btn_eight,
            hf6_btn_nine, hf6_btn_zero, hf6_button_up, hf6_button_left,
            hf6_button_right, hf6_button_down, hf6_button_ok, hf6_menu,
            hf6_r_buttton, hf6_g_buttton, hf6_numpad_buttton, hf6_direction_buttton,
            hf6_y_buttton, hf6_b_buttton;
    LinearLayout volBackground, chBackground, topLayout;
    /**
     * rgbyLayout and numbersLayout share one slot: onClick shows one of them and hides the other.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    ImageView padBackground;

    /**
     * Must run after rootView is inflated, because every lookup goes through it. It also builds
     * irCodes, so until it has run transmitCode has no pattern to look up.
     */
    private void initViews() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        chBackground = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBackground = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBackground = (ImageView) rootView.findViewById(R.id.pad_bg);
        hf6_power = (ImageView) rootView.findViewById(R.id.power);
        hf6_voldown = (ImageView) rootView.findViewById(R.id.voldown);
        hf6_volup = (ImageView) rootView.findViewById(R.id.volup);
        hf6_channelup = (ImageView) rootView.findViewById(R.id.chanel_up);
        hf6_channeldown = (ImageView) rootView.findViewById(R.id.chanel_down);
        hf6_mute = (ImageView) rootView.findViewById(R.id.mute);
        hf6_av = (ImageView) rootView.findViewById(R.id.btn_av);
        hf6_channel_list = (ImageView) rootView.findViewById(R.id.chanel_list);
        hf6_index = (ImageView) rootView.findViewById(R.id.index);
        hf6_btn_one = (ImageView) rootView.findViewById(R.id.btn_one);
        hf6_btn_two = (ImageView) rootView.findViewById(R.id.btn_two);
        hf6_btn_three = (ImageView) rootView.findViewById(R.id.btn_three);
        hf6_btn_four = (ImageView) rootView.findViewById(R.id.btn_four);
        hf6_btn_five = (ImageView) rootView.findViewById(R.id.btn_five);
        hf6_btn_six = (ImageView) rootView.findViewById(R.id.btn_six);
        hf6_btn_seven = (ImageView) rootView.findViewById(R.id.btn_seven);
        hf6_btn_eight = (ImageView) rootView.findViewById(R.id.btn_eight);
        hf6_btn_nine = (ImageView) rootView.findViewById(R.id.btn_nine);
        hf6_btn_zero = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        hf6_button_up = (ImageView) rootView.findViewById(R.id.button_up);
        hf6_button_left = (ImageView) rootView.findViewById(R.id.button_left);
        hf6_button_right = (ImageView) rootView.findViewById(R.id.button_right);
        hf6_button_down = (ImageView) rootView.findViewById(R.id.button_down);
        hf6_button_ok = (ImageView) rootView.findViewById(R.id.button_ok);
        hf6_menu = (ImageView) rootView.findViewById(R.id.menu);
        hf6_r_buttton = (ImageView) rootView.findViewById(R.id.r_buttton);
        hf6_g_buttton = (ImageView) rootView.findViewById(R.id.g_buttton);
        hf6_numpad_buttton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        hf6_direction_buttton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        hf6_y_buttton = (ImageView) rootView.findViewById(R.id.y_buttton);
        hf6_b_buttton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top layout is hidden here, and nothing else in this class shows it again.
        topLayout.setVisibility(View.GONE);
        // Patterns are converted once, at view creation, so a click only has to split and parse a
        // ready string.
        irCodes = new SparseArray<String>();
        // Each raw pattern is a space-separated list of four-digit hex words.
        // buildIrFrequencyPattern turns it into decimal text; if parsing fails it stores the raw
        // text instead, which transmitCode then reports with a toast.
        irCodes.put(R.id.voldown, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.volup, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.chanel_up, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.chanel_down, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.mute, buildIrFrequencyPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0155 0055 0015 0E50"));
        irCodes.put(R.id.btn_av, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        // The converter treats this pattern like every other: it drops the first, third and fourth
        // words and reads the second as the frequency divisor, whatever those header words
        // contain.
        irCodes.put(R.id.chanel_list, buildIrFrequencyPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrFrequencyPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_one, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_two, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_three, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_four, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_five, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_six, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_seven, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_eight, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_nine, buildIrFrequencyPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E50"));
        irCodes.put(R.id.btn_zero, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.power, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        irCodes.put(R.id.menu, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.r_buttton, buildIrFrequencyPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, buildIrFrequencyPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, buildIrFrequencyPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, buildIrFrequencyPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.button_left, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.button_right, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.button_down, buildIrFrequencyPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        irCodes.put(R.id.button_ok, buildIrFrequencyPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E50"));

        // Every button, the two panel toggles included, sends its clicks to onClick, which
        // dispatches by view id.
        hf6_power.setOnClickListener(this);
        hf6_voldown.setOnClickListener(this);
        hf6_volup.setOnClickListener(this);
        hf6_channelup.setOnClickListener(this);
        hf6_channeldown.setOnClickListener(this);
        hf6_mute.setOnClickListener(this);
        hf6_av.setOnClickListener(this);
        hf6_channel_list.setOnClickListener(this);
        hf6_index.setOnClickListener(this);
        hf6_btn_one.setOnClickListener(this);
        hf6_btn_two.setOnClickListener(this);
        hf6_btn_three.setOnClickListener(this);
        hf6_btn_four.setOnClickListener(this);
        hf6_btn_five.setOnClickListener(this);
        hf6_btn_six.setOnClickListener(this);
        hf6_btn_seven.setOnClickListener(this);
        hf6_btn_eight.setOnClickListener(this);
        hf6_btn_nine.setOnClickListener(this);
        hf6_btn_zero.setOnClickListener(this);
        hf6_button_up.setOnClickListener(this);
        hf6_button_left.setOnClickListener(this);
        hf6_button_right.setOnClickListener(this);
        hf6_button_down.setOnClickListener(this);
        hf6_button_ok.setOnClickListener(this);
        hf6_menu.setOnClickListener(this);
        hf6_r_buttton.setOnClickListener(this);
        hf6_g_buttton.setOnClickListener(this);
        hf6_numpad_buttton.setOnClickListener(this);
        hf6_direction_buttton.setOnClickListener(this);
        hf6_y_buttton.setOnClickListener(this);
        hf6_b_buttton.setOnClickListener(this);

    }

    /**
     * Looks up the stored string for a button id and splits it on commas. It sends element 0 as
     * the carrier frequency and the remaining elements as the duration array. For example,
     * "41451,546,1664," splits into three elements because split drops the trailing empty string,
     * which gives frequency 41451 and durations [546, 1664].
     */
    private void transmitCode(int code) {
        try {
            if (irTransmitter.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", which then fails
                // parseInt and ends in the general catch and its toast.
                String irArray = String.valueOf(irCodes.get(code));
                String foo[] = irArray.split(",");


                // The array has one slot fewer than the split parts, since part 0 is the
                // frequency; a one-part string yields an empty array.
                int[] bar = new int[foo.length - 1];
                for (int i = 0; i < foo.length - 1; i++) {
                    // The index shifts by one so that bar[0] is the first duration rather than the
                    // frequency.
                    bar[i] = Integer.parseInt(foo[i + 1]);
                }

                irTransmitter.transmit(Integer.parseInt(foo[0]), bar);

            } else {
                // When there is no emitter, the overlay is shown instead of sending anything.
                showNoIrLayout();
            }
        } catch (NullPointerException npe) {
            // Both handlers show the same toast. This one also covers an unset irTransmitter; the
            // general one catches NumberFormatException from a malformed or unconverted pattern.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Makes the no-emitter overlay visible and attaches its two button handlers on every call.
     * setOnClickListener replaces any earlier handler, so repeated calls do not stack them.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the overlay; the next press that finds no emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the connection screen and finishes the host activity, so back navigation
                // does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();

            }
        });

    }

    /**
     * Builds the view only on the first call. Later calls return the same rootView, so view
     * binding, listener setup and pattern conversion run once per fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, so toasts and services use the current host activity.
        context = getActivity();

        // A fragment brought back from the back stack gets onCreateView again; reusing rootView
        // keeps the already built panels and irCodes instead of inflating and converting
        // everything again.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            remoteSettings = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irTransmitter = IrTransmitter.getInstance(context);

            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }

            //get available carrier frequencies
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange cfr : freqs) {
                        int db4 = cfr.getMinFrequency();
                        int db5 = cfr.getMaxFrequency();

                    }
                }
            } catch (Exception e) {
            }

        }

        return rootView;
    }

    /**
     * Converts a space-separated hex pattern into "frequency,d1,d2,...," text. It drops the first
     * word, reads the second as a hex divisor, and drops the next two words. Each remaining hex
     * word is multiplied by 26, and the value 1000000/(divisor*0.241246), truncated to int, goes
     * in front. For example, "0000 0064 0000 0001 0015 0040" gives divisor 100 and frequency
     * 1000000/24.1246 = 41451.8, truncated to 41451. The durations are 21*26=546 and 64*26=1664,
     * so the result is "41451,546,1664,".
     */
    protected String buildIrFrequencyPattern(String irPatern) {
        try {
            // A modifiable copy is needed because the list from Arrays.asList cannot shrink, and
            // remove on it would throw.
            List<String> chunks = new ArrayList<String>(Arrays.asList(irPatern.split(" ")));

            // Trim type
            chunks.remove(0);

            // Frequency
            int frequency = Integer.parseInt(chunks.remove(0), 16);

            // Trim sequence
            chunks.remove(0);
            chunks.remove(0);

            // Convert all the remaining chunks to integers and
            // multiply by 26
            for (int i = 0; i < chunks.size(); i++) {
                // parseInt with radix 16 throws on any non-hex word, and the outer catch then
                // returns the input unchanged.
                chunks.set(
                        i,
                        Integer.toString(Integer.parseInt(chunks.get(i), 16)
                                * 26));
            }

            // Insert the frequency
            chunks.add(0,
                    Integer.toString((int) (1000000 / (frequency * .241246))));

            // The loop appends a comma after every value, leaving a trailing one that String.split
            // in transmitCode discards.
            String pattern = "";

            for (String s : chunks) {
                pattern += s + ",";
            }


            return pattern;

        } catch (Exception e) {
            // On any failure, such as fewer than four words or a non-hex word, the raw input comes
            // back. A string with spaces and no commas then fails parseInt in transmitCode and
            // shows the error toast.
            return irPatern;
        }

    }

    /**
     * Sends the code, then vibrates for 100 ms whether or not sending worked. transmitCode reports
     * its own failures, and this catch swallows anything that escapes it.
     */
    public void pressButton(int code) {
        try {
            transmitCode(code);
        } catch (Exception e) {

        }


        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // VibrationEffect exists only from API 26; older versions use the deprecated overload that
        // takes milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Each IR case passes its own view id, which doubles as the key into irCodes. The default case
     * ignores ids that have no case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.power:
                pressButton(R.id.power);
                break;

            case R.id.voldown:
                pressButton(R.id.voldown);
                break;

            case R.id.volup:
                pressButton(R.id.volup);
                break;

            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;

            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;

            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressButton(R.id.index);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
            // Shows the colour-key panel in place of the number pad. Visibility is set before the
            // try, so if starting the shared fade animations throws, the exception is swallowed
            // and the panels stay switched.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }
                break;


            // Performs the reverse swap. numbersLayout is made visible after the try, which
            // catches any exception, so the pad is shown even if the animations cannot start.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }
}
