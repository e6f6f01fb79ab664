/*
 * Fills a record's brush field from three result-set columns. The field is left untouched when the
 * brush-type column is SQL NULL.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ABrushFieldSetter extends AFieldSetter
{
	private int m_nIndexBrushType, m_nIndexColor2, m_nIndexColor;

	public ABrushFieldSetter(Class recordClass, String fieldName, int nIndexBrushType, int nIndexColor2, int nIndexColor)
	{
		super(recordClass, fieldName);
		m_nIndexBrushType = nIndexBrushType; 
		m_nIndexColor2 = nIndexColor2; 
		m_nIndexColor = nIndexColor; 
	}
	
	
	public void setField(Object record, ResultSet resultSet, IValueCache valueCache)
	{
		try {
			int nBrushType = resultSet.getInt(m_nIndexBrushType);
			// Only the brush type decides whether a brush exists; a NULL color column still reads
			// as 0 through getInt.
			if (! resultSet.wasNull())
			{
				int nColor2 = resultSet.getInt(m_nIndexColor2);
				int nColor  = resultSet.getInt(m_nIndexColor);
				
				// ABrush takes color before color2, the reverse of this class's index order, so
				// the swap here is needed.
				m_Field.set(record, new ABrush(nBrushType, nColor, nColor2));
			}
		} catch (SQLException | IllegalAccessException e) {
			// Both SQL and reflection failures are rethrown unchecked, with the cause kept.
			throw new RuntimeException("Could not set brush field", e);
		}
	}
	
	
	/**
	 * The brush-type index is reported as this setter's first result-set column.
	 */
	public int getFirstResultSetCoumn()
	{
		return m_nIndexBrushType;
	}
}
