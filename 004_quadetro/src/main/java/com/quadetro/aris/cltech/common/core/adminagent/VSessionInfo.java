/*
 * Tagged union holding, in one Object field, either a VSystemState under tag 0 (AGENT) or a
 * VAgentClientInfo under tag 1 (CLIENT). Each setter stores its value, sets the tag and marks the
 * union initialized, replacing any earlier branch. The matching getter checks both and then casts.
 * Reading before any setter, or reading the branch not last set, throws BadOperationException.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Class VSessionInfo
 */

public class VSessionInfo
	implements ICLObject, Serializable
{
	static final long serialVersionUID = 4154324163474492752L;

	//
	// Member variables
	//
	private java.lang.Object _value;
	private boolean _init;
	private int _disc;

	public VSystemState getAGENT()
	{
		if(!_init)
			throw new BadOperationException("not initialized");
		// Example: after setCLIENT(c), _disc is 1, so _check(1, 0) is false and this throws "bad
		// operation" instead of failing the cast.
		if(!_check(_disc, 0))
			throw new BadOperationException("bad operation");
		return (VSystemState)_value;
	}
	public void setAGENT(VSystemState val)
	{
		// A null value still marks the union as initialized, so getAGENT later returns null rather
		// than throwing.
		_init = true;
		_disc = 0;
		_value = val;
	}

	public VAgentClientInfo getCLIENT()
	{
		if(!_init)
			throw new BadOperationException("not initialized");
		if(!_check(_disc, 1))
			throw new BadOperationException("bad operation");
		return (VAgentClientInfo)_value;
	}
	public void setCLIENT(VAgentClientInfo val)
	{
		_init = true;
		_disc = 1;
		_value = val;
	}

	//
	// Constructors
	//
	public VSessionInfo()
	{
	}

	public eSessionType _getDisc()
	{
		if(!_init)
			throw new BadOperationException("not initialized");
		// Maps the stored tag through eSessionType.from_int, so tags 0 and 1 yield whatever
		// constants that enum registers at those positions.
		return eSessionType.from_int(_disc);
	}
	
	private static boolean _check(int disc, int branch)
	{
		if(disc == branch)
			return true;
		return false;
	}
}
