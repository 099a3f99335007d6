package app.ads2;

/** Stand-in for the ads SDK's query info callback; the stand-in SDK never calls it. */
public abstract class AdLoadListener {
}
