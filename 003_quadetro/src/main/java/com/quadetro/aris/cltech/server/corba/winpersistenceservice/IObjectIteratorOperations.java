package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *	Operations of CORBA interface "IObjectIterator".
 */

public interface IObjectIteratorOperations
{
	/**
	 * On the servant side the result is sent with ObjectDataList_tHelper.
	 */
	Member[][] GetNextObjects();
	void Release();
}
