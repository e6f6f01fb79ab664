/*
 * Server plugin contract that hands out long ID values on demand.
 */
package com.quadetro.aris.server.bl.logic.aris.failover;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface ISequenceGenerator extends IServerPlugin
{
    public long getNextVal();
}
