/*
 * Fills a String field from a varchar column, or from the long column when the varchar is SQL
 * NULL. Both columns are read with getString. If both are NULL, it stores the empty string. SQL
 * errors are printed and rethrown as RuntimeException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ALongVarcharWithFormatFieldSetter extends AFieldSetter {

	private int m_nIndexVarchar = -1;
	private int m_nIndexLong = -1;

	public ALongVarcharWithFormatFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumnVarchar, int nIndexOfPColumnLong) {
		super(recordClazz, strAttrName);
		m_nIndexVarchar = nIndexOfPColumnVarchar;
		m_nIndexLong = nIndexOfPColumnLong;
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) {
		try {
			// A non-null varchar, even empty, is used as is; varchar NULL with long column "xyz"
			// stores "xyz".
			String strValue = rsResultSet.getString(m_nIndexVarchar);
			if (strValue == null)
				strValue = rsResultSet.getString(m_nIndexLong);
			if (strValue == null)
				strValue = "";
			m_Field.set(objRecord, strValue);
		} catch (final SQLException sqlException) {
			System.out.println(sqlException.getErrorCode() + ", " + sqlException.getMessage());
			sqlException.printStackTrace();
			throw new RuntimeException(sqlException);
		} catch (final IllegalAccessException iaException) {
			
		}

	}

    public int getFirstResultSetCoumn() {
    	return m_nIndexVarchar;
    }
}
