/*
 * Wraps a stored record as a block connection whose two OID links, kept in columns 2 and 3, are
 * read and written straight through the record returned by getDbObject. Each accessor rethrows
 * OLException as AULException with code 0, so failures are not told apart by code.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBlockCxn;

public class ABlockCxn extends ABOObject implements IBlockCxn
{
		ABlockCxn(IDBObject mainDbObject, ABOObjectNet database)
		{
				super(mainDbObject, database);
		}

		public IOID getBasisRNID() throws AULException
		{
				try
				{
						IDBObject dbo = getDbObject();
						return dbo.getOID(2);
				}
				catch(OLException e)
				{ throw new AULException(0L,e);}
		}

		public IOID getSavepointID() throws AULException
		{
				try
				{
						IDBObject dbo = getDbObject();
						return dbo.getOID(3);
				}
				catch(OLException e)
				{ throw new AULException(0L,e);}
		}

		/**
		 * The new OID is written to the record at once; nothing here checks that it refers to an
		 * existing object.
		 */
		public void setBasisRNID(IOID newID) throws AULException
		{
				try
				{
						IDBObject dbo = getDbObject();
						dbo.setOID(2,newID);
				}
				catch(OLException e)
				{ throw new AULException(0L,e);}
		}

		public void setSavepointID(IOID newID) throws AULException
		{
				try
				{
						IDBObject dbo = getDbObject();
						dbo.setOID(3,newID);
				}
				catch(OLException e)
				{ throw new AULException(0L,e);}
		}
}
