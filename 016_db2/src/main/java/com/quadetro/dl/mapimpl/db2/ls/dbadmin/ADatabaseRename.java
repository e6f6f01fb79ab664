package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.ADefaultDatabaseRename;

import java.sql.SQLException;

/**
 * Provides database rename functionality on DB2.
 */
class ADatabaseRename extends ADefaultDatabaseRename {

	private String m_sArisAdminSchema;

	ADatabaseRename(String _arisAdminSchema) {
		m_sArisAdminSchema = _arisAdminSchema;
	}

	/**
	 * @return The statement to rename the database in table DBLIST.
	 */
	@Override
	protected String getStatement() {
		return "UPDATE " + m_sArisAdminSchema + ".dblist SET dbname = ? WHERE dbid = ?";
	}

	/**
	 * Check for a unique constraint viosation.
	 */
	@Override
	protected void checkErrorCode(SQLException e, String newName) throws DLException {

		// DB2 reports a duplicate key on a unique index as SQLCODE -803, which becomes DLException
		// code 18 naming the new name. Any other error keeps the driver message and cause.
		if (wasUniqueIndexViolation(e.getErrorCode())) {
			String message = "renaming ARIS database failed: '" + newName + "' already exists";
			throw new DLException(18, message);
		} else {
			throw new DLException(0, e.getMessage(), e);
		}
	}
	
	private boolean wasUniqueIndexViolation(int errorcode) {

		return errorcode == -803;
	}

}
