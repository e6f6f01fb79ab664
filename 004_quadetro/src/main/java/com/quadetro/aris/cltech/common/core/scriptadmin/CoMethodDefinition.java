/*
 * Describes one method: a name, an alias, tooltip text, a help ID, a CoOMType return type, its
 * CoParameterDefinition array, and a CoParameterDependency array. CoOMType is also used for
 * parameter types, so the return and parameter types share one model.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoMethodDefinition implements Serializable, ICLObject
{
	static final long serialVersionUID = 5615214763368722546L;

	public String m_sName;
	public String m_sAliasName;
	public String m_sTooltip;
	public String m_sHelpID;
	public CoOMType m_returnType;
	public CoParameterDefinition[] m_aParameterDefinitions;
	/**
	 * Dependencies can sit at method level here and also on each parameter in
	 * CoParameterDefinition.m_dependentOfParameter; nothing in this class keeps the two in step.
	 */
	public CoParameterDependency[] m_dependency;

	public CoMethodDefinition()
	{
	}

	public CoMethodDefinition(
		String sName,
		String sAliasName,
		String sTooltip,
		String sHelpID,
		CoOMType returnType,
		CoParameterDefinition[] aParameterDefinitions,
		CoParameterDependency[] dependency )
	{
		m_sName = sName;
		m_sAliasName = sAliasName;
		m_sTooltip = sTooltip;
		m_sHelpID = sHelpID;
		m_returnType = returnType;
		m_aParameterDefinitions = aParameterDefinitions;
		m_dependency = dependency;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoMethodDefinition:1.0";
	}
}
