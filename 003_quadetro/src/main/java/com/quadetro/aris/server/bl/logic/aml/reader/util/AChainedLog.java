/*
 * Sends every message first to logger A and then to logger B; an exception from A keeps B from
 * being called.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import java.util.logging.Level;

public final class AChainedLog implements ILog
{
  private final ILog m_LoggerA;
  private final ILog m_LoggerB;

  public AChainedLog(ILog loggerA, ILog loggerB)
  {
    m_LoggerA = loggerA;
    m_LoggerB = loggerB;
  }

  public void log(Level level, String message)
  {
    m_LoggerA.log(level, message);
    m_LoggerB.log(level, message);
  }
}
