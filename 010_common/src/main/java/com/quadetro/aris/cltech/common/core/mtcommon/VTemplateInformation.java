/*
 * Links an integer model type to the VGUID of a template, passed around as one serializable value.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

// IDL:mtcommon/VTemplateInformation:1.0
public class VTemplateInformation implements Serializable, ICLObject
{
	static final long serialVersionUID = 8071622148674563150L;

	/**
	 * Any int is accepted; no range is checked here.
	 */
	public int m_lModelType;
	public VGUID m_TemplateGuid;

	public VTemplateInformation() {
	}

	public VTemplateInformation(final int m_lModelType, final VGUID m_TemplateGuid) {
		this.m_lModelType = m_lModelType;
		this.m_TemplateGuid = m_TemplateGuid;
	}

	/**
	 * Returns the same constant identifier for every instance, whatever the model type or
	 * template.
	 */
	public String _getCLID() {
		return "IDL:mtcommon/VTemplateInformation:1.0";
	}
}
