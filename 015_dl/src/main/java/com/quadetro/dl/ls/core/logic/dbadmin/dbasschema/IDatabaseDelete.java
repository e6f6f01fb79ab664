package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.DLException;

import java.sql.Connection;

/**
 * Interface for deleting an database. Implementations can use several methods to
 * delete the database, e.g. it is possible to drop the data schema of the database.
 */
public interface IDatabaseDelete {

	/**
	 * This methods deletes the database with given database id.
	 * 
	 * @param dbId
	 *            the unique database id.
	 * @throws DLException in cases of errors.
	 */
	void deleteDatabase(Connection connection, int dbId) throws DLException;
}
