package com.quadetro.aris.client.framework.handler;

/**
 * Marker interface for all handlers in the framework.
 */
public interface IFrameworkHandler
{
    // no methods to implement
}
