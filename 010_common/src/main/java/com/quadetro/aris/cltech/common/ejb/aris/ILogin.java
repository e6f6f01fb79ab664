/*
 * Remote EJB interface with one call: given a caller key, it returns an array of VDatabaseInfo.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface ILogin extends IBaseObject
{
	public VDatabaseInfo[] getArisDBList(String key)
		throws ServerException, RemoteException;
}
