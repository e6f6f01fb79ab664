/*
 * Serializable wrapper that carries one VBOTrafficLight in a public field, which the receiver can
 * read or replace.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * User type VBOTrafficLightHolder for EJB communication.
 *
 */
public class VBOTrafficLightHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = -6936805221537661781L;

	/**
	 * May be null; the holder convertor then produces a holder whose value is also null.
	 */
	public VBOTrafficLight value;

	/**
	 * Constructors
	 */
	public VBOTrafficLightHolder()
	{
	}

	public VBOTrafficLightHolder( VBOTrafficLight value )
	{
		this.value = value;
	}

}
