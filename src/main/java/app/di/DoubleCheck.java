/*
 * Memoizing Provider wrapper: get keeps the first value the delegate returns in a volatile field
 * and drops the delegate afterwards, while create avoids wrapping a DoubleCheck twice.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

/** A provider that uses double-check locking to call the delegate only once and cache its result. */
public final class DoubleCheck<T> implements Provider<T> {

  /**
   * Private sentinel distinct from any delegate value, so a null result is cached like any other.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {

    Object result = instance;
    // The first read takes no lock. The lock is taken only while nothing is cached, and the value
    // is read again inside it because another thread may have stored it meanwhile.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // Re-reads instance after delegate.get(), which may have re-entered get on this thread;
          // resolveResult throws if that stored a different object.
          instance = resolveResult(instance, result);
          delegate = null;
        }
      }
    }
    return (T) result;
  }


  public static Object resolveResult(Object result, Object newInstance) {
    boolean instanceIsInitialized = !(result == UNINITIALIZED);
    if (instanceIsInitialized && result != newInstance) {
      throw new IllegalStateException(
              "Scoped provider was invoked recursively returning "
                      + "different results: "
                      + result
                      + " & "
                      + newInstance
                      + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
    Objects.requireNonNull(delegate);
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }
}
