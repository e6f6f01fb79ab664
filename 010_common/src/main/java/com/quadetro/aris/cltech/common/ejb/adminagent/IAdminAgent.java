/*
 * Remote admin-agent interface whose methods each take the caller's key first; createSession
 * returns the new session as a StubHolder rather than as a typed stub.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.ejb.baseservice.IBaseService;

import java.rmi.RemoteException;

//##################################################################################################

public interface IAdminAgent extends IBaseService
{
   /**
    * Besides RemoteException, it declares two checked faults that IAdminAgentAdapter rethrows as
    * their core-package counterparts.
    */
   public StubHolder createSession(String key, VSessionInfo sessionInfo) throws exInvalidPassword, exInvalidLicenseKey, RemoteException;  
   public VCommonGUID createNewClientID(String key) throws RemoteException;  
   public void cleanupDeadSessions(String key) throws RemoteException;
}
