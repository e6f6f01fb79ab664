/*
 * Joins the public database and access views with ITADB and adds operations kept off those views,
 * such as assigning the schema, naming the DBMS schema and restoring history entries inside a
 * given transaction.
 */
package com.quadetro.dl.shared;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDatabaseHistoryEntry;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.logic.ta.ITADB;
import com.quadetro.dl.vschema.ISchema;

public interface IInternalDatabase extends IDLDatabase, IDLDatabaseAccess,
		ITADB
{

	
	public void setSchema(ISchema schema) throws DLException;
	
	public IDLDatabaseAdminInternal getInternalServer();
	
	public void close() throws DLException;

	
	/**
	 * The two getters that follow return the same name with an archive or an archive view prefix.
	 */
	public String getDBMSSchemaName();
	public String getDBMSSchemaNameWithArchivePrefix();
	public String getDBMSSchemaNameWithArchiveViewPrefix();

	public void restoreHistoryEntries(IDatabaseHistoryEntry[] p_historyEntries, ITransaction tra) throws DLException;
	
	public ILSDatabaseInfo getDatabaseInfo();
}
