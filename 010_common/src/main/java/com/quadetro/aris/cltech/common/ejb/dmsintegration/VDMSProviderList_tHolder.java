/*
 * Serializable box that holds a VDMSProvider array in a public field; the constructor stores the
 * array reference itself, so the holder and the caller share that array.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Wrapper class for VDMSProvider[].
 */
public class VDMSProviderList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 4140470743765442458L;

	public VDMSProvider[] value;

	public VDMSProviderList_tHolder()
	{
	}

	public VDMSProviderList_tHolder(VDMSProvider[] pvalue)
	{
		value = pvalue;
	}
}
