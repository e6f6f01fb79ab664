/*
 * Serializable record that wraps a DbInfo together with a versioned flag, plus a fixed identifier
 * string.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ExtDbInfo
	implements java.io.Serializable, ICLObject
{
	public DbInfo	m_DbInfo;
	public boolean	m_Versioned;

	public ExtDbInfo()
	{
	}
	public ExtDbInfo(final DbInfo m_DbInfo, final boolean m_Versioned)
	{
		this.m_DbInfo = m_DbInfo;
		this.m_Versioned = m_Versioned;
	}
	
	/**
	 * Constant per class, independent of m_DbInfo and m_Versioned.
	 */
	public java.lang.String _getCLID()
	{
		return "IDL:databaseadministration/ExtDbInfo:1.0";
	}
	
	static final long serialVersionUID = -7218981385072650803L;
	
}
