/*
 * Provides one shared logger as an interface constant, ILockingLogger.Logger.
 */
package com.quadetro.aris.client.components.locking;

import com.quadetro.utils.logging.ALogger;

public interface ILockingLogger
{
    ALogger Logger = ALogger.getLogger(ILockingLogger.class);
}
