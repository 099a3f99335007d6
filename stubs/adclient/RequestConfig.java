package adclient;

/** Stand-in for the ads SDK's built request: the parameters gathered by a RequestParamsBuilder. */
public final class RequestConfig {
    public final RequestParamsBuilder params;
    public final Object searchRequest;

    public RequestConfig(RequestParamsBuilder params, Object searchRequest) {
        this.params = params;
        this.searchRequest = searchRequest;
    }
}
