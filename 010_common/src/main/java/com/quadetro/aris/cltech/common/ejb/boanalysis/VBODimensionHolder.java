package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBODimensionHolder. Holder containing a
 * user-defined TL-Object (VBODimension)
 *
 */

public class VBODimensionHolder implements Serializable, ICLObject
{
	
	static final long serialVersionUID = 2602950896510891406L;

	/**
	 * With this constructor, value stays null until it is set, as VBODimensionHolderConvertor does
	 * after creating the holder.
	 */
	public VBODimensionHolder()
	{
	}

	/**
	 * Constructor VBODimensionHolder. 
	 * @param obj the object to become hold
	 */
	public VBODimensionHolder ( VBODimension obj )
	{
		value = obj;
	}

	/** The containing object */
	public VBODimension value;

}

// public class VBODimensionHolder
