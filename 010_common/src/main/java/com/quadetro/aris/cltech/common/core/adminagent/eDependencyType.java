/*
 * Fixed set of two integer-coded values, START and STOP, each a single shared instance that
 * from_int returns for its code and value() maps back to the code.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

public class eDependencyType
implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -8951588061284364559L;
	/**
	 * Created before the constants below because each constructor stores into it during class
	 * initialization; its length must equal the number of codes.
	 */
	private static eDependencyType[] values_ = new eDependencyType[2];
	private int value_;
	
	public static final int _START = 0;
	public static final eDependencyType START = new eDependencyType(_START);
	public static final int _STOP = 1;
	public static final eDependencyType STOP = new eDependencyType(_STOP);
	
	protected eDependencyType(int value)
	{
		values_[value] = this;
		value_ = value;
	}
	
	public int value()
	{
		return value_;
	}
	
	public static eDependencyType from_int(int value)
	{
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value ("+value+") out of range");
	}
}
