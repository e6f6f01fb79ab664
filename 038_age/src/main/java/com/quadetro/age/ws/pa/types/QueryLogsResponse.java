package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.Messages;

import java.io.Serializable;

/**
 * The log messages found.
 */
public class QueryLogsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Messages m_logs;

    public Messages getLogs()
    {
        return m_logs;
    }

    public void setLogs(Messages logs)
    {
        m_logs = logs;
    }
}
