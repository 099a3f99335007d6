/*
 * An immutable result value; its fields are final and public, so callers read them directly.
 */
package state;

/** The outcome of the last command the remote sent: success, a status code and a short text. */
public class FeedbackMessage {

    public final boolean success;
    public final int code;
    public final String text;

    public FeedbackMessage() {
        // The default is a success with code 0 and empty text.
        this(true, 0, "");
    }

    public FeedbackMessage(boolean success, int code, String text) {
        this.success = success;
        this.code = code;
        this.text = text;
    }
}
