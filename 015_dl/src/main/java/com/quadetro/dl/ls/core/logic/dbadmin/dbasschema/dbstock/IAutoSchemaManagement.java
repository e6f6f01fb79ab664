package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock;

import com.quadetro.dl.DLException;

import java.sql.Connection;

/**
 * The strategy calls this only in auto mode, for creation and after a database is deleted.
 */
public interface IAutoSchemaManagement {

	/**
	 * Create an empty schema 
	 * @param conn
	 * @param sSchemaName
	 * @param dbmsId DBMS where schema shall be created
	 * @throws DLException
	 */
	void createEmptySchema(Connection conn, String sSchemaName, int dbmsId) throws DLException;

	/**
	 * Drop the trash schema left over by a deleted database
	 * @param conn
	 * @param iDBID Database ID
	 * @throws DLException
	 */
	void dropTrashSchema(Connection conn, int iDBID) throws DLException;

}
