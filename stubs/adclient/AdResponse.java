package adclient;

/** Stand-in for the ads SDK's generated query info: the query string. */
public final class AdResponse {
    private final String query;

    public AdResponse(String query) {
        this.query = query;
    }

    public String getAdUnitId() {
        return query;
    }
}
