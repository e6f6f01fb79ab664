/*
 * Fills an APosition model field from two int columns of the current row, whose result-set indexes
 * are given at construction.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * {@link com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter} implementation for
 * the {@link com.quadetro.aris.common.datatypes.APosition} class.
 */
public class APositionFieldSetter extends AFieldSetter {

	private int m_nIndexX;
	private int m_nIndexY;
	
	/**
	 * Create a new <code>APositionFieldSetter</code>.
	 * @param oFielClass
	 * @param strFieldName
	 * @param nIndexX
	 * @param nIndexY
	 */
	public APositionFieldSetter(Class oFielClass, String strFieldName,
			int nIndexX, int nIndexY) {
		// Unlike the single-column setters, the superclass gets no index, so both indexes are kept
		// here.
		super(oFielClass, strFieldName);
		m_nIndexX = nIndexX;
		m_nIndexY = nIndexY;
	}

	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter#setField(java.lang.Object, java.sql.ResultSet, com.quadetro.dl.logic.IValueCache)
	 */
	@Override
	public void setField(Object oModel, ResultSet resultSet,
			IValueCache valueCache) {        
		try {
			int nX = resultSet.getInt(m_nIndexX);
			// Only the x column's NULL state is checked. y is read afterwards, and a NULL y
			// becomes 0 through getInt.
			if (!resultSet.wasNull()) {
				int nY = resultSet.getInt(m_nIndexY);
		        m_Field.set(oModel, new APosition(nX, nY));
			}
		} catch (SQLException e) {
			throw new RuntimeException("Unable to read position columns for field", e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Unable to set position field", e);
		}
	}

	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter#getFirstResultSetCoumn()
	 */
	@Override
	public int getFirstResultSetCoumn() {
		// The x index is reported as this setter's first result-set column.
		return m_nIndexX;
	}
}
