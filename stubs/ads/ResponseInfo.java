package ads;

/** Stand-in for the ads SDK's response info; the stand-in SDK never gets a response, so it holds nothing. */
public final class ResponseInfo {
}
