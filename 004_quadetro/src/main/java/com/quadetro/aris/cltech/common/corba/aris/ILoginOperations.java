/*
 * Declares getArisDBList, which returns VDatabaseInfo entries or throws ServerException.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

public interface ILoginOperations
{
	VDatabaseInfo[] getArisDBList( ) throws ServerException;

}
