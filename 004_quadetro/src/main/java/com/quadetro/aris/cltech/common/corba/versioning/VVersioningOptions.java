/*
 * Plain CORBA struct of version controller options: a linked-model depth and three boolean
 * switches, all public and set either field by field or through the four-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

/**
    * struct for configuring version controller behaviour.
    */
public final class VVersioningOptions implements org.omg.CORBA.portable.IDLEntity
{		
	/**
	 * The same repository id that VVersioningOptionsHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:versioning/VVersioningOptions:1.0";
	public int m_LinkedModelDepth;
	public boolean m_bConsiderBorderAssignments;
	public boolean m_bConsiderBorderCxnDefs;
	public boolean m_bRecurseChildGroups;

	public VVersioningOptions ()
	{
	}

	public VVersioningOptions (
		int m_LinkedModelDepth,
		boolean m_bConsiderBorderAssignments,
		boolean m_bConsiderBorderCxnDefs,
		boolean m_bRecurseChildGroups)
	{
		this.m_LinkedModelDepth = m_LinkedModelDepth;
		this.m_bConsiderBorderAssignments = m_bConsiderBorderAssignments;
		this.m_bConsiderBorderCxnDefs = m_bConsiderBorderCxnDefs;
		this.m_bRecurseChildGroups = m_bRecurseChildGroups;
	}
}
