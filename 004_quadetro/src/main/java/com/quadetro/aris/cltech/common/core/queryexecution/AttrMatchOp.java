/*
 * Two-value set, AND as code 0 and OR as code 1, where each constant registers itself by code so
 * from_int returns the shared instance.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

/**
 * Operation combining attribute matches.
 */
public class AttrMatchOp implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -2566746673341628709L;

	protected AttrMatchOp(int value_)
	{
		values_[value_] = this;
		this.value_ = value_;
	}
	public int value()
	{
		return value_;
	}
	public static AttrMatchOp from_int(int i)
	{
		// from_int(1) returns OR, and from_int(2) fails this check and throws
		// IllegalArgumentException.
		if(i < values_.length)
			return values_[i];
		else
			throw new IllegalArgumentException("Value (" + i + ") out of range");
	}

	/**
	 * The array size must equal the number of constants and must be declared before them, because
	 * static fields initialize in text order.
	 */
	private static AttrMatchOp values_[] = new AttrMatchOp[2];
	private int value_;

	public static final int _AND = 0;
	public static final AttrMatchOp AND = new AttrMatchOp(0);
	public static final int _OR = 1;
	public static final AttrMatchOp OR = new AttrMatchOp(1);
}
