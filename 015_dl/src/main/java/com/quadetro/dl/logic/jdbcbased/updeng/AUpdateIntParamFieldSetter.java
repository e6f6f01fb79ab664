/*
 * Binds one public int field of a record, read by reflection, to a fixed parameter index of a
 * prepared update statement.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AUpdateIntParamFieldSetter extends AUpdateParamFieldSetter 
{
	private int m_nParamIndex;
	
	public AUpdateIntParamFieldSetter(Class<?> recordClass, String strFieldName, boolean bNotNull, int nParamIndex) 
	{
		super(recordClass, strFieldName, bNotNull);
		m_nParamIndex = nParamIndex;
	}

	/**
	 * A primitive int cannot be null, so checkNotNull is not used; SQL and reflection access
	 * errors become DLException.
	 */
	public void setParam(IRecord rec, PreparedStatement pstm, IPreparedAfterOperation[] after) throws DLException 
	{
		try
		{
			pstm.setInt(m_nParamIndex, m_Field.getInt(rec));	
		}
		catch (SQLException s)
		{
			throw new DLException(s.getMessage(), s);
		}
		catch (IllegalAccessException e) 
		{
			throw new DLException(e.getMessage(), e);
		}
	}
}
