/*
 * Copies a column with getInt into a public int field, and SQL NULL becomes 0 as JDBC defines. An
 * SQLException is rethrown as RuntimeException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AIntFieldSetter extends ASinglePColumnFieldSetter {

	public AIntFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumn) {
		super(recordClazz , strAttrName, nIndexOfPColumn);
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) {
		try {
			final int nValue = rsResultSet.getInt(m_nIndex);
			m_Field.setInt(objRecord, nValue);
		} catch (final SQLException sqlException) {
			throw new RuntimeException(sqlException);
			
		} catch (final IllegalAccessException iaException) {
			
		}
	}
}
