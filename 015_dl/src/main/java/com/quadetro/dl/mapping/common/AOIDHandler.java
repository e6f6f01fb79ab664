package com.quadetro.dl.mapping.common;

import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;
import com.quadetro.dl.logic.jdbcbased.updeng.IOIDHandler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class AOIDHandler implements IOIDHandler {

	/**
	 * A null oid is bound as SQL NULL of type CHAR. SQL errors are rethrown as unchecked exceptions.
	 */
	public void setOID(PreparedStatement ps, int nParamIndex, IDLOID oid) {
		try {
			if (null == oid) {
				ps.setNull(nParamIndex, Types.CHAR);
			}
			else {
				ps.setString(nParamIndex, ADLOIDExternalConversion.toString(oid));
			}
		}
		catch (SQLException e) {
			// TODO distinguish different type of error here
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns null for SQL NULL, and when conversion fails; the error is only printed. Other
	 * errors are rethrown.
	 */
	public IDLOID getOID(ResultSet rs, int columnIndex) {
		IDLOID oid = null;
		try {
			String s = rs.getString(columnIndex);
			if (null != s) {
				oid = ADLOIDExternalConversion.fromString(s);
			}
		}
		catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			// TODO distinguish different type of error here
			throw new RuntimeException(e);
		}
		return oid;
	}
}
