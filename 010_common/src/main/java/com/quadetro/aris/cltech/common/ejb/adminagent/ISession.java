/*
 * Remote session interface whose methods, plus the inherited destroy, each take a key string;
 * getService returns the service as a StubHolder for IServiceConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.destroyable.IDestroyable;

import java.rmi.RemoteException;

public interface ISession extends IDestroyable
{
  long getID (String key) throws RemoteException;

   eSessionType getType (String clientID) throws RemoteException;

   void keepAlive (String clientID) throws RemoteException;

   StubHolder getService (String clientID) throws RemoteException;

}
