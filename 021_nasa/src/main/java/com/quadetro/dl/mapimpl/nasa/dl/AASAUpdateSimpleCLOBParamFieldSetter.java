/*
 * Reads one String field of a record by reflection and binds it to a single parameter of an update
 * statement. Null or empty text is sent as SQL NULL typed LONGVARCHAR, and any other value is sent
 * as a string. The update query builder creates the setter with the parameter index it got when it
 * added the column.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Binds a String field to a CLOB column parameter; empty values are written as NULL.
 */
public class AASAUpdateSimpleCLOBParamFieldSetter extends AUpdateParamFieldSetter {
    /**
     * JDBC parameter position returned by addColumnValuePairSQL, so the value fills the
     * placeholder of its own column.
     */
    private int m_nParamIndex;
    
	public AASAUpdateSimpleCLOBParamFieldSetter(Class<?> recordClass, String fieldName, boolean isMandatory, int nParamIndex) {
		super(recordClass, fieldName, isMandatory);
		m_nParamIndex = nParamIndex;
	}

    @Override
    public void setParam(IRecord record, PreparedStatement stmtExec, IPreparedAfterOperation[] apAfterOps) throws DLException {
        try {
            String sValueToSave = (String) m_Field.get(record);
            checkNotNull(sValueToSave);
            // Null and zero-length strings both become NULL, so an empty field and a missing value
            // are stored alike.
            if (sValueToSave == null || sValueToSave.length() == 0) {
                stmtExec.setNull(m_nParamIndex, Types.LONGVARCHAR);
            } else {
                stmtExec.setString(m_nParamIndex, sValueToSave);
            }
        } catch (SQLException e) {
            // Reflection and JDBC failures are both rethrown as DLException with the cause kept,
            // so callers handle one exception type.
            throw new DLException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new DLException(e.getMessage(), e);
        }
    }

}
