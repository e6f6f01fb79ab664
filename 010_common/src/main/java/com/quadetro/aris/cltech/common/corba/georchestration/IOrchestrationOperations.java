/*
 * Declares the IOrchestration operations on top of the inherited IArisWebComponentOperations: five
 * getters that each return a CORBA reference to a georchestration sub-interface and may raise
 * AGEException.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;

/**
 * Interface Definition: orchestration
 *
 */

public interface IOrchestrationOperations extends IArisWebComponentOperations {

    IProcessControl getProcessControl() throws AGEException;

    IDiagramView getDiagramView() throws AGEException;

    IMasterData getMasterData() throws AGEException;

    IConstantsPool getConstantsPool() throws AGEException;

    IAGE getAGE() throws AGEException;

}
