/*
 * Serializable status record for one service: its ID, name, whether it is recoverable, its
 * eServiceType, its eServiceState and extra ValuePair data. VSystemState groups these records in
 * an array for each server.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Class VServiceState
 */
public class VServiceState
	implements ICLObject, Serializable
{
	static final long serialVersionUID = 8133921070777208372L;

	//
	// Member variables
	//
	public long ID;

	public String Name;

	public boolean isRecoverable;

	public eServiceType Type;

	public eServiceState State;

	/**
	 * Extra data as name/value entries; it is null after the no-arg constructor and kept by
	 * reference when passed in.
	 */
	public ValuePair ValuePairs[];

	//
	// Constructors
	//
	public VServiceState()
	{
	}

	/**
	 * The parameter iD fills ID and the serviceType and serviceState parameters fill Type and
	 * State. No value is validated or copied.
	 */
	public VServiceState(long iD, String name, boolean isRecoverable, eServiceType serviceType, eServiceState serviceState, ValuePair
			valuePairs[])
	{
		ID = iD;
		Name = name;
		this.isRecoverable = isRecoverable;
		Type = serviceType;
		State = serviceState;
		ValuePairs = valuePairs;
	}

	public String _getCLID()
	{
		return "IDL:adminagent/VServiceState:1.0";
	}
}
