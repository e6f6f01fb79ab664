/*
 * Reads one long column from the current result row and stores it in the model field as a new
 * APeriod. If the column is SQL NULL, the field is left as it was.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * {@link com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter} implementation for
 * the {@link com.quadetro.aris.common.datatypes.APeriod} class.
 */
public class APeriodFieldSetter extends ASinglePColumnFieldSetter {

	/**
	 * Create a new <code>APeriodFieldSetter</code>.
	 * @param oFielClass
	 * @param strFieldName
	 * @param nIndex
	 */
	public APeriodFieldSetter(Class oFielClass, String strFieldName,
			int nIndex) {
		super(oFielClass, strFieldName, nIndex);
	}

	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter#setField(java.lang.Object, java.sql.ResultSet, com.quadetro.dl.logic.IValueCache)
	 */
	@Override
	public void setField(Object oModel, ResultSet resultSet,
			IValueCache valueCache) {        
		try {
			long lTime = resultSet.getLong(m_nIndex);
			// getLong returns 0 for SQL NULL, so wasNull is the only way to tell a stored 0 from a
			// missing value.
			if (!resultSet.wasNull()) {
		        m_Field.set(oModel, new APeriod(lTime));
			}
		} catch (SQLException e) {
			// Checked JDBC and reflection failures are rethrown unchecked, because this setField
			// declares no checked exceptions.
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
