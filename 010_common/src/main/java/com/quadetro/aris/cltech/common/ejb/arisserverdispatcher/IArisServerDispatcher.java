/*
 * Remote EJB interface for the server dispatcher. Every call passes the caller's session key
 * first, servers travel as StubHolder values registered under a session ID, and transport failures
 * surface as RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.arisserverdispatcher;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.baseservice.IBaseService;

import java.rmi.RemoteException;

public interface IArisServerDispatcher extends IBaseService
{
    public StubHolder getArisServer(String sessionKey)
        throws RemoteException;

    public StubHolder getArisServerByID(String sessionKey, String sessionID)
        throws RemoteException;

    public void addArisServer(String sessionKey, String sessionID, StubHolder stubHolder)
        throws RemoteException;

    public void removeArisServer(String sessionKey, StubHolder stubHolder)
        throws RemoteException;

    public StubHolder[] listArisServer(String sessionKey)
        throws RemoteException;

}
