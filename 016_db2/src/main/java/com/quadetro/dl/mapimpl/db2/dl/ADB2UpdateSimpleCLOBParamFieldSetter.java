/*
 * Binds one String field of a record to a single statement parameter for plain CLOB columns. It
 * writes SQL NULL typed LONGVARCHAR when the value is null or empty.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Specialization of IUpdateParamFieldSetter for simple CLOB fields.
 */ 
public class ADB2UpdateSimpleCLOBParamFieldSetter extends AUpdateParamFieldSetter {
    /** The index of the parameter to fill */ 
    private int m_nParamIndex;

    public ADB2UpdateSimpleCLOBParamFieldSetter(Class<?> recClass, String fieldName, boolean isMandatory, int nParamIndex) {
        super((Class) recClass, fieldName, isMandatory);
        m_nParamIndex = nParamIndex;
    }
    
    public void setParam(IRecord dlRecord, PreparedStatement stmt, IPreparedAfterOperation[] afterOps)
            throws DLException {
        try {
            // The field value is read through reflection and cast to String.
            String sValue = (String)m_Field.get(dlRecord);
            checkNotNull(sValue);
            // An empty string is bound as NULL rather than as an empty CLOB, so "" and null both
            // bind NULL.
            if (sValue != null && sValue.length() != 0) {
                stmt.setString(m_nParamIndex, sValue);
            } else {
                stmt.setNull(m_nParamIndex, java.sql.Types.LONGVARCHAR);
            }
        } catch (SQLException ex) {
            throw new DLException(ex.getMessage(), ex);
        } catch (IllegalAccessException ex) {
            throw new DLException(ex.getMessage(), ex);
        }
    }

}
