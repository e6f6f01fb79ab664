/*
 * Declares the CORBA object interface for IItemKind together with three int item-kind codes.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public interface IItemKind
	extends IItemKindOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
	public final static int ITEMKIND_MODELTYPE = 10005;
	public final static int ITEMKIND_OBJECTTYPE = 10009;
	public final static int ITEMKIND_BASECXNTYPE = 10008;
}
