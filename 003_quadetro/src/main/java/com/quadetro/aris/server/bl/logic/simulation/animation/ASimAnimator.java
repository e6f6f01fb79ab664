/*
 * Wraps a remote ISimulation reference so that the animation side of the server sees one exception
 * type. Each public method passes its arguments to the same-named ISimulation operation and
 * returns its result unchanged. The only added work is on failure: the cause is logged at SEVERE
 * under this class's logger and rethrown as the ariscommon ServerException built by
 * AServerExceptionFactory. The reference given to the constructor is the only state, and the class
 * enforces no order among initCache, getNextStepGroup, setSelectedResponses, getResponseValues and
 * terminateCache.
 */
package com.quadetro.aris.server.bl.logic.simulation.animation;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulation;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponse;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponseValue;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStepGroup;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ASimAnimator
{
    /**
     * Assigned once in the constructor and used by every method. If it is null, each call throws
     * NullPointerException, which the catch-all turns into a ServerException with code 2.
     */
    private ISimulation m_Simulation;

    public ASimAnimator(ISimulation simulation) {
        m_Simulation = simulation;        
    }

    /**
     * Both identifiers go to the remote side untouched; no range check is made here, so zero or
     * negative values are passed on as well.
     */
    public void initCache(int lModDirID, int lModID) throws ServerException {
        try {
            m_Simulation.initCache(lModDirID, lModID);
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            // The simulation server's exception already holds a message and an error code, so both
            // are carried over instead of the fixed code used below. Java requires this catch and
            // the TRANSIENT one to come before catch (Exception).
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage,ex.m_shErrorCode, ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            // TRANSIENT and any other exception end the same way: the exception's message, code 2,
            // and the original kept as the cause.
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            // Example: with a null m_Simulation the NullPointerException lands here and becomes a
            // ServerException with code 2 and the NPE's message, which may be null.
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        }
    }

    public VSimStepGroup getNextStepGroup() throws ServerException {
        VSimStepGroup vStepGroup = null;
        try {
            // Whatever the remote call returns, null included, is handed straight back; the local
            // variable adds no handling.
            vStepGroup = m_Simulation.getNextStepGroup();
            return vStepGroup;
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage,ex.m_shErrorCode, ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        }
   }

    public void terminateCache() throws ServerException {
        try {
            m_Simulation.terminateCache();
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage,ex.m_shErrorCode, ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        }
    }

    public void setSelectedResponses(VSimClientResponse[] vSimClientResponses) throws ServerException {
        try {
            // The array reference is forwarded as is; null or empty arrays are not checked here.
            m_Simulation.setSelectedResponses(vSimClientResponses);
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage,ex.m_shErrorCode, ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        }
    }

    public VSimResponseValue[] getResponseValues() throws ServerException {
        try {
            // The remote array is returned directly, so an empty or null result reaches the caller
            // unchanged.
            return m_Simulation.getResponseValues();
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage,ex.m_shErrorCode, ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        }
    }



}
