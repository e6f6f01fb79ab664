package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** 
Holds one instance of VAuthData 
*/ 
public class VAuthDataHolder implements Serializable, ICLObject
{
	/**
	 * Fixed for serialization compatibility. Changing it breaks reading instances written with the
	 * old value.
	 */
	static final long serialVersionUID = -8448822356976374867L;

	/** 
	Instantiates a VAuthDataHolder 
	*/ 
	public VAuthDataHolder()
	{
	}

	/** 
	Instantiates a VAuthDataHolder 
	<param name="p_xInValue">Value object to hold</param> 
	*/ 
	public VAuthDataHolder( VAuthData p_xInValue )
	{
		this.value = p_xInValue;
	}

	/**
     * Value object held by the class 
	 */ 
	public VAuthData value;
}
