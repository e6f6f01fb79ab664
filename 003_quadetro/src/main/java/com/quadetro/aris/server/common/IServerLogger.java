package com.quadetro.aris.server.common;

import com.quadetro.utils.logging.ALogger;

/**
 * A simple interface that provide the logger
 */

public interface IServerLogger
{
  /**
   * One logger shared by every implementer, created once when the interface is initialised.
   */
  public static final ALogger Logger = ALogger.getLogger(IServerLogger.class);
}
