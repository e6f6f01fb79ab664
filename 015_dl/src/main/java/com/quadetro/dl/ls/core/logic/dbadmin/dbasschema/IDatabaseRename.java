package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.DLException;

import java.sql.Connection;

/**
 * Interface for renaming an ARIS database.
 */
public interface IDatabaseRename {
	/**
	 * Changes the database name of a given database id.
	 * 
	 * @param databaseId
	 *            the unique id of the database.
	 * @param toName
	 *            the new (to) name of the database.
	 * @throws DLException in cases of errors.
	 */
	void renameDatabase(Connection connection, int databaseId, String toName)
			throws DLException;
}
