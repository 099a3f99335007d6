package app.di;

import inject.InstanceProvider;

/**
 * Marker interface that adds nothing to InstanceProvider.
 */
public interface ScopedProvider<T> extends InstanceProvider<T> {}
