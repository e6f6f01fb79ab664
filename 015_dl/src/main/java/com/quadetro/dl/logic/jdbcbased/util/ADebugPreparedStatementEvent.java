/*
 * An ADebugPreparedStatement builds one of these for each timed operation and hands it to its
 * observers. It is filled once by the constructor and exposed only through getters. The type is
 * one of the five EVT_ codes, the time is the elapsed milliseconds of the driver call, and the
 * statement and execution IDs let an observer group events by statement and order them within one.
 */
package com.quadetro.dl.logic.jdbcbased.util;

/**
 * An event class holding information about an execution of a JDBC PreparedStatement.
 * These event are fired by observable ADebugPreparedStatement instances.
 *
 */
public class ADebugPreparedStatementEvent
{
    /**
     * Type codes passed as nType. The constructor does not check them, so any int is stored as
     * given.
     */
    public final static int EVT_EXECUTE = 1;
    public final static int EVT_EXECUTE_QUERY = 2;
    public final static int EVT_EXECUTE_UPDATE = 3;
    public final static int EVT_EXECUTE_BATCH = 4;
    public final static int EVT_ADD_BATCH = 5;

    private int m_nType;
    private int m_nStatementID;
    /**
     * Elapsed milliseconds, not a point in time; the sender computes it as end minus start.
     */
    private long m_lTime;
    /**
     * For add-batch events this is the last completed execution, so several events can share one
     * value.
     */
    private int m_nExecutionID;
    private String m_sSQL;

    public ADebugPreparedStatementEvent(final int nType,
                                        final int nStatementID,
                                        final int nExecutionID,
                                        final long lTime,
                                        final String sSQL)
    {
        this.m_nType = nType;
        this.m_nStatementID = nStatementID;
        this.m_nExecutionID = nExecutionID;
        this.m_lTime = lTime;
        this.m_sSQL = sSQL;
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

    public String getSQL()
    {
        return m_sSQL;
    }
}
