package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This class is a data class for the struct VSysConfIconAttrStruct.
 * It holds 3 fields: AttrTypeNum, MaintainedIcons and IconTypeNumNotMaintained.
 */
public final class VSysConfIconAttrStruct implements IDLEntity
{
	/**
	 * The repository id for the VSysConfIconAttrStruct struct type.
	 */
	private static final String _ob_id = "IDL:sysconfig/VSysConfIconAttrStruct:1.0";

	/**
	 * The field of the struct VSysConfIconAttrStruct.  */
	public int m_AttrTypeNum;

	/**
	 * The field of the struct VSysConfIconAttrStruct.  */
	public VSysConfAttrValueIconPair[] m_MaintainedIcons;

	/**
	 * The field of the struct VSysConfIconAttrStruct.  */
	public int m_IconTypeNumNotMaintained;

	/**
	 * Creates an empty VSysConfIconAttrStruct struct.
	 */
	public VSysConfIconAttrStruct()
	{
	}

	/**
	 * Creates a VSysConfIconAttrStruct struct.
	 * @param m_AttrTypeNum The initial value for the field m_AttrTypeNum of the struct VSysConfIconAttrStruct.
	 * @param m_MaintainedIcons The initial value for the field m_MaintainedIcons of the struct VSysConfIconAttrStruct.
	 * @param m_IconTypeNumNotMaintained The initial value for the field m_IconTypeNumNotMaintained of the struct VSysConfIconAttrStruct.
	 */
	public VSysConfIconAttrStruct(int m_AttrTypeNum, VSysConfAttrValueIconPair[] m_MaintainedIcons, int m_IconTypeNumNotMaintained)
	{
		// m_AttrTypeNum and m_IconTypeNumNotMaintained are plain ints; the no-argument constructor
		// leaves both at 0 and m_MaintainedIcons null.
		this.m_AttrTypeNum = m_AttrTypeNum;
		// The array is stored by reference, not copied. A null array is accepted as is, and later
		// changes to the caller's array show through this struct.
		this.m_MaintainedIcons = m_MaintainedIcons;
		this.m_IconTypeNumNotMaintained = m_IconTypeNumNotMaintained;
	}
}
