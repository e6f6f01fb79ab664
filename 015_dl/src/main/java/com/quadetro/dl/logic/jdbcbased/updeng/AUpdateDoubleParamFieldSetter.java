/*
 * Binds a double field of the record, read by reflection through the inherited `m_Field`, at a
 * fixed statement parameter index. SQL and reflection failures are wrapped in DLException.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AUpdateDoubleParamFieldSetter extends AUpdateParamFieldSetter
{
    private int m_nParamIndex;

    public AUpdateDoubleParamFieldSetter(Class<?> cls, String sVarname, boolean bAutoSetRecDirtyOnUpdate, int nParamIndex)
    {
        super(cls, sVarname, bAutoSetRecDirtyOnUpdate);
        m_nParamIndex = nParamIndex;
    }

    public void setParam(IRecord rec, PreparedStatement stmt,
                         IPreparedAfterOperation [] arAfterOperations)
    throws DLException
    {
        try
        {
            double fValue = m_Field.getDouble(rec);

            // raise very small positive values to 1E-109
            if(fValue > 0 && fValue < 1E-109)
                fValue = 1E-109;

            stmt.setDouble(m_nParamIndex, fValue);
        }
        catch (SQLException err)
        {
            // mask as DLException
            throw new DLException(err.getMessage(), err);
        }
        catch (IllegalAccessException err)
        {
            // mask as DLException
            throw new DLException(err.getMessage(), err);
        }
    }
}
