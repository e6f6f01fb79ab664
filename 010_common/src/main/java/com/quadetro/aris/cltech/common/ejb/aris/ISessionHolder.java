package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Serializable holder for a session StubHolder. The field is public and stays null after the
 * no-argument constructor.
 */
public class ISessionHolder implements java.io.Serializable,ICLObject
{
    static final long serialVersionUID = 1126864287163811949L;
    public StubHolder value;

	/**
	 * Explicit defined constructor given to instantiate the Holder.
     */
	public ISessionHolder()
	{
	}

	/**
	 * Explicit defined constructor given to instantiate the Holder
	 * with its structure member initialised.
     */
	public ISessionHolder(StubHolder initialValue)
	{
		value = initialValue;
	}
}
