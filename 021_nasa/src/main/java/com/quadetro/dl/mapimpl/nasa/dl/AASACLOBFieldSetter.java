/*
 * Copies one text column of a JDBC result row into a record field through the inherited field
 * handle m_Field, turning SQL NULL into an empty string.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads a CLOB column as a plain string; a null value becomes an empty string.
 */
public class AASACLOBFieldSetter extends AFieldSetter {

    /**
     * JDBC column position of the text value, taken from the projection builder and reported back
     * by getFirstResultSetCoumn.
     */
    private int m_nIndexTextValue;
    
    public AASACLOBFieldSetter(Class<?> clazz, String javaFieldName, int nIndexTextValue) {
        super((Class) clazz, javaFieldName);
        m_nIndexTextValue = nIndexTextValue;
    }

    
    @Override
    public void setField(Object obj, ResultSet rs, IValueCache cache) throws DLException {
        try {
            String textValue = rs.getString(m_nIndexTextValue);
            // NULL becomes "" so the field is never null after a read;
            // AASAUpdateCLOBParamFieldSetter writes an empty string as NULL, so such a value reads
            // back as "".
            if (textValue == null) {
                textValue = "";
            }
            m_Field.set(obj, textValue);
        } 
        catch (SQLException e) {
            // Both failure kinds print the stack trace and are rethrown as DLException with code
            // 0, keeping the cause.
            e.printStackTrace();
            throw new DLException(0, e.getMessage(), e);
        } 
        catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new DLException(0, e.getMessage(), e);
        }
    }
    
    
    public int getFirstResultSetCoumn() {
        return m_nIndexTextValue;
    }
}
