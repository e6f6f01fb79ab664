/*
 * Serializable value pair holding a database name and a schema name in public fields, which the
 * convertors and constructors write directly.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class DbInfo implements Serializable, ITLObject
{
	static final long serialVersionUID = -8318552958979917659L;

	//DataMembers
	public String m_sDbName;
	public String m_sDbSchemaName;

	/**
	 * Leaves both names null until a caller or convertor assigns them.
	 */
	public DbInfo( ) 
	{
	}
	
	public DbInfo( String sDbName, String sDbSchemaName ) 
	{
		m_sDbName = sDbName;
		m_sDbSchemaName = sDbSchemaName;
	}
}
