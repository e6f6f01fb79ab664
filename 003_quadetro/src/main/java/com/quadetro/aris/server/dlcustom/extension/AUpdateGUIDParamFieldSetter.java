/*
 * Binds a GUID-valued record field to one CHAR parameter as the GUID's string form, or SQL NULL
 * when the field is null. The value is read from the record by reflection and passed through the
 * not-null check before binding. SQL errors are rethrown as DLException with the cause.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateGUIDParamFieldSetter extends AUpdateParamFieldSetter
{
	private int m_nParamIndex;
	
	public AUpdateGUIDParamFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull, int nParamIndex)
	{
		super(recordclass, strFieldName, bMustNotBeNull);
		m_nParamIndex = nParamIndex;
	}

	public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop) throws DLException
	{
		try
		{
			IGUID guid = (IGUID)m_Field.get(record);
			checkNotNull(guid);
			// NULL is typed CHAR to match the text form bound in the other branch.
			if (guid == null)
				pstmt.setNull(m_nParamIndex, Types.CHAR);
			else
				pstmt.setString(m_nParamIndex, guid.toString());
		}
		catch (SQLException e)
		{
			throw new DLException(e.getMessage(), e);
		}
		catch (IllegalAccessException e)
		{}
	}
}
