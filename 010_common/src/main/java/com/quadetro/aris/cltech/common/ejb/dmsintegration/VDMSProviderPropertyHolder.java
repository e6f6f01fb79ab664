/*
 * Serializable box holding one VDMSProviderProperty in a public field; the constructor assigns the
 * given reference without copying, and the field may be null.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Wrapper class for VDMSProviderProperty.
 */
public class VDMSProviderPropertyHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 2507331090847695003L;

	public VDMSProviderProperty value;

	public VDMSProviderPropertyHolder()
	{
	}

	public VDMSProviderPropertyHolder(VDMSProviderProperty pvalue)
	{
		value = pvalue;
	}
}
