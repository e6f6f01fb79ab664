package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Read GUID ARR field.
 */
public class AGUIDArrayFieldSetter extends ASinglePColumnFieldSetter {

	/**
	 * @nowarn
	 */
	public AGUIDArrayFieldSetter(Class theRecordClass, String theFieldName, int theColumnIndex) {
		super(theRecordClass, theFieldName, theColumnIndex);
	}

	/**
	 * @nowarn
	 */
	public void setField(Object theRecord, ResultSet theResultSet, IValueCache theValueCache) {

		try {
			byte[] rawGuid = null;
			IGUID[] guidArray = null;
			
			rawGuid = theResultSet.getBytes(m_nIndex);
			// SQL NULL yields an empty array, so the field is never left null after a successful
			// read.
			if (rawGuid != null) {
				// each raw guid is 16 bytes long
				int numOf = rawGuid.length / 16; 
				// Integer division drops trailing bytes that do not form a whole GUID. For
				// example, 40 bytes give 2 GUIDs and the last 8 bytes are ignored.
				guidArray = new IGUID[numOf];
				byte[] tempGuid = new byte[16];
				// split complete bytearray into singular guids
				for (int i = 0; i < numOf; i++) {
					// GUID i occupies bytes i*16 through i*16+15, so the third GUID starts at
					// offset 32.
					int offset = i * 16;
					for (int j = 0; j < 16; j++) {
						tempGuid[j] = rawGuid[offset + j];
					}
					guidArray[i] = AServerRuntime.theInstance().getGUIDFactory().createGUID(tempGuid);
				}
			}
			else {
				guidArray = new IGUID[0];
			}

			// value is GUID[]
			m_Field.set(theRecord, guidArray);
		}
		catch (SQLException e) {
			// We can't act in any reasonable way (empty field is not reasonable). So we pass it on unchecked.
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e) {
			// We can't act in any reasonable way (empty field is not reasonable). So we pass it on unchecked.
			throw new RuntimeException(e);
		}
	}	

}
