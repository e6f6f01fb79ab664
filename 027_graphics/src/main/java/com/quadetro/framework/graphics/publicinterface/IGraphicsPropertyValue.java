package com.quadetro.framework.graphics.publicinterface;

/**
 * Verwendung für Werte, die mit dem Graphics herausgegeben werden sollen.
 */
public interface IGraphicsPropertyValue
{
}
