/*
 * Gives access to one database's data. open and close bracket its use, getDBID and getDbName
 * identify it, setSchemaVersion supplies the schema, and retrieveRecords loads one table's records
 * by object ID.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.IDLOID;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;
import java.util.List;

interface IDatabaseDataProvider
{
	public void open() throws ALSDatabaseConnectionIssue;

	public void close() throws ALSDatabaseConnectionIssue;

	public int getDBID();

	public String getDbName();
	
	public void setSchemaVersion(ISchema schemaVersion);

	public Collection<ALSRecord> retrieveRecords(int nTableID, List<IDLOID> ids) throws ALSDatabaseConnectionIssue;
}
