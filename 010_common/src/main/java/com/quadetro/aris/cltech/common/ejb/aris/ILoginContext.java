/*
 * Remote EJB interface for operations tied to a login, each taking the caller's key first. It
 * reads user info, and it finds or creates web database sessions, either plain or with VASNInfo
 * archive info. It also creates a Win database session, terminates a session given a long
 * dbSession, and logs out. Only the find and create methods declare ServerException.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfo;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface ILoginContext extends IBaseObject
{
	public VUserInfo getUserInfo(String key)
		throws RemoteException;
	public long findWebDbSession(String key)
		throws ServerException, RemoteException;
	public long findArchivedWebDbSession(String key, VASNInfo archiveInfo)
		throws ServerException, RemoteException;
	public long createWebDbSession(String key)
		throws ServerException, RemoteException;
	public long createArchivedWebDbSession(String key, VASNInfo archiveInfo)
		throws ServerException, RemoteException;
	public long createWinDbSession(String key)
		throws ServerException, RemoteException;
	public void terminateDbSession(String key, long dbSession)
		throws RemoteException;
	public void logout(String key)
		throws RemoteException;
}
