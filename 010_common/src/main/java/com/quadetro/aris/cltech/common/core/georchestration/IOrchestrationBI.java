/*
 * Web component contract, extending IArisWebComponentBI, that hands out the five georchestration
 * service interfaces: process control, diagram view, master data, constants pool and the AGE
 * endpoint provider; each getter may fail with AGEException instead of returning a service.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

/**
 * The Orchestration is just a factory for the GEOrchestration adapters
 */
public interface IOrchestrationBI extends IArisWebComponentBI {

    public IProcessControlBI getProcessControl() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    public IDiagramViewBI getDiagramView() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    public IMasterDataBI getMasterData() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    public IConstantsPoolBI getConstantsPool() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    public IAGEBI getAGE() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;
}
