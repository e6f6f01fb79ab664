/*
 * Models a two-valued client type as fixed instances that store themselves, by number, in a static
 * table. from_int reads that table and throws for numbers of 2 or more.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class eClientType
	implements java.io.Serializable,com.quadetro.aris.common.cl.framework.ITLObject
{
	static final long serialVersionUID = 3329978315741978222L;

	private int value_;
	/**
	 * Declared before the constants so the table exists when their constructors store into it. Its
	 * length of 2 must cover every constant's number.
	 */
	private static eClientType[] values_ = new eClientType[2];
	
	protected eClientType(int i)
	{
		values_[i] = this;
		value_ = i;
	}

	public int value()
	{
		return value_;
	}

	public static eClientType from_int( int i ) 
	{
		if ( i < values_.length )
			return values_[i];
		else
			throw new java.lang.IllegalArgumentException("Value (" + i + ") out of range");
	}

	public static final int _WEB = 0;
	public static final eClientType WEB = new eClientType(_WEB);

	public static final int _WIN = 1;
	public static final eClientType WIN = new eClientType(_WIN);
}
