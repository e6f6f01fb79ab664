/*
 * Declares the CORBA object interface for IItemKind: it combines the inherited operations with
 * CORBA object behaviour and three short item-kind codes.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Generated from IDL interface "IItemKind"
 */

public abstract interface IItemKind
	extends com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindOperations, org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity
{
	/**
	 * These fields hide same-named fields in IItemKindOperations that hold equal values, so both
	 * sets must change together.
	 */
	public static final short ITEMKIND_MODELTYPE = 10005;
	public static final short ITEMKIND_OBJECTTYPE = 10009;
	public static final short ITEMKIND_BASECXNTYPE = 10008;
}
