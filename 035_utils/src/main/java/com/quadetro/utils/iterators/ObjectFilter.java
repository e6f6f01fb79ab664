package com.quadetro.utils.iterators;

/**
 * Decides which objects a filter iterator returns.
 */
public interface ObjectFilter
{
    boolean canUseObject(Object object);
}
