/*
 * Uses reflection to overwrite four private fields of the ProcessLifecycleOwner singleton: the
 * counters are set to 0 and the sent flags to true, the state after the app has been paused and
 * stopped.
 */
package app.ads;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;

/**
 * ProcessLifecycleOwner is one object for the whole test JVM: activities that earlier tests left started would keep
 * the app "in front", so the next start would not reach its observers. This puts it back in the background.
 */
public final class ProcessLifecycleReset {
    public static void toBackground() throws ReflectiveOperationException {
        Object owner = ProcessLifecycleOwner.get();
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            // Fields are told apart by type: the two counters are ints and the other two are
            // booleans. A field missing under these names fails with NoSuchFieldException.
            if (field.getType() == int.class) {
                field.setInt(owner, 0);
            } else {
                // True marks pause and stop as already dispatched, so neither is sent again.
                field.setBoolean(owner, true);
            }
        }
    }
}
