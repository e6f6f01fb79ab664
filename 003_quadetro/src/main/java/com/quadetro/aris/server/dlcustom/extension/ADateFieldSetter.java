/*
 * Copies one numeric result-set column into a record field as an ADate, and turns JDBC and
 * reflection failures into unchecked exceptions.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ADateFieldSetter extends ASinglePColumnFieldSetter {

	public ADateFieldSetter(Class recordClass, String fieldName, int indexInResultSet) {
		super(recordClass, fieldName, indexInResultSet);
	}

	// @see com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter#setField(java.lang.Object, java.sql.ResultSet, com.quadetro.dl.logic.IValueCache)
	public void setField(Object record, ResultSet resultSet, IValueCache cache) {
		try {
			// getLong returns 0 for SQL NULL, so wasNull is checked next; on NULL the field keeps
			// whatever value the record already had rather than being set to null.
			long time = resultSet.getLong(m_nIndex);
			if (!resultSet.wasNull()) {
				m_Field.set(record, new ADate(time));
			}
		}
		catch (SQLException e) {
			throw new RuntimeException("Could not read date column " + m_nIndex, e);
		}
		catch (IllegalAccessException e) {
			throw new RuntimeException("Could not set date field", e);
		}
	}

}
