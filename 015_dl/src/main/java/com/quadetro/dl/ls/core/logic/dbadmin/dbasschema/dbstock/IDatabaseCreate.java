/*
 * Steps of database creation, each run on a connection the caller supplies: reject an existing
 * name, claim an empty schema and its DBID from the stock, then register that DBID in the database
 * list.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;

import java.sql.Connection;

public interface IDatabaseCreate {

	void checkNewArisDatabaseNotExists(Connection conn, String sArisDbName,
			String sArisDbSchemaName) throws DLException;

	int getEmptySchemaFromDbStock(Connection conn, String sArisDbSchemaName, int dbmsId)
			throws DLException;

	void registerDatabaseToDblist(Connection conn, int newDbId, String sDbName, String sDbSchemaName, int dbmsId, DatabaseType databaseType) throws DLException;

}
