/*
 * Gives read access to an editor's extracted-text snapshot and its EditorInfo.
 */
package app.discovery;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

public interface EditorState {

    ExtractedText getExtractedTextSnapshot();

    EditorInfo getEditorInfo();
}
