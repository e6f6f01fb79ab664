/*
 * Describes one method parameter: a CoOMType, a name, a dependency flag, a default value and a
 * CoParameterDependency array. The default is held as a String whatever m_type says, so converting
 * it to the parameter's type falls to the code that reads it.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoParameterDefinition implements Serializable, ICLObject
{
	static final long serialVersionUID = -2368444846912527886L;

	public CoOMType m_type;
	public String m_sName;
	/**
	 * Stored apart from m_dependentOfParameter; the constructor does not check that the flag
	 * matches whether that array is present or empty.
	 */
	public boolean m_bHasDependency;
	public String m_oDefaultValue;
	public CoParameterDependency[] m_dependentOfParameter;

	public CoParameterDefinition()
	{
	}

	public CoParameterDefinition(
		CoOMType type,
		String sName,
		boolean bHasDependency,
		String oDefaultValue,
		CoParameterDependency[] dependentOfParameter )
	{
		m_type = type;
		m_sName = sName;
		m_bHasDependency = bHasDependency;
		m_oDefaultValue = oDefaultValue;
		m_dependentOfParameter = dependentOfParameter;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoParameterDefinition:1.0";
	}
}
