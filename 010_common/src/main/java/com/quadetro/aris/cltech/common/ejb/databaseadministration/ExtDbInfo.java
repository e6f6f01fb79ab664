/*
 * Serializable record pairing a DbInfo with a boolean versioned flag, both public fields set
 * directly or through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ExtDbInfo implements Serializable, ITLObject
{
	static final long serialVersionUID = -3608535653846245594L;

	//DataMembers
	public DbInfo m_DbInfo;
	public boolean m_Versioned;

	public ExtDbInfo( ) 
	{
	}
	
	public ExtDbInfo( DbInfo DbInfo_l, boolean Versioned_l ) 
	{
		m_DbInfo = DbInfo_l;
		m_Versioned = Versioned_l;
	}
}
