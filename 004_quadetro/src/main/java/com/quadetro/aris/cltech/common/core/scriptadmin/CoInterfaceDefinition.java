/*
 * Describes an interface: its name and its base interface's name as plain strings, an alias, the
 * integer m_nCID, its CoMethodDefinition array, and CoConstantValue sorting criteria. It refers to
 * its base only by that name string, not by an object, so finding the base's definition means
 * matching names against other CoInterfaceDefinition entries. The arrays are stored as passed, not
 * copied.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoInterfaceDefinition implements Serializable, ICLObject
{
	static final long serialVersionUID = 2870862901280889189L;

	public String m_clsInterface;
	public String m_clsBaseInterface;
	public String m_sAliasName;
	public int m_nCID;
	public CoMethodDefinition[] m_aMethodDefinitions;
	public CoConstantValue[] m_aSortingCriteria;

	public CoInterfaceDefinition()
	{
	}

	public CoInterfaceDefinition(
		String clsInterface,
		String clsBaseInterface,
		String sAliasName,
		int nCID,
		CoMethodDefinition[] aMethodDefinitions,
		CoConstantValue[] aSortingCriteria )
	{
		m_clsInterface = clsInterface;
		m_clsBaseInterface = clsBaseInterface;
		m_sAliasName = sAliasName;
		m_nCID = nCID;
		m_aMethodDefinitions = aMethodDefinitions;
		m_aSortingCriteria = aSortingCriteria;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoInterfaceDefinition:1.0";
	}
}
