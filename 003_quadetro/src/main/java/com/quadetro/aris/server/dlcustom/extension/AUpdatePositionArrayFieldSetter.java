/*
 * Encodes an array-valued record field of positions as one BINARY parameter. Each position becomes
 * 8 bytes: its x and then its y, each written as a 4-byte big-endian int by intToBytes. A null
 * array binds SQL NULL. SQL and reflection errors are rethrown as DLException code 4.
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

public class AUpdatePositionArrayFieldSetter extends AUpdateParamFieldSetter
{
	private int m_nParamIndex;
	
	public AUpdatePositionArrayFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull, int nParamIndex)
	{
		super(recordclass, strFieldName, bMustNotBeNull);
		m_nParamIndex = nParamIndex;
	}

	public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop) throws DLException
	{
		try
		{
			APosition[] aposArray = (APosition[])m_Field.get(record);
			checkNotNull(aposArray);
			// Only null is turned into NULL here. A zero-length array goes down the else branch
			// and binds a byte array of length 0.
			if (aposArray == null)
				pstmt.setNull(m_nParamIndex, Types.BINARY);
			else
			{
				// each position takes 8 bytes: x then y, both big-endian
				byte[] abData = new byte[aposArray.length * 8];
				for (int i=0; i<aposArray.length; i++)
				{
					// Position i fills bytes i*8 to i*8+7: x at offset i*8 and y at i*8+4. For
					// example, two positions give 16 bytes, with the second y at offsets 12 to 15.
					intToBytes(aposArray[i].getX(), abData, i * 8 + 0);
					intToBytes(aposArray[i].getY(), abData, i * 8 + 4);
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
	
	/**
	 * Writes val into ab[nOffset] to ab[nOffset+3], most significant byte first, by filling from
	 * the last slot backwards and shifting right 8 bits each step. For example, 0x01020304 gives
	 * 01 02 03 04, and -1 gives FF FF FF FF.
	 */
	private final static void intToBytes(int val, byte[] ab, int nOffset)
	{
		final int nBytes = 4; 
		for (int i=0; i<nBytes; i++)
		{
			ab[nOffset + nBytes-1-i] = (byte)(val & 0xff);
			val >>>= 8;
		}
	}
}
