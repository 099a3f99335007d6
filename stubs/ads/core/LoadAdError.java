package ads.core;

/** Stand-in for the ads SDK's load error: an AdError that a failed load hands to its callback. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
