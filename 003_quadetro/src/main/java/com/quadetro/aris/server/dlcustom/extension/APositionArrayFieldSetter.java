/*
 * Decodes one binary column into an APosition array and always assigns it to the model field,
 * using bytesToInt for every 4-byte value. A NULL column yields an empty array rather than null.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * {@link com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter} implementation for
 * the array of {@link com.quadetro.aris.common.datatypes.APosition}
 */
public class APositionArrayFieldSetter extends
		ASinglePColumnFieldSetter {
	
	/**
	 * Create a new <code>APositionArrayFieldSetter</code>.
	 * @param oFielClass
	 * @param strFieldName
	 * @param nIndex
	 */
	public APositionArrayFieldSetter(Class oFielClass, String strFieldName,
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
       		APosition aPositions[] = null;
    		byte abyBOPositions[] = resultSet.getBytes(m_nIndex);
    		
    		// Convert the byte array (pairs of 4-byte big-endian ints x, y) to APosition[].
    		if (null != abyBOPositions) {
    			// Only whole 8-byte pairs count: a 20-byte value gives 2 positions and its last 4
    			// bytes are skipped.
    			int nCount = (abyBOPositions.length / 4) / 2;
    			aPositions = new APosition[nCount];
    			for (int i = 0; i < nCount; i++)
    				aPositions[i] = new APosition(bytesToInt(abyBOPositions, i*8), 
    										      bytesToInt(abyBOPositions, i*8 + 4)); 
            } else
				aPositions = new APosition[0];

    		// The assignment happens in every case, so a NULL column replaces any earlier value
    		// with an empty array.
    		m_Field.set(oModel, aPositions);	        
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
	
	private static final int bytesToInt(byte[] bytes, int offset) {
		int result = 0;

		for (int i = 0; i < 4; i++) {
			// Shifts in one byte at a time, masking each byte to drop sign extension. For example,
			// bytes 00 00 01 02 give 258, and FF FF FF FF give -1.
			result = (result << 8) | ((int) bytes[offset + i] & 0xff);
		}
		return result;
	}
}
