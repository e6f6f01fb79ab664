/*
 * Copies a column with getShort into a public short field. SQL NULL is stored as 0 per JDBC. SQL
 * and reflection errors are rethrown as RuntimeException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AShortFieldSetter extends ASinglePColumnFieldSetter {

	public AShortFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumn) {
		super(recordClazz, strAttrName, nIndexOfPColumn);
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) {
		try {
			final short nValue = rsResultSet.getShort(m_nIndex);
			m_Field.setShort(objRecord, nValue);
		} catch (final SQLException sqlException) {
			throw new RuntimeException(sqlException);
		} catch (final IllegalAccessException iaException) {
			throw new RuntimeException(iaException);
		}
	}
}
