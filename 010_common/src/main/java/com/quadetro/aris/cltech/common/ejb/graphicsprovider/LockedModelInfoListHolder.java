/*
 * Carries an array of locked-model infos in a serializable object, so the array can be used as an
 * in/out parameter of the symbol replacement.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds an array of VLockedModelInfo.
 */
public class LockedModelInfoListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -5113793380526539369L;
	
	/**
	 * This field is overwritten with the returned array after replaceSymbol completes.
	 */
	public VLockedModelInfo[] value;

	public LockedModelInfoListHolder()
	{
	}
	public LockedModelInfoListHolder(VLockedModelInfo[] value_)
	{
		value = value_;
	}
}
