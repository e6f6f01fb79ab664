/*
 * Event service lifecycle: it is started against a profile and later shut down.
 */
package com.quadetro.aris.common.cl.framework;

public interface IEventService
{
    public void start(IProfile profile);

    public void shutdown();
}
