package com.quadetro.aris.cltech.common.core.configcommon;

/**
 * enum definition
 */
public class VSymbolKind implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/* protected constructor/methods */
	/** 
	 * protected constructor
	 * @param _value the numeric enum value
	 */
	protected VSymbolKind(int _value)
	{
		// values_ must already exist when this runs. Its static declaration comes before GRAPHIC
		// and ICON, and statics initialize in text order; moving the array below the instances
		// would make this line throw NullPointerException. A value of 2 or more overflows the
		// two-slot array.
		values_[_value] = this;
		value_ = _value;
	}

	/** 
	 * get the corresponding integer value of this enum instance
	 * @return the numeric enum value
	 */
	public int value()
	{
		return value_;
	}
	
	/**
	 * get VSymbolKind instance for a given value
	 * @param value_ the numeric enum value
	 * @return the enum instance
	 */
	public static VSymbolKind from_int(int value_)
	{
		// Only the upper bound is checked. A negative value reaches the array access and throws
		// ArrayIndexOutOfBoundsException rather than IllegalArgumentException.
		if (value_ < values_.length)
			return values_[value_];
		else
			throw new java.lang.IllegalArgumentException ("Value (" + value_ + ") out of range");
	}

	/* members */
	/** 
	 * static array to keep track of all instantiated enum instances
	 */
	private static VSymbolKind[] values_ = new VSymbolKind[2];
	/** 
	 * the corresponding enum value
	 */
	private int value_;

	/* constants */
	public static final int _GRAPHIC = 0;
	/**
	 * enum instance for value GRAPHIC 
	 */
	public static final VSymbolKind GRAPHIC = new VSymbolKind(_GRAPHIC);

	/**
	 * Any new kind must get the next index below values_.length. Growing the array to match is
	 * required, or the constructor throws during class initialization.
	 */
	public static final int _ICON = 1;
	/**
	 * enum instance for value ICON 
	 */
	public static final VSymbolKind ICON = new VSymbolKind(_ICON);

	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = 5321216923189119264L;
}
