/*
 * Remote iterator that hands out VBORatioNodeTree arrays; every call names the server-side object
 * by objKey and may throw RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IBORatioNodeTreeIterator
  extends IBaseObject {

  VBORatioNodeTree[] getNext(String objKey)
  throws RemoteException;

  void release(String objKey)
  throws RemoteException;

  int getBufferSize(String objKey)
  throws RemoteException;

  VBORatioNodeTree[] getFullBuffer(String objKey)
  throws RemoteException;

}
