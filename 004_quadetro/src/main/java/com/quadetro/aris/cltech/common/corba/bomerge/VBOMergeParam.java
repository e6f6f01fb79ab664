/*
 * IDL struct holding three int settings, m_Structure, m_Data and m_Mapping. All three start at 0
 * with the no-argument constructor and are set together by the three-argument one.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 *	Generated from IDL definition of struct "VBOMergeParam"
 */

public final class VBOMergeParam
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:bomerge/VBOMergeParam:1.0";

	public VBOMergeParam()
	{
	}

	public int m_Structure;
	public int m_Data;
	public int m_Mapping;

	public VBOMergeParam(int m_Structure,int m_Data,int m_Mapping)
	{
		this.m_Structure = m_Structure;
		this.m_Data = m_Data;
		this.m_Mapping = m_Mapping;
	}
}
