package com.quadetro.framework.graphics.publicinterface;

/**
 * Verwendung für Werte, die mit dem Graphics herausgegeben werden sollen.
 * @param <V> Value-Type
 */
public interface IGraphicsPropertyKey<V extends IGraphicsPropertyValue>
{
}
