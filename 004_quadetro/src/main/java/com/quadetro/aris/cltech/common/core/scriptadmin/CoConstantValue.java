/*
 * Pairs a name with an alias name. It is the element type of CoConstantDefinition.m_constants and
 * of CoInterfaceDefinition.m_aSortingCriteria, so changing it changes both.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoConstantValue implements Serializable, ICLObject
{
	static final long serialVersionUID = -6442137981763478648L;

	public String m_sName;
	public String m_sAliasName;

	public CoConstantValue()
	{
	}

	public CoConstantValue( String sName, String sAliasName )
	{
		m_sName = sName;
		m_sAliasName = sAliasName;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoConstantValue:1.0";
	}
}
