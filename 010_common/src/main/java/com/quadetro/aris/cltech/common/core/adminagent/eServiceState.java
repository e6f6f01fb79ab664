/*
 * Nine integer-coded service lifecycle states from UNKNOWN through ABORTED. Each constant is a
 * single instance stored at its code in a static table that from_int reads and value() mirrors.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

public class eServiceState
implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -8825868902417955046L;
	/**
	 * Length 9 matches codes 0 to 8; adding a state means enlarging it, or the new constant's
	 * constructor throws ArrayIndexOutOfBoundsException during class initialization.
	 */
	private static eServiceState[] values_ = new eServiceState[9];
	private int value_;
	
	public static final int _UNKNOWN = 0;
	public static final eServiceState UNKNOWN = new eServiceState(_UNKNOWN);
	public static final int _STARTING = 1;
	public static final eServiceState STARTING = new eServiceState(_STARTING);
	public static final int _STARTED = 2;
	public static final eServiceState STARTED = new eServiceState(_STARTED);
	public static final int _STOPPING = 3;
	public static final eServiceState STOPPING = new eServiceState(_STOPPING);
	public static final int _STOPPED = 4;
	public static final eServiceState STOPPED = new eServiceState(_STOPPED);
	public static final int _SUSPENDING = 5;
	public static final eServiceState SUSPENDING = new eServiceState(_SUSPENDING);
	public static final int _SUSPENDED = 6;
	public static final eServiceState SUSPENDED = new eServiceState(_SUSPENDED);
	public static final int _ABORTING = 7;
	public static final eServiceState ABORTING = new eServiceState(_ABORTING);
	public static final int _ABORTED = 8;
	public static final eServiceState ABORTED = new eServiceState(_ABORTED);
	
	protected eServiceState(int value)
	{
		values_[value] = this;
		value_ = value;
	}
	
	public int value()
	{
		return value_;
	}
	
	public static eServiceState from_int(int value)
	{
		// For example, from_int(4) returns STOPPED and from_int(9) throws
		// IllegalArgumentException, since 9 equals the table length.
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value ("+value+") out of range");
	}
}
