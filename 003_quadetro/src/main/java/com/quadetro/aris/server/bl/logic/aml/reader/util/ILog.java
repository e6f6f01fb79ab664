/*
 * A sink for a level and text, implemented by AChainedLog, AFileLog and AMsgListLog.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import java.util.logging.Level;

public interface ILog
{
  void log(Level level, String text);
}
