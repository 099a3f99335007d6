/*
 * Runs discovery through an MdnsClient bound to a namespace made by appending "local." to the
 * given prefix, and turns its service callbacks into Discoverer.Listener events. The client and
 * the current ClientCallback are the shared state: a non-null callback marks an active session,
 * stop tears the session down and drops the client, and start rebuilds the client when needed.
 * ClientCallback skips services missing a type, name or address and converts the rest to
 * TcpEndpoint, passing along their attributes.
 */
package app.discovery;

import android.content.Context;
import android.os.Handler;

import mdns.MdnsClient;
import mdns.MdnsDiscovery;
import mdns.MdnsService;

final class LocalDiscovery  extends Discoverer{

    private final Context context;
    private MdnsClient client;
    private final String namespace ;
    private ClientCallback listener;


    LocalDiscovery(Context context, String trunk){
        this.context = context;
        namespace = trunk + "local.";
        client = new MdnsClient(context, namespace);
    }

    public static TcpEndpoint toEndpoint(MdnsService localService){

        return new TcpEndpoint(localService.getAddress(), localService.getPort(), localService.getServiceType(), localService.getServiceName(), localService.getAttributes() );

    }

    @Override
    public final void start(Listener listener, Handler handler){
        // Starting again while active ends the old session first, which releases and clears the
        // client, so the next check builds a fresh one.
        if (this.listener != null) {
            stop();
        }
        if (client == null) {
            client = new MdnsClient(context, namespace);
        }
        // The callback holds the client it was registered on, so onServicesReset reads services
        // from that client even after the field is replaced.
        this.listener = new ClientCallback(listener, client);
        client.addListener(this.listener);
        client.startDiscovery();
    }

    @Override
    public final void stop(){
        if (listener != null) {
            client.stopDiscovery();
            client.removeListener(listener);
            // The client is released on every stop, and start creates a new one afterwards.
            client.release();
            client = null;
            listener = null;
        }
    }

    public class ClientCallback implements MdnsDiscovery.Listener{
        private final MdnsClient client;
        private final Listener listener;

        public ClientCallback(Listener listener, MdnsClient client){
            this.listener = listener;
            this.client = client;
        }
        /**
         * Only the presence of type, name and address is required; port and attributes are not
         * checked.
         */
        private boolean isValid(MdnsService localService){
            return localService != null &&
                    (localService.getServiceType() != null) &&
                            (localService.getServiceName() != null) &&
                            (localService.getAddress() != null)
                    ;
        }
        @Override
        public void onServiceAdded(MdnsService localService) {
            if (this.isValid(localService)){
                listener.onEndpointFound( toEndpoint(localService));
            }
        }

        @Override
        public void onServiceUpdated(MdnsService localService) {
            // An update is reported as a new find, so listeners may receive onEndpointFound
            // several times for the same endpoint.
            if (isValid(localService)){
                this.listener.onEndpointFound( toEndpoint(localService));
            }
        }

        @Override
        public void onServicesReset() {
            // A reset reports every service the client still lists as lost, each going through the
            // same validity filter.
            for (MdnsService endpoint : this.client.getServices()){
                this.onServiceRemoved(endpoint);
            }
        }

        @Override
        public void onStateChanged(int statusCode) {
            // 0: stopped, 1: started, 2: discovery has to be shut down
            switch (statusCode) {
                // Code 2 ends the whole session, releasing the client and clearing both fields;
                // codes other than 0, 1 and 2 are ignored.
                case 2:
                    LocalDiscovery.this.stop();
                    break;
                case 0:
                    listener.onDiscoveryStopped();
                    break;
                case 1:
                    listener.onDiscoveryStarted();
                    break;
            }
        }

        @Override
        public void onServiceRemoved(MdnsService localService) {
            if (isValid(localService)){
                this.listener.onEndpointLost( toEndpoint(localService));
            }
        }
    }
}
