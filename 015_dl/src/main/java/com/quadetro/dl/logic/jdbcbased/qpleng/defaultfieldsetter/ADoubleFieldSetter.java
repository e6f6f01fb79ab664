/*
 * Copies a column with getDouble into a public double field. JDBC returns 0.0 for SQL NULL, so
 * NULL is stored as 0.0. Both SQL and reflection errors become IllegalStateException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ADoubleFieldSetter extends ASinglePColumnFieldSetter {

	public ADoubleFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumn) {
		super(recordClazz, strAttrName, nIndexOfPColumn);
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) {
		try {
			final double nValue = rsResultSet.getDouble(m_nIndex);
			m_Field.setDouble(objRecord, nValue);
		} catch (final SQLException sqlException) {
			throw new IllegalStateException(sqlException);
		} catch (final IllegalAccessException iaException) {
			throw new IllegalStateException(iaException);
		}
	}
}
