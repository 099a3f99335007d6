/*
 * Routes the phone keyboard's typing away from this view. When an interceptor is set, every
 * InputConnection call the keyboard makes goes to it through a wrapper, so the typed text never
 * lands in this view's own text. setEditorInfo and setInterceptor must be called before the
 * keyboard connects, because onCreateInputConnection reads them at that moment.
 */
package com.design.smartremote.SmartRemote.deviceInfos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The editor of the keyboard overlay: it takes the phone's keyboard and hands what is typed to its interceptor,
 * which mirrors it to the TV's editor.
 */
public class ImeInterceptView extends EditText {

    private InterceptorListener interceptor;
    private EditorInfo editorInfo;

    public ImeInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptor(InterceptorListener interceptor) {
        this.interceptor = interceptor;
    }

    /** The TV editor's settings (input type, IME options), or null for this view's own. */
    public void setEditorInfo(EditorInfo editorInfo) {
        this.editorInfo = editorInfo;
    }

    public void showKeyboard() {
        // The keyboard is shown only for the view that has focus, so focus is requested first.
        requestFocus();
        inputMethodManager().showSoftInput(this, 0);
    }

    public void hideKeyboard() {
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // super fills outAttrs with this view's own settings first; the TV editor's input type and
        // IME options are then laid over them.
        InputConnection own = super.onCreateInputConnection(outAttrs);
        if (editorInfo != null) {
            outAttrs.inputType = editorInfo.inputType;
            outAttrs.imeOptions = editorInfo.imeOptions;
        }
        // When an interceptor is set, the connection super built is dropped; false tells the
        // wrapper its target will not be changed.
        return interceptor == null ? own : new InputConnectionWrapper(interceptor, false);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Takes every call of the keyboard's input connection. */
    public interface InterceptorListener extends InputConnection {
    }
}
