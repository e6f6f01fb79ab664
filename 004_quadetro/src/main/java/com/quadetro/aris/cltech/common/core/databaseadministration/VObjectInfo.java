/*
 * Serializable record of a group path and a name, both kept as raw byte arrays, plus a fixed
 * identifier string.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VObjectInfo
	implements java.io.Serializable, ICLObject
{
	/**
	 * Both arrays are stored exactly as passed, with no copy and no decoding.
	 */
	public byte	m_GroupPath[];
	public byte	m_Name[];

	public VObjectInfo()
	{
	}
	public VObjectInfo(final byte m_GroupPath[], final byte m_Name[])
	{
		this.m_GroupPath = m_GroupPath;
		this.m_Name = m_Name;
	}
	
	/**
	 * Returns one constant for every instance, regardless of the byte contents.
	 */
	public java.lang.String _getCLID()
	{
		return "IDL:databaseadministration/VObjectInfo:1.0";
	}
	
	static final long serialVersionUID = -6712400133094958171L;
	
}
