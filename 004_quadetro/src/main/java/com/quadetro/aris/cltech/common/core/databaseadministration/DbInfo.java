/*
 * Serializable pair of a database name and a schema name, with a fixed identifier string returned
 * by _getCLID.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DbInfo implements java.io.Serializable, ICLObject
{
	public java.lang.String	m_sDbName;
	public java.lang.String	m_sDbSchemaName;

	public DbInfo()
	{
	}
	public DbInfo(final java.lang.String m_sDbName, final java.lang.String m_sDbSchemaName)
	{
		this.m_sDbName = m_sDbName;
		this.m_sDbSchemaName = m_sDbSchemaName;
	}
	
	/**
	 * Returns the same constant for every instance, whatever the field values are.
	 */
	public java.lang.String _getCLID()
	{
		return "IDL:databaseadministration/DbInfo:1.0";
	}
	
	static final long serialVersionUID = -3073082312359313511L;
}
