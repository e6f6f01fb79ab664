/*
 * Binds a position-valued record field to two INTEGER parameters, x and y, at indexes given to the
 * constructor. The field is read by reflection and checked against the not-null flag first. Then
 * both parameters are set from the position, or both are set to NULL. SQL and reflection errors
 * are rethrown as DLException with the cause.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdatePositionParamFieldSetter extends AUpdateParamFieldSetter
{
	private int m_nParamIndexX;
	private int m_nParamIndexY;
	
	public AUpdatePositionParamFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull, int nParamIndexX, int nParamIndexY)
	{
		super(recordclass, strFieldName, bMustNotBeNull);
		m_nParamIndexX = nParamIndexX;
		m_nParamIndexY = nParamIndexY;
	}

	public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop) throws DLException
	{
		try
		{
			APosition pos = (APosition)m_Field.get(record);
			checkNotNull(pos);
			// A position at 0,0 is still bound as two zeros; only a missing position becomes NULL.
			if (pos == null)
			{
				pstmt.setNull(m_nParamIndexX, Types.INTEGER);
				pstmt.setNull(m_nParamIndexY, Types.INTEGER);
			}
			else
			{
				pstmt.setInt(m_nParamIndexX, pos.getX());
				pstmt.setInt(m_nParamIndexY, pos.getY());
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
