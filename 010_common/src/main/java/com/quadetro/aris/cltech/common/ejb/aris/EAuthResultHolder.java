/*
 * Serializable mutable box for an EAuthResult, whose public value field can be set and read by
 * both caller and callee.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class EAuthResultHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 9143817672114426480L;

	public EAuthResult	value;

	public EAuthResultHolder()
	{
		super();
	}

	public EAuthResultHolder(EAuthResult initial)
	{
		value = initial;
	}
}
