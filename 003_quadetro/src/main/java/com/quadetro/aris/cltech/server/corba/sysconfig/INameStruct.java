/*
 * Declares the CORBA object interface for INameStruct: it combines the inherited operations with
 * CORBA object behaviour and three short token-kind codes.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Generated from IDL interface "INameStruct"
 */

public abstract interface INameStruct
	extends com.quadetro.aris.cltech.server.corba.sysconfig.INameStructOperations, org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity
{
	/**
	 * These constants are declared here on the interface itself; code compares against them by
	 * value.
	 */
	public static final short ITKN_SYM = 1;
	public static final short ITKN_ATTR = 2;
	public static final short ITKN_UNIT = 3;
}
