/*
 * Binds a record's ATime field to one prepared-statement parameter as the long returned by
 * getTime, or as SQL NULL when the field is null. Reflection and SQL errors are rethrown as
 * DLException.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateTimeParamFieldSetter extends AUpdateParamFieldSetter {
    /**
     * JDBC parameter position, which starts at 1 and is set once in the constructor.
     */
    private int m_nParamIndex;

    public AUpdateTimeParamFieldSetter(final Class zFieldClassType,
                                final String sFieldName,
                                final boolean bNullable,
                                final int nParamIndex) {
        super(zFieldClassType, sFieldName, bNullable);
        m_nParamIndex = nParamIndex;
    }

    public void setParam(IRecord rcd,
                         PreparedStatement prpdStmt,
                         IPreparedAfterOperation[] iaAfterOperations) throws DLException {
        try {
            ATime timeValue = (ATime) m_Field.get(rcd);
            checkNotNull(timeValue);
            // After the inherited checkNotNull, a value that is still null is bound as NULL typed
            // BIGINT, the same SQL type as the long written in the other branch.
            if (timeValue == null)
                prpdStmt.setNull(m_nParamIndex, Types.BIGINT);
            else
                prpdStmt.setLong(m_nParamIndex, timeValue.getTime());
        } catch (SQLException ex) {
            // No error code is passed here, and unchecked exceptions such as a ClassCastException
            // from the cast propagate without being wrapped.
            throw new DLException(ex.getMessage(), ex);
        } catch (IllegalAccessException ex) {
            throw new DLException(ex.getMessage(), ex);
        }
    }
}
