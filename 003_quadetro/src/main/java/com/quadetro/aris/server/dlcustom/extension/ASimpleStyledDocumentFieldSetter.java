/*
 * Rebuilds an AStyledDocument model field from the styled-text column alone, whose index is fixed
 * at construction; the plain text and TNF columns are not read.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Default fieldsetter for the {@link AStyledDocument}.
 * <p>
 *
 */
class ASimpleStyledDocumentFieldSetter extends AFieldSetter {

    private final int m_nIndexStyledTextValue;
	
    public ASimpleStyledDocumentFieldSetter(final Class<?> oFieldClass, final String strFieldName, final int indexStyledTextValue) {
        super(oFieldClass, strFieldName);
        m_nIndexStyledTextValue = indexStyledTextValue;
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter#setField(java.lang.Object, java.sql.ResultSet, com.quadetro.dl.logic.IValueCache)
     */
    public void setField(Object oModel, ResultSet resultSet, IValueCache valueCache) throws DLException{
        try {
            String strText = resultSet.getString(m_nIndexStyledTextValue);
            // A NULL column becomes an empty string, so fromBinaryFormat always gets a non-null
            // value and the field is always assigned.
            strText = (strText==null)?"":strText;            
            m_Field.set(oModel, AStyledDocument.fromBinaryFormat(strText));                  
        } catch (SQLException e) {
        	// Both failure kinds print their stack trace and are rethrown as DLException with code
        	// 0 and the cause's message.
        	e.printStackTrace();
        	throw new DLException(0, e.getMessage(), e);
        } catch (IllegalAccessException e) {
        	e.printStackTrace();
        	throw new DLException(0, e.getMessage(), e);
        }
    }

    /**
     * @see com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter#getFirstResultSetCoumn()
     */
    public int getFirstResultSetCoumn() {
        // The styled-text column doubles as the first result-set column, since it is the only one
        // read.
        return m_nIndexStyledTextValue;
    }
}
