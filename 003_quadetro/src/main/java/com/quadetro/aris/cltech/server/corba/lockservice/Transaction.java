package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 *	IDL-Interface "Transaction"
 */

public interface Transaction
	extends TransactionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
