package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/** 
ARIS database information object class. 
*/
public class VDatabaseInfo implements Serializable, ITLObject
{
	/**
	 * Fixed for serialization compatibility. Changing it breaks reading instances written with the
	 * old value.
	 */
	static final long serialVersionUID = 1910706538798295543L;

	/** 
	Instantiates a VDatabaseInfo 
	*/
	public VDatabaseInfo()
	{
	}

	/** 
	Instantiates a VDatabaseInfo 
	@param p_sInName 
	@param p_isArchived 
	*/
	public VDatabaseInfo( java.lang.String p_sInName, boolean p_isArchived )
	{
		this.m_Name = p_sInName;
		// With the no-argument constructor the flag stays false until set.
		this.m_isArchived = p_isArchived;
	}

	/** 
	database name 
	@supplierCardinality 1 
	*/
	public java.lang.String m_Name;

	/** 
	If true database is an archived database 
	*/
	public boolean m_isArchived;
	
}
