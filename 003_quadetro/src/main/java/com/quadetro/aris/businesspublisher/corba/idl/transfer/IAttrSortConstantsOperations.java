/*
 * Declares the sort codes 0, 1 and 2 and no operations.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IAttrSortConstantsOperations
{
	static final int T_ALPHABETICAL_UP = 0;
	static final int T_ALPHABETICAL_DOWN = 1;
	static final int T_METHODICAL = 2;
}
