package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *	CORBA interface "IObjectIterator".
 */

public interface IObjectIterator
	extends IObjectIteratorOperations,
			org.omg.CORBA.Object,
			org.omg.CORBA.portable.IDLEntity
{
}
