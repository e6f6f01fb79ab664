package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecordCounter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ASimpleRecordCounter implements IRecordCounter {
	private String m_sStmt;
	private Connection m_Connection;

	/**
	 * constructor
	 *
	 * @param sStmt      - statement
	 * @param conn       - database connection
	 * @param nMaxCount  - not used
	 */
	public ASimpleRecordCounter(String sStmt, Connection conn, int nMaxCount) {
		// nMaxCount is not kept.
		m_sStmt = sStmt;
		m_Connection = conn;
	}

	/** {@inheritDoc} */
	public int getCount() throws DLException {
		int nCount = 0;

		PreparedStatement stmt = null;
		try {
			// A new statement is prepared on every getCount() call.
			stmt = m_Connection.prepareStatement(m_sStmt);
			ResultSet rs = stmt.executeQuery();
			// Reads the first column of the first row; an empty result yields 0.
			if (rs.next()) {
				nCount = rs.getInt(1);
			}
			rs.close();
			stmt.close();
		}
		catch (SQLException e) {
			throw new DLException(e.getMessage(), e);
		}
		finally {
			if (stmt != null) {
				try {
					// Closing the statement also closes its result set.
					stmt.close();
				}
				catch (SQLException e) {
					// ignored, the statement is no longer used
				}
			}
		}

		return nCount;
	}
}
