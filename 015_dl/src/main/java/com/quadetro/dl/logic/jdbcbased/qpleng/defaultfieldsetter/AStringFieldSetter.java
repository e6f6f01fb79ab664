/*
 * Copies a string column into a public String field and uses the empty string for SQL NULL. The
 * value stored is what the value cache's string cache returns from internString, so vCache must
 * not be null. Errors are rethrown as RuntimeException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AStringFieldSetter extends ASinglePColumnFieldSetter {

	public AStringFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumn) {
		super(recordClazz, strAttrName, nIndexOfPColumn);
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) {
		try {
			String strValue = rsResultSet.getString(m_nIndex);
			if (strValue == null)
				strValue = "";
			m_Field.set(objRecord, vCache.getStringCache().internString(strValue));
		} catch (final SQLException sqlException) {
			throw new RuntimeException(sqlException);
		} catch (final IllegalAccessException iaException) {
			throw new RuntimeException(iaException);
		}
	}
}
