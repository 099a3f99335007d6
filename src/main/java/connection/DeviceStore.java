/*
 * Keeps a process-wide set of paired TV addresses in memory only, so the set starts empty each
 * time the process starts.
 */
package connection;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The addresses of the TVs paired while the app runs.
 */
public class DeviceStore {

    private static final DeviceStore INSTANCE = new DeviceStore();
    /**
     * The synchronized set lets any thread add; adding the same address twice keeps one entry.
     */
    private final Set<String> paired = Collections.synchronizedSet(new HashSet<>());

    public static DeviceStore getInstance() {
        return INSTANCE;
    }

    public void markPaired(String ip) {
        paired.add(ip);
    }
}
