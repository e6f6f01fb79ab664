/*
 * Serializable record of three public string fields that VDMSProviderPropertyConvertor copies
 * one-to-one; the no-argument constructor leaves all three null.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSProviderProperty implements Serializable, ITLObject
{
	static final long serialVersionUID = -4580400035775115306L;

	public String m_connectionParamter;

	public String m_localizedParamerter;

	public String m_toolTip;

	public VDMSProviderProperty()
	{
	}

	/**
	 * The arguments are stored in declaration order: connection parameter, localized parameter,
	 * then tool tip.
	 */
	public VDMSProviderProperty(String pconnectionParamter, String plocalizedParamerter, String ptoolTip)
	{
		m_connectionParamter = pconnectionParamter;
		m_localizedParamerter = plocalizedParamerter;
		m_toolTip = ptoolTip;
	}
}
