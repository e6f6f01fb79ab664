/*
 * Supplies the SQL Server parts of renaming: an UPDATE of dbname in the admin dblist table, keyed
 * by dbid, and the mapping of duplicate-name errors.
 */
package com.quadetro.dl.mapimpl.mssql.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.ADefaultDatabaseRename;

import java.sql.SQLException;

/**
 * Rename-Handler for MS SQL Server
 */
class ADatabaseRename extends ADefaultDatabaseRename {

	/** Namensschema der ARIS-Admintabellen */
	private final String m_sArisAdminSchema;
	/** Das Rename-Statement */
	private final String m_sRenameStmt;

	/**
	 * CTOR
	 */
	ADatabaseRename(String sArisAdminSchema) {
		m_sArisAdminSchema = sArisAdminSchema;
		// The first placeholder is the new name and the second the dbid; schema aris71adm gives
		// UPDATE aris71adm.dblist SET dbname = ? WHERE dbid = ?.
		m_sRenameStmt = new StringBuffer(40).append("UPDATE ").append(m_sArisAdminSchema).append(".dblist SET dbname = ? WHERE dbid = ?").toString();
	}

	protected void checkErrorCode(SQLException e, String sDbName) throws DLException {
		// Vendor code 2601 (duplicate key in a unique index) becomes DLException code 18 naming
		// the clashing name; every other error rethrows only its message.
		if (wasUniqueIndexViolation(e.getErrorCode())) {
			throw new DLException(18,"renaming ARIS database failed: '" + sDbName + "' already exists");
		}
		throw new DLException(e.getMessage());
	}

	private boolean wasUniqueIndexViolation(int errorCode) {
		return errorCode == 2601;
	}

	protected String getStatement() {
		return m_sRenameStmt;
	}

}
