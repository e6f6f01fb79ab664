package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** 
Holds one instance of VDatabaseInfo 
*/
public class VDatabaseInfoHolder implements Serializable, ICLObject
{
	/**
	 * Fixed for serialization compatibility. Changing it breaks reading holders written with the
	 * old value.
	 */
	static final long serialVersionUID = -9080068442373781317L;

	/** 
	Instantiates a VDatabaseInfoHolder 
	*/
	public VDatabaseInfoHolder()
	{
	}

	/** 
	Instantiates a VDatabaseInfoHolder 
	@param p_xInValue 
	*/
	public VDatabaseInfoHolder( VDatabaseInfo p_xInValue )
	{
		// The value is held by reference, and the no-argument constructor leaves it null.
		this.value = p_xInValue;
	}

	/** 
	Value object held by the class 
	@supplierCardinality 1 
	*/
	public VDatabaseInfo value;
	
	
}
