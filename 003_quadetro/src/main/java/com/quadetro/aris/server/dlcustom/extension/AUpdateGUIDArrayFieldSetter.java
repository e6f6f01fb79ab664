/*
 * Packs an array-valued record field of GUIDs into one BINARY parameter by joining each element's
 * byte form, 16 bytes per GUID. A null or zero-length array binds SQL NULL. SQL and reflection
 * errors are rethrown as DLException code 4 with the cause.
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

public class AUpdateGUIDArrayFieldSetter extends AUpdateParamFieldSetter
{
	private int m_nParamIndex;
	
	public AUpdateGUIDArrayFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull, int nParamIndex)
	{
		super(recordclass, strFieldName, bMustNotBeNull);
		m_nParamIndex = nParamIndex;
	}

	public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop) throws DLException
	{
		try
		{
			IGUID[] gArray = (IGUID[])m_Field.get(record);
			checkNotNull(gArray);
			// A zero-length array is bound as NULL, the same as a missing one.
			if (gArray == null || gArray.length == 0)
				pstmt.setNull(m_nParamIndex, Types.BINARY);
			else
			{
				// each GUID takes 16 bytes
				byte[] abData = new byte[gArray.length * 16];
				for (int i=0; i<gArray.length; i++)
				{
					byte[] abGUID = gArray[i].toBytes();
					for (int j=0; j<16; j++)
					{
						// Element i fills bytes i*16 to i*16+15. For example, three GUIDs give a
						// 48-byte value with the second GUID at offsets 16 to 31. Only the first
						// 16 bytes of each toBytes result are copied.
						abData[i * 16 + j] = abGUID[j];
					}
				}
				
				pstmt.setBytes(m_nParamIndex, abData);
			}
		}
		catch (SQLException e)
		{
			throw new DLException(4, e.getMessage(), e);
		}
		catch (IllegalAccessException e)
		{
			throw new DLException(4, e.getMessage(), e);
		}
	}
}
