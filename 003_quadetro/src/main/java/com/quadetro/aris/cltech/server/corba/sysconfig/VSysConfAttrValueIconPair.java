package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This class is a data class for the struct VSysConfAttrValueIconPair.
 * It holds 2 fields: AttrValueTypeNum and IconTypeNum.
 */
public final class VSysConfAttrValueIconPair implements IDLEntity
{
	/**
	 * The repository id for the VSysConfAttrValueIconPair struct type.
	 */
	private static final String _ob_id = "IDL:sysconfig/VSysConfAttrValueIconPair:1.0";

	/**
	 * The field of the struct VSysConfAttrValueIconPair.  */
	public int m_AttrValueTypeNum;

	/**
	 * The field of the struct VSysConfAttrValueIconPair.  */
	public int m_IconTypeNum;

	/**
	 * Creates an empty VSysConfAttrValueIconPair struct.
	 */
	public VSysConfAttrValueIconPair()
	{
	}

	/**
	 * Creates a VSysConfAttrValueIconPair struct.
	 * @param m_AttrValueTypeNum The initial value for the field m_AttrValueTypeNum of the struct VSysConfAttrValueIconPair.
	 * @param m_IconTypeNum The initial value for the field m_IconTypeNum of the struct VSysConfAttrValueIconPair.
	 */
	public VSysConfAttrValueIconPair(int m_AttrValueTypeNum, int m_IconTypeNum)
	{
		// Both fields are plain ints carried as IDL long. A struct made with the no-argument
		// constructor holds 0 in each.
		this.m_AttrValueTypeNum = m_AttrValueTypeNum;
		this.m_IconTypeNum = m_IconTypeNum;
	}
}
