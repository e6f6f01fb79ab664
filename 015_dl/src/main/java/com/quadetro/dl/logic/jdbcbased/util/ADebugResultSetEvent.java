package com.quadetro.dl.logic.jdbcbased.util;

/**
 * An Event passed from ADebugResultSet to its observers
 */
public class ADebugResultSetEvent
{
  /**
   * EVT_NEXT_ROW and EVT_NEXT_END come only from next, and EVT_GET from the timed index-based
   * getters.
   */
  public final static int EVT_NEXT_ROW = 1;
  public final static int EVT_NEXT_END = 2;
  public final static int EVT_GET = 3;
  
  private int m_nType;
  private int m_nStatementID;
  private int m_nExecutionID;
  /**
   * Milliseconds spent in the wrapped call. This is 0 when the call is shorter than the clock's
   * resolution.
   */
  private long m_lTime;
    
  /**
   * @param type Type of event
   * @param statementID StatementID linked to event
   * @param executionID ExecutionID linked to event
   * @param time The time spent in the event
   */
  public ADebugResultSetEvent( int type, int statementID, int executionID, long time )
  {
    // The type is stored without checking it against the constants above.
    m_nType = type;
    m_nStatementID = statementID;
    m_nExecutionID = executionID;
    m_lTime = time;
  }
    
  public int getType()
  {
    return m_nType;
  }

  public int getStatementID()
  {
    return m_nStatementID;
  }

  public int getExecutionID()
  {
    return m_nExecutionID;
  }

  public long getTime()
  {
    return m_lTime;
  }
}
