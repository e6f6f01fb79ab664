package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Serializable holder for a VArisLoginInfo. The field is public and stays null after the
 * no-argument constructor.
 */
public class VArisLoginInfoHolder implements java.io.Serializable,ICLObject
{
    static final long serialVersionUID = 4552070029123096L;
    public VArisLoginInfo value;

	/**
	 * Explicit defined constructor given to instantiate the Holder.
     */
	public VArisLoginInfoHolder()
	{
	}

	/**
	 * Explicit defined constructor given to instantiate the Holder
	 * with its structure member initialised.
     */
	public VArisLoginInfoHolder(VArisLoginInfo initialValue)
	{
		value = initialValue;
	}
}
