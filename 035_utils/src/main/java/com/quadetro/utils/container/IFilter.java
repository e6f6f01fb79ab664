package com.quadetro.utils.container;

/**
 * Decides which elements a filter keeps.
 */
public interface IFilter<T>
{
    boolean include(T object);
}
