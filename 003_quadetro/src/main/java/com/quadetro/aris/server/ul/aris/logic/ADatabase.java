/*
 * Exposes a database record as an attribute-definition object through the shared base constructor;
 * its item type number is always 0.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IDatabase;

final class ADatabase extends AAttrDefObject implements IDatabase
{
	public ADatabase( IDBObject pDbObject, AUserObjectNet pUserObjectNet)
	{
		super( pDbObject, pUserObjectNet);
	}

	public int getItemTypeNum() throws AULException
	{
		return 0;
	}
}
