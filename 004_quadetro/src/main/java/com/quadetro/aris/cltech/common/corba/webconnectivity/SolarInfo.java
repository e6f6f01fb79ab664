/*
 * Plain data carrier for the IDL SolarInfo struct, with two int fields and four String fields, all
 * public and mutable; the full constructor assigns each argument to its matching field.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The SolarInfo struct.
 * Contains the Implementation of the interface IDLEntity.
 */ 
public final class SolarInfo
implements IDLEntity
{
	private static final String _ob_id = "IDL:webconnectivity/SolarInfo:1.0";

	public SolarInfo()
	{
	}

	public SolarInfo(
	int _m_nType, 
	String _m_sProjectId, 
	String _m_sSapId, 
	String _m_sLogicalComponent, 
	String _m_sLogicalComponentOfParent, 
	int _m_nTransactionType)
	{
		m_nType = _m_nType;
		m_sProjectId = _m_sProjectId;
		m_sSapId = _m_sSapId;
		m_sLogicalComponent = _m_sLogicalComponent;
		m_sLogicalComponentOfParent = _m_sLogicalComponentOfParent;
		m_nTransactionType = _m_nTransactionType;
	}

	/**
	 * SolarInfoHelper marshals these six fields in the order they are declared here.
	 */
	public int m_nType;
	public String m_sProjectId;
	public String m_sSapId;
	public String m_sLogicalComponent;
	public String m_sLogicalComponentOfParent;
	public int m_nTransactionType;
}
