package app.discovery;

import android.net.Uri;

/**
 * Represents a generic service endpoint for discovery.
 */
public abstract class ServiceEndpoint implements Comparable<ServiceEndpoint> {
    ServiceEndpoint parent;

    public abstract CharSequence getName();

    public abstract CharSequence getType();

    /**
     * Returns a host-order Internet address string; i.e., an IPv4 address in dotted-decimal
     * notation or a colon-separated IPv6 address.
     */
    public abstract String getHost();

    public abstract Uri getUri();

    /**
     * Ordering, equality and hashing all go through getUri, so subclasses must return a non-null
     * Uri that identifies the endpoint.
     */
    @Override
    public int compareTo(ServiceEndpoint other) {
        return getUri().compareTo(other.getUri());
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) ||
                ((other instanceof ServiceEndpoint) &&
                        (getUri().equals(((ServiceEndpoint) other).getUri())));
    }

    @Override
    public int hashCode() {
        return getUri().hashCode();
    }

    public void setParent(ServiceEndpoint parent) {
        this.parent = parent;
    }

    @Override
    public String toString() {
        // Throws if getName returns null.
        return String.format("%s (%s)", getName().toString(), getUri());
    }
}
