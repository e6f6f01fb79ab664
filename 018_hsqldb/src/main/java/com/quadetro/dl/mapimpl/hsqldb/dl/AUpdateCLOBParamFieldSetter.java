package com.quadetro.dl.mapimpl.hsqldb.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Sets a CLOB (LONGVARCHAR) parameter from a String field; an empty or null value is written as
 * SQL NULL.
 */
public class AUpdateCLOBParamFieldSetter extends AUpdateParamFieldSetter {

	private final int m_nParamIndex;

	public AUpdateCLOBParamFieldSetter(Class<?> p_class, String p_sFieldName, boolean p_bIsMandatory, int p_nParamIndex) {
		super(p_class, p_sFieldName, p_bIsMandatory);
		m_nParamIndex = p_nParamIndex;
	}

	public void setParam(IRecord p_record, PreparedStatement p_ps, IPreparedAfterOperation[] p_afterOperations) throws DLException {
		try {
			String sFieldVal = (String) m_Field.get(p_record);
			checkNotNull(sFieldVal);
			if ((sFieldVal == null) || (sFieldVal.length() == 0)) {
				p_ps.setNull(m_nParamIndex, Types.LONGVARCHAR);
				return;
			}
			p_ps.setString(m_nParamIndex, sFieldVal);
		}
		catch (SQLException e) {
			throw new DLException(e.getMessage(), e);
		}
		catch (IllegalAccessException e) {
			throw new DLException(e.getMessage(), e);
		}
	}
}
