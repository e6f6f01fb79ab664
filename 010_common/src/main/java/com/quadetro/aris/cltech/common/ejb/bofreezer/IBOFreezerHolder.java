/*
 * Serializable in/out holder for an IBOFreezer stub. value is public and left null by the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOFreezerHolder
		implements Serializable, ICLObject
{
	static final long serialVersionUID = 2224996442549960363L;
	public StubHolder value;

	public IBOFreezerHolder()
	{
	}

	public IBOFreezerHolder(StubHolder value)
	{
		this.value = value;
	}
}
