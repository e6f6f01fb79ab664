/*
 * Binds one brush-valued record field to three INTEGER parameters of a prepared update: brush
 * type, second colour and colour, each at its own index given at construction. setParam reads the
 * field from the record by reflection and runs the not-null check. It then either sets all three
 * parameters to NULL or fills them from the brush, so the three columns are set or cleared
 * together. SQL and reflection errors are rethrown as DLException with the original as cause.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateBrushParamFieldSetter extends AUpdateParamFieldSetter
{
	private int m_nParamIndexBrushType;
	private int m_nParamIndexColor2;
	private int m_nParamIndexColor;
	
	public AUpdateBrushParamFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull, int nParamIndexBrushType, int nParamIndexColor2, int nParamIndexColor)
	{
		super(recordclass, strFieldName, bMustNotBeNull);
		m_nParamIndexBrushType = nParamIndexBrushType;
		m_nParamIndexColor2 = nParamIndexColor2;
		m_nParamIndexColor = nParamIndexColor;
	}

	public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop) throws DLException
	{
		try
		{
			ABrush brush = (ABrush)m_Field.get(record);
			// The check comes before any bind, so if it throws, none of the three parameters has
			// been touched.
			checkNotNull(brush);
			if (brush == null)
			{
				pstmt.setNull(m_nParamIndexBrushType, Types.INTEGER);
				pstmt.setNull(m_nParamIndexColor2, Types.INTEGER);
				pstmt.setNull(m_nParamIndexColor, Types.INTEGER);
			}
			else
			{
				pstmt.setInt(m_nParamIndexBrushType, brush.getBrushType());
				pstmt.setInt(m_nParamIndexColor2, brush.getColor2());
				pstmt.setInt(m_nParamIndexColor, brush.getColor());
			}
		}
		catch (SQLException e)
		{
			throw new DLException(e.getMessage(), e);
		}
		catch (IllegalAccessException e)
		{
			throw new DLException(e.getMessage(), e);
		}
	}
}
