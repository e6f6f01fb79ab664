/*
 * Two integer-coded session kinds, AGENT and CLIENT, held as shared constants that from_int looks
 * up by code.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

public class eSessionType
implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -8247223373568099668L;
	private static eSessionType[] values_ = new eSessionType[2];
	private int value_;
	
	public static final int _AGENT = 0;
	public static final eSessionType AGENT = new eSessionType(_AGENT);
	public static final int _CLIENT = 1;
	public static final eSessionType CLIENT = new eSessionType(_CLIENT);
	
	/**
	 * Protected, so a subclass instance can be built, but its code must be a free index below 2 or
	 * it replaces an existing entry or overflows the table.
	 */
	protected eSessionType(int value)
	{
		values_[value] = this;
		value_ = value;
	}
	
	public int value()
	{
		return value_;
	}
	
	public static eSessionType from_int(int value)
	{
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value ("+value+") out of range");
	}
}
