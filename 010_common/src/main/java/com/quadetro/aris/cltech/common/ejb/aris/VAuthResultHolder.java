package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds one instance of VAuthResult.
 */
public class VAuthResultHolder implements Serializable, ICLObject
{
	/**
	 * Fixed for serialization compatibility. Changing it breaks reading instances written with the
	 * old value.
	 */
	static final long serialVersionUID = -5806403042086175204L;

	/**
	 * Instantiates a new VAuthResultHolder.
	 */
	public VAuthResultHolder()
	{
	}

	/**
	 * Instantiates a new VAuthResultHolder.
	 * @param p_xInValue
	 */
	public VAuthResultHolder( VAuthResult p_xInValue )
	{
		this.value = p_xInValue;
	}

	/**
	 * Value object held by the class.
	 */
	public VAuthResult value;

}
