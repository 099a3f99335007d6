/*
 * Declares operations for editing text in an input field: committing, composing and deleting text,
 * moving the selection or composing region, reading text and caps mode around the cursor, running
 * editor actions, grouping edits between beginBatchEdit and endBatchEdit, and being told of
 * selection changes. Most methods share names and parameters with Android's InputConnection;
 * notifySelectionChange has no counterpart there.
 */
package app.discovery;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

public interface EditorConnection {
    void closeConnection();

    boolean commitCompletion(CompletionInfo text);

    boolean commitText(CharSequence text, int newCursorPosition);

    boolean deleteSurroundingText(int beforeLength, int afterLength);

    boolean finishComposingText();

    boolean setSelection(int start, int end);

    boolean setComposingText(CharSequence text, int newCursorPosition);

    int getCursorCapsMode(int reqModes);

    ExtractedText getExtractedText(ExtractedTextRequest request, int flags);

    CharSequence getSelectedText(int flags);

    public CharSequence getTextAfterCursor(int n, int flags);

    public CharSequence getTextBeforeCursor (int n, int flags);

    boolean requestCursorUpdates(int cursorUpdateMode);

    boolean performEditorAction(int id);

    boolean beginBatchEdit();

    boolean endBatchEdit();

    boolean setComposingRegion(int start, int end);

    void notifySelectionChange(int selStart, int selEnd);
}
