/*
 * Prepares and executes one stored SQL command on a connection supplied by the caller, which this
 * class never closes.
 */
package com.quadetro.dl.mapping.common.dbupdate;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Run a basic SQL command on a given connection.
 */
public class ASimpleSQLUpdateCommand implements IUpdateCommand {

	private Connection m_Connection;
	private String m_sCommand;
	
	public ASimpleSQLUpdateCommand(String sCommand, Connection c) {
		m_sCommand = sCommand;
		m_Connection = c;
	}

	public void run() throws DLException {
		PreparedStatement ps = null;
		try {
			ps = m_Connection.prepareStatement(m_sCommand);
			ps.execute();
		} catch (SQLException e) {
			// SQL failures are rethrown as DLException with the same message and cause.
			throw new DLException(e.getMessage(), e);
		} finally {
			if (ps != null) {
				try {
					// An error while closing is ignored, so it cannot replace an earlier
					// exception.
					ps.close();
				} catch (SQLException e) {}
			}
		}
	}
}
