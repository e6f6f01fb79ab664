/*
 * Writes every message to an ILogFile as information, with the prefix "xmlimport: ". The level is
 * ignored, so warnings and errors are written alike.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;

import java.util.logging.Level;

public final class AFileLog implements ILog
{
  private final ILogFile m_FileLog;

  public AFileLog(ILogFile logFile)
  {
    m_FileLog = logFile;
  }

  public void log(Level level, String message)
  {
    StringBuffer sBuffer = new StringBuffer();
    sBuffer.append("xmlimport: ");
    sBuffer.append(message);
    m_FileLog.logInformation(sBuffer.toString());
  }
}
