/*
 * Reads a numeric column with getShort and stores it in a public boolean field: zero means false
 * and any other value true. JDBC's getShort returns 0 for SQL NULL, so NULL becomes false. SQL and
 * reflection errors are rethrown as IllegalStateException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ABooleanFieldSetter extends ASinglePColumnFieldSetter {

	public ABooleanFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumn) {
		super(recordClazz, strAttrName, nIndexOfPColumn);
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) {
		try {
			final short bValue = rsResultSet.getShort(m_nIndex);
			m_Field.setBoolean(objRecord, (bValue == 0? false : true));
		} catch (final SQLException sqlException) {
			throw new IllegalStateException(sqlException);

		} catch (final IllegalAccessException iaException) {
			throw new IllegalStateException(iaException);

		}
	}
}
