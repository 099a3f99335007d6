/*
 * TV remote screen. On creation it connects through SamsungConnector to the address in the
 * launching intent's "ipAd" extra, and shows a permission panel until the connector reports
 * success or failure. Each remote button click is mapped in onClick to a key name; sendRemoteKey
 * wraps that name in an ms.remote.control JSON message and sends it over the connector's current
 * session. The static permissionGranted flag, shared by all instances, records an open connection,
 * and onBackPressed closes that connection and clears the flag.
 */
package com.design.smartremote.DesignSmartSamsung;

import static com.design.universal.tv.remote.control.alltv.R.id.*;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.design.universal.tv.remote.control.alltv.R;

import infrared.AppUtils;
import infrared.IrHelper;
import samsung.ConnectionListener;
import samsung.SamsungConnector;

public class DesignSmartSamsungRemoteActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Number panel and arrow/channel panel; the num_pad button shows one and hides the other.
     */
    private RelativeLayout numbersLayout;
    private ConstraintLayout upDownButtonsLayout;
    private ImageView connectionStatusIcon;
    /**
     * Confirmation panel opened by tapping connectionStatusIcon. Its close and No buttons hide it,
     * and its disconnect button leaves the screen.
     */
    ConstraintLayout disconnectLayout;
    ImageView disconnectCloseButton;
    Button disconnectButton,disconnectNoButton;
    /**
     * This flag is static, so it outlives the activity; while a connection is open, later
     * instances skip connect() in onCreate. Leaving the screen closes the connection and clears it.
     */
    static boolean permissionGranted = false;
    /**
     * Visible while connect waits for the connector's result; hidden on either outcome.
     */
    RelativeLayout permissionAllowLayout;
    IrHelper remoteManager;

    /**
     * Looks up views and registers this activity as the click listener for each remote button and
     * for the disconnect panel, so those clicks all end in onClick. It must run after
     * setContentView.
     */
    private void setupViews() {

        connectionStatusIcon = findViewById(connection_status);
        connectionStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.connected_indicater));
        numbersLayout = findViewById(numbers_layout);
        upDownButtonsLayout = findViewById(buttons_layout_up_down);
        findViewById(back_btn_id).setOnClickListener(this);
        findViewById(power_btn_id).setOnClickListener(this);
        findViewById(mute_btn_id).setOnClickListener(this);
        findViewById(channel_down_id).setOnClickListener(this);
        findViewById(channel_up_id).setOnClickListener(this);
        findViewById(button_up_id).setOnClickListener(this);
        findViewById(button_down_id).setOnClickListener(this);
        findViewById(button_left_id).setOnClickListener(this);
        findViewById(button_right_id).setOnClickListener(this);
        findViewById(vol_up_id).setOnClickListener(this);
        findViewById(vol_down_id).setOnClickListener(this);
        findViewById(fast_backword_id).setOnClickListener(this);
        findViewById(fast_fwd_id).setOnClickListener(this);
        findViewById(pause_button_id).setOnClickListener(this);
        findViewById(num_pad_btn_id).setOnClickListener(this);
        findViewById(a_btn_id).setOnClickListener(this);
        findViewById(b_btn_id).setOnClickListener(this);
        findViewById(c_btn_id).setOnClickListener(this);
        findViewById(d_btn_id).setOnClickListener(this);
        findViewById(home_btn_id).setOnClickListener(this);
        findViewById(button_ok_id).setOnClickListener(this);
        findViewById(picture_btn_id).setOnClickListener(this);
        findViewById(btn_one).setOnClickListener(this);
        findViewById(btn_two).setOnClickListener(this);
        findViewById(btn_three).setOnClickListener(this);
        findViewById(btn_four).setOnClickListener(this);
        findViewById(btn_five).setOnClickListener(this);
        findViewById(btn_six).setOnClickListener(this);
        findViewById(btn_seven).setOnClickListener(this);
        findViewById(btn_eight).setOnClickListener(this);
        findViewById(btn_nine).setOnClickListener(this);
        findViewById(btn_zero).setOnClickListener(this);
        disconnectLayout = findViewById(disconnect_layout);
        disconnectCloseButton = findViewById(disconnect_close);
        disconnectButton = findViewById(disconnect_btn);
        disconnectNoButton = findViewById(disconnect_no_btn);
        disconnectCloseButton.setOnClickListener(this);
        disconnectButton.setOnClickListener(this);
        disconnectNoButton.setOnClickListener(this);
        connectionStatusIcon.setOnClickListener(this);




        // Replaces the listener registered above for num_pad_btn_id, so this button toggles
        // between the arrow and number panels instead of reaching onClick, which maps no key for
        // it.
        findViewById(num_pad_btn_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (upDownButtonsLayout.getVisibility() == View.VISIBLE) {
                    upDownButtonsLayout.setVisibility(View.GONE);
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    numbersLayout.setVisibility(View.GONE);
                    upDownButtonsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // back_btn is a different view from back_btn_id: this one leaves the screen and closes the
        // connection, while back_btn_id sends KEY_EXIT to the TV.
        findViewById(back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Wraps a key name in the remote-control command. For example, KEY_MUTE gives
     * {"method":"ms.remote.control","params":{"Cmd":"Click","DataOfCmd":"KEY_MUTE","Option":false,"TypeOfRemote":"SendRemoteKey"}}.
     */
    private void sendRemoteKey(String value) {

        String message = "{"
                +"\"method\":"
                +"\"ms.remote.control\","
                +"\"params\":{"
                +"\"Cmd\":"
                +"\"Click\","
                +"\"DataOfCmd\":\""+value+"\","
                +"\"Option\":false,"
                +"\"TypeOfRemote\":\"SendRemoteKey\""
                +"}"
                +"}";


        // With no session, for instance before the connection succeeds or after disconnect, the
        // key is silently not sent and not queued.
        if (SamsungConnector.getInstance().getSession() != null) {
            SamsungConnector.getInstance().getSession().sendMessage(message);
        }
    }


    @Override
    public void onBackPressed() {
        // Closes the connection, resets the flag, then finishes. The disconnect button and
        // back_btn both route through here.
        SamsungConnector.getInstance().disconnect();
        permissionGranted = false;
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        // Each remote button sets a key name below; the four disconnect-panel branches return
        // early instead, so they never send a key.
        String keyName = null;

        int id = view.getId();
        if(id == back_btn_id){
            keyName = "KEY_EXIT";
        }
        else if (id == power_btn_id) {
            keyName = "KEY_POWER";
        }

        else if (id == mute_btn_id) {
            keyName = "KEY_MUTE";
        }
        else if (id == home_btn_id) {
            keyName = "KEY_HOME";
        }
        else if (id == channel_down_id) {
            keyName = "KEY_CHDOWN";
        }
        else if (id == channel_up_id) {
            keyName = "KEY_CHUP";
        }
        else if (id == button_up_id) {
            keyName = "KEY_UP";
        }
        else if (id == button_down_id) {
            keyName = "KEY_DOWN";
        }
        else if (id == button_left_id) {
            keyName = "KEY_LEFT";
        }
        else if (id == button_right_id) {
            keyName = "KEY_RIGHT";
        }
        else if (id == vol_up_id) {
            keyName = "KEY_VOLUP";
        }
        else if (id == vol_down_id) {
            keyName = "KEY_VOLDOWN";
        }
        else if (id == fast_backword_id) {
            keyName = "KEY_REWIND";
        }
        else if (id == fast_fwd_id) {
            keyName = "KEY_FF";
        }
        else if (id == pause_button_id) {
            keyName = "KEY_PAUSE";
        }
        else if (id == a_btn_id) {
            keyName = "KEY_RED";
        }
        else if (id == b_btn_id) {
            keyName = "KEY_GREEN";
        }
        else if (id == c_btn_id) {
            keyName = "KEY_YELLOW";
        }
        else if (id == d_btn_id) {
            keyName = "KEY_CYAN";
        }
        else if (id == button_ok_id) {
            keyName = "KEY_ENTER";
        }
        else if (id == picture_btn_id) {
            keyName = "KEY_MENU";
        }
        else if (id == btn_zero) {
            keyName = "KEY_0";
        } else if (id == btn_one) {
            keyName = "KEY_1";
        } else if (id == btn_two) {
            keyName = "KEY_2";
        } else if (id == btn_three) {
            keyName = "KEY_3";
        } else if (id == btn_four) {
            keyName = "KEY_4";
        } else if (id == btn_five) {
            keyName = "KEY_5";
        } else if (id == btn_six) {
            keyName = "KEY_6";
        } else if (id == btn_seven) {
            keyName = "KEY_7";
        } else if (id == btn_eight) {
            keyName = "KEY_8";
        } else if (id == btn_nine) {
            keyName = "KEY_9";
        }
        else if (id == connection_status) {
            // Tapping the status icon slides up the disconnect confirmation panel.
            disconnectLayout.setVisibility(View.VISIBLE);
            disconnectLayout.setAnimation(AnimationUtils.loadAnimation(this,R.anim.animation_to_top));
            return;
        }
        else if (id == disconnect_close) {
            disconnectLayout.setVisibility(View.GONE);
            return;
        }
        else if (id == disconnect_btn) {
            disconnectLayout.setVisibility(View.GONE);
            // Leaves through onBackPressed, which closes the connection.
            onBackPressed();
            return;
        }
        else if (id == disconnect_no_btn) {
            disconnectLayout.setVisibility(View.GONE);
            return;
        }
        sendRemoteKey(keyName);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samsung_remote);
        // getSupportActionBar returns null when the theme has no action bar; the resulting
        // exception is caught.
        try{
            getSupportActionBar().hide();
        }catch (Exception e){
            // no action bar to hide
        }

        permissionAllowLayout = findViewById(permission_allow_layout);
        remoteManager = IrHelper.getInstance(this);
        // Connects only when no open connection is recorded; because the flag is static, a new
        // instance reuses the existing session.
        if(!permissionGranted){
            connect(getIntent().getStringExtra("ipAd"));
        }
        // connect only needs permissionAllowLayout, found above, so the remaining views can be
        // wired after it.
        setupViews();
    }

    /**
     * Shows the permission panel and asks SamsungConnector to connect to ipAddress. The listener
     * hides the panel and sets or clears permissionGranted depending on the outcome.
     * getStringExtra gives null when the intent lacks the extra.
     */
    public void connect(String ipAddress) {
        permissionAllowLayout.setVisibility(View.VISIBLE);
        SamsungConnector.getInstance().connect(this, ipAddress, new ConnectionListener() {
            @Override
            public void onSuccess() {
                // Once the flag is set, a repeated success report changes nothing.
                if (!permissionGranted) {
                    permissionGranted = true;
                    permissionAllowLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure() {
                // Failure clears the flag so the next onCreate tries again, and a toast tells the
                // user.
                permissionAllowLayout.setVisibility(View.GONE);
                permissionGranted = false;
                AppUtils.showToast(DesignSmartSamsungRemoteActivity.this, "Please try again later");
            }
        });
    }



}
