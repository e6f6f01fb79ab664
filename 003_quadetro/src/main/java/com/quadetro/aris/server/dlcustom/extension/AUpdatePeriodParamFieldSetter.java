/*
 * Binds a period-valued record field to one BIGINT parameter, writing the long returned by
 * getTime, or SQL NULL when the field is null. It uses the same read, check and bind order as the
 * other single-value setters here. The field is read by reflection, checked against the not-null
 * flag, and then bound. SQL and reflection errors are rethrown as DLException with the cause.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdatePeriodParamFieldSetter extends AUpdateParamFieldSetter
{
    private int m_nParamIndex;

    public AUpdatePeriodParamFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull, int nParamIndex)
    {
        super(recordclass, strFieldName, bMustNotBeNull);
        m_nParamIndex = nParamIndex;
    }

    public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop)
            throws DLException
    {
        try
        {
            APeriod period = (APeriod) m_Field.get(record);
            checkNotNull(period);
            // Only a missing period is stored as NULL. Any other period, including one whose time
            // is 0, is written as a number.
            if (period == null)
            {
                pstmt.setNull(m_nParamIndex, Types.BIGINT);
            }
            else
                pstmt.setLong(m_nParamIndex, period.getTime());
        }
        catch (SQLException e)
        {
            throw new DLException(e.getMessage(), e);
        }
        catch (IllegalAccessException e)
        {
            throw new DLException(e.getMessage(), e);
        }
    }
}
