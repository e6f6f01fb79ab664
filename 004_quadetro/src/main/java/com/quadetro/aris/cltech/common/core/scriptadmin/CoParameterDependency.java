/*
 * Holds an integer index, a list of parameter value strings and a list of CoOMType result types.
 * Both CoMethodDefinition and CoParameterDefinition carry arrays of it.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoParameterDependency implements Serializable, ICLObject
{
	static final long serialVersionUID = 4198721418263022476L;

	/**
	 * A plain int with no range check here; whatever position it names must be validated by the
	 * code that uses it.
	 */
	public int m_nIndex;
	/**
	 * The two arrays are stored as given, and nothing in this class ties their lengths together.
	 */
	public String[] m_lstParameterValues;
	public CoOMType[] m_lstResultTypes;

	public CoParameterDependency()
	{
	}

	public CoParameterDependency(
		int nIndex,
		String[] lstParameterValues,
		CoOMType[] lstResultTypes )
	{
		m_nIndex = nIndex;
		m_lstParameterValues = lstParameterValues;
		m_lstResultTypes = lstResultTypes;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoParameterDependency:1.0";
	}
}
