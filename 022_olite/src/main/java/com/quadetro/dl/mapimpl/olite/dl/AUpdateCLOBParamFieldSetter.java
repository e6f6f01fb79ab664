/*
 * Binds one String field of a record as a CLOB parameter of an update statement, at the parameter
 * index fixed in the constructor.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateCLOBParamFieldSetter extends AUpdateParamFieldSetter {

	private int m_nParamIndex;

	//Konstruktor für CLOB-Feld
	public AUpdateCLOBParamFieldSetter(Class<?> clazz, String sFieldName, boolean bIsKey, int nParamIndex) {
		super(clazz, sFieldName, bIsKey);
		m_nParamIndex = nParamIndex;
	}

	//LS-Interface-Methode, die am PS den Parameter setzt
	public void setParam(IRecord record, PreparedStatement ps, IPreparedAfterOperation[] iPreparedAfterOperations) throws DLException {
		// The field is read reflectively; null and empty strings are both bound as SQL NULL of
		// type CLOB, so empty text is never stored as an empty CLOB. SQL and reflection failures
		// are both rethrown as DLException, keeping the message and the cause.
		try {
			// get Value from Field
			String sFieldVal = (String) m_Field.get(record);
			checkNotNull(sFieldVal);
			if ( (sFieldVal == null) || (sFieldVal.length() == 0) ) {
				ps.setNull(m_nParamIndex, Types.CLOB);
				return;
			}
				
			ps.setString(m_nParamIndex, sFieldVal);
		}
		catch (SQLException f) {
			throw new DLException(f.getMessage(), f);
		}
		catch (IllegalAccessException g) {
			throw new DLException(g.getMessage(), g);
		}
	}

}
