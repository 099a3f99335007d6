/*
 * Holds one TCP endpoint: address, port, type, name and string attributes parsed from "key=value"
 * entries, with port 6465 stored as 6466. Its URI, which the base class uses for ordering and
 * toString, has scheme tcp, host:port as authority, the type as path and the name as fragment.
 * Equality is redefined field by field, skipping any field that is null on either side.
 */
package app.discovery;

import android.net.Uri;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Represents an TCP endpoint for discovery.
 *
 */

final class TcpEndpoint extends ServiceEndpoint{
    private final InetAddress address;
    private final int port;
    private final String type;
    private final String name;
    private final Map<String, String> attributes;

    TcpEndpoint(InetAddress address, int port, String type, String name){
        this(address, port, type, name, null);
    }

    TcpEndpoint(InetAddress address, int port, String type, String name, List<String> attributes){
        this.address = address;
        // Only the exact value 6465 is changed: 6465 becomes 6466 and 8009 stays 8009.
        if (6465 != port){
            this.port = port;
        } else {
            this.port = 6466;
        }
        this.type = type;
        this.name = name;
        this.attributes = new HashMap<>();

        if (attributes != null){
            int indexOf;
            for(String attr : attributes){
                // Entries are split at the first '=': "a=b=c" gives key "a" and value "b=c", "=x"
                // gives an empty key, and an entry without '=' is dropped; a repeated key keeps
                // its last value.
                indexOf = attr.indexOf(61);
                if (indexOf >= 0)
                    this.attributes.put(attr.substring(0, indexOf), attr.substring(1 + indexOf));
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TcpEndpoint)) return false;
        TcpEndpoint other = (TcpEndpoint) o;
        // For example, two endpoints with the same address and port, where one has a null name,
        // are equal if their types match; the port is always compared.
        if (this.address != null && other.address != null) {
            if (!this.address.equals(other.address)) return false;
        }
        if (this.type != null && other.type != null) {
            if (!this.type.equals(other.type)) return false;
        }
        if (this.name != null && other.name != null) {
            if (!this.name.equals(other.name)) return false;
        }
        if (this.port != other.port) return false;
        return true;
    }
    @Override
    public String getHost() {
        return this.address.getHostAddress();
    }

    @Override
    public int hashCode() {
        // Only the address (0 when null) and the port feed the hash; type and name do not.
        int ha = (this.address == null ? 0 : this.address.hashCode());
        return  ha  ^ this.port;
    }

    @Override
    public CharSequence getName() {
        return this.name;
    }

    @Override
    public CharSequence getType() {
        return this.type;
    }

    @Override
    public Uri getUri() {
        return new Uri.Builder()
                .scheme("tcp")
                .encodedAuthority(this.address.getHostAddress() + ":" + this.port)
                .encodedPath(this.type)
                .fragment(this.name)
                .build();
    }

    public String getAttribute(String name){
        return this.attributes.get(name);
    }
}
