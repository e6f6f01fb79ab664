/*
 * Serializable pair of a template GUID string and a relayout flag, with a constant identifier
 * returned by _getCLID.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SpecialOption
	implements Serializable, ICLObject
{

	public SpecialOption()
	{
		
	}

	/**
	 * Parameter m_TemplateGuid fills field m_sTemplateGuid; the no-argument constructor instead
	 * leaves it null and the flag false.
	 */
	public SpecialOption(String m_TemplateGuid, boolean m_bRelayoutFad)
	{
		this.m_sTemplateGuid = m_TemplateGuid;
		this.m_bRelayoutFad = m_bRelayoutFad;
	}

	/**
	 * Returns the CLID of the Interface
	 */
	public String _getCLID()
	 {
		return "IDL:solar/SpecialOption:1.0";
	 }

	static final long serialVersionUID = -2130604954569426717L;
	public String m_sTemplateGuid;
	public boolean m_bRelayoutFad;
}
