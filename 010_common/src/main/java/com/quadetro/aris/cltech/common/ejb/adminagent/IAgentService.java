/*
 * Remote agent-service interface, extending IService, whose methods each take the caller's key
 * first. Services are addressed by a numeric id, and most id-based methods declare
 * exServiceNotExists. Methods that hand back a remote object return it as a StubHolder rather than
 * as a typed stub.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

import java.rmi.RemoteException;

//##################################################################################################

public interface IAgentService extends IService
{
   // remote methods
   public StubHolder restartService(String key, long serviceId, eRecoveryMode recoveryMode) throws exServiceNotExists, RemoteException;
   /**
    * Takes the same service id and recovery mode as restartService and returns a StubHolder in the
    * same way.
    */
   public StubHolder stopService(String key, long serviceId, eRecoveryMode recoveryMode) throws exServiceNotExists, RemoteException;
   public boolean    isAliveService(String key, long serviceId) throws exServiceNotExists, RemoteException;
   public StubHolder getBaseService(String key, long serviceId) throws exServiceNotExists, RemoteException;
   /**
    * Declares no checked fault beyond RemoteException, unlike the id-based methods above.
    */
   public StubHolder downloadFile(String key, VFileInfo fi) throws RemoteException;
   
   public VSystemState getSystemState(String key) throws RemoteException;

   /**
    * The only method here that takes a server id as well as a service id, and the only one that
    * declares exServerNotExists.
    */
   public StubHolder serviceTerminated(String key, long serverId, long serviceId) throws exServerNotExists, exServiceNotExists, RemoteException;
   
   /**
    * Returns nothing, so callers get no confirmation beyond the absence of a RemoteException.
    */
   public void notifyAdmin(String key, String subj, String msg, eNotifyType notifyType) throws RemoteException;

   // send email
   public boolean sendEmail(String key, VEmailInfo emailInfo) throws RemoteException;
}
