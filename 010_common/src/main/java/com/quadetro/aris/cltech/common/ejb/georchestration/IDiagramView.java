/*
 * Remote interface with one lookup that takes an array of external GUID strings and a database key
 * and returns VGUID values. Callers of the adapter never pass the first string argument; the
 * adapter fills it with its own key.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IDiagramView extends IBaseObject
{
    public VGUID[] getModelsFromExtGuids(String extGuid, long lDbKey,
                                         String[] aszExtGuid) throws AGEException, RemoteException;
}
