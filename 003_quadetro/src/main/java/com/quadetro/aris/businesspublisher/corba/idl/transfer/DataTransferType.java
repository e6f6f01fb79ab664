/*
 * Models a closed set of three transfer modes as singleton instances, each tied to an int code of
 * 0, 1 or 2 that travels on the wire.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of enum "DataTransferType"
 */

public class DataTransferType
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Must be initialized before the constants below, because each constructor stores itself here
	 * under its code.
	 */
	private static DataTransferType[] _DataTransferType_values = new DataTransferType[3];
	private int value;
	public static final int _CREATE = 0;
	public static final DataTransferType CREATE = new DataTransferType(_CREATE);
	public static final int _ADMIN_SYNC = 1;
	public static final DataTransferType ADMIN_SYNC = new DataTransferType(_ADMIN_SYNC);
	public static final int _FULL_SYNC = 2;
	public static final DataTransferType FULL_SYNC = new DataTransferType(_FULL_SYNC);

	public int value ()
	{
		return value;
	}

	public static DataTransferType from_int (int value)
	{
		// Maps a code back to its singleton; for example, 1 gives ADMIN_SYNC, while a negative
		// code or one of 3 or more throws BAD_PARAM.
		if (value >= 0 && value < _DataTransferType_values.length)
			return _DataTransferType_values[value];
		else
			throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range",25,org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	}

	protected DataTransferType (int value)
	{
		_DataTransferType_values[value] = this;
		this.value = value;
	}

	private Object readResolve()
		throws java.io.ObjectStreamException
	{
		// Java deserialization replaces the copy with the matching constant, which keeps identity
		// comparisons valid.
		return from_int( value() );
	}

}
