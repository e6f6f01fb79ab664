package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.sessionadministration.VSession;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

/**
 * Interface for remote administration of the Business Logic Manager.
 */
public interface IBLManagerAdmin extends IBaseObject {

   /**
    * @return the IDs of all currently active sessions.
    */
   public long[] listSessions(String key) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;

   /**
    * Terminates the session with the given ID, such as one returned by listSessions. Problems on
    * the server side are reported as ServerException.
    */
   public void killSession(String key, long sessionID) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
   
   /**
    * @return all currently active sessions.
    */
   public VSession[] getSessions(String key) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
   
}
