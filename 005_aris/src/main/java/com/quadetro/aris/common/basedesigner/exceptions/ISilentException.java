package com.quadetro.aris.common.basedesigner.exceptions;

/**
 * Marker interface for silent exceptions.
 */
public interface ISilentException
{
}
