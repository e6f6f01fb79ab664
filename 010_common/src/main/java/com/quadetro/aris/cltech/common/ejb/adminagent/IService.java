/*
 * Remote interface whose isAlive and release each take a key string, which IServiceAdapter
 * supplies from its own key.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IService extends IBaseObject
{
   void isAlive (String key) throws RemoteException;

   void release (String key) throws RemoteException;

}
