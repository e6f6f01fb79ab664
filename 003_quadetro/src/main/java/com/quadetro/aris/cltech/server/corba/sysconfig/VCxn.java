/*
 * Plain record of five public int fields naming a model type, a connection base type, source and
 * destination symbol numbers and an order number. The empty constructor leaves all of them at
 * zero, and the five-argument one assigns each from its parameter.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VCxn implements org.omg.CORBA.portable.IDLEntity
{

	// Type version information logic.
	private final static String _ob_id = "IDL:sysconfig/VCxn:1.0";

	// member declaration
	public int m_shModelType;
	public int m_shCxnBaseType;
	public int m_lSrcSymbolNum;
	public int m_lDestSymbolNum;
	public int m_shOrderNum;

	// constructors
	public VCxn()
	{
	}

	public VCxn(int m_shModelType, int m_shCxnBaseType, int m_lSrcSymbolNum, int m_lDestSymbolNum, int m_shOrderNum)
	{
		this.m_shModelType = m_shModelType;
		this.m_shCxnBaseType = m_shCxnBaseType;
		this.m_lSrcSymbolNum = m_lSrcSymbolNum;
		this.m_lDestSymbolNum = m_lDestSymbolNum;
		this.m_shOrderNum = m_shOrderNum;
	}

}
