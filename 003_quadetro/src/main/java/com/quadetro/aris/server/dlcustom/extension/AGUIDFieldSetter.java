package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Read GUID STR field.
 */
public class AGUIDFieldSetter extends ASinglePColumnFieldSetter {

	/**
	 * @nowarn
	 */
	public AGUIDFieldSetter(Class theRecordClass, String theFieldName, int theColumnIndex) {
		super(theRecordClass, theFieldName, theColumnIndex);
	}

	/**
	 * @nowarn
	 */
	public void setField(Object theRecord, ResultSet theResultSet, IValueCache theValueCache) throws DLException {

		try {
			String rawGuid = theResultSet.getString(m_nIndex);
			// SQL NULL leaves the field untouched rather than setting it to null.
			if (rawGuid != null) {
				m_Field.set(theRecord, AServerRuntime.theInstance().getGUIDFactory().createGUID(rawGuid));
			}
		}
		catch (SQLException e) {
			// We can't act in any reasonable way (empty field is not reasonable). So we rethrow it.
			throw new DLException(0, e.getMessage(), e);
		}
		catch (IllegalAccessException e) {
			// We can't act in any reasonable way (empty field is not reasonable). So we rethrow it.
			throw new DLException(0, e.getMessage(), e);
		}
		catch (IndexOutOfBoundsException e) {
			// Index errors are rethrown with code 0, like SQL and access errors.
			throw new DLException(0, e.getMessage(), e);
		}
	}	

}
