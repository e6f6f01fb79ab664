/*
 * Represents the eleven AttributeDatatype enumeration values, numbered 0 to 10, with exactly one
 * instance per value. Each constructor call stores its instance in a static table at its own
 * index, and from_int reads from that table. Code can therefore compare values with ==, and
 * readResolve keeps that true after Java deserialization.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public class AttributeDatatype
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	/**
	 * This must equal the number of constants, because from_int uses it as the exclusive upper
	 * bound.
	 */
	private static int __size = 11;
	/**
	 * This is declared after __size and before the constants because the constants' initializers
	 * call the constructor, which writes into this array. If it were declared after them, it would
	 * still be null at that point.
	 */
	private static AttributeDatatype[] __array = new AttributeDatatype [__size];

	public static final int _DT_TEXT = 0;
	public static final AttributeDatatype DT_TEXT = new AttributeDatatype(_DT_TEXT);
	public static final int _DT_DATE = 1;
	public static final AttributeDatatype DT_DATE = new AttributeDatatype(_DT_DATE);
	public static final int _DT_TIME = 2;
	public static final AttributeDatatype DT_TIME = new AttributeDatatype(_DT_TIME);
	public static final int _DT_TIME_STAMP = 3;
	public static final AttributeDatatype DT_TIME_STAMP = new AttributeDatatype(_DT_TIME_STAMP);
	public static final int _DT_PERIOD = 4;
	public static final AttributeDatatype DT_PERIOD = new AttributeDatatype(_DT_PERIOD);
	public static final int _DT_LONG = 5;
	public static final AttributeDatatype DT_LONG = new AttributeDatatype(_DT_LONG);
	public static final int _DT_DOUBLE = 6;
	public static final AttributeDatatype DT_DOUBLE = new AttributeDatatype(_DT_DOUBLE);
	public static final int _DT_DOUBLE_AND_LONG = 7;
	public static final AttributeDatatype DT_DOUBLE_AND_LONG = new AttributeDatatype(_DT_DOUBLE_AND_LONG);
	public static final int _DT_TEXT_AND_LONG = 8;
	public static final AttributeDatatype DT_TEXT_AND_LONG = new AttributeDatatype(_DT_TEXT_AND_LONG);
	public static final int _DT_GUID_AND_LONG = 9;
	public static final AttributeDatatype DT_GUID_AND_LONG = new AttributeDatatype(_DT_GUID_AND_LONG);
	public static final int _DT_BLOB = 10;
	public static final AttributeDatatype DT_BLOB = new AttributeDatatype(_DT_BLOB);

	public int value()
	{
		return __value;
	}

	public static AttributeDatatype from_int (int value)
	{
		// For example, from_int(5) returns DT_LONG, while from_int(11) or from_int(-1) throws
		// BAD_PARAM with COMPLETED_NO.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ("Value (" + String.valueOf(value) + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	}

	protected AttributeDatatype (int i)
	{
		__value = i;
		__array[__value] = this;
	}

	private Object readResolve() throws java.io.ObjectStreamException
	{
		// This swaps the deserialized copy for the registered instance with the same number.
		return from_int(value());
	}
}
