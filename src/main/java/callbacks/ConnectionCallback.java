package callbacks;

import listeners.DeviceSelectionListener;

/** The device list's name for {@link DeviceSelectionListener}: the same interface. */
public interface ConnectionCallback extends DeviceSelectionListener {
}
