/*
 * Keeps every message in memory as a LogEntry, in call order; getMsgs returns the live list, so
 * readers also see entries added later.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public final class AMsgListLog implements ILog
{
  private final List<AMsgListLog.LogEntry> m_Msgs;

  public AMsgListLog()
  {
    m_Msgs = new ArrayList<AMsgListLog.LogEntry>(1);
  }

  public List<LogEntry> getMsgs()
  {
    return m_Msgs;
  }

  public void log(Level level, String message)
  {
    m_Msgs.add(new AMsgListLog.LogEntry(level, message));
  }

  /**
   * A level and text pair; the private constructor lets only the enclosing log create entries.
   */
  public static class LogEntry
  {
    private final Level m_Level;
    private final String m_Msg;

    private LogEntry(Level level, String msg)
    {
      m_Level = level;
      m_Msg = msg;
    }

    public Level getLevel()
    {
      return m_Level;
    }

    public String getMsg()
    {
      return m_Msg;
    }
  }
}
