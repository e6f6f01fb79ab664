/*
 * Three integer-coded recovery modes, IMMEDIATE, MANUEL and AUTO, kept as shared instances in a
 * table indexed by code so from_int can look them up.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

/**
 * Being Serializable without a readResolve method, a deserialized copy is a new object outside the
 * table, so it matches a constant by value() but not by ==.
 */
public class eRecoveryMode
implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -7276322626424053765L;
	private static eRecoveryMode[] values_ = new eRecoveryMode[3];
	private int value_;
	
	public static final int _IMMEDIATE = 0;
	public static final eRecoveryMode IMMEDIATE = new eRecoveryMode(_IMMEDIATE);
	public static final int _MANUEL = 1;
	public static final eRecoveryMode MANUEL = new eRecoveryMode(_MANUEL);
	public static final int _AUTO = 2;
	public static final eRecoveryMode AUTO = new eRecoveryMode(_AUTO);
	
	protected eRecoveryMode(int value)
	{
		values_[value] = this;
		value_ = value;
	}
	
	public int value()
	{
		return value_;
	}
	
	public static eRecoveryMode from_int(int value)
	{
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value ("+value+") out of range");
	}
}
