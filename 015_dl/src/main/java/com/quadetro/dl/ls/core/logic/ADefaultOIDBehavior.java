/*
 * Binds and reads OIDs as strings for lock queries; the filler type taken at construction decides
 * how unused placeholders are padded.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class ADefaultOIDBehavior implements IOIDBehavior {

	protected int m_nListFillerType;

	public ADefaultOIDBehavior(IParamListFillerBehavior paramListFillerBehavior) {
		m_nListFillerType = paramListFillerBehavior.getInListFillerType();
	}


	/**
	 * SQL errors are printed and not rethrown, so a failed bind shows only on the console.
	 */
	public void setOID(PreparedStatement stmt, int index, IDLOID oid) {
		try {
			if (oid == null) {
				// filler type 1: pad unused parameters with a "Y" marker
				if (m_nListFillerType == 1) {
					stmt.setString(index, "Y");
				} else {
					stmt.setNull(index, Types.CHAR);
				}
			} else {
				stmt.setString(index, ADLOIDExternalConversion.toString( oid ));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}


	public IDLOID getOID(ResultSet srcRs, int nColIdx) {
		try {
			String sOid = srcRs.getString(nColIdx);

			//Null check has to be done!
			IDLOID oid = null;
			// Null values and strings of two characters or fewer yield null instead of being
			// converted.
			if (sOid == null || sOid.length() <= 2)
				return oid;

			oid = ADLOIDExternalConversion.fromString(sOid);
			return oid;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
