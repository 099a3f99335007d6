/*
 * Carries an error code, message, domain and an optional nested cause of the same type. It
 * converts itself either to an ErrorInfo for the ad client or to a JSON object that toString
 * pretty-prints for logging.
 */
package ads.core;

import adclient.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {
  private final int code;
  private final String message;
  private final String domain;
  private final AdError cause;

  public AdError(int code, String message, String domain) {
    this(code, message, domain, null);
  }

  public AdError(int code, String message, String domain, AdError cause) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
  }


  public int getCode() {
    return code;
  }

  public String getDomain() {
    return domain;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Only the immediate cause is converted, and its own cause is passed as null, so an error chain
   * deeper than one level is cut off in the ErrorInfo.
   */
  public final ErrorInfo toAdError() {
    ErrorInfo underlyingError = null;
    if (cause != null) {
      underlyingError = new ErrorInfo(
              cause.code, cause.message, cause.domain, null, null);
    }
    return new ErrorInfo(code, message, domain, underlyingError, null);
  }


  @Override
  public String toString() {
    String error = "Error forming toString output.";
    try {
      // Pretty-prints with an indent of two spaces; if building the JSON throws, the fallback text
      // assigned above is returned instead.
      error = toJson().toString(2);
    } catch (JSONException e) {
    }
    return error;
  }


  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("Code", code);
    json.put("Message", message);
    json.put("Domain", domain);

    // A missing cause is written as the string "null" rather than JSON null, so the Cause key is
    // present in every output.
    if (cause == null) {
      json.put("Cause", "null");
    } else {
      json.put("Cause", cause.toJson());
    }

    return json;
  }
}
