/*
 * Operations side of IItemKind: it declares no methods, only three short item-kind codes.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Generated from IDL interface "IItemKind"
 */

public abstract interface IItemKindOperations
{
	public static final short ITEMKIND_MODELTYPE = 10005;
	public static final short ITEMKIND_OBJECTTYPE = 10009;
	public static final short ITEMKIND_BASECXNTYPE = 10008;
}
