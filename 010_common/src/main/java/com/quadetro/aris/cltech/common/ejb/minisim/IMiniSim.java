/*
 * Remote EJB interface for a simulation component, inheriting IArisWebComponent; simulate takes a
 * key string, an id and node ids, and returns an int.
 */
package com.quadetro.aris.cltech.common.ejb.minisim;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

public abstract interface IMiniSim
  extends IArisWebComponent
{
  public abstract int simulate(String key, long id, VNodeId[] nodeIds)
    throws ServerException, RemoteException;
}
