/*
 * Groups a list of CoConstantValue name and alias pairs under a name and alias of its own. The
 * constructor stores the given array by reference, so later changes to that array show through
 * m_constants.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoConstantDefinition implements Serializable, ICLObject
{
	/**
	 * Java serialization checks this value, so changing it stops earlier serialized instances from
	 * deserializing.
	 */
	static final long serialVersionUID = -3899514506367437027L;

	public String m_sName;
	public String m_sAliasName;
	public CoConstantValue[] m_constants;

	public CoConstantDefinition()
	{
	}

	public CoConstantDefinition(
		String sName,
		String sAliasName,
		CoConstantValue[] constants )
	{
		m_sName = sName;
		m_sAliasName = sAliasName;
		m_constants = constants;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoConstantDefinition:1.0";
	}
}
