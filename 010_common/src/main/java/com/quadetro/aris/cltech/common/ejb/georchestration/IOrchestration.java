/*
 * Remote entry point with five getters, each returning a StubHolder for one service tied to an
 * application id, on top of what IArisWebComponent declares. IOrchestrationAdapter supplies its
 * own key as that application id.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

import java.rmi.RemoteException;

public interface IOrchestration extends IArisWebComponent
{
    public StubHolder getProcessControl(String sApplicationId) throws AGEException, RemoteException;

    public StubHolder getDiagramView(String sApplicationId) throws AGEException, RemoteException;

    public StubHolder getMasterData(String sApplicationId) throws AGEException, RemoteException;

    public StubHolder getConstantsPool(String sApplicationId) throws AGEException, RemoteException;

    public StubHolder getAGE(String sApplicationId) throws AGEException, RemoteException;
}
