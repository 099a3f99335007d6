/*
 * Implements a TV remote screen that turns taps on its image buttons into infrared transmissions.
 * The first time onCreateView runs, it inflates the layout and calls bindViews. bindViews looks up
 * every button, fills irCodes with one Pronto hex string per key, and registers the fragment as
 * the click listener for all of them. parseProntoCode converts each string into a comma-separated
 * "frequency,pulse,pulse,..." form before storing it. onClick passes the tapped view's id to
 * pressKey, and transmitKey splits the stored string back into a frequency and an int pattern for
 * IrTransmitter. When the transmitter reports it is unavailable, the no-IR overlay is shown
 * instead; two buttons only switch between the number pad and the colour-button panel.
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
 * Serves as its own click listener, so the view id is the only thing that links a tapped button to
 * its entry in irCodes.
 */
public class IrRemoteFragment50 extends Fragment implements View.OnClickListener {

  IrHelper irCapabilityChecker;
  View rootView;
  /**
   * Raw map from button view id to the converted code string "frequency,pulse,...,". The keys are
   * the same R.id values that onClick passes to pressKey.
   */
  SparseArray irCodes;
  LinearLayout topLayout;
  RelativeLayout rootLayout;
  IrTransmitter irTransmitter;
  /**
   * Refreshed from getActivity() on every onCreateView call. It is used for the Toast messages and
   * for looking up the vibrator service.
   */
  Context context;
  LinearLayout channelBackground, volumeBackground;
  ImageView padBackground;
  ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton,
      avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton,
      fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, upButton, leftButton,
      rightButton, downButton, okButton, menuButton;

  ImageView redButton,greenButton,numpadButton,directionButton,yellowButton,blueButton;
   RelativeLayout numbersLayout;
   /**
    * Its visibility is toggled against numbersLayout by the numpad and direction buttons, so only
    * one of the two panels is shown at a time.
    */
   ConstraintLayout colorButtonsLayout;


