package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Serializable holder for an int array. The field is public and stays null until it is set.
 */
public class LocaleList_tHolder implements java.io.Serializable,ICLObject
{
    static final long serialVersionUID = 3899104407607862308L;
    public int[] value;

	/**
	 * Explicit defined constructor given to instantiate the Holder.
     */
	public LocaleList_tHolder()
	{
	}

	/**
	 * Explicit defined constructor given to instantiate the Holder
	 * with its structure member initialised.
     */
	public LocaleList_tHolder(int[] initialValue)
	{
		value = initialValue;
	}
}
