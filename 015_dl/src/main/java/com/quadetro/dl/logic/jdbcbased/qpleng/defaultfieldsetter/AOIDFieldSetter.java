/*
 * Reads the column as a string, converts it with ADLOIDExternalConversion.fromString and stores
 * the result. For SQL NULL the field keeps its prior value. SQL and access errors become
 * DLException with code 0. An IllegalArgumentException from the conversion or from the reflective
 * set becomes code 17.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AOIDFieldSetter extends ASinglePColumnFieldSetter {

	public AOIDFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumn) {
		super(recordClazz, strAttrName, nIndexOfPColumn);
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) throws DLException {
		Object value = null;
		try {
			final String strValue = rsResultSet.getString(m_nIndex);
			if (strValue != null)
				m_Field.set(objRecord, ADLOIDExternalConversion.fromString(strValue));
		} catch (final SQLException sqlExc) {
			throw new DLException(0, sqlExc.getMessage(), sqlExc);
		} catch (final IllegalAccessException iaExc) {
			throw new DLException(0, iaExc.getMessage(), iaExc);
		} catch (final IllegalArgumentException iaExc) {
			throw new DLException(17, iaExc.getMessage(), iaExc);
		}
	}
}
