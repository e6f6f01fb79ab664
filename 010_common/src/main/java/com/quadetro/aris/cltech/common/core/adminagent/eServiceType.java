/*
 * Twelve integer-coded service kinds, codes 0 to 11, defined as shared constants that register
 * themselves in a static table. from_int turns a code back into its constant, and value() gives
 * the code.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

public class eServiceType
implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -9013139616510678283L;
	/**
	 * Must be declared above the constants: static initializers run in text order, so if it came
	 * after them each constructor would write into a null array and class initialization would
	 * fail.
	 */
	private static eServiceType[] values_ = new eServiceType[12];
	private int value_;
	
	/**
	 * Each int code must be unique and below the table length; a repeated code would overwrite the
	 * earlier constant's slot, so from_int would return the later one.
	 */
	public static final int _ARIS_PUBLIC_NAMESERVICE = 0;
	public static final eServiceType ARIS_PUBLIC_NAMESERVICE = new eServiceType(_ARIS_PUBLIC_NAMESERVICE);
	public static final int _ARIS_PRIVATE_NAMESERVICE = 1;
	public static final eServiceType ARIS_PRIVATE_NAMESERVICE = new eServiceType(_ARIS_PRIVATE_NAMESERVICE);
	public static final int _ARIS_SERVER_DISPATCHER = 2;
	public static final eServiceType ARIS_SERVER_DISPATCHER = new eServiceType(_ARIS_SERVER_DISPATCHER);
	public static final int _ARIS_PUBLIC_BUSINESS_SERVER = 3;
	public static final eServiceType ARIS_PUBLIC_BUSINESS_SERVER = new eServiceType(_ARIS_PUBLIC_BUSINESS_SERVER);
	public static final int _ARIS_PRIVATE_BUSINESS_SERVER = 4;
	public static final eServiceType ARIS_PRIVATE_BUSINESS_SERVER = new eServiceType(_ARIS_PRIVATE_BUSINESS_SERVER);
	public static final int _ARIS_REPORT_ADAPTER = 5;
	public static final eServiceType ARIS_REPORT_ADAPTER = new eServiceType(_ARIS_REPORT_ADAPTER);
	public static final int _ARIS_EVENT_SERVICE = 6;
	public static final eServiceType ARIS_EVENT_SERVICE = new eServiceType(_ARIS_EVENT_SERVICE);
	public static final int _ARIS_LICENSE_SERVICE = 7;
	public static final eServiceType ARIS_LICENSE_SERVICE = new eServiceType(_ARIS_LICENSE_SERVICE);
	public static final int _ARIS_SCRIPT_SERVICE = 8;
	public static final eServiceType ARIS_SCRIPT_SERVICE = new eServiceType(_ARIS_SCRIPT_SERVICE);
	public static final int _ARIS_CONFIG_SERVICE = 9;
	public static final eServiceType ARIS_CONFIG_SERVICE = new eServiceType(_ARIS_CONFIG_SERVICE);
	public static final int _ARIS_LOCK_SERVICE = 10;
	public static final eServiceType ARIS_LOCK_SERVICE = new eServiceType(_ARIS_LOCK_SERVICE);
	public static final int _ARIS_DATABASE_SERVER = 11;
	public static final eServiceType ARIS_DATABASE_SERVER = new eServiceType(_ARIS_DATABASE_SERVER);
	
	protected eServiceType(int value)
	{
		values_[value] = this;
		value_ = value;
	}
	
	public int value()
	{
		return value_;
	}
	
	/**
	 * Trace: from_int(11) passes the check 11 < 12 and returns ARIS_DATABASE_SERVER, while
	 * from_int(12) throws.
	 */
	public static eServiceType from_int(int value)
	{
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value ("+value+") out of range");
	}
}