  /**
   * Requires rootView to be inflated already; every findViewById here runs against it. It is
   * called only from onCreateView, once per cached rootView, so listeners and codes are not
   * registered twice.
   */
  private void bindViews() {
    rootLayout = rootView.findViewById(R.id.root_layout);
    channelBackground = rootView.findViewById(R.id.ch_bg);
    volumeBackground = rootView.findViewById(R.id.vol_bg);
    padBackground = rootView.findViewById(R.id.pad_bg);
    powerButton = rootView.findViewById(R.id.power);
    volDownButton = rootView.findViewById(R.id.voldown);
    volUpButton = rootView.findViewById(R.id.volup);
    channelUpButton = rootView.findViewById(R.id.chanel_up);
    channelDownButton = rootView.findViewById(R.id.chanel_down);
    muteButton = rootView.findViewById(R.id.mute);
    avButton = rootView.findViewById(R.id.btn_av);
    channelListButton = rootView.findViewById(R.id.chanel_list);
    indexButton = rootView.findViewById(R.id.index);
    oneButton = rootView.findViewById(R.id.btn_one);
    twoButton = rootView.findViewById(R.id.btn_two);
    threeButton = rootView.findViewById(R.id.btn_three);
    fourButton = rootView.findViewById(R.id.btn_four);
    fiveButton = rootView.findViewById(R.id.btn_five);
    sixButton = rootView.findViewById(R.id.btn_six);
    sevenButton = rootView.findViewById(R.id.btn_seven);
    eightButton = rootView.findViewById(R.id.btn_eight);
    nineButton = rootView.findViewById(R.id.btn_nine);
    zeroButton = rootView.findViewById(R.id.btn_zero);
    topLayout = rootView.findViewById(R.id.top_layout);
    colorButtonsLayout = rootView.findViewById(R.id.rgby_lo);
    numbersLayout = rootView.findViewById(R.id.numbers_layout);

    upButton = rootView.findViewById(R.id.button_up);
    leftButton = rootView.findViewById(R.id.button_left);
    rightButton = rootView.findViewById(R.id.button_right);
    downButton = rootView.findViewById(R.id.button_down);
    okButton = rootView.findViewById(R.id.button_ok);
    menuButton = rootView.findViewById(R.id.menu);


    redButton = rootView.findViewById(R.id.r_buttton);
    greenButton = rootView.findViewById(R.id.g_buttton);
    numpadButton = rootView.findViewById(R.id.numpad_buttton);
    directionButton = rootView.findViewById(R.id.direction_buttton);
    yellowButton = rootView.findViewById(R.id.y_buttton);
    blueButton = rootView.findViewById(R.id.b_buttton);

    // The top bar of the shared layout is hidden on this remote.
    topLayout.setVisibility(View.GONE);

    // Each code is converted once, here, so a tap only has to split a ready-made string. If a
    // string fails to parse, the raw hex text is stored unchanged, and transmitKey then fails when
    // parsing it and shows a Toast.
    irCodes = new SparseArray();
    irCodes.put(R.id.voldown, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.volup, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.chanel_up, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.chanel_down, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.mute, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_av, parseProntoCode("0000 006D 0000 0013 0072 0072 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 005F 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 005F 0012 005F 0012 005F 0012 005F 0012 0096 0012 036B"));
    irCodes.put(R.id.chanel_list, parseProntoCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
    irCodes.put(R.id.index, parseProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));
    irCodes.put(R.id.btn_one, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_two, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_three, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_four, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_five, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_six, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_seven, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_eight, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_nine, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.btn_zero, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.power, parseProntoCode("0000 006B 0000 0013 0073 0073 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 0061 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 0061 0012 003A 0012 0061 0012 0061 0012 0098 0012 036C"));
    irCodes.put(R.id.menu, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.r_buttton, parseProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
    irCodes.put(R.id.g_buttton, parseProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
    irCodes.put(R.id.y_buttton, parseProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
    irCodes.put(R.id.b_buttton, parseProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

    irCodes.put(R.id.button_up, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.button_left, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.button_right, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
    irCodes.put(R.id.button_down, parseProntoCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
    irCodes.put(R.id.button_ok, parseProntoCode("0000 006B 0000 0026 015B 00AD 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0625 015B 0056 0015 0E95 015B 0056 0015 04EB"));

    // numpadButton and directionButton also get this listener, but they have no irCodes entry.
    // onClick handles them by switching panels instead of calling pressKey.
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
    redButton.setOnClickListener(this);
    greenButton.setOnClickListener(this);
    numpadButton.setOnClickListener(this);
    directionButton.setOnClickListener(this);
    yellowButton.setOnClickListener(this);
    blueButton.setOnClickListener(this);
  }

  /**
   * The key must be a view id present in irCodes. For a missing id, String.valueOf(null) yields
   * "null", parseInt throws, and the general catch shows a Toast.
   */
  private void transmitKey(int key) {
    try {
      if (irTransmitter.isAvailable()) {
        // Stored code: carrier frequency first, then the pattern, comma separated
        String code = String.valueOf(irCodes.get(key));
        // The stored string ends with a comma, but String.split drops trailing empty strings, so
        // no empty element reaches parseInt. For example, "41451,546,1664," splits into three
        // parts.
        String[] code2 = code.split(",");

        // The first element is the frequency, so the pattern gets one slot fewer. In the example
        // above, pat is {546, 1664}, which is sent at 41451.
        int[] pat = new int[code2.length - 1];
        for (int i = 0; i < code2.length - 1; i++) {
          pat[i] = Integer.parseInt(code2[i + 1]);
        }
        irTransmitter.transmit(Integer.parseInt(code2[0]), pat);
      } else {
        // The overlay is shown on every tap while the transmitter is unavailable; nothing is sent.
        showNoIrLayout();
      }
    } catch (NullPointerException e) {
      // Raised, for example, when irTransmitter was never created. Both catch branches show the
      // same message, so the user sees one error for every failure.
      Toast.makeText(
              context,
              getResources().getString(R.string.opps_something_went_wrong),
              Toast.LENGTH_LONG)
          .show();
    } catch (Exception e) {
      Toast.makeText(
              context,
              getResources().getString(R.string.opps_something_went_wrong),
              Toast.LENGTH_LONG)
          .show();
    }
  }

  /**
   * Each call makes the overlay visible and sets fresh listeners on its two buttons.
   * setOnClickListener replaces the previous listener, so repeated calls do not stack handlers.
   */
  private void showNoIrLayout() {
    rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
    rootView
        .findViewById(R.id.no_ir_close)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Closing only hides the overlay. The next tap on an IR key shows it again if the
                // transmitter is still unavailable.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
              }
            });
    rootView
        .findViewById(R.id.no_ir_btn)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Opens SmartRemoteMainConnectionActivity and then finishes the host activity, so
                // Back does not return to this remote.
                getActivity()
                    .startActivity(
                        new Intent(
                            getActivity(),
                            SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
              }
            });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    context = getActivity();
    // The inflated view is kept in rootView and returned as is when the fragment's view is created
    // again. Binding, code conversion and transmitter setup therefore happen only on the first
    // call.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
      bindViews();

      // Requires context to be set first; it is assigned from getActivity() just above.
      irCapabilityChecker = IrHelper.getInstance(context);
      ConsumerIrManager irManager =
          (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
      // Created once together with rootView; transmitKey relies on this instance for every key
      // press.
      irTransmitter = IrTransmitter.create(context);
      // Exceptions from these availability and frequency checks are swallowed, so view creation
      // still returns the layout on devices where the checks throw.
      try {
        irTransmitter.isAvailable();
      } catch (Exception e) {

      }

      try {
        // Walks the carrier frequency ranges the transmitter reports, but only when it says it is
        // available.
        if (irTransmitter.isAvailable()) {
          for (ConsumerIrManager.CarrierFrequencyRange cfr :
              irTransmitter.getCarrierFrequencies()) {
            cfr.getMinFrequency();
            cfr.getMaxFrequency();
          }
        }
      } catch (Exception e) {

      }
    }
    return rootView;
  }

  /**
   * Turns a space-separated Pronto hex string into "frequency,value,value,...,". For example,
   * "0000 0064 0000 0001 0015 0040" drops the first word and reads 0x64 = 100 as the frequency
   * word. It then drops the two length words and scales 0x15 = 21 and 0x40 = 64 by 26, giving 546
   * and 1664. Finally it prepends (int)(1000000 / (100 * 0.241246)) = 41451, producing
   * "41451,546,1664,".
   */
  protected String parseProntoCode(String cCode) {
    int i;
    int frequencyCode;
    // On a parse failure the input is returned unchanged
    String cOut = cCode;
    try {
      // Splitting on a single space means a double space yields an empty token. parseInt then
      // throws, and the catch returns the original input.
      List codeArray = new ArrayList<String>(Arrays.asList(cCode.split(" ")));

      // Get rid of <prontotype>
      codeArray.remove(0);

      // Get frequency
      frequencyCode = Integer.parseInt((String) codeArray.remove(0), 16);

      // Get rid of the two sequence length words
      codeArray.remove(0);
      // The length words are discarded without being checked, so every remaining word is treated
      // as a pulse value, whatever the declared sequence lengths say.
      codeArray.remove(0);

      // What follows is a list of pulse pairs, each value scaled by 26
      for (i = 0; i < codeArray.size(); i++) {
        // The factor 26 is fixed and does not depend on the frequency word read above.
        codeArray.set(i, Integer.toString(
            Integer.parseInt((String) codeArray.get(i), 16) * 26));
      }

      // Add code for frequency
      codeArray.add(0, Integer.toString((int) (1000000 / (double) (frequencyCode * 0.241246))));

      // Join output
      cOut = "";
      // A comma follows every element, the last one included; transmitKey's split tolerates this
      // trailing separator.
      for (Object aCodeArray : codeArray)
        cOut = cOut + (String) aCodeArray + ",";
    } catch (Exception e) {
    }
    // Returns the partly built string only if the exception happens after cOut was reset. In
    // practice every parse step runs before the reset, so a failure returns the untouched input.
    return cOut;
  }

  /**
   * Public entry point used by onClick. Any exception from transmitKey is swallowed here, so the
   * 100 ms vibration always follows, even when nothing was transmitted.
   */
  public void pressKey(int key) {
    try {
      transmitKey(key);
    } catch (Exception e) {

    }
    Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

    // VibrationEffect exists only from Android O onward; older devices take the vibrate(long) path
    // with the same 100 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
    } else {
      vib.vibrate(100);
    }
  }

  @Override
  public void onClick(View v) {

    // Every IR key case passes its own id straight through, so adding a key needs a matching
    // irCodes entry, a listener in bindViews and a case here.
    switch (v.getId()) {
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
      case R.id.power:
        pressKey(R.id.power);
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
      case R.id.b_buttton:
        pressKey(R.id.b_buttton);
        break;
      case R.id.y_buttton:
        pressKey(R.id.y_buttton);
        break;


      // Shows the colour-button panel and hides the number pad. Visibility is set before the
      // animations, so the panels switch even if starting an animation throws.
      case R.id.direction_buttton:


        colorButtonsLayout.setVisibility(View.VISIBLE);
        numbersLayout.setVisibility(View.GONE);

        try {

          // The fade animations are static fields read from SmartRemoteSelectTVBrands; any
          // exception they raise is ignored.
          colorButtonsLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
          numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
        } catch (Exception e) {
        }
        break;


      // The reverse of the direction case: the colour panel is hidden first and the number pad is
      // made visible only after the animations are started.
      case R.id.numpad_buttton:

        colorButtonsLayout.setVisibility(View.GONE);
        try {
          colorButtonsLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
          numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
        } catch (Exception e) {
        }
        numbersLayout.setVisibility(View.VISIBLE);

        break;

    }
  }
}
