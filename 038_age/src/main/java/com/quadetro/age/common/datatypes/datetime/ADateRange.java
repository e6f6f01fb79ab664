package com.quadetro.age.common.datatypes.datetime;

import java.io.Serializable;
import java.util.Date;

/**
 * A period between two dates, both included.
 */
public class ADateRange implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Date m_startDate;
    private final Date m_endDate;

    public ADateRange(Date startDate, Date endDate)
    {
        m_startDate = startDate;
        m_endDate = endDate;
    }

    public Date getStartDate()
    {
        return m_startDate;
    }

    public Date getEndDate()
    {
        return m_endDate;
    }
}
