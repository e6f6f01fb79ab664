/*
 * Serializable box holding one VDMSProvider in a public field; the constructor stores the given
 * reference as is, and the field may be null.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Wrapper class for VDMSProvider.
 */
public class VDMSProviderHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 3253169380746234394L;

	public VDMSProvider value;

	public VDMSProviderHolder()
	{
	}

	public VDMSProviderHolder(VDMSProvider pvalue)
	{
		value = pvalue;
	}
}
