/*
 * Dialog that forwards typing in a text box to a remote device as keypresses. onCreateDialog
 * inflates the layout, stores the EditText and attaches listeners. Each edit, delete key or search
 * tap becomes a request built from the device id in DeviceUtils and a KeyCode value. Text and
 * backspaces go through RokuDeviceFetcher with keypress, while the search icon's SELECT goes
 * through an Rx chain in sendRequest. lastText holds the box's previous contents so the
 * TextWatcher can tell what changed.
 */
package app.remote.input;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.design.universal.tv.remote.control.alltv.R;

import schedulers.IoScheduler;
import androidschedulers.MainScheduler;
import io.reactivex.rxjava3.core.Observable;

import request.KeyCode;
import client.RokuClient;
import endpoint.RokuEndpoint;
import remote.DeviceUtils;
import roku.RokuCommand;
import task.SendRequestTask;
import tasks.RokuDeviceFetcher;
import tasks.RokuFetchListener;

import java.util.ArrayDeque;

public class RemoteTextInputDialog extends DialogFragment
{

    private EditText inputBox;
    /**
     * Box contents as of the previous onTextChanged. It starts empty and is updated on every path
     * through that method, so the next change is measured against it.
     */
    private String lastText = "";


    /**
     * Runs SendRequestTask on the IoScheduler scheduler and delivers its result on the
     * MainScheduler scheduler to consumeResult, which ignores it. The application context is
     * passed rather than the fragment itself.
     */
    private void sendRequest(RokuClient request, RokuCommand type)
    {
        Observable.fromCallable(new SendRequestTask(requireContext().getApplicationContext(), request, type))
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribe(RemoteTextInputDialog::consumeResult);
    }

    /**
     * Each call sends a single BACKSPACE keypress; the listener is empty, so success and failure
     * are both ignored.
     */
    private void sendBackspace() {

        String deviceId = DeviceUtils.getDeviceId(getActivity());

       RokuEndpoint params = new RokuEndpoint(deviceId, KeyCode.BACKSPACE.getCode());
       RokuClient request = new RokuClient(params, null);

        new RokuDeviceFetcher(request, new RokuFetchListener()
        {
            @Override
            public void onSuccess(RokuCommand type, RokuDeviceFetcher.Result result) {
            }

            @Override
            public void onError(RokuDeviceFetcher.Result result) {
            }
        }).execute(RokuCommand.keypress);

    }

    private void sendText(String s) {
        String deviceId = DeviceUtils.getDeviceId(getActivity());

        // The literal text is appended to the LIT_ code, so one request carries the whole string;
        // callers encode spaces first.
        RokuEndpoint params = new RokuEndpoint(deviceId,KeyCode.LIT_.getCode() + s);
        RokuClient request = new RokuClient(params, null);


        new RokuDeviceFetcher(request,new RokuFetchListener()
        {
            @Override
            public void onSuccess(RokuCommand type, RokuDeviceFetcher.Result result) {
                Log.d("sasas", "OK");
            }
            @Override
            public void onError(RokuDeviceFetcher.Result result) {
                Log.d("sasas", "error");
            }
        }).execute(RokuCommand.keypress);

        ArrayDeque queue=new ArrayDeque();

    }

    private void bindSearchIcon(ImageView icon)
    {
        icon.setOnClickListener(this::onSearchClick);
    }

    private void setupInputListeners()
    {
        inputBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v,
                                          int actionId,
                                          KeyEvent event) {

                // Only the Done action is considered; any other action returns false so the
                // default handling proceeds.
                if (actionId != EditorInfo.IME_ACTION_DONE)
                    return false;

                boolean handled = false;

                // For an IME action the KeyEvent can be null; in that case the exception is
                // swallowed and the action is reported as unhandled.
                try {

                    if (event.getKeyCode() == KeyEvent.KEYCODE_DEL &&
                            event.getAction() == KeyEvent.ACTION_DOWN) {

                        sendBackspace();

                        handled = true;
                    }

                } catch (Exception ignored) {}

                return handled;
            }
        });

        inputBox.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Returning true consumes the delete key-down, so the box's text is not edited by
                // it and the TextWatcher sends no second backspace.
                if (keyCode == KeyEvent.KEYCODE_DEL &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {

                    sendBackspace();
                    return true;
                }

                return false;
            }
        });

        inputBox.addTextChangedListener(new TextWatcher() {

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {

                String updated = s.toString();
                int diff = updated.length() - lastText.length();

                // Cleared box: one backspace is sent per lost character, so going from "abc" to ""
                // sends three.
                if (updated.equals("")) {

                    int removed = lastText.length() - updated.length();

                    for (int i = 0; i < removed; i++)
                        sendBackspace();

                    lastText = updated;
                    return;
                }

                // Several characters arrived at once, for example from a paste. Only the inserted
                // run is sent, so "ab" to "abcd" sends "cd"; each space in it is sent
                // in percent-encoded form.
                if (diff > 1) {

                    String added = s.subSequence(start, start + count).toString();

                    lastText = updated;
                    sendText(added.replace(" ", "%20"));
                    return;
                }

                // Single-character path: the last character of the new text is sent, so "ab" to
                // "abc" sends "c". If the text got shorter, the sentinel BACKSPACE replaces it,
                // and "abc" to "ab" sends one backspace.
                String last = null;

                if (updated.length() > 0)
                    last = updated.substring(updated.length() - 1);

                if (lastText.length() > updated.length())
                    last = "BACKSPACE";

                // lastText is updated before sending so it tracks the box even when nothing is
                // sent.
                lastText = updated;

                if (last == null) return;

                if (last.equals("BACKSPACE")) {

                    sendBackspace();

                } else {

                    // Spaces are encoded the same way as in the paste branch.
                    if (last.equals(" ")) last = "%20";

                    sendText(last);
                }
            }

            @Override public void afterTextChanged(Editable s) {}

        });
    }

    /**
     * Shows the keyboard only if the view accepted focus. It then waits 100 ms, asks for focus
     * again and calls showSoftInput.
     */
    private void focusAndShowKeyboard(final View v)
    {
        if (v.requestFocus())
        {
            final InputMethodManager imm = (InputMethodManager)requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            v.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    v.requestFocus();
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                }
            },100);

        }
    }

    private void onSearchClick(View v)
    {
        sendKey(KeyCode.SELECT);
    }

    private void sendKey(KeyCode key)
    {
        String deviceId = DeviceUtils.getDeviceId(getActivity());
        RokuEndpoint params = new RokuEndpoint(deviceId, key.getCode());
        sendRequest(new RokuClient(params, null), RokuCommand.keypress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // inputBox is assigned in onCreateDialog, which the DialogFragment runs before onResume,
        // so it is set here.
        focusAndShowKeyboard(inputBox);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.smarttv_dialog_frag_test_input, null);

        // The field must be set before setupInputListeners, which attaches to it.
        inputBox = (EditText) view.findViewById(R.id.text_box);

        setupInputListeners();

        builder.setView(view);

        View closeBtn = view.findViewById(R.id.close_btn_idd);

        closeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        // Tapping the icon sends a SELECT keypress through sendRequest.
        bindSearchIcon((ImageView) view.findViewById(R.id.search_icon_id));

        return builder.create();
    }

    /**
     * Subscriber for sendRequest; the request's result is discarded.
     */
    private static void consumeResult(Object o)
    {

    }
}
