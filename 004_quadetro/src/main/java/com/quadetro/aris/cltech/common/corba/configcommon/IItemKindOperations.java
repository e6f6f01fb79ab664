/*
 * Declares three int constants for implementers of this interface.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public interface IItemKindOperations
{
	static final int ITEMKIND_MODELTYPE = 10005;
	static final int ITEMKIND_OBJECTTYPE = 10009;
	static final int ITEMKIND_BASECXNTYPE = 10008;
}
