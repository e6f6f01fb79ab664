/*
 * Reads one text column from a result row into a record field and replaces SQL NULL with an empty
 * string; its steps match AASACLOBFieldSetter, and the projection builder shown here constructs
 * AASACLOBFieldSetter for text-value columns.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AASAClobStringWithFormatFieldSetter extends AFieldSetter {

    /**
     * JDBC column position read by setField and reported by getFirstResultSetCoumn.
     */
    private int m_nIndexTextValue;
    
    public AASAClobStringWithFormatFieldSetter(Class<?> clazz, String javaFieldName, int nIndexTextValue) {
        super((Class) clazz, javaFieldName);
        m_nIndexTextValue = nIndexTextValue;
    }

    
    @Override
    public void setField(Object obj, ResultSet rs, IValueCache cache) throws DLException {
        try {
            String textValue = rs.getString(m_nIndexTextValue);
            if (textValue == null) {
                textValue = "";
            }
            m_Field.set(obj, textValue);
        } 
        catch (SQLException e) {
            e.printStackTrace();
            // SQL and reflection failures are printed and rethrown as DLException with code 0.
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
