/*
 * Remote interface with three queries that each return a VNodeId array for a model id; the
 * automation-object query also takes a search depth. The adapter supplies the first string
 * argument from its key.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IMasterData extends IBaseObject
{
    public VNodeId[] getScreens( String extGuid, long lModelId ) throws AGEException, RemoteException;

    public VNodeId[] getDataObjects( String extGuid, long lModelId ) throws AGEException, RemoteException;

    public VNodeId[] getAutomationObjects( String extGuid, long lModelId, int nSearchDepth ) throws AGEException, RemoteException;
}
