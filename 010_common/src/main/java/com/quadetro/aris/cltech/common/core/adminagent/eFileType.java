/*
 * Three integer-coded file kinds, CONFIG, LOG and ACCOUNTING, where each constant registers itself
 * at its code in a shared table so from_int can map a code back to the same instance.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

public class eFileType
implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 371226152853459267L;
	private static eFileType[] values_ = new eFileType[3];
	private int value_;
	
	public static final int _CONFIG = 0;
	public static final eFileType CONFIG = new eFileType(_CONFIG);
	public static final int _LOG = 1;
	public static final eFileType LOG = new eFileType(_LOG);
	public static final int _ACCOUNTING = 2;
	public static final eFileType ACCOUNTING = new eFileType(_ACCOUNTING);
	
	protected eFileType(int value)
	{
		// Indexes by the code, so a code at or past the table length throws
		// ArrayIndexOutOfBoundsException here.
		values_[value] = this;
		value_ = value;
	}
	
	public int value()
	{
		return value_;
	}
	
	public static eFileType from_int(int value)
	{
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value ("+value+") out of range");
	}
}
